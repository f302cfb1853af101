/*
 * Content arrives untyped; each implementation casts it, as UrlSearchCallback casts it to
 * ChannelInfo.
 */
package unnamed;

/**
 * Receives the steps of one YouTube request: onStart before it is sent, then onSuccess or
 * onFailure on the main thread.
 */
public interface RequestCallback {
    void onStart();

    void onSuccess(Object content, PageResult pageResult);

    void onFailure(Exception exception);
}
