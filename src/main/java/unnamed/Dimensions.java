/*
 * Immutable holder of a width and height taken from the constructor's matching arguments.
 */
package unnamed;

public class Dimensions
{
    public final int width;
    public final int height;
    public Dimensions(final int x, final int y, final int width, final int px_width, final int px_height, final boolean is_explicit, final int height)
    {
        this.width = width;
        this.height = height;
    }
}
