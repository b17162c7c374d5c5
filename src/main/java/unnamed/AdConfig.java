package unnamed;

/**
 * The ad settings the screens read. The splash fills the ids from the ad service's answer; until
 * then they are empty and adScreenActive is "NO".
 */
public class AdConfig {
    public static boolean adsEnabled = true;
    public static String serverUrl = "https://adservice.example/prank_adservice/";
    /**
     * Built once from the starting serverUrl and not updated when serverUrl changes, so both must
     * be set together, as AppHost does.
     */
    public static String privacyPolicyUrl = serverUrl + "privacy_policy.html";
    public static String adScreenActive = "NO";

    public static String fbNativeAdId1 = "";
    public static String fbNativeAdId2 = "";
    public static String fbInterstitialAdId1 = "";
    public static String fbInterstitialAdId2 = "";
    public static String fbBannerAdId = "";

    public static String googleRewardAdId = "";
    public static String googleNativeAdId1 = "";
    public static String googleNativeAdId2 = "";
    public static String googleInterstitialAdId1 = "";
    public static String googleInterstitialAdId2 = "";
    public static String googleBannerAdId = "";

    public static String startAppId = "";
}
