package dev.brasano.s2forever.broascast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcast of the alarm manager; currently does nothing with it.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String TAG = "AlarmReceiver";

    /**
     * No work is done, so the broadcast ends as soon as this returns.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
