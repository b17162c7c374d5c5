/*
 * Tests AppScanner's two steps. listSupportedPackages must return only supported packages that
 * both the pm listing and the package manager report. matchAppsAsync joins scanned PackageEntry
 * labels with stored AppEntry rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import love.messenger.allsocial.bluebell.AppHost;

@RunWith(RobolectricTestRunner.class)
public class AppScannerTest {

    @Test
    public void listsOnlySupportedPackagesThatPmReportsAndThePackageManagerKnows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppHost.installDeviceApps();
        // whatsapp is removed from the shadow package manager only, so it must drop out of the
        // result; the list comparison also fixes the order of the three packages left.
        shadowOf(context.getPackageManager()).deletePackage("com.whatsapp");

        List<String> names = new ArrayList<>();
        for (PackageInfo info : AppScanner.listSupportedPackages(context)) {
            names.add(info.packageName);
        }

        assertEquals(Arrays.asList("com.facebook.katana", "com.instagram.android", "com.protect.applock"), names);
    }

    @Test
    public void pairsStoredAndScannedAppsWithTheFiveNamedAppsFirst() {
        Context context = RuntimeEnvironment.getApplication();
        InstalledAppsProvider database = new InstalledAppsProvider(context);
        database.add(new AppEntry("2024-01-05 : 14-30", "3", "com.whatsapp"));
        database.add(new AppEntry("", "0", "com.protect.applock"));
        database.add(new AppEntry("", "1", "com.netviet.pikachuclassic"));
        database.add(new AppEntry("", "0", "com.twitter.android"));
        ArrayList<PackageEntry> scanned = new ArrayList<>();
        for (String name : new String[] {"com.whatsapp", "com.protect.applock", "com.instagram.android", "com.netviet.pikachuclassic"}) {
            PackageEntry entry = new PackageEntry();
            entry.setPackageName(name);
            entry.setLabel("label of " + name);
            scanned.add(entry);
        }

        // blockingFirst waits for the first emitted list. Only packages that are both stored and
        // scanned come back: twitter is stored but not scanned, and instagram is scanned but not
        // stored. That leaves three of the four, with whatsapp after the other two.
        List<AppEntry> paired = AppScanner.matchAppsAsync(context, scanned).blockingFirst();

        assertEquals(3, paired.size());
        assertEquals("com.netviet.pikachuclassic", paired.get(0).getPackageName());
        assertEquals("com.protect.applock", paired.get(1).getPackageName());
        // The paired entry takes its name from the scanned label, and its last-open value and
        // count "3" from the stored row.
        AppEntry whatsapp = paired.get(2);
        assertEquals("com.whatsapp", whatsapp.getPackageName());
        assertEquals("label of com.whatsapp", whatsapp.getName());
        assertEquals("2024-01-05 : 14-30", whatsapp.getLastOpen());
        assertEquals("3", whatsapp.getOpenCount());
    }
}
