package love.messenger.allsocial.bluebell.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import love.messenger.allsocial.bluebell.AppHost;
import love.messenger.allsocial.bluebell.R;
import love.messenger.allsocial.bluebell.view.activity.MainActivity_Bluebell;
import unnamed.AppItem;

@RunWith(RobolectricTestRunner.class)
public class AdActivityFirstTest {

    @Test
    public void showsPromotedAppsWithThreeFeaturedAndOpensTheirStorePages() throws Exception {
        HttpServer adService = AppHost.startAdService();
        try {
            AdActivityFirst launch = open();
            RecyclerView grid = (RecyclerView) launch.findViewById(R.id.fragment_app_inter_recycle_view);
            assertEquals(12, grid.getAdapter().getItemCount());
            assertEquals("Delta Notes", text(launch, R.id.text1_id));
            assertEquals("India Recipes", text(launch, R.id.text2_id));
            assertEquals("Kilo Fitness", text(launch, R.id.text3_id));

            launch.findViewById(R.id.appid2).performClick();
            // The second featured slot opens the store page of the app whose name it shows.
            assertEquals("market://details?id=com.example.promo.india", shadowOf(launch).getNextStartedActivity().getDataString());

            RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
            first.itemView.performClick();
            assertEquals("market://details?id=com.example.promo.alpha", shadowOf(launch).getNextStartedActivity().getDataString());
            // assertSame, not assertEquals: the head of the recent list must be the very object
            // loadAll() returns first, not a copy.
            assertSame(AppItem.loadAll().get(0), AppItem.RECENT_ITEMS.get(0));
        } finally {
            adService.stop(0);
        }
    }

    @Test
    public void withTenAppsOrFewerTheFeaturedRowKeepsItsDefaults() throws Exception {
        ArrayList<AppItem> saved = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            AppItem item = new AppItem();
            item.setTitle("Saved " + i);
            item.setPackage("com.example.saved" + i);
            // Icons point at loopback port 1, so no icon load leaves the machine.
            item.setIconUrl("http://127.0.0.1:1/icon.png");
            saved.add(item);
        }
        // Saved before the screen opens and with no service, so the grid can only show these ten.
        AppItem.saveAll(saved);
        AppHost.noAdService();

        AdActivityFirst launch = open();

        assertEquals(10, ((RecyclerView) launch.findViewById(R.id.fragment_app_inter_recycle_view)).getAdapter().getItemCount());
        // With ten apps the featured row isn't filled, and its first name stays empty.
        assertEquals("", text(launch, R.id.text1_id));
    }

    @Test
    public void startPrivacyAndBackOpenTheirScreens() throws Exception {
        AppHost.noAdService();
        AdActivityFirst launch = open();

        launch.findViewById(R.id.startbutton).performClick();
        assertEquals(MainActivity_Bluebell.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        launch.findViewById(R.id.privacypolicy).performClick();
        assertEquals(ActivityPrivacyPolicy.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // Back from the launch screen opens the exit screen rather than closing the app.
        launch.onBackPressed();
        Intent exit = shadowOf(launch).getNextStartedActivity();
        assertEquals(AdActivityLast.class.getName(), exit.getComponent().getClassName());
    }

    private static AdActivityFirst open() {
        final AdActivityFirst launch = Robolectric.buildActivity(AdActivityFirst.class).setup().get();
        final RecyclerView grid = (RecyclerView) launch.findViewById(R.id.fragment_app_inter_recycle_view);
        // Waits until the grid lays out at least one item, so its list is in place before the
        // checks.
        AppHost.settle(() -> grid.getChildCount() > 0);
        return launch;
    }

    private static String text(AdActivityFirst launch, int id) {
        return ((TextView) launch.findViewById(id)).getText().toString();
    }
}
