// Stand-in for Firebase's old instance-id service (no served version holds it): the host (or a
// test) creates it and calls onTokenRefresh when the token is issued or rotated.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
