/*
 * Checks that a package-removed broadcast deletes only that package's row from
 * InstalledAppsProvider. Two rows are stored, and the first receiver resolved for the broadcast
 * must be UnInstallAppReceive. Its onReceive is then called directly with the same intent.
 * Afterwards whatsapp must be gone while instagram remains.
 */
package love.messenger.allsocial.bluebell.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEntry;
import unnamed.InstalledAppsProvider;

@RunWith(RobolectricTestRunner.class)
public class UnInstallAppReceiveTest {

    @Test
    public void removedPackageLeavesTheAppDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        InstalledAppsProvider database = new InstalledAppsProvider(context);
        database.add(new AppEntry("", "0", "com.whatsapp"));
        database.add(new AppEntry("", "0", "com.instagram.android"));

        // As the system delivers it: the receiver that the manifest names for this broadcast.
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.whatsapp"));
        // The lookup resolves against the app manifest, so the assertion fails if the
        // package-removed filter no longer names UnInstallAppReceive; get(0) throws if nothing
        // matches at all.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(removed, 0);
        assertEquals(UnInstallAppReceive.class.getName(), receivers.get(0).activityInfo.name);
        new UnInstallAppReceive().onReceive(context, removed);

        assertFalse(database.contains("com.whatsapp"));
        assertTrue(database.contains("com.instagram.android"));
    }
}
