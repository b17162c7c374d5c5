/*
 * Exercises MainActivity_Bluebell, opened through AppHost.openMainScreen: the installed-app list
 * and its open counting, the suggested-site list, the see-all button, the menu, the start
 * notification and the screen-time service, the back button and the banners. Results are read from
 * Robolectric shadows (started activities and services, posted notifications, the WebView's last
 * loaded URL) rather than from the screen's fields. siteView is shared with SeeAllActivityTest.
 */
package love.messenger.allsocial.bluebell.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import love.messenger.allsocial.bluebell.AppHost;
import love.messenger.allsocial.bluebell.R;
import unnamed.AdConfig;
import unnamed.AppEntry;
import unnamed.InstalledAppView;
import unnamed.InstalledAppsProvider;
import unnamed.ScreenTimeService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsInstalledSupportedAppsAndRecordsEachOpen() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();
        RecyclerView installed = (RecyclerView) main.findViewById(R.id.home_main_rv_install);
        // Four installed supported apps are expected, and App Lock comes first with an open count
        // of "0", so no open has been recorded yet.
        assertEquals(4, installed.getAdapter().getItemCount());
        InstalledAppView row = (InstalledAppView) installed.getChildAt(0);
        assertEquals("App Lock", row.nameView.getText().toString());
        assertEquals("0", row.openCountView.getText().toString());

        // Two taps should record two opens, taking the stored count from "0" to "2", although only
        // the first started intent is checked below.
        row.container.performClick();
        row.container.performClick();

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BeautyActivity_Bluebell.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("type", -1));
        assertEquals("com.protect.applock", open.getStringExtra("package"));
        // The count and last-open value are read back through a new InstalledAppsProvider, so they
        // must be persisted and not only shown; the regex checks the shape of the stored last-open
        // text.
        for (AppEntry stored : new InstalledAppsProvider(main).loadInstalledApps()) {
            if (stored.getPackageName().equals("com.protect.applock")) {
                assertEquals("2", stored.getOpenCount());
                assertTrue(stored.getLastOpen().matches("\\d{4}-\\d{2}-\\d{2} : \\d{2}-\\d{2}"));
            }
        }
    }

    @Test
    public void suggestedSiteOpensInTheSiteView() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();
        RecyclerView suggested = (RecyclerView) main.findViewById(R.id.home_main_rv_no_install);
        // Sixty-five suggestions are expected, and the first cell must be the Facebook entry,
        // since tapping it has to load R.string.site_facebook.
        assertEquals(65, suggested.getAdapter().getItemCount());

        suggested.getChildAt(0).performClick();

        assertEquals(main.getString(R.string.site_facebook), shadowOf(siteView()).getLastLoadedUrl());
    }

    @Test
    public void seeAllOpensTheSeeAllScreen() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();

        main.findViewById(R.id.home_rl_seeall).performClick();

        assertEquals(SeeAllActivity_Bluebell.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensSettingsAndSharesTheStoreLink() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();

        // clickMenuItem delivers the item to the activity's menu handling, so each action is
        // checked by the intent it starts, in the order the clicks happen.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(SettingActivity_Bluebell.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(main).clickMenuItem(R.id.action_share);
        // Share is wrapped in a chooser; the inner intent carried as EXTRA_INTENT must hold the
        // Play Store link for the running package name.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void postsTheStartNotificationAndStartsScreenTime() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();

        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Start the Love Messenger", shadowOf(shadowOf(notifications).getNotification(0)).getContentTitle());
        assertEquals(ScreenTimeService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void cancelsTheStartNotificationWhenTheSettingIsOff() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();
        // commit writes the flag synchronously, so the second screen built below sees it off; zero
        // notifications then means the one posted by the first screen was cancelled too.
        main.getSharedPreferences("setting", 0).edit().putBoolean("notification", false).commit();

        MainActivity_Bluebell again = Robolectric.buildActivity(MainActivity_Bluebell.class).setup().get();

        NotificationManager notifications = (NotificationManager) again.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void backOpensTheBeautyScreenThatStays() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();

        // Back must start BeautyActivity_Bluebell with type 1, the type that BeautyActivityTest
        // shows stays open.
        main.onBackPressed();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BeautyActivity_Bluebell.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void startAppBannerShowsOnlyWhenTheGoogleBannerFailsAndAnIdIsSet() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();
        assertTrue(((LinearLayout) main.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, main.findViewById(R.id.startAppBanner).getVisibility());

        // AdConfig.startAppId is static, so the value carries into the screen built next; with an
        // id set, the start-app banner must be VISIBLE after AppHost.settle returns.
        AdConfig.startAppId = "start-app-id";
        MainActivity_Bluebell again = Robolectric.buildActivity(MainActivity_Bluebell.class).setup().get();
        AppHost.settle(() -> true);

        assertEquals(View.VISIBLE, again.findViewById(R.id.startAppBanner).getVisibility());
    }

    /** The WebView of the site dialog that is showing. */
    static WebView siteView() {
        // This is the most recently shown dialog; its WebView is taken as the first child of the
        // content view, so the view must have been set as the dialog's content.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }
}
