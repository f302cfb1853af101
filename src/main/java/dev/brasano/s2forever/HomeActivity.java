/*
 * Runs the main screen with a side drawer. onCreate copies the saved account, channel and
 * thumbnail values from PrefsHelper into the drawer header and body views, and routes buttons and
 * drawer items to onClick and onNavigationItemSelected. When the stored update flag is empty or
 * "0", it also sends the saved token through YouTubeClient with a HomeChannelCallback. onResume
 * refreshes the coin count and join date each time the screen comes back. Back presses either need
 * a second press to exit or open a star-rating dialog, and the static helpers give the dialog and
 * callback classes access to this activity's context, views and drawables.
 */
package dev.brasano.s2forever;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dev.brasano.s2forever.earn_point.SubscribeActivity;
import dev.brasano.s2forever.my_account.MyCampaignActivity;
import dev.brasano.s2forever.my_account.newcampaign.SearchActivity;
import dev.brasano.s2forever.my_profile.MyProfileActivity;
import dev.brasano.s2forever.point.PurchaseCoinActivity;
import dev.brasano.s2forever.terms.AppRuleActivity;
import dev.brasano.s2forever.terms.FAQActivity;
import dev.brasano.s2forever.user_reward.SubcribeRewardActivity;
import dev.brasano.s2forever.views.CircleImageView;
import dev.brasano.sub4sub2.R;

import java.math.BigInteger;
import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.FifthStarClickListener;
import unnamed.FirstStarClickListener;
import unnamed.FourthStarClickListener;
import unnamed.HomeChannelCallback;
import unnamed.ExitResetRunnable;
import unnamed.PrefsHelper;
import unnamed.SecondStarClickListener;
import unnamed.ThirdStarClickListener;
import unnamed.YouTubeClient;
import unnamed.VoteAgreeListener;
import unnamed.VoteCheckListener;
import unnamed.VoteDismissListener;

public class HomeActivity extends BaseActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    public Context mContext;
    /**
     * Counts back presses, but only while showVoteDialog is true; a count of 2 lets onBackPressed
     * reach the default behaviour.
     */
    public int pressBackCount = 0;
    /**
     * Read once in onCreate; while it is false, every back press opens the rating dialog instead
     * of counting toward exit.
     */
    public boolean showVoteDialog = false;
    public int selectedStars = 1;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public LinearLayout blacklistLayout;
    public LinearLayout leaderBoardLayout;
    public TextView tvCoin;
    public TextView accountNameView;
    public TextView channelNameView;
    public TextView channelIdView;
    public TextView tvJointAt;
    public Button buyCoinButton;
    public Button favChannelButton;
    public Button campaignButton;
    public Button myCampaignButton;
    public CircleImageView userThumb;
    public CircleImageView channelThumb;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.home_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // This flag lives in its own preference file, named by a string resource, not in the store
        // that PrefsHelper reads.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getString(R.string.pref_show_vote), Context.MODE_PRIVATE);

        showVoteDialog = sharedPreferences.getBoolean(mContext.getString(R.string.str_show_vote_dialog), false);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation icon; registering it as a drawer
        // listener lets its indicator follow the drawer as it slides.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle indicator with the current drawer state
        drawerToggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Drawer
        blacklistLayout = (LinearLayout) navigationView.getHeaderView(0).findViewById(R.id.lnrNaviBlacklist);
        // These views come from the first header view of the NavigationView, not from the activity
        // layout, so findViewById on the activity would not find them.
        leaderBoardLayout = (LinearLayout) navigationView.getHeaderView(0).findViewById(R.id.lnrNaviLeaderBoard);
        blacklistLayout.setOnClickListener(this);
        leaderBoardLayout.setOnClickListener(this);

        accountNameView = (TextView) navigationView.getHeaderView(0).findViewById(R.id.account_name);
        tvJointAt = (TextView) navigationView.getHeaderView(0).findViewById(R.id.jointAt);
        userThumb = (CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.ivThumb);
        userThumb.setOnClickListener(this);
        // Unlike userThumb, the channel thumbnail sits in the activity layout, so it is looked up
        // directly.
        channelThumb = (CircleImageView) findViewById(R.id.channel_thumb);
        // Drawer

        tvCoin = (TextView) findViewById(R.id.coin);
        channelNameView = (TextView) findViewById(R.id.tv_channelName);
        String accountName = PrefsHelper.getString("accountName");
        // length() is called straight on each PrefsHelper value, so these lookups must return a
        // non-null string; an empty value leaves the layout's own text in place.
        if (accountName.length() > 0) {
            accountNameView.setText(accountName);
        }
        String channelName = PrefsHelper.getString("pref_channel_name");
        if (channelName.length() > 0) {
            channelNameView.setText(channelName);
        }
        channelIdView = (TextView) findViewById(R.id.tv_channelId);
        String channelId = PrefsHelper.getString("pref_channel_id");
        if (channelId.length() > 0) {
            channelIdView.setText(channelId);
        }

        // The same saved URL feeds both thumbnails; each request shows the placeholder icon until
        // the image loads, and the null callback means nothing here learns whether loading
        // succeeded.
        String userThumbUrl = PrefsHelper.getString("pref_thumb_url");
        if (!TextUtils.isEmpty(userThumbUrl)) {
            RequestCreator userThumbRequest =
                    Picasso.with(mContext)
                            .load(userThumbUrl);
            userThumbRequest.placeholder(R.drawable.ic_people_black_24dp);
            userThumbRequest.into(userThumb, null);

            RequestCreator channelThumbRequest =
                    Picasso.with(mContext)
                            .load(userThumbUrl);
            channelThumbRequest.placeholder(R.drawable.ic_people_black_24dp);
            channelThumbRequest.into(channelThumb, null);
        }

        buyCoinButton = (Button) findViewById(R.id.btn_buyCoin);
        favChannelButton = (Button) findViewById(R.id.btn_fav_channel);
        campaignButton = (Button) findViewById(R.id.btn_campaign);
        myCampaignButton = (Button) findViewById(R.id.btn_myCampaign);
        buyCoinButton.setOnClickListener(this);
        favChannelButton.setOnClickListener(this);
        campaignButton.setOnClickListener(this);
        myCampaignButton.setOnClickListener(this);

        // Registration runs only when the flag is empty or exactly "0"; any other stored value,
        // such as "1", skips it.
        String isUpdated = PrefsHelper.getString("pref_app_user_is_updated");
        if (isUpdated.isEmpty() || isUpdated.equals("0")) {
            String googleToken = PrefsHelper.getString("pref_google_token");
            HomeChannelCallback callback = new HomeChannelCallback(this);
            String savedAccountName = PrefsHelper.getString("accountName");
            // With no saved account name, nothing is registered, even though the update flag asked
            // for it.
            if (!TextUtils.isEmpty(savedAccountName)) {
                // The account name is set on the application before YouTubeClient is built from
                // S2Application.credential.
                S2Application.setAccountName(savedAccountName);
                YouTubeClient.getInstance(S2Application.credential).registerToken(googleToken, callback);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The point string must parse as a long, or Long.valueOf throws NumberFormatException; the
        // value then goes through BigInteger for thousands formatting.
        String pointString = PrefsHelper.getString("pref_user_point");
        Long point = Long.valueOf(pointString);
        String userPoint = AppUtils.formatThousands(BigInteger.valueOf(point));
        tvCoin.setText(userPoint);
        String jointAt = PrefsHelper.getString("pref_user_joint_at");
        // The stored join value is multiplied by 1000 before formatting, so a stored 1234 reaches
        // formatTimestamp as 1234000.
        String stringDate = AppUtils.formatTimestamp(Long.parseLong(jointAt) * 1000);
        tvJointAt.setText(String.format("%s : %s", getString(R.string.string_joint_at), stringDate));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Views are matched by id; a registered view with no case here, such as the blacklist row,
        // does nothing when clicked.
        switch (v.getId()) {
            case R.id.btn_buyCoin:
                startActivity(new Intent(mContext, PurchaseCoinActivity.class));
                break;
            case R.id.btn_fav_channel:
                intent = new Intent(mContext, SubscribeActivity.class);
                // The false flag tells SubscribeActivity which mode to open in, so the
                // favourite-channel button and the subscribe screen share one activity.
                intent.putExtra("isSubscribe", false);
                startActivity(intent);
                break;
            case R.id.btn_campaign:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.btn_myCampaign:
                startActivity(new Intent(mContext, MyCampaignActivity.class));
                break;
            case R.id.ivThumb:
                startActivity(new Intent(mContext, MyProfileActivity.class));
                // The profile screen is started before the drawer closes, so the drawer is already
                // shut when the user returns.
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.lnrNaviLeaderBoard:
                startActivity(new Intent(mContext, SubcribeRewardActivity.class));
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent sendIntent;
        Intent intent;
        // Most cases close the drawer after starting their screen; rules, logout and FAQ close it
        // first.
        switch (id) {
            case R.id.nav_mail:
                intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to mail apps; if none is installed,
                // the ActivityNotFoundException is caught and a toast is shown.
                intent.setType("message/rfc822");
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "SubExchange application question");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Question : ");
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.nav_rate:
                rateApp();
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.nav_rules:
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(mContext, AppRuleActivity.class));
                break;
            case R.id.nav_policy:
                sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy/"));
                startActivity(sendIntent);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.nav_share:
                sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + mContext.getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.nav_logout:
                drawerLayout.closeDrawer(GravityCompat.START);
                // The drawer is closed first so it is not left open while logout runs.
                AppUtils.logout(this);
                break;
            case R.id.nav_faq:
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(mContext, FAQActivity.class));
                break;
        }
        // Returning true for every id, known or not, marks the tapped item as handled and
        // selected.
        return true;
    }

    /**
     * Tries the store app through the market scheme first; if no app handles that scheme, the
     * catch opens the same package's store page over http.
     */
    public final void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Open the store page in its own task without keeping it in the history
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }

    @Override
    public void onBackPressed() {
        // With showVoteDialog true, the first press makes the count 1, shows the toast and posts
        // ExitResetRunnable to run 2000 ms later. A second press makes the count 2, which fails
        // the < 2 test and calls super.onBackPressed.
        if (showVoteDialog) {
            pressBackCount += 1;
            if (pressBackCount < 2) {
                showToast(R.string.press_again_to_exit);
                new Handler().postDelayed(new ExitResetRunnable(HomeActivity.this), 2000);
            } else {
                super.onBackPressed();
            }
        } else {
            // Here super.onBackPressed is never called, so the back press does not leave the
            // activity; it builds and shows a new rating dialog on each press.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.activity_vote_dialog, null);
            Button agreeBtn = (Button) dialogView.findViewById(R.id.agree);
            CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.checkbox);
            Button dismissBtn = (Button) dialogView.findViewById(R.id.dismiss);
            ImageView star1 = (ImageView) dialogView.findViewById(R.id.star1);
            ImageView star2 = (ImageView) dialogView.findViewById(R.id.star2);
            ImageView star3 = (ImageView) dialogView.findViewById(R.id.star3);
            ImageView star4 = (ImageView) dialogView.findViewById(R.id.star4);
            ImageView star5 = (ImageView) dialogView.findViewById(R.id.star5);

            // Each star gets its own listener class, and each listener receives all five stars so
            // one tap can redraw the whole row.
            star1.setOnClickListener(new FirstStarClickListener(this, star1, star2, star3, star4, star5));
            star2.setOnClickListener(new SecondStarClickListener(this, star1, star2, star3, star4, star5));
            star3.setOnClickListener(new ThirdStarClickListener(this, star1, star2, star3, star4, star5));
            star4.setOnClickListener(new FourthStarClickListener(this, star1, star2, star3, star4, star5));
            star5.setOnClickListener(new FifthStarClickListener(this, star1, star2, star3, star4, star5));

            dialogBuilder.setView(dialogView);
            Dialog dialog = dialogBuilder.create();
            // The dialog is created and shown before the agree and dismiss listeners are attached,
            // because those listeners need the Dialog instance.
            dialog.show();

            checkBox.setOnCheckedChangeListener(new VoteCheckListener(this));
            agreeBtn.setOnClickListener(new VoteAgreeListener(this, dialog));
            dismissBtn.setOnClickListener(new VoteDismissListener(this, dialog));
        }
    }

    /**
     * Static accessors that hand out this activity's context and views to code that only holds a
     * HomeActivity reference.
     */
    public static Context getActivityContext(HomeActivity activity) {
        return activity.mContext;
    }

    public static CircleImageView getUserThumb(HomeActivity activity) {
        return activity.userThumb;
    }

    public static CircleImageView getChannelThumb(HomeActivity activity) {
        return activity.channelThumb;
    }

    public static TextView getChannelNameView(HomeActivity activity) {
        return activity.channelNameView;
    }

    public static TextView getChannelIdView(HomeActivity activity) {
        return activity.channelIdView;
    }

    /**
     * Gives all five stars the same background, loading the drawable once per star instead of
     * sharing one instance.
     */
    public static void setAllStarDrawables(HomeActivity activity, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5, int drawableId) {
        star1.setBackground(activity.mContext.getResources().getDrawable(drawableId));
        star2.setBackground(activity.mContext.getResources().getDrawable(drawableId));
        star3.setBackground(activity.mContext.getResources().getDrawable(drawableId));
        star4.setBackground(activity.mContext.getResources().getDrawable(drawableId));
        star5.setBackground(activity.mContext.getResources().getDrawable(drawableId));
    }

    /**
     * Sets the background only on the stars in the list, one drawable load per star, so a caller
     * can colour a subset of the row; an empty list changes nothing.
     */
    public final void setStarDrawables(ArrayList<ImageView> list, int drawableId) {
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = list.get(i);
            Drawable drawable = mContext.getResources().getDrawable(drawableId);
            imageView.setBackground(drawable);
        }
    }
}
