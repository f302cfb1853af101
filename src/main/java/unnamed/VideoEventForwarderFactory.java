package unnamed;

/**
 * A Provider that builds a new VideoEventForwarder on each get, resolving the lazy MediaContent
 * only then.
 */
public final class VideoEventForwarderFactory implements Provider {
    public final Lazy<MediaContent> contentProvider;

    public VideoEventForwarderFactory(Lazy<MediaContent> contentProvider) {
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object get() {
        return new VideoEventForwarder(contentProvider.get());
    }


}
