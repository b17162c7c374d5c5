/*
 * Builds SeeAllActivity_Bluebell after AppHost.noAdService and waits until the grid has laid out
 * its cells. It then checks for a 65-item grid with three columns and a start-app banner that is
 * GONE. Tapping the second cell must make the site dialog load the Twitter site.
 */
package love.messenger.allsocial.bluebell.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import love.messenger.allsocial.bluebell.AppHost;
import love.messenger.allsocial.bluebell.R;

@RunWith(RobolectricTestRunner.class)
public class SeeAllActivityTest {

    @Test
    public void showsEveryCatalogAppInAGridAndOpensItsSite() throws Exception {
        AppHost.noAdService();
        SeeAllActivity_Bluebell seeAll = Robolectric.buildActivity(SeeAllActivity_Bluebell.class).setup().get();
        final RecyclerView grid = (RecyclerView) seeAll.findViewById(R.id.viewall_rec);
        // At least two children must exist because the test taps getChildAt(1).
        AppHost.settle(() -> grid.getChildCount() > 1);
        assertEquals(65, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, seeAll.findViewById(R.id.startAppBanner).getVisibility());

        grid.getChildAt(1).performClick();

        assertEquals(seeAll.getString(R.string.site_twitter), shadowOf(MainActivityTest.siteView()).getLastLoadedUrl());
    }
}
