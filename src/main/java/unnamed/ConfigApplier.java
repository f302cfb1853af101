package unnamed;

// copies the region of the source's config onto the request
public final class ConfigApplier implements Modifier
{
    public final SourceKey sourceKey;

    public ConfigApplier(final SourceKey sourceKey) { this.sourceKey = sourceKey; }
    /**
     * Overwrites any region already on the request, reading settings when apply runs.
     */
    @Override public final void modify(final VideoRequest request) { request.payload.parameters.region = sourceKey.settings.config.region; }
}
