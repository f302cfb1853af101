/*
 * Runnable that, when run, always throws an IllegalStateException naming the Transformation by its
 * key() and saying it mutated the input Bitmap without recycling the original.
 */
package unnamed;

import com.squareup.picasso.Transformation;

public final class TransformationMutationCheck implements Runnable {
    public final Transformation transformation;

    public TransformationMutationCheck(Transformation transformation) {
      this.transformation = transformation;
    }

    @Override
    public void run() {
      throw new IllegalStateException(new StringBuilder("Transformation ").append(transformation.key())
          .append(" mutated input Bitmap but failed to recycle the original.").toString());
    }
}
