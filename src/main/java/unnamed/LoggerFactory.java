/*
 * Factory that builds a new AdEventLogger on each get(), reading the Context and LogConfig from
 * their providers at that moment, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

public final class LoggerFactory implements InstanceFactory {
    public final BindingProvider<Context> contextProvider;
    public final BindingProvider<LogConfig> logConfigProvider;


    @Override
    public final Object get() {
        return new AdEventLogger(this.contextProvider.get(), this.logConfigProvider.get());
    }

    public LoggerFactory(BindingProvider<Context> contextProvider, BindingProvider<LogConfig> logConfigProvider) {
        this.contextProvider = contextProvider;
        this.logConfigProvider = logConfigProvider;
    }
}
