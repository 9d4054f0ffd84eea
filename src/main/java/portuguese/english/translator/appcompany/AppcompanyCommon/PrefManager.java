/*
 * Wraps one private SharedPreferences file that holds two flags: whether the app is on its first
 * launch and whether ads are removed. The setters write with commit, so the value is saved before
 * they return.
 */
package portuguese.english.translator.appcompany.AppcompanyCommon;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {


    /**
     * Product ID of the purchase that removes ads. It is a plain static and is not stored in the
     * preferences.
     */
    public static String REMOVE_ADS_PRODUCT_ID = "appenpt.remove.ads";

    // Shared pref mode
    int PRIVATE_MODE = 0;
    // Shared preferences file name
    private static final String PREF_NAME = "appcompany_pt_en_trans";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String REMOVE_ADS = "app_remove_ads";

    SharedPreferences.Editor editor;
    SharedPreferences pref;
    Context _context;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstTimeLaunch(false) is saved.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }


    public void setvalue(boolean bookmark) {
        editor.putBoolean(REMOVE_ADS, bookmark);
        editor.commit();
    }

    public boolean getvalue() {
        // Defaults to false, so ads stay on until setvalue(true) is saved.
        return pref.getBoolean(REMOVE_ADS, false);
    }

}
