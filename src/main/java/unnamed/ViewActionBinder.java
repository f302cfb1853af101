/*
 * Connects a view callback to a result slot. When a view becomes ready, the owner's producer turns
 * the stored key, extra, view and resolver into a value, and that value is put into the slot.
 */
package unnamed;

import android.view.View;

final public class ViewActionBinder implements ViewCallback {

    public final ViewOwner owner;
    public final ResultSlot resultTarget;
    public final SourceKey sourceKey;
    public final SourceExtra sourceExtra;
    public final ViewResolver resolver;

    public ViewActionBinder(ViewOwner owner, ResultSlot resultTarget, SourceKey sourceKey, SourceExtra sourceExtra, ViewResolver resolver) {
        this.owner = owner;
        this.resultTarget = resultTarget;
        this.sourceKey = sourceKey;
        this.sourceExtra = sourceExtra;
        this.resolver = resolver;
    }

    @Override
    public final void onViewReady(View view) {
        // Throws ClassCastException if the owner's producer is not a ViewResultProducer.
        resultTarget.set(((ViewResultProducer) owner.producer).produce(sourceKey, sourceExtra, view, resolver));
    }

    @Override
    public final void onRecycled() {

    }

    @Override
    public final void onDetached() {

    }
}
