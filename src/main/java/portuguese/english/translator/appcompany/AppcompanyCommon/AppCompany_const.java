/*
 * Holds global ad settings as mutable static fields: a switch for AdMob, a flag for the app-open
 * ad, and one ad unit ID per ad format.
 */
package portuguese.english.translator.appcompany.AppcompanyCommon;

public class AppCompany_const {


    /**
     * These fields are not final, so a change made at run time is seen by every reader in the
     * process.
     */
    public static boolean isActive_adMob = true;
    public static int is_show_open_ad=1;

    public static String APP_OPEN_AD_PUB_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String NATIVE_ADVANCE_AD_PUB_ID = "YOUR_NATIVE_ADVANCED_AD_UNIT_ID";
    public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static String LARGE_BANNER_AD_PUB_ID = "YOUR_LARGE_BANNER_AD_UNIT_ID";
    public static String RECTANGLE_BANNER_AD_PUB_ID = "YOUR_RECTANGLE_BANNER_AD_UNIT_ID";
    public static String SPLASH_INTRESTITIAL_AD_PUB_ID = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";

}
