/*
 * Each call to show builds a new WebView with JavaScript on, loads the given URL and wraps the
 * view in a full-screen dialog, and any link followed there loads in that same view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens a site in a dialog that holds a WebView; links followed there stay inside it.
 */
public class SiteDialog {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void show(String url) {
            WebView webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps the navigation in this WebView
                    // instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);

            Dialog dialog = new Dialog(context);
            dialog.setContentView(webView);
            dialog.show();
            // Sized after show(), so the dialog fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
