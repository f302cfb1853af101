/*
 * Extends ResultProducer with a produce method that also receives a view and a resolver.
 */
package unnamed;

import android.view.View;

public interface ViewResultProducer extends ResultProducer {
    Object produce(SourceKey sourceKey, SourceExtra sourceExtra, View view, ViewResolver resolver);
}
