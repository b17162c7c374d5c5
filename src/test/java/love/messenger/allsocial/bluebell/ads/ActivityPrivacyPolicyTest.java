/*
 * Checks the privacy screen against a loopback URL where nothing listens. The screen loads
 * AdConfig.privacyPolicyUrl under a progress dialog and drops that dialog when the page finishes.
 * A load error then shows a separate error dialog, and back leaves for AdActivityFirst.
 */
package love.messenger.allsocial.bluebell.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import love.messenger.allsocial.bluebell.AppHost;
import love.messenger.allsocial.bluebell.R;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyPolicyTest {

    @Test
    public void showsThePolicyPageWithProgressThenErrorsAndBackOpensLaunchScreen() throws Exception {
        AppHost.noAdService();
        ActivityPrivacyPolicy privacy = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        WebView page = (WebView) privacy.findViewById(R.id.webview);
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertEquals(AdConfig.privacyPolicyUrl, shadowOf(page).getLastLoadedUrl());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Robolectric's WebView loads nothing, so the test calls the client's callbacks itself, in
        // the order a real load would.
        client.onPageFinished(page, AdConfig.privacyPolicyUrl);
        assertFalse(progress.isShowing());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP, the code a failed name lookup gives.
        client.onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", AdConfig.privacyPolicyUrl);
        Dialog error = ShadowDialog.getLatestDialog();
        // The error must come in a new dialog, not the progress one shown again.
        assertNotSame(progress, error);
        assertTrue(error.isShowing());

        privacy.onBackPressed();
        assertEquals(AdActivityFirst.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
    }
}
