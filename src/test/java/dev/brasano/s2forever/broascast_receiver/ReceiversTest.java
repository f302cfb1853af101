/*
 * Checks that the manifest routes the boot broadcast and an explicit alarm intent to the app's own
 * receivers.
 */
package dev.brasano.s2forever.broascast_receiver;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void theBootAndAlarmBroadcastsReachTheirReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // setPackage limits the query to this app's receivers, so another package's boot receiver
        // cannot come first; an empty result makes get(0) throw and the test fails.
        List<ResolveInfo> boot = pm.queryBroadcastReceivers(
                new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()), 0);
        assertEquals(BootReceiver.class.getName(), boot.get(0).activityInfo.name);
        // An explicit component intent resolves only if AlarmReceiver is declared as a receiver.
        List<ResolveInfo> alarm = pm.queryBroadcastReceivers(new Intent(app, AlarmReceiver.class), 0);
        assertEquals(AlarmReceiver.class.getName(), alarm.get(0).activityInfo.name);
    }
}
