/*
 * Routes the profile request's outcome to a MyProfileActivity. On either outcome the progress
 * indicator is dismissed first, and then the profile is bound or the error text is shown. The
 * numeric error code is never used.
 */
package unnamed;

import dev.brasano.s2forever.my_profile.MyProfileActivity;

/**
 * Hands the loaded profile, or the error message, to the profile screen.
 */
public class ProfileCallback implements Callback<ProfileResponse> {
    public final MyProfileActivity activity;

    public ProfileCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProfileResponse result) {
        activity.dismissProgress();
        MyProfileActivity.bindProfile(activity, result);
    }

    @Override
    public void onError(String error, int code) {
        activity.dismissProgress();
        MyProfileActivity.showMessage(activity, error);
    }
}
