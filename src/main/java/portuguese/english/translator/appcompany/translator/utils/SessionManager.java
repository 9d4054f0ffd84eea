/*
 * Opens the app-private preferences file translator_session once per instance and keeps it in pref
 * for the object's lifetime.
 */
package portuguese.english.translator.appcompany.translator.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The translator's session preferences.
 */
public class SessionManager {

    SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences("translator_session", Context.MODE_PRIVATE);
    }
}
