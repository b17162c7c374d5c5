/*
 * Checks that AppListAdapter gives an AppEntry view type 0 and an AdEntry view type 1. Binding
 * must fill an InstalledAppView with the app's name and open count, and must give a
 * FirstLaunchFrame for the ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {

    @Test
    public void adEntriesGetTheAdFrameAndOtherEntriesAnInstalledAppRow() {
        // The five-argument constructor carries the display name "WhatsApp" that the row must
        // show; "2" is the open count.
        AppEntry app = new AppEntry("2024-01-05 : 14-30", "2", "com.whatsapp", null, "WhatsApp");
        AppListAdapter adapter = new AppListAdapter(Arrays.asList(app, new AdEntry()),
                new InstalledAppsProvider(RuntimeEnvironment.getApplication()));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));

        AppListAdapter.AppViewHolder row = (AppListAdapter.AppViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        AppListAdapter.AppViewHolder ad = (AppListAdapter.AppViewHolder) adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(ad, 1);

        InstalledAppView view = (InstalledAppView) row.getView();
        assertEquals("WhatsApp", view.nameView.getText().toString());
        assertEquals("2", view.openCountView.getText().toString());
        assertTrue(ad.getView() instanceof FirstLaunchFrame);
    }
}
