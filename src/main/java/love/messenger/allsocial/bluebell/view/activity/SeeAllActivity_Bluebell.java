/*
 * Shows every catalog app in a three-column grid. Each click opens a SiteDialog for the site,
 * whatever the click type, which is only stored. When ads are enabled, a Google banner is added to
 * banner_container, and the StartApp banner is shown in its place if the Google load fails and a
 * StartApp id is set.
 */
package love.messenger.allsocial.bluebell.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;

import love.messenger.allsocial.bluebell.R;

import unnamed.AdConfig;
import unnamed.AppCatalog;
import unnamed.AppInfo;
import unnamed.BaseActivity;
import unnamed.NotInstalledAdapter;
import unnamed.SiteDialog;

public class SeeAllActivity_Bluebell extends BaseActivity implements NotInstalledAdapter.SiteClickListener {

    private int clickType;
    private ArrayList<AppInfo> apps;
    private RecyclerView recyclerView;
    private NotInstalledAdapter adapter;
    private Banner banner;
    private String lastPackage = "";

    @Override
    public void onSiteSelected(final String siteUrl, int clickType) {
        this.clickType = clickType;
        new SiteDialog.Builder(this).show(siteUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_bluebell);
        recyclerView = findViewById(R.id.viewall_rec);


        if (AdConfig.adsEnabled) {
            banner = findViewById(R.id.startAppBanner);
            LinearLayout linLayout = findViewById(R.id.banner_container);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdConfig.googleBannerAdId);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            linLayout.addView(adView);

            // Hidden until the Google banner fails. onAdLoaded hides it again in case an earlier
            // failure showed it.
            banner.hideBanner();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    banner.hideBanner();
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    if (!"".equals(AdConfig.startAppId)) {
                        banner.showBanner();
                    }
                }

            });
        }

        // The adapter holds the shared apps list from AppCatalog itself.
        apps = AppCatalog.getInstance(getApplicationContext()).apps;
        // Passes type 1 here, where the home screen's strip passes 0.
        adapter = new NotInstalledAdapter(apps, 1, this);
        // Three columns, so the catalog's apps fill rows of three in list order.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }
}
