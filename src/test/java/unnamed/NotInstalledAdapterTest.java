/*
 * Checks what NotInstalledAdapter reports when an item is tapped. A known site name gives its site
 * URL with type 0, and a known game name gives a store package with type 1. An unknown name gives
 * no callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import love.messenger.allsocial.bluebell.R;

@RunWith(RobolectricTestRunner.class)
public class NotInstalledAdapterTest {
    private final List<String> selected = new ArrayList<>();

    @Test
    public void tapOpensASiteAStorePageOrNothingForANameItDoesNotKnow() {
        Context context = RuntimeEnvironment.getApplication();
        List<AppInfo> apps = Arrays.asList(
                new AppInfo(context.getString(R.string.app_name_twitter), R.mipmap.fp_twitter),
                new AppInfo(context.getString(R.string.app_name_ballbrick), R.mipmap.icon128),
                new AppInfo("Unknown Site", R.mipmap.icon128));
        // The callback joins target and type with a space into selected, so the final list
        // comparison also checks the order and that the third tap added nothing.
        NotInstalledAdapter adapter = new NotInstalledAdapter(apps, 1, (target, type) -> selected.add(target + " " + type));

        tap(adapter, 0);
        tap(adapter, 1);
        tap(adapter, 2);

        assertEquals(Arrays.asList(context.getString(R.string.site_twitter) + " 0", "com.ballbriker.netvietgame 1"), selected);
    }

    private static void tap(NotInstalledAdapter adapter, int position) {
        // Each tap creates and binds a new holder on a separate parent, then clicks the
        // R.id.item_no_install view inside it.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.item_no_install).performClick();
    }
}
