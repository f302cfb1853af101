/*
 * On success, treats the result as an ad web view and loads the stored URL into it with the stored
 * ad callback.
 */
package unnamed;

public final class LoadAdCallback implements ResultCallback
{
    public final String url;
    public final AdCallback callback;

    public LoadAdCallback(final AdModule module, final String url, final AdCallback callback)
    {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Object data)
    {
        ((AdWebView)data).loadAd(url, callback);
    }

    @Override
    public final void onFailure(final Throwable exc)
    {

    }
}
