/*
 * Home screen. It lists installed apps from a copy taken in the constructor, and a horizontal
 * strip of apps that AppListPresenter delivers through showApps. It posts a notification that
 * reopens this screen and starts ScreenTimeService. When ads are enabled, it shows a Google banner
 * that falls back to a StartApp banner, and it preloads Facebook and Google interstitials. The See
 * all, Settings and Share actions set pendingAction and show whichever interstitial is loaded,
 * trying Facebook first, and that ad's close callback then carries out the action. With no ad
 * loaded, the action runs at once and a StartApp ad may follow.
 */
package love.messenger.allsocial.bluebell.view.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.Random;

import love.messenger.allsocial.bluebell.R;

import unnamed.AdConfig;
import unnamed.AppEntry;
import unnamed.AppInfo;
import unnamed.AppInfoHolder;
import unnamed.AppListAdapter;
import unnamed.AppListHolder;
import unnamed.AppListPresenter;
import unnamed.BaseActivity;
import unnamed.InstalledAppsProvider;
import unnamed.NotInstalledAdapter;
import unnamed.ScreenTimeService;
import unnamed.SiteDialog;

@SuppressLint("WrongConstant")
public class MainActivity_Bluebell extends BaseActivity implements AppListPresenter.AppListView, NotInstalledAdapter.SiteClickListener {

    private RecyclerView rvInstall, rvNoInstall;
    private AppListAdapter installAdapter;
    private RelativeLayout seeAllLayout;
    private NotInstalledAdapter noInstallAdapter;
    private SharedPreferences settings;
    /**
     * The click type of the last site selection. Value 1 opens the store, and anything else opens
     * a dialog.
     */
    private int listType;

    private com.facebook.ads.InterstitialAd facebookInterstitial;
    private InterstitialAd adInterstitial;

    /**
     * What to do after an interstitial closes: 1 opens See all, 2 opens Settings, 3 shares. It is
     * set just before an ad is shown, and both close listeners read it.
     */
    private int pendingAction;
    /**
     * Static so cancelNotification and refreshNotification can reach it. Both need
     * showNotification to have run first in this process, because it starts out null.
     */
    public static NotificationManager notificationManager;
    private static NotificationCompat.Builder notificationBuilder;

    private Banner startAppBanner;

    /**
     * Filled in the constructor and handed to AppListAdapter as it is.
     */
    private ArrayList<AppEntry> installedApps = new ArrayList<>();
    private String lastPackage = "";
    private InstalledAppsProvider appDatabase;
    private AppListPresenter dataLoader;

    /**
     * Copies the apps saved by the splash when the activity is built, so a later AppListHolder
     * update is not seen by this instance.
     */
    public MainActivity_Bluebell() {
        installedApps.addAll(AppListHolder.getInstance().getPackages());
    }

    /**
     * Loads the Google interstitial with a request marked for a test device. It is called at setup
     * and again after each close, so an ad can be ready for the next click.
     */
    private void requestTestAd()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")  // An example device ID
                .build();
        adInterstitial.loadAd(adRequest);


    }

    /**
     * Always posts notification 0 first. If the "notification" setting is false (its default is
     * true), it then cancels every notification, so the setting removes it right after posting.
     */
    private void showNotification() {
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.mipmap.icon128)  // note the mipmap.icon not .drawable.icon !!!
                .setContentTitle("Start the Love Messenger")
                .setContentText("All in one social network in Love Messenger")
                .setAutoCancel(true);

        Intent intent = new Intent(this, MainActivity_Bluebell.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and updates its
        // extras on each call.
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pi);
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notificationBuilder.build());

        if (!settings.getBoolean("notification", true)) {
            notificationManager.cancelAll();
        }
    }

    public static void cancelNotification() {
        notificationManager.cancelAll();
    }

    public static void refreshNotification() {
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void initDataLoader() {
        dataLoader = new AppListPresenter(this);
        dataLoader.setView(this);
        // Loads from the apps the splash saved in AppInfoHolder. Results come back through
        // showApps.
        dataLoader.loadApps(this, AppInfoHolder.getInstance().getApps());
    }

    private void initViews() {
        rvNoInstall = findViewById(R.id.home_main_rv_no_install);
        rvInstall = findViewById(R.id.home_main_rv_install);
        LinearLayoutManager llManagerInstall = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // appDatabase must already be set when this runs, which is why onCreate creates it before
        // calling initViews.
        installAdapter = new AppListAdapter(installedApps, appDatabase);
        rvInstall.setLayoutManager(llManagerInstall);
        rvInstall.setAdapter(installAdapter);
        showNotification();
        seeAllLayout = findViewById(R.id.home_rl_seeall);
        seeAllLayout.setOnClickListener(new SeeAllClickListener());
    }

    @Override
    public void onSiteSelected(String siteUrl, int clickType) {
        // Value 1 opens the store for siteUrl. Any other value shows siteUrl in a SiteDialog.
        listType = clickType;

        if (listType == 1) {
            NotInstalledAdapter.openMarket(this, siteUrl);
        } else {
            new SiteDialog.Builder(this).show(siteUrl);
        }
    }

    @Override
    public void showApps(ArrayList<AppInfo> apps) {
        // Each call replaces both the layout manager and the adapter of the strip.
        LinearLayoutManager llManagerNoInst = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        noInstallAdapter = new NotInstalledAdapter(apps, 0, this);
        rvNoInstall.setLayoutManager(llManagerNoInst);
        rvNoInstall.setAdapter(noInstallAdapter);
    }

    @Override
    protected void onDestroy() {
        dataLoader.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first. BeautyActivity_Bluebell is then started with type 1,
        // so it skips its launch-and-finish path and stays open.
        super.onBackPressed();
        Intent intent=new Intent(MainActivity_Bluebell.this, BeautyActivity_Bluebell.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bluebell);

        setupToolbar(findViewById(R.id.toolbar));
        settings = getSharedPreferences("setting", MODE_PRIVATE);
        initDataLoader();

        appDatabase = new InstalledAppsProvider(this);
        initViews();

        int rand = new Random().nextInt(100);

        if (rand < 34) {
        }

        startService(new Intent(this, ScreenTimeService.class));

        // The Google banner goes into banner_container. The StartApp banner starts hidden and is
        // shown only if the Google load fails and a StartApp id is set.
        if (AdConfig.adsEnabled) {
            startAppBanner = findViewById(R.id.startAppBanner);
            LinearLayout linLayout = findViewById(R.id.banner_container);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdConfig.googleBannerAdId);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            linLayout.addView(adView);

            startAppBanner.hideBanner();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    startAppBanner.hideBanner();
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    if (!"".equals(AdConfig.startAppId)) {
                        startAppBanner.showBanner();
                    }
                }

            });
        }



        // Created even with ads off, because the click handlers call isLoaded() on it without a
        // null check.
        adInterstitial = new InterstitialAd(this);
        if (AdConfig.adsEnabled) {
            // Any setup exception is swallowed. Clicks then fall back to acting directly while
            // isLoaded is false.
            try {
                adInterstitial.setAdUnitId(AdConfig.googleInterstitialAdId1);
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // This dispatch matches the one in the Facebook dismiss listener below.
                        // Both must stay in step when an action is added or changed.
                        if (pendingAction == 1) {
                            MainActivity_Bluebell.this.startActivity(new Intent(MainActivity_Bluebell.this, SeeAllActivity_Bluebell.class));
                        } else if (pendingAction == 2) {
                            MainActivity_Bluebell.this.startActivity(new Intent(MainActivity_Bluebell.this, SettingActivity_Bluebell.class));
                        } else if (pendingAction == 3) {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Messenger AIO");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "Shearing Option"));
                        }
                        // Reloads after each close so the next click can show an ad.
                        requestTestAd();
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                });

                requestTestAd();
            } catch (Exception e) {
            }
        }

        // Built even when ads are off. It is only loaded when ads are enabled.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.fbInterstitialAdId1);

        if (AdConfig.adsEnabled) {
            facebookInterstitial.loadAd();
            try {

                facebookInterstitial.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        if (pendingAction == 1) {
                            MainActivity_Bluebell.this.startActivity(new Intent(MainActivity_Bluebell.this, SeeAllActivity_Bluebell.class));
                        } else if (pendingAction == 2) {
                            MainActivity_Bluebell.this.startActivity(new Intent(MainActivity_Bluebell.this, SettingActivity_Bluebell.class));
                        } else if (pendingAction == 3) {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Messenger AIO");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "Shearing Option"));
                        }
                        // Reloads after dismissal, the same way the Google listener does.
                        facebookInterstitial.loadAd();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                });

            } catch (Exception e) {

            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            pendingAction = 2;
            // Facebook is tried first, then Google. If neither is loaded, Settings opens at once.
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            } else if (adInterstitial.isLoaded()) {
                adInterstitial.show();
            } else {
                startActivity(new Intent(this, SettingActivity_Bluebell.class));
                if (!AdConfig.startAppId.equals("")) {
                    StartAppAd.showAd(this);
                }
            }
        } else if (id == R.id.action_share) {
            pendingAction = 3;
            // Same order as for Settings. With no ad loaded, the share chooser opens at once.
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            } else if (adInterstitial.isLoaded()) {
                adInterstitial.show();
            } else {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Messenger AIO");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "sharing Option"));
                if (!AdConfig.startAppId.equals("")) {
                    StartAppAd.showAd(this);
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the same ad-then-act order as the menu, with pendingAction 1 for the See all screen.
     */
    class SeeAllClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            pendingAction = 1;
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            } else if (adInterstitial.isLoaded()) {
                adInterstitial.show();
            } else {
                MainActivity_Bluebell.this.startActivity(new Intent(MainActivity_Bluebell.this, SeeAllActivity_Bluebell.class));
                if (!AdConfig.startAppId.equals("")) {
                    StartAppAd.showAd(MainActivity_Bluebell.this);
                }
            }
        }
    }
}
