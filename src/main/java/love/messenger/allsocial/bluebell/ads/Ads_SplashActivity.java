/*
 * Runs the splash screen: it starts the installed-app loader, fetches ad unit ids from the ad
 * server in the background, posts a download count on the first launch, and then opens the next
 * screen. The loader's results flow through showApps, which adds default support apps to the
 * database and reloads with the larger list, and then through showPackages, which stops the dot
 * ticker, stores the packages in AppListHolder and schedules navigateToNext. navigateToNext picks
 * AdActivityFirst or MainActivity_Bluebell from AdConfig.adScreenActive, which AdDataFetchTask
 * sets when the server answers with success 1. The fetch task and the loader run side by side, and
 * navigation never waits for the fetch.
 */
package love.messenger.allsocial.bluebell.ads;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import love.messenger.allsocial.bluebell.R;
import love.messenger.allsocial.bluebell.view.activity.MainActivity_Bluebell;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AppEntry;
import unnamed.AppInfoHolder;
import unnamed.AppListHolder;
import unnamed.InstalledAppsPresenter;
import unnamed.BaseActivity;
import unnamed.InstalledAppsProvider;
import unnamed.PackageEntry;

public class Ads_SplashActivity extends BaseActivity implements InstalledAppsPresenter.AppListView {

    /**
     * Counts loading-dot ticks. DotTickRunnable raises it by one and resets it to 0 once it passes
     * 5, so the stored values cycle 0, 1, 2, 3, 4, 5, 0.
     */
    private int dotCount = 0;

    private Runnable dotRunnable;

    /**
     * Created in onCreate and disposed in onDestroy. It is the source of the showApps and
     * showPackages callbacks.
     */
    private InstalledAppsPresenter appLoader;

    private BroadcastReceiver installReceiver;

    /**
     * SharedPreferences key that is set to true on the first launch; wasLaunchedBefore reads it.
     */
    private static String installPrefKey = "install_pref_infius";

    /**
     * Body of the last download-count reply. It is written on the background thread by
     * updateDownloadCounter.
     */
    String updateResponse = "";

    /**
     * The same object as this, set in onCreate. AdDataFetchTask reads it only for its log line.
     */
    private Ads_SplashActivity activity;

    /**
     * The server's success field. A value of 1 means ad_data was copied into AdConfig.
     */
    private int adSuccess = 0;

    private int unusedCounter = 0;
    private boolean unusedFlag = false;

    /**
     * Sleeps and posts dot ticks in a loop. showPackages interrupts it, which makes the sleep
     * throw and the loop return.
     */
    private Thread dotThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_splash);

        // The loader reports back through showApps and then showPackages, and that chain ends in
        // navigation.
        appLoader = new InstalledAppsPresenter(this);
        appLoader.setView(this);
        appLoader.loadApps(this);
        MobileAds.initialize(this);

        // Built on the main thread, so every tick posted through it runs on the UI thread.
        final Handler handler = new Handler();
        // Ticks the loading dots once a second until the thread is interrupted
        dotRunnable = new Runnable() {
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    handler.post(new DotTickRunnable());
                }
            }

            // Builds a string of dotCount + 1 dots and then advances the counter. For example,
            // dotCount 2 gives "..." and then becomes 3.
            class DotTickRunnable implements Runnable {
                @Override
                public void run() {
                    String dots = ".";
                    for (int i = 0; i < dotCount; i++) {
                        dots += ".";
                    }
                    dotCount++;
                    if (dotCount > 5) dotCount = 0;
                }
            }
        };
        dotThread = new Thread(dotRunnable);
        dotThread.start();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Animation a = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottomleft_to_topright);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "lighet.otf");

        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "semibold.ttf");

        activity = this;
        // Switches off StartApp's own splash ad before the SDK is initialised later in
        // AdDataFetchTask.
        StartAppAd.disableSplash();

        // Not awaited. The screen choice in navigateToNext uses whatever AdConfig holds when its
        // timer fires, which is about 2.7 s after the loader finishes.
        new AdDataFetchTask().execute();

        // wasLaunchedBefore returns false on the very first run and writes the flag, so the
        // download count is posted once, on the first launch after install.
        if (!wasLaunchedBefore()) {
            new UpdateDownloadCountTask().execute();
        }
    }


    /**
     * Posts the package name to the ad server. On success 1 it copies the network ad ids from
     * ad_data into static AdConfig fields and initialises StartApp with the id it received.
     */
    public class AdDataFetchTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... params) {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(AdConfig.serverUrl + "getalladswithadid.php");

            try {

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity entity = response.getEntity();
                String responseBody = EntityUtils.toString(entity);
                Log.i("getAdDataExit:", "" + activity.getPackageName());
                Log.i("Response AdPopup: ", "" + responseBody);
                JSONObject jsonObject = new JSONObject(responseBody);
                // getInt throws JSONException if success is missing. That lands in the catch below
                // and leaves AdConfig untouched.
                adSuccess = jsonObject.getInt("success");
                if (adSuccess == 1) {
                    JSONObject adData = jsonObject.getJSONObject("ad_data");

                    // This flag is read from the top-level object, not from ad_data, unlike the
                    // ids below.
                    AdConfig.adScreenActive = jsonObject.getString("is_ad_screen_active");

                    AdConfig.fbNativeAdId1 = adData.getString("f_native_ad_id1");
                    AdConfig.fbNativeAdId2 = adData.getString("f_native_ad_id2");

                    AdConfig.fbInterstitialAdId1 = adData.getString("f_interstial_ad_id1");
                    AdConfig.fbInterstitialAdId2 = adData.getString("f_interstial_ad_id2");

                    AdConfig.fbBannerAdId = adData.getString("f_banner_ad_id");

                    AdConfig.googleRewardAdId = adData.getString("g_reward_ad_id");
                    AdConfig.googleNativeAdId1 = adData.getString("g_native_ad_id1");
                    AdConfig.googleNativeAdId2 = adData.getString("g_native_ad_id2");
                    AdConfig.googleInterstitialAdId1 = adData.getString("g_interstial_ad_id1");
                    AdConfig.googleInterstitialAdId2 = adData.getString("g_interstial_ad_id2");
                    AdConfig.googleBannerAdId = adData.getString("g_banner_ad_id");

                    AdConfig.startAppId = adData.getString("start_app_id");
                    // StartApp is initialised here, on the background thread, and only on a
                    // success answer. Without one, this class does not initialise it.
                    StartAppSDK.init(Ads_SplashActivity.this, AdConfig.startAppId, true);

                }

            } catch (ClientProtocolException e) {

            } catch (IOException e) {
            } catch (JSONException e) {

            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 101 is the storage request from requestStoragePermission. Denial finishes the
        // splash, and any other code goes to the superclass.
        switch (requestCode) {
            case 101: {

                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                }
                return;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    /**
     * Adds the default support apps that are not yet stored to the app database
     *
     * @param supportApps List of support app
     */
    private void addDefaultSupportApps(ArrayList<PackageEntry> supportApps) {
        List<String> defaultSupportAppList = Arrays.asList(getResources().getStringArray(R.array.default_support_app_list));
        InstalledAppsProvider appDatabase = new InstalledAppsProvider(this);

        // For each support app, the default list is scanned for a match. A match not yet in the
        // database gets one new AppEntry keyed by its package name. Calling this again finds that
        // row through contains and adds nothing, so it never writes duplicates.
        for (int i = 0; i < supportApps.size(); i++) {
            for (int j = 0; j < defaultSupportAppList.size(); j++) {
                if (defaultSupportAppList.get(j).equals((supportApps.get(i).getPackageName()))) {
                    if (!appDatabase.contains(supportApps.get(i).getPackageName())) {
                        appDatabase.add(new AppEntry("", "0", supportApps.get(i).getPackageName()));
                    }
                }
            }
        }
    }

    /**
     * Checks if the app has permission to write to device storage
     *
     * @return True or false
     */
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests storage permission
     */
    private void requestStoragePermission() {
        // Request code 101 is the one onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                101);
    }

    @Override
    public void showPackages(List<AppEntry> installedApps) {
        // Stops the dot ticker before leaving. Without this, the thread would keep posting ticks
        // after the activity is gone.
        dotThread.interrupt();
        // Stored globally because the MainActivity_Bluebell constructor copies its list from
        // AppListHolder.
        AppListHolder.getInstance().setPackages(installedApps);
        Handler handler = new Handler();
        // The total wait before the next screen is 700 ms here plus the 2000 ms in navigateToNext.
        handler.postDelayed(new NavigateRunnable(), 700);
    }

    @Override
    public void showApps(ArrayList<PackageEntry> supportApps) {
        addDefaultSupportApps(supportApps);
        // The supplemented list is handed to the loader before it is saved to AppInfoHolder, so
        // both see the default apps that were added.
        appLoader.loadApps(this, supportApps);
        AppInfoHolder.getInstance().setApps(supportApps);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On Android M and later, the splash finishes if the overlay permission is missing. With
        // the permission granted, storage permission is requested next if it is not held, which
        // chains to onRequestPermissionsResult with the same code 101. Below M nothing happens.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    finish();
                } else {
                    if (!hasStoragePermission()) {
                        requestStoragePermission();
                    }
                }
            }
        }
    }

    /**
     * Returns false on the first call after install and true after that, because it stores true
     * the first time.
     */
    private boolean wasLaunchedBefore() {
        // The flag lives in a private preferences file named after the package.
        SharedPreferences pref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        boolean launchedBefore = pref.getBoolean(installPrefKey, false);

        if (!launchedBefore) {
            // first launch after install

            pref.edit().putBoolean(installPrefKey, true).commit();
        }

        return launchedBefore;
    }

    public void navigateToNext() {
        Handler handler = new Handler();
        // Both branches start the next screen, finish the splash and use the same slide-up
        // transition. Because the splash is finished, it is no longer in the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without an answer from the ad service, adScreenActive keeps its starting "NO".
                // Only the exact value "YES" goes to AdActivityFirst.
                if (AdConfig.adScreenActive.equals("YES")) {
                    Intent i = new Intent(Ads_SplashActivity.this, AdActivityFirst.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else {
                    Intent i = new Intent(Ads_SplashActivity.this, MainActivity_Bluebell.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        }, 2000);
    }

    /**
     * Posted by showPackages with a 700 ms delay.
     */
    class NavigateRunnable implements Runnable {
        @Override
        public void run() {
            navigateToNext();
        }
    }

    /**
     * Runs updateDownloadCounter off the main thread, because it does blocking network I/O.
     */
    class UpdateDownloadCountTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... params) {
            updateDownloadCounter();
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
    /**
     * Posts the package name and stores the raw reply. Network errors are swallowed, and
     * wasLaunchedBefore has already saved its flag, so a failed count is not sent again on later
     * launches.
     */
    private void updateDownloadCounter() {
        String url = AdConfig.serverUrl + "updatedownloadcount.php";


        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);

        try {

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpClient.execute(httpPost);

            HttpEntity entity = response.getEntity();

            updateResponse = EntityUtils.toString(entity);

            Log.i("updateDownloadCounter: ", "" + getPackageName());


        } catch (ClientProtocolException e) {

        } catch (IOException e) {
        }
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(installReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        appLoader.dispose();
        super.onDestroy();
    }

}
