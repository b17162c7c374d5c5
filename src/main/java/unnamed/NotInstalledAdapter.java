/*
 * Fills a RecyclerView with not-installed apps, one icon and name per row, and turns a tap into a
 * call on the SiteClickListener given at construction. The tapped row's name is compared with
 * localized app-name strings in turn; a match sends either a site string with type 0 or a
 * hard-coded store package id with type 1. The Context used for icons and string lookups is
 * captured in createItemHolder, so binding relies on RecyclerView creating a holder first. The
 * static openMarket opens a store page for a package, handing the web store address to SiteDialog
 * when no activity takes the store link.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import love.messenger.allsocial.bluebell.R;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder receives the base holder type and must cast it to
 * the inner ViewHolder; the cast holds because onCreateViewHolder only ever returns that type.
 */
public class NotInstalledAdapter extends RecyclerView.Adapter {

    /**
     * The caller's own list, held by reference: item count and binding read it live, so changes
     * the caller makes show once the adapter is notified. A null list fails in getItemCount.
     */
    private List<AppInfo> apps;
    /**
     * Null until the first createItemHolder call, which takes it from the parent view; bindItem
     * and every click branch use it, so no row can be bound before a holder is created.
     */
    private Context context;
    /**
     * Overwritten by every holder creation, so it only refers to the most recently inflated row
     * view.
     */
    private View currentView;
    /**
     * Fixed at construction, so every row in one adapter uses the same layout.
     */
    private int layoutType;
    /**
     * Receives every matched tap; it is never null-checked, so a null listener throws on the first
     * tap whose name matches.
     */
    private SiteClickListener listener;
    private String placeholderUrl = "https://lh3.googleusercontent.com/l6VyeWVL6iBZtMa1wH8sws8nmn5nCkUSje7BU5wjuFW1hoW5oApS9gug3RfwIwjSiKJB=w300-rw";
    private String placeholderUrlAlt = "https://lh3.googleusercontent.com/R9Tj7J9rMNp_OdXUXDBecNg-eoe1W7TcVX16lqgPJ71_8YMuYSkO_oTTJAYAX4PTGQ=w300-rw";

    /**
     * bindItem only passes 0 or 1, and which one is decided by the matching branch, not by any
     * field of the row's data.
     */
    public interface SiteClickListener {
        // type 0: target is a site string, type 1: target is a Play Store package id
        void onSiteSelected(String target, int type);
    }

    /**
     * Stores the three values as given; no Context is needed yet because one is taken from the
     * parent view when holders are created.
     */
    public NotInstalledAdapter(List<AppInfo> apps, int layoutType, SiteClickListener siteClickListener) {
        this.apps = apps;
        this.layoutType = layoutType;
        this.listener = siteClickListener;
    }

    /**
     * Needs no adapter instance. The market scheme is tried first so an installed store app can
     * open the details page; for example packageName "com.example.app" gives a market link ending
     * in id=com.example.app.
     */
    public static void openMarket(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity resolves the market intent: the same id is appended to
            // the web store address, which goes to SiteDialog instead. Other exceptions from
            // startActivity are not caught here.
            new SiteDialog.Builder(context).show("https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so an empty list shows no rows and wires no
        // clicks.
        return this.apps.size();
    }

    /**
     * Called from onBindViewHolder for each visible row. The entry is read once into app for the
     * click listener and again by position for the icon and name; both reads happen at bind time,
     * so they see the same element.
     */
    public void bindItem(final ViewHolder holder, int position) {
        final AppInfo app = this.apps.get(position);
        // The getCount value is boxed or parsed into an Integer, which Glide treats as an Android
        // resource id, so it has to name a drawable. The image is requested at 70 by 70 pixels.
        Glide.with(this.context).load(Integer.valueOf(this.apps.get(position).getCount())).apply(new RequestOptions().override(70, 70)).into(holder.logoView);
        holder.nameView.setText(this.apps.get(position).getName());
        // A fresh listener is set on every bind, replacing the one left from the view's previous
        // row, so a recycled view always acts on the entry it now shows.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches are tried top to bottom and the first name equal to its localized
                // string wins; each test looks its string up again from resources. Matching is
                // exact and case-sensitive, so a name that differs from the current locale's
                // string in any character matches nothing.
                if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_facebook))) {
                    // Type 0 targets are themselves read from resources, so like the names they
                    // can differ by locale.
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_facebook), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_twitter))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_twitter), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_instagram))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_instagram), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_snapchat))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_snapchat), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_dailymotion))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_dailymotion), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_vk))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_vk), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_pinterest))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_pinterest), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_outlook))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_outlook), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_gmail))) {
                    // Name keys and site keys do not always share the same suffix, so when adding
                    // or renaming a pair, check both resource names rather than copying the
                    // pattern of a neighbouring branch.
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_google_mail), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_quora))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_quora), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_yahoo_messenger))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_yahoo_messenger), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_aol))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_aol), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_yandex_mail))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_yandex), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_vine))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_vine), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_badoo))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_badoo), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_flickr))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_flickr), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_9gag))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_9gag), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_google_plus))) {
                    // If two name strings ever resolve to the same text, only the earlier of their
                    // branches can fire.
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_google_plus), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_zoosk))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_zoosk), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_vimeo))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_vimeo), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_linkedin))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_linkedin), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_flipboard))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_flipboard), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_topface))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_topface), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_my_space))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_myspace), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_mocospace))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_mocospace), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_mail_ru))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_mail_ru), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_plenty_of_fish))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_pof), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_buzzfeed))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_buzzfeed), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_weheartit))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_weheartit), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_yelp))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_yelp), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_sound_cloud))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_soundcloud), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_fandango))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_fandango), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_cyworld))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_cyworld), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_digg))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_digg), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_classmates))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_classmates), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_matchandtalk))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_matchandtalk), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_meetme))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_meetme), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_last_fm))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_last), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_twoo))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_twoo), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_box))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_box), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_ok))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_ok_ru), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_wayn))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_wayn), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_slack))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_slack), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_netflix))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_netflix), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_medium))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_medium), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_meetup))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_meetup), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_whatsapp))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_whatsapp), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_weibo))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_weibo), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_kakao))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_kakao), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_Line))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_line), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_ballbrick))) {
                    // First type 1 branch: the target is a literal package id rather than a
                    // resource, so it is the same in every locale; per the listener's type comment
                    // it names a store package, the kind of id openMarket accepts.
                    NotInstalledAdapter.this.listener.onSiteSelected("com.ballbriker.netvietgame", 1);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_block))) {
                    NotInstalledAdapter.this.listener.onSiteSelected("com.netvietgame.blockpluzz.free", 1);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_period))) {
                    NotInstalledAdapter.this.listener.onSiteSelected("com.net.my.calendar.ovulation", 1);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_facebook_messenger))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_fb_mess), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_look_android))) {
                    NotInstalledAdapter.this.listener.onSiteSelected("com.protect.applock", 1);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_pikachu))) {
                    NotInstalledAdapter.this.listener.onSiteSelected("com.netviet.pikachuclassic", 1);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_tinder))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_tinder), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_qq))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_imqq), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_paltalk))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_paltak), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_beetalk))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_beetalk), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_zalo))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_zalo), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_google_duo))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_dougoogle), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_mocha))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_mocha), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_jaumo))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_jaumo), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_skout))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_skout), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_shaadi))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_shaadi), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_hike))) {
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_hike), 0);
                } else if (app.getName().equals(NotInstalledAdapter.this.context.getString(R.string.app_name_lovoo))) {
                    // Last branch, with no final else: a name that matches none of the strings
                    // makes the tap do nothing, with no listener call and no feedback.
                    NotInstalledAdapter.this.listener.onSiteSelected(NotInstalledAdapter.this.context.getString(R.string.site_lovoo), 0);
                }
            }
        });
    }

    /**
     * Inflates the chosen row layout against the parent without attaching it, since RecyclerView
     * adds the view itself, and captures the parent's Context that later bind and click code
     * depend on.
     */
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Only the exact value 1 selects item_no_install; 0 or any other number falls through to
        // item_no_install_type_0.
        if (this.layoutType == 1) {
            this.currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_install, parent, false);
        } else {
            this.currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_install_type_0, parent, false);
        }
        // Set on each call, but all holders share this one field, so it keeps the Context of the
        // latest parent.
        this.context = parent.getContext();
        return new ViewHolder(this.currentView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The returned holder is the inner ViewHolder type that onBindViewHolder later casts back
        // to.
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast succeeds because every holder this adapter makes comes from createItemHolder.
        bindItem((ViewHolder) holder, position);
    }

    /**
     * Caches a row's three views once per inflated view, so binding doesn't search the tree again.
     * Both row layouts must define all three ids; a missing one leaves a null field and the first
     * bind throws, and the container id must be a LinearLayout or the assignment throws
     * ClassCastException.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;
        private TextView nameView;
        private LinearLayout container;

        public ViewHolder(View v) {
            super(v);
            this.logoView = v.findViewById(R.id.item_no_instance_logo);
            this.nameView = v.findViewById(R.id.item_no_instance_name);
            this.container = v.findViewById(R.id.item_no_install);
        }
    }
}
