/*
 * Displays the page at AdConfig.privacyPolicyUrl in a WebView with JavaScript enabled, and keeps
 * every followed link inside that WebView. A progress dialog created in onCreate is dismissed when
 * a page finishes loading or when the activity is destroyed. Load errors are shown in one reused
 * alert dialog, and back leaves for AdActivityFirst.
 */
package love.messenger.allsocial.bluebell.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import love.messenger.allsocial.bluebell.R;

import unnamed.AdConfig;

/**
 * Shows the page at AdConfig.privacyPolicyUrl full-screen with a progress dialog up until the
 * first page finishes loading.
 */
public class ActivityPrivacyPolicy extends Activity {

    private WebView webView;
    /**
     * Set in onCreate and read by both the WebViewClient and onDestroy, so onDestroy relies on
     * onCreate having run.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privacy_policy);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        final AlertDialog errorDialog = new AlertDialog.Builder(this).create();
        // Shown before loadUrl so that it covers the first load; onPageFinished removes it.
        progressDialog = ProgressDialog.show(this, "Please Wait...", "Loading...");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("Main", "Processing webview url click...");
                // Loading the url here and returning true keeps navigation in this WebView instead
                // of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("Main", "Finished loading URL: " + url);
                // The check makes later page finishes harmless once the dialog is gone, such as
                // after a clicked link.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("Main", "Error: " + description);

                // One dialog is refilled for each error, so a second error replaces the first
                // message rather than stacking dialogs.
                errorDialog.setTitle("Error");
                errorDialog.setMessage(description);
                errorDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK only closes the dialog and leaves the page as it is.
                        return;
                    }
                });
                errorDialog.show();
            }
        });

        webView.loadUrl(AdConfig.privacyPolicyUrl);
    }

    @Override
    public void onBackPressed() {
        // Back opens AdActivityFirst and finishes this screen before the default handling runs.
        Intent intent = new Intent(this,AdActivityFirst.class);
        startActivity(intent);
        finish();

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from staying attached to a destroyed window if the user
        // leaves before the page loads.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
