/*
 * Factory that builds a new ServiceHolder on every get() from five providers: an application
 * Context, an InputSource, a SourceExtra, a ReportSource and an Integer that the constructor names
 * provideSessionId. All providers are queried at call time, so nothing is cached.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolderFactory implements InstanceFactory {
    public final InstanceProvider<InputSource> inputSourceProvider;

    public final InstanceProvider<SourceExtra> sourceExtraProvider;

    public final InstanceProvider<ReportSource> reportSourceProvider;

    public final InstanceProvider<Context> contextProvider;

    public final InstanceProvider<Integer> intProvider;

    public ServiceHolderFactory(InstanceProvider<Context> appContext,
                     InstanceProvider<InputSource> getSource,
                     InstanceProvider<SourceExtra> sourceExtraProvider,
                     InstanceProvider<ReportSource> reportSourceProvider,
                     InstanceProvider<Integer> provideSessionId) {
        contextProvider = appContext;
        inputSourceProvider = getSource;
        this.sourceExtraProvider = sourceExtraProvider;
        this.reportSourceProvider = reportSourceProvider;
        intProvider = provideSessionId;
    }

    /**
     * Static shorthand for the constructor; the arguments are passed through in the same order.
     */
    public static ServiceHolderFactory create(InstanceProvider<Context> appContext,
                                   InstanceProvider<InputSource> getSource,
                                   InstanceProvider<SourceExtra> sourceExtraProvider,
                                   InstanceProvider<ReportSource> reportSourceProvider,
                                   InstanceProvider<Integer> provideSessionId) {
        return new ServiceHolderFactory(appContext, getSource, sourceExtraProvider,
                reportSourceProvider, provideSessionId);
    }

    @Override
    public final Object get() {
        // ServiceHolder receives the context, input source, extra, report source and integer in
        // the same order as the create() parameters.
        return new ServiceHolder(contextProvider.get(), inputSourceProvider.get(), sourceExtraProvider.get(),
                reportSourceProvider.get(), intProvider.get());
    }
}
