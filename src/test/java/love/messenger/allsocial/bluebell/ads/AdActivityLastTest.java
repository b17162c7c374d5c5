package love.messenger.allsocial.bluebell.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import love.messenger.allsocial.bluebell.AppHost;
import love.messenger.allsocial.bluebell.R;

@RunWith(RobolectricTestRunner.class)
public class AdActivityLastTest {

    @Test
    public void yesGoesHomeAndPromotedAppsOpenTheirStorePages() throws Exception {
        HttpServer adService = AppHost.startAdService();
        try {
            AdActivityLast exit = open();
            RecyclerView grid = (RecyclerView) exit.findViewById(R.id.recycle_exit);
            assertEquals(12, grid.getAdapter().getItemCount());

            // Position 1, the second app served, opens bravo's store page.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals("market://details?id=com.example.promo.bravo", shadowOf(exit).getNextStartedActivity().getDataString());

            exit.findViewById(R.id.exit_yes).performClick();
            Intent home = shadowOf(exit).getNextStartedActivity();
            // A CATEGORY_HOME intent sends the user to the device's home screen.
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertTrue(exit.isFinishing());
        } finally {
            adService.stop(0);
        }
    }

    @Test
    public void noGoesBackToTheLaunchScreenWhenNoInterstitialHasLoaded() throws Exception {
        AppHost.noAdService();
        AdActivityLast exit = Robolectric.buildActivity(AdActivityLast.class).setup().get();

        exit.findViewById(R.id.exit_no).performClick();

        // With no service no interstitial loads, so "no" goes straight back to the launch screen.
        assertEquals(AdActivityFirst.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    private static AdActivityLast open() {
        final AdActivityLast exit = Robolectric.buildActivity(AdActivityLast.class).setup().get();
        final RecyclerView grid = (RecyclerView) exit.findViewById(R.id.recycle_exit);
        // Waits for more than one child because the test taps position 1, and
        // findViewHolderForAdapterPosition returns null for a position not laid out.
        AppHost.settle(() -> grid.getChildCount() > 1);
        return exit;
    }
}
