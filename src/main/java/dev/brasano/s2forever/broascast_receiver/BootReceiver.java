package dev.brasano.s2forever.broascast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the system boot broadcast; currently does nothing with it.
 */

public class BootReceiver extends BroadcastReceiver {
    /**
     * Not final, unlike AlarmReceiver.TAG, so any code can reassign it.
     */
    public static String TAG = "BootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
