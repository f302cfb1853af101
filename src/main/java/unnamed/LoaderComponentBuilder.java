/*
 * Abstract builder with a public LoaderRequest field, a listener setter and an abstract build.
 */
package unnamed;

public abstract class LoaderComponentBuilder {
    public LoaderRequest request;

    public void setListener(ResultListener listener) {
    }

    public abstract LoaderComponent build();
}
