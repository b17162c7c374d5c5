/*
 * Runs a launch screen that promotes other apps. A background task posts this app's package name
 * to the ad server, parses the returned app list and hands it to AppItem.saveAll. On the main
 * thread, showAds then takes the list from AppItem.loadAll and fills a three-column grid, plus
 * three featured slots when more than ten apps exist. Taps open the app's store page through the
 * market scheme, or through the web page if no activity handles that scheme. A Mobile Ads
 * interstitial is set up only when ads are enabled; closing it starts the main screen and requests
 * a fresh ad.
 */
package love.messenger.allsocial.bluebell.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import love.messenger.allsocial.bluebell.R;
import love.messenger.allsocial.bluebell.view.activity.MainActivity_Bluebell;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AppItem;
import unnamed.AppViewHolder;
import unnamed.BaseActivity;
import unnamed.ItemClickSupport;

public class AdActivityFirst extends BaseActivity {

    private Context context;
    private ImageView ad1Image, ad2Image, ad3Image;
    private TextView text1, text2, text3;
    private RelativeLayout startButton;
    private RelativeLayout privacyButton;
    /**
     * Frozen in onCreate; showAds gives it an adapter and, after a delay, unfreezes and scrolls
     * it.
     */
    RecyclerView adRecycler;
    TextView privacyText;
    /**
     * fetchAds fills this on the worker thread, and showAds then replaces it on the main thread.
     * The click listeners read this field when a click happens, so they index whatever list
     * showAds last set.
     */
    ArrayList<AppItem> apps = new ArrayList<AppItem>();
    /**
     * Created in every onCreate, but given a unit id, listener and load request only when
     * AdConfig.adsEnabled is true.
     */
    private InterstitialAd adManager;
    private LinearLayout nativeAdContainer;

    /**
     * Holds the last success value parsed by fetchAds; only 1 leads to reading the data array.
     */
    int success = 0;

    /**
     * Builds a request that registers the configured test device and loads into adManager; it is
     * called only after onCreate has set the unit id and listener.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        adManager.loadAd(adRequest);
    }

    /**
     * Looks up the featured-slot views and the two buttons, then wires the buttons. Both buttons
     * start their screen with the same slide animation and leave this activity on the back stack.
     */
    public void bindViews() {
        ad1Image = findViewById(R.id.ad1_id);
        ad2Image = findViewById(R.id.ad2_id);
        ad3Image = findViewById(R.id.ad3_id);

        text1 = findViewById(R.id.text1_id);
        text2 = findViewById(R.id.text2_id);
        text3 = findViewById(R.id.text3_id);

        privacyButton = findViewById(R.id.privacypolicy);
        privacyText = findViewById(R.id.tvprivacyandpolicy);
        startButton = findViewById(R.id.startbutton);

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AdActivityFirst.this, ActivityPrivacyPolicy.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AdActivityFirst.this, MainActivity_Bluebell.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_launch);

        context = this;


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initializes the Mobile Ads SDK before any interstitial below is built or loaded.
        MobileAds.initialize(this);

        nativeAdContainer = findViewById(R.id.ll_nativead_container);

        // This must come after setContentView, since bindViews looks up views in this layout.
        bindViews();

        adManager = new InterstitialAd(this);

        // With ads disabled, the interstitial is never configured or loaded.
        if (AdConfig.adsEnabled) {

            try {
                adManager.setAdUnitId(AdConfig.googleInterstitialAdId1);

                adManager.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }

                    @Override
                    public void onAdClosed() {

                        // Closing the ad leads to the main screen, and the next ad is then
                        // preloaded so a later show has one ready.
                        Intent intent = new Intent(AdActivityFirst.this, MainActivity_Bluebell.class);
                        startActivity(intent);
                        requestAd();
                    }


                });

                requestAd();
            } catch (Exception e) {

            }

        }

        privacyText = findViewById(R.id.tvprivacyandpolicy);
        TextView latestApps = findViewById(R.id.letest_apps);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "titlefont.ttf");
        privacyText.setTypeface(myTypeface);
        latestApps.setTypeface(myTypeface);

        adRecycler = findViewById(R.id.fragment_app_inter_recycle_view);

        // A fixed size lets the grid skip re-measuring itself when the adapter contents change.
        adRecycler.setHasFixedSize(true);

        // The grid is frozen, so it is not scrolled by the user; the delayed call in showAds thaws
        // it to move it.
        adRecycler.setLayoutFrozen(true);

        // Three columns means, for example, that 12 apps lay out as four rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        adRecycler.setLayoutManager(layoutManager);


        // apps is a fresh empty list for each new activity instance, so this normally starts the
        // fetch task, which calls showAds when it is done.
        if (apps.size() > 0) {
            showAds();
        } else {
            new AdFirstLoadTask().execute();
        }
    }

    /**
     * Runs on the AsyncTask worker thread, so it must not touch views. It posts the form field
     * packagename with this app's package and expects JSON with an integer success. When success
     * is 1, it reads a data array of objects that hold app_name, package_name and app_icon.
     */
    private void fetchAds() {

        String url = AdConfig.serverUrl + "getalladswithadid.php";
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(url);

        try {

            List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>(3);

            pairs.add(new BasicNameValuePair("packagename", getPackageName()));

            httppost.setEntity(new UrlEncodedFormEntity(pairs));

            HttpResponse response = httpClient.execute(httppost);
            HttpEntity entity = response.getEntity();
            String str = EntityUtils.toString(entity);
            Log.e("Response AdPopup: ", "" + str);
            if (str != null) {
                JSONObject jsonObject = new JSONObject(str);
                // getInt throws JSONException if success is missing; the catch below only logs it.
                success = jsonObject.getInt("success");
                if (success == 1) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jo = jsonArray.getJSONObject(i);
                        // Removes each tab-plus-space pair from the name, so "Photo\t Editor"
                        // becomes "PhotoEditor".
                        String adName = jo.getString("app_name").replace("\t ", "");
                        String packageName = jo.getString("package_name");
                        String icon = jo.getString("app_icon");
                        AppItem item = new AppItem();
                        item.setTitle(adName);
                        item.setPackage(packageName);
                        item.setIconUrl(icon);
                        apps.add(item);
                        // The whole list goes to saveAll after each item. If a later entry fails
                        // to parse, the earlier entries have already been passed to saveAll and
                        // stay in apps.
                        AppItem.saveAll(apps);
                    }
                }
            }
        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        } catch (JSONException e) {
            Log.e("Error", e.toString());
        }

    }

    /**
     * Runs on the main thread, from onCreate or from the task's onPostExecute. It shows the list
     * returned by AppItem.loadAll, not the entries fetchAds just added. It toggles the native ad
     * container, sets up the grid and fills the featured slots.
     */
    private void showAds() {

        // set items
        apps = AppItem.loadAll();

        boolean hasApps;
        if (apps.size() > 0) {
            hasApps = true;
            nativeAdContainer.setVisibility(View.VISIBLE);
        } else {
            nativeAdContainer.setVisibility(View.GONE);
            hasApps = false;
        }

        if (hasApps) {

            // The adapter holds the same list object as apps, so the positions in the click
            // listener match the grid positions.
            final AdFirstItemAdapter adapter = new AdFirstItemAdapter(this, apps);
            adRecycler.setAdapter(adapter);
            // After 3 s, it scrolls to the last index, e.g. 11 for 12 items.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adRecycler.setLayoutFrozen(false);
                    adRecycler.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }, 3000);
            ItemClickSupport.of(adRecycler).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, int position, View view) {
                    // Opens the store page first, then records the click on that item.
                    openApp(apps.get(position).getTitle(), apps.get(position).getPackage());
                    apps.get(position).recordClick();
                }
            });

        } else {
            // With no apps the container is already hidden, and the grid keeps no adapter.
            clearAds();
        }

        // The featured slots read indexes 3, 8 and 10, so at least 11 apps are needed; with
        // exactly 11, the third slot shows the last app.
        if (apps.size() > 10) {

            Glide.with(this).load(apps.get(3).getIconUrl()).into(ad1Image);

            Glide.with(this).load(apps.get(8).getIconUrl()).into(ad2Image);

            Glide.with(this).load(apps.get(10).getIconUrl()).into(ad3Image);

            text1.setText(apps.get(3).getTitle());
            text2.setText(apps.get(8).getTitle());
            text3.setText(apps.get(10).getTitle());

            LinearLayout ad1 = findViewById(R.id.appid1);
            ad1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The market scheme is handled by an installed store app; if none exists,
                        // ActivityNotFoundException sends the user to the store's web page
                        // instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apps.get(3).getPackage())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + apps.get(3).getPackage())));
                    }
                }
            });
            LinearLayout ad2 = findViewById(R.id.appid2);
            ad2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The same fallback as the first slot, here for index 8.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apps.get(8).getPackage())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + apps.get(8).getPackage())));
                    }
                }
            });
            LinearLayout ad3 = findViewById(R.id.appid3);
            ad3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The same fallback again, here for index 10.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apps.get(10).getPackage())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + apps.get(10).getPackage())));
                    }
                }
            });

        }

    }


    private void clearAds() {

    }

    /**
     * title is not used; only packageName builds the two store links, tried in the same order as
     * in the featured slots.
     */
    private void openApp(String title, String packageName) {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }

    }

    @Override
    public void onBackPressed() {

        // Back never calls super, so this screen stays in the task. It opens AdActivityLast with
        // CLEAR_TOP, which clears any activities above an existing AdActivityLast in the task.
        Intent intent = new Intent(this, AdActivityLast.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs fetchAds on a worker thread and then showAds on the main thread, so views are touched
     * only after the fetch has ended.
     */
    class AdFirstLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            fetchAds();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, which is what lets showAds update views.
            onLoadFinished(result);
        }

        protected void onLoadFinished(Void result) {
            super.onPostExecute(result);
            showAds();
        }
    }

    /**
     * Binds each AppItem to a list item that shows an icon and a name. It keeps the list object
     * passed in rather than a copy.
     */
    public class AdFirstItemAdapter extends RecyclerView.Adapter<AppViewHolder> {

        ArrayList<AppItem> items = new ArrayList<AppItem>();
        Context context;

        public AdFirstItemAdapter(Context context, ArrayList<AppItem> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            return inflateViewHolder(viewGroup, type);
        }

        @Override
        public void onBindViewHolder(AppViewHolder viewHolder, int position) {
            bindItem(viewHolder, position);
        }

        public AppViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_adview_listitem, parent, false);
            return new AppViewHolder(view);
        }

        public void bindItem(AppViewHolder holder, int position) {
            AppItem item = items.get(position);

            // Glide loads the icon asynchronously into the holder's ImageView.
            Glide.with(context)
                    .load(item.getIconUrl())
                    .into(holder.appIcon);

            // The font is created from assets on every bind, so once per visible cell and again
            // whenever cells are rebound.
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "descfont.ttf");
            holder.appName.setTypeface(myTypeface);

            holder.appName.setText(item.getTitle());

        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

}
