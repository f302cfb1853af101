/*
 * On each retry, sends the stored request through the handler again with a null payload, a false
 * flag and the config's timeout.
 */
package unnamed;

public final class DeferredCallback implements RetryListener
{
    public final SourceKey request;
    public final RequestHandler handler;
    public final RequestConfig config;

    public DeferredCallback(final SourceKey request, final RequestHandler handler)
    {
        this.request = request;
        this.handler = handler;
        // The config is read once here, so a later change to the request's settings does not reach
        // retries.
        config = request.settings.config;
    }

    @Override public final void onRetry(final int retryAttempt)
    {
        handler.handle(request, null, false, config.timeout);
    }
}
