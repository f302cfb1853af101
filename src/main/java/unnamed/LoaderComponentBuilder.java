package unnamed;

public abstract class LoaderComponentBuilder {
    public LoaderRequest request;
    public ResultListener listener;

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public abstract LoaderComponent build();
}
