/*
 * Writes the device's current Firebase instance ID token to the debug log whenever Firebase
 * signals that the token has been refreshed.
 */
package portuguese.english.translator.appcompany;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FireIDService extends FirebaseInstanceIdService {


    @Override
    public void onTokenRefresh() {

        String recentToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("Not", "Token [" + recentToken + "]");


    }
}
