/*
 * Runs a floating overlay that counts down a configured number of seconds while the user is away
 * from the app, then swaps in a back button that reopens the subscribe screen with the same
 * campaign. onCreate registers a receiver for system-dialog closes and prepares window layout
 * parameters that both overlays share. Each onStartCommand reads the campaign extras and the wait
 * time, replaces any overlay already showing, and starts a fresh timer. When the timer finishes it
 * sets waitOver and calls addBackButton. A tap then calls launchSubscribe, which starts the
 * activity and stops the service, so onDestroy removes the views and the receiver.
 */
package dev.brasano.s2forever.android_service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.s2forever.earn_point.SubscribeActivity;
import dev.brasano.sub4sub2.R;

import unnamed.PrefsHelper;

/**
 * Shows a countdown overlay while the user subscribes, then a back button
 * that returns to the subscribe activity.
 */
public class ResumeApplicationService extends Service {
    /**
     * Reset to false at every start and set to true only in the timer's onFinish; the countdown
     * container ignores taps until then.
     */
    public boolean waitOver = false;
    public WindowManager windowManager;
    public RelativeLayout countDownLayout;
    /**
     * One params object is used for both overlays; width and height are overwritten just before
     * each addView, so each overlay gets the size set right before its own add.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * The default wait is 30 seconds; a stored config value replaces it and stays in effect for
     * later starts whose config is empty.
     */
    public int waitSeconds = 30;
    public TextView tvCount;
    public CountDownTimer countDownTimer;
    public RelativeLayout backLayout;
    public ImageView backButton;
    public Context mContext;
    public SystemDialogReceiver closeReceiver;
    public IntentFilter closeFilter;
    public int windowType;
    public CampaignInfo campaignInfo;
    public String orderBy;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        closeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        closeReceiver = new SystemDialogReceiver();
        // mContext must be assigned before this call, because registerCloseReceiver registers
        // through it.
        registerCloseReceiver();
        prepareFloatingButton();
    }


    /**
     * register system broadcast for removing this view if user press the home button.
     */
    public void registerCloseReceiver() {
        if (closeReceiver != null)
            mContext.registerReceiver(closeReceiver, closeFilter);
    }

    /**
     * Stops this service when the system dialogs are closed by the home key,
     * the recent apps key or the screen saver.
     */
    private class SystemDialogReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                // Broadcasts without a reason extra are ignored, and reasons other than the three
                // listed leave the overlay showing.
                if (reason != null) {
                    if (reason.equals("homekey")
                            || reason.equals("dream")
                            || reason.equals("recentapps")
                            ) {
                        // stopSelf leads to onDestroy, which removes whichever overlay is
                        // attached.
                        ResumeApplicationService.this.stopSelf();
                    }
                }
            }
        }
    };

    /**
     * unregister for receive others broadcast.
     */
    public void unregisterCloseReceiver() {
        if (closeReceiver != null)
            mContext.unregisterReceiver(closeReceiver);
    }

    /**
     * prepare basic for creating floating button
     */
    private void prepareFloatingButton() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Up to API 25 the priority-phone window type is used; later releases need
        // TYPE_APPLICATION_OVERLAY for windows that an app adds over other apps.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) windowType = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
        else windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.type = windowType;
        // Not focusable, so keys go to the app underneath; not touch modal, so touches outside the
        // overlay's bounds reach windows behind; no-limits lets the window extend past the screen
        // decorations.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Bottom-left gravity places the wrap-height back bar at the bottom edge of the screen.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;

    }

    /**
     * This will be called when system close this service.
     * We need to remove the countdown layout and stop countdown timer.
     * We also remove the back button, unregister the close broadcast.
     */
    @Override
    public void onDestroy() {
        unregisterCloseReceiver();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        try {
            // The attachment checks skip views that addBackButton already removed or that were
            // never added; the catch lets super.onDestroy still run if a removal fails.
            if (countDownLayout != null && countDownLayout.isAttachedToWindow()) {
                windowManager.removeViewImmediate(countDownLayout);
                countDownLayout = null;
            }
            if (backLayout != null && backLayout.isAttachedToWindow()) {
                windowManager.removeViewImmediate(backLayout);
                backLayout = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is read without a null check; START_REDELIVER_INTENT below has the system
        // resend the last intent after a restart, so the extras are present again.
        campaignInfo = (CampaignInfo) intent.getSerializableExtra("campaignInfo");
        orderBy = intent.getStringExtra("orderBy");
        // wait time from the stored config
        String strWaitTime = PrefsHelper.getString("pref_config_time_wait_sub");
        // A missing or empty value keeps the current waitSeconds; a non-numeric value makes
        // parseInt throw NumberFormatException. For example, "45" gives a 45-second wait.
        if (strWaitTime != null && strWaitTime.length() > 0) {
            waitSeconds = Integer.parseInt(strWaitTime);
        }

        // A start while an earlier start's overlay still shows replaces that overlay and its timer.
        if (countDownTimer != null) countDownTimer.cancel();
        // getParent is checked so that removeViewImmediate is only called on a view that is
        // currently in the window.
        if (countDownLayout != null && countDownLayout.getParent() != null) windowManager.removeViewImmediate(countDownLayout);
        if (backLayout != null && backLayout.getParent() != null) windowManager.removeViewImmediate(backLayout);

        // prepare count down layout
        countDownLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.count_down_layout, null, false);
        tvCount = (TextView) countDownLayout.findViewById(R.id.tvCount);
        RelativeLayout container = (RelativeLayout) countDownLayout.findViewById(R.id.container);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waitOver) {
                    launchSubscribe();
                }
            }
        });

        // The countdown overlay fills the screen, unlike the back bar, which only wraps its
        // height.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowManager.addView(countDownLayout, layoutParams);

        // prepare count down timer
        waitOver = false;
        // With waitSeconds 30 this is a 30000 ms timer that ticks every 1000 ms; onTick shows
        // whole seconds by integer division, so 29999 ms remaining shows 29.
        countDownTimer = new CountDownTimer(waitSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCount.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // waitOver is set before the back button is added, so the container's tap handler
                // launches the activity from this point on.
                waitOver = true;
                addBackButton();
            }
        };
        countDownTimer.start();
        return START_REDELIVER_INTENT;
    }

    /**
     * Replaces the countdown layout with the back button layout.
     * Clicking the back button returns to the subscribe activity.
     */
    private void addBackButton() {
        // The countdown view is removed first, so only one overlay is attached at a time.
        if (countDownLayout != null && countDownLayout.getParent() != null) {
            windowManager.removeViewImmediate(countDownLayout);
        }
        backLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.back_app_widget, null, false);
        backButton = (ImageView) backLayout.findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchSubscribe();
            }
        });
        // The back bar spans the full width and wraps its height, and bottom gravity places it at
        // the bottom of the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(backLayout, layoutParams);
    }

    /**
     * Launch subscribe activity and stop this service.
     */
    public final void launchSubscribe() {
        // The activity is started before stopSelf, because stopping triggers onDestroy, which
        // tears down the overlay.
        startSubscribeActivity();
        stopSelf();
    }

    /**
     * Create a new intend for subscribe activity with extra data.
     */
    private void startSubscribeActivity() {
        Intent intent = new Intent(ResumeApplicationService.this, SubscribeActivity.class);
        // Hands back the same campaign and orderBy values that onStartCommand received.
        intent.putExtra("campaignInfo", campaignInfo);
        intent.putExtra("orderBy", orderBy);
        intent.putExtra("isSubscribe", true);
        intent.putExtra("isFirstStart", false);
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
