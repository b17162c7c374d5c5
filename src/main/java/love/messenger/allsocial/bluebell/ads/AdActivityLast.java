/*
 * Runs the exit screen: a grid of promoted apps that is fetched and shown as on the launch screen,
 * two pulsing buttons, and a second interstitial. Yes sends the user to the home screen and
 * finishes this activity. No shows the interstitial if one has loaded and otherwise returns
 * straight to AdActivityFirst. Closing the ad and pressing back also return to AdActivityFirst.
 */
package love.messenger.allsocial.bluebell.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import love.messenger.allsocial.bluebell.R;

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

public class AdActivityLast extends BaseActivity {

	private RelativeLayout exitYesButton;
	private RelativeLayout exitNoButton;
	private RecyclerView exitRecycler;
	private TextView privacyText;
	ArrayList<AppItem> apps = new ArrayList<AppItem>();
	/**
	 * Configured and loaded only when AdConfig.adsEnabled is true; otherwise isLoaded stays false
	 * and No skips the ad.
	 */
	private InterstitialAd adManager;

	/**
	 * Holds the last success value parsed by fetchAds; only 1 leads to reading the data array.
	 */
	int success =0;


	private void requestAd() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		adManager.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ads_activity_close);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		adManager = new InterstitialAd(this);

		if(AdConfig.adsEnabled) {
			try {
				// Uses the second ad unit id, separate from the one on the launch screen.
				adManager.setAdUnitId(AdConfig.googleInterstitialAdId2);

				adManager.setAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {

					}

					@Override
					public void onAdClosed() {
						// Closing the ad finishes this screen on the way to AdActivityFirst, then
						// requests another ad.
						Intent intent = new Intent(AdActivityLast.this, AdActivityFirst.class);
						startActivity(intent);
						finish();
						requestAd();
					}
				});

				requestAd();
			}
			catch(Exception e) {

			}
		}

		exitYesButton = findViewById(R.id.exit_yes);
		// Fades from invisible to opaque over 500 ms after a 20 ms offset, then reverses, with no
		// end. Both buttons share this one object, so they blink in step.
		Animation animation = new AlphaAnimation(0, 1);
		animation.setDuration(500);
		animation.setStartOffset(20);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setRepeatCount(Animation.INFINITE);

		exitNoButton = findViewById(R.id.exit_no);
		exitNoButton.setAnimation(animation);
		exitYesButton.setAnimation(animation);


		privacyText = findViewById(R.id.tvprivacyandpolicy);
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "titlefont.ttf");
		privacyText.setTypeface(myTypeface);


		exitYesButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// ACTION_MAIN with CATEGORY_HOME opens the launcher, and finish then ends only
				// this activity.
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startMain.addCategory(Intent.CATEGORY_HOME);
				startActivity(startMain);
				finish();
			}
		});

		exitNoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// isLoaded is false if ads are disabled or the load has not finished or has
				// failed; in that case the user goes straight back.
				if(adManager.isLoaded()) {
					adManager.show();
				}
				else {
					Intent intent = new Intent(AdActivityLast.this, AdActivityFirst.class);
					startActivity(intent);
					finish();
				}

			}
		});

		exitRecycler = findViewById(R.id.recycle_exit);
		exitRecycler.setHasFixedSize(true);
		// Unlike on the launch screen, nothing here unfreezes the grid, so it is never scrolled.
		exitRecycler.setLayoutFrozen(true);
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		exitRecycler.setLayoutManager(layoutManager);


		// apps is empty for each new instance, so this normally starts the fetch task, which calls
		// showAds when it is done.
		if (apps.size() > 0) {

			showAds();
		} else {
			new AdLastLoadTask().execute();

		}

	}

	/**
	 * Makes the same request and does the same parsing as AdActivityFirst.fetchAds, on the
	 * AsyncTask worker thread, so it must not touch views.
	 */
	private void fetchAds() {

		String url = AdConfig.serverUrl+"getalladswithadid.php";
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httppost= new HttpPost(url);

		try {

			List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>(3);

			pairs.add(new BasicNameValuePair("packagename", getPackageName()));


			httppost.setEntity(new UrlEncodedFormEntity(pairs));

			HttpResponse response = httpClient.execute(httppost);
			HttpEntity entity = response.getEntity();
			String str = EntityUtils.toString(entity);
			Log.e("Response AdPopup: ", ""+str);
			if(str != null) {
				JSONObject jsonObject=new JSONObject(str);
				success = jsonObject.getInt("success");
				if(success == 1)
				{
					JSONArray jsonArray = jsonObject.getJSONArray("data");
					for(int i=0;i<jsonArray.length();i++){
						JSONObject jo = jsonArray.getJSONObject(i);
						String adName = jo.getString("app_name").replace("\t ", "");
						String packageName = jo.getString("package_name");
						String icon = jo.getString("app_icon");
						AppItem item = new AppItem();
						item.setTitle(adName);
						item.setPackage(packageName);
						item.setIconUrl(icon);
						apps.add(item);
						// The whole list goes to saveAll after each item, so if a later entry
						// fails to parse, the earlier ones have already been passed.
						AppItem.saveAll(apps);
					}
				}
			}
		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		} catch (JSONException e) {
			Log.e("Error",e.toString());
		}

	}

	/**
	 * Shows the list returned by AppItem.loadAll and, when it is not empty, sets the adapter and
	 * click handling. Unlike the launch screen, this screen has no featured slots, no container
	 * toggle and no delayed scroll.
	 */
	private void showAds() {

		// set items
		apps = AppItem.loadAll();

		boolean hasApps;
		if (apps.size() > 0) {
			hasApps = true;

		} else {

			hasApps = false;
		}

		if(hasApps) {
			final AdLastItemAdapter adapter = new AdLastItemAdapter(this, apps);
			exitRecycler.setAdapter(adapter);

			ItemClickSupport.of(exitRecycler).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClick(RecyclerView recyclerView, int position, View view) {
					// Opens the store page first, then records the click on that item.
					openApp(apps.get(position).getTitle(), apps.get(position).getPackage());
					apps.get(position).recordClick();
				}
			});
		}

		else {
			clearAds();
		}
	}

	private void clearAds() {

	}

	/**
	 * title is not used. The market scheme is tried first, and if no activity handles it, the
	 * store's web page is opened instead.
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

		// Back returns to AdActivityFirst and finishes this screen without showing the
		// interstitial.
		Intent intent = new Intent(this, AdActivityFirst.class);
		startActivity(intent);
		finish();

	}

	/**
	 * Runs fetchAds on a worker thread, then showAds on the main thread from onPostExecute.
	 */
	class AdLastLoadTask extends AsyncTask<Void, Void, Void> {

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
			onLoadFinished(result);
		}

		protected void onLoadFinished(Void result) {
			super.onPostExecute(result);
			showAds();
		}
	}

	/**
	 * Binds each AppItem to a list item that shows an icon and a name, using the list object
	 * passed in.
	 */
	public class AdLastItemAdapter extends RecyclerView.Adapter<AppViewHolder> {

		ArrayList<AppItem> items = new ArrayList<AppItem>();
		Context context;

		public AdLastItemAdapter(Context context, ArrayList<AppItem> items) {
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

			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_adview_listitem, parent, false);
			return new AppViewHolder(view);
		}

		public void bindItem(AppViewHolder holder, int position) {
			AppItem item = items.get(position);

			Glide.with(context)
					.load(item.getIconUrl())
					.into(holder.appIcon);

			// The font is created from assets on every bind, once for each cell bound.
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
