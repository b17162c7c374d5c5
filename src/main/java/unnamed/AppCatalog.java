/*
 * Builds a fixed, ordered list of display entries and hands out one shared instance of it. Each
 * entry pairs a localized name read from string resources with an icon resource id. The
 * constructor fills the list at once, so the list is complete as soon as an instance exists.
 * getInstance creates the instance on its first call and returns that same object on every later
 * call. Callers read the public apps list directly, so a change one caller makes to it is seen by
 * every later caller of getInstance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import love.messenger.allsocial.bluebell.R;

public class AppCatalog {
  /**
   * Stays null until the first getInstance call, then holds the one shared catalog for the rest of
   * the process.
   */
  private static AppCatalog instance = null;
  /**
   * Used only by populate to resolve string resources; it is whatever context the first caller
   * passed in.
   */
  private Context appContext;
  /**
   * Public and mutable. Its order is the order of the add calls in populate, so index 0 is the
   * first entry added there.
   */
  public ArrayList<AppInfo> apps;

  /**
   * Calling the constructor directly gives a separate, fully filled list that is not the one
   * getInstance shares.
   */
  public AppCatalog(Context context) {
    apps = new ArrayList<>();
    appContext = context;
    // The context must be stored first, because every add call in populate reads appContext.
    populate();
  }

  /**
   * Appends one entry per line, in order. Each name is resolved through the stored context, so it
   * is in the device locale current when this runs. Each icon argument is an integer resource id,
   * not a loaded image. Running this a second time would append every entry again, since add does
   * not look for an existing name.
   */
  private void populate() {

    apps.add(new AppInfo(appContext.getString(R.string.app_name_facebook) , R.mipmap.fp_facebook));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_twitter) , R.mipmap.fp_twitter));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_instagram) , R.mipmap.fp_instagram));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_snapchat) , R.mipmap.fp_snapchat));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_dailymotion) , R.mipmap.fp_dailymotion));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_vk) , R.mipmap.fp_vk));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_pinterest) , R.mipmap.fp_pinterest));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_outlook) , R.mipmap.fp_outlook));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_gmail) , R.mipmap.fp_google_mail));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_quora) , R.mipmap.fp_quora));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_yahoo_messenger) , R.mipmap.fp_yahoo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_facebook_messenger) , R.mipmap.ic_facebook_mes));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_aol) , R.mipmap.fp_aol));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_yandex_mail) , R.mipmap.fp_yandex));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_vine) , R.mipmap.fp_vine));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_badoo) , R.mipmap.fp_badoo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_flickr), R.mipmap.fp_flickr));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_9gag) , R.mipmap.fp_9gag));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_tinder), R.mipmap.tinder));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_qq), R.mipmap.qq));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_paltalk), R.mipmap.pal));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_beetalk), R.mipmap.beetalk));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_zalo), R.mipmap.zalo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_google_duo), R.mipmap.gduo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_mocha), R.mipmap.mocha));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_jaumo), R.mipmap.jaumo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_skout), R.mipmap.skout));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_shaadi), R.mipmap.shaadi));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_hike), R.mipmap.hike));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_lovoo), R.mipmap.lovoo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_google_plus) , R.mipmap.fp_google_plus));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_zoosk) , R.mipmap.fp_zoosk));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_vimeo) , R.mipmap.fp_vimeo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_linkedin) , R.mipmap.fp_linkedin));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_flipboard) , R.mipmap.fp_flipboard));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_topface) , R.mipmap.fp_topface));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_my_space) , R.mipmap.fp_myspace));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_mocospace) , R.mipmap.fp_thumbnail));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_tumblr) , R.mipmap.fp_tumblr));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_reddit) , R.mipmap.fp_reddit));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_mail_ru) , R.mipmap.fp_mailru));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_plenty_of_fish) , R.mipmap.fp_aaeaaq));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_buzzfeed) , R.mipmap.fp_buzzfeed));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_weheartit) , R.mipmap.fp_weheartit));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_yelp) , R.mipmap.fp_yelp));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_sound_cloud) , R.mipmap.fp_sound_cloud));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_fandango) , R.mipmap.fp_fandango));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_cyworld) , R.mipmap.fp_cyworld));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_digg) , R.mipmap.fp_digg));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_classmates) , R.mipmap.fp_classmates_media));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_matchandtalk) , R.mipmap.fp_136e5a));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_meetme) , R.mipmap.fp_oyybaf));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_last_fm) , R.mipmap.fp_lastfm));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_twoo) , R.mipmap.fp_pyybafil));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_box) , R.mipmap.fp_boxlogo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_ok) , R.mipmap.fp_q4ybaf));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_wayn) , R.mipmap.fp_33890));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_slack) , R.mipmap.fp_slack));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_netflix) , R.mipmap.fp_netflix));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_medium) , R.mipmap.fp_medium));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_meetup) , R.mipmap.fp_meetup));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_whatsapp), R.mipmap.ic_whatapp));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_weibo), R.mipmap.ic_weibo));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_kakao), R.mipmap.ic_kakao));
    apps.add(new AppInfo(appContext.getString(R.string.app_name_Line), R.mipmap.ic_line));
  }

  /**
   * The context matters only on the first call; later calls return the existing instance whatever
   * context they pass. AppScanner.loadCatalogApps passes the application context here.
   */
  public static AppCatalog getInstance(Context context) {
    if (instance == null)
      instance = new AppCatalog(context);
    return instance;
  }
}
