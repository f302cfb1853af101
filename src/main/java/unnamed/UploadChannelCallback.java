/*
 * Writes the string "1" to pref_app_user_is_updated on success. An error leaves that preference as
 * it was, so the flag stays unset.
 */
package unnamed;

/**
 * Receives the backend's answer to the channel upload; once stored there, the user counts as
 * updated and home no longer syncs the channel at start.
 */
public class UploadChannelCallback implements Callback<BaseResponse> {
    public UploadChannelCallback(HomeChannelCallback homeChannelCallback) {
    }

    @Override
    public void onSuccess(BaseResponse result) {
        PrefsHelper.putString("pref_app_user_is_updated", "1");
    }

    @Override
    public void onError(String error, int code) {
    }
}
