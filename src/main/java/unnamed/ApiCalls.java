/*
 * Bridges Retrofit calls to the app's Callback: subscribe queues the call, and a CallForwarder
 * turns each answer into exactly one onSuccess or onError. deliverError chooses the message for a
 * code from PrefsHelper and also broadcasts the codes that every screen handles.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs backend calls in the background and hands their outcome to a Callback on the main thread.
 */
public final class ApiCalls {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Retrofit hands the answer over on the main thread. A body whose code is 200 goes to
     * onSuccess. Any other code, the HTTP status of a failed response, or -1 when no answer came,
     * goes to onError with the message for that code; 401, 601 and 602 are also posted as an
     * ApiErrorEvent.
     */
    public static <T extends BaseResponse> void subscribe(Callback<T> callback, Call<T> call) {
        call.enqueue(new CallForwarder<>(callback));
    }

    static void deliverError(Callback<?> callback, int code) {
        if (code == 401 || code == 601 || code == 602) {
            // Posted before onError runs, and the caller's callback still gets onError afterwards,
            // so a screen sees both the event and its own error.
            EventBus.getDefault().post(new ApiErrorEvent(code));
        }
        callback.onError(PrefsHelper.getErrorMessage(code), code);
    }

    public static class CallForwarder<T extends BaseResponse> implements retrofit2.Callback<T> {
        public final Callback<T> callback;

        public CallForwarder(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            T body = response.body();
            // The body's code wins only when the HTTP call succeeded and a body came: HTTP 200
            // with body code 601 sends 601 to onError and posts the event, while HTTP 500 sends
            // 500.
            int code = response.isSuccessful() && body != null ? body.code : response.code();
            if (code == 200) {
                callback.onSuccess(body);
            } else {
                deliverError(callback, code);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Retrofit reports network and parse failures here; -1 marks that no answer came, and
            // deliverError then looks up the message for -1.
            deliverError(callback, -1);
        }
    }
}
