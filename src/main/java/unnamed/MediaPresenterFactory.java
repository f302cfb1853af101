/*
 * Implements the raw InstanceFactory, so get returns Object and callers must cast the result to
 * MediaPresenter. The four providers are fixed when the factory is constructed and are queried
 * only inside get.
 */
package unnamed;

import android.content.Context;

/**
 * Each get() builds a new MediaPresenter from the current values of its four providers, so
 * presenters are never shared between calls.
 */
public final class MediaPresenterFactory implements InstanceFactory {
    public final BindingProvider<Context> contextProvider;
    public final BindingProvider<MediaContent> mediaContentProvider;
    public final BindingProvider<MediaCache> mediaCacheProvider;
    public final BindingProvider<MediaTracker> mediaTrackerProvider;


    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the context provider is queried first, then
        // content, cache and tracker; a provider that throws stops the build before any presenter
        // exists.
        return new MediaPresenter(this.contextProvider.get(), this.mediaContentProvider.get(), this.mediaCacheProvider.get(), this.mediaTrackerProvider.get());
    }

    /**
     * The order of the parameters matches MediaPresenter's constructor, and get() depends on that
     * order.
     */
    public MediaPresenterFactory(BindingProvider<Context> contextProvider, BindingProvider<MediaContent> mediaContentProvider, BindingProvider<MediaCache> mediaCacheProvider,
                           BindingProvider<MediaTracker> mediaTrackerProvider) {
        this.contextProvider = contextProvider;
        this.mediaContentProvider = mediaContentProvider;
        this.mediaCacheProvider = mediaCacheProvider;
        this.mediaTrackerProvider = mediaTrackerProvider;
    }

    /**
     * Static shortcut for the constructor. It takes the same four providers in the same order.
     */
    public static MediaPresenterFactory create(BindingProvider<Context> contextProvider, BindingProvider<MediaContent> mediaContentProvider, BindingProvider<MediaCache> mediaCacheProvider, BindingProvider<MediaTracker> mediaTrackerProvider) {
        return new MediaPresenterFactory(contextProvider, mediaContentProvider, mediaCacheProvider, mediaTrackerProvider);
    }
}
