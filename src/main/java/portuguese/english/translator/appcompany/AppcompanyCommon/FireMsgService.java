/*
 * Turns each message this service receives into a system notification that reopens the splash
 * screen when tapped. Each call builds a pending intent and a notification with the app title and
 * the message body. It then makes sure the channel exists and posts the notification under one
 * fixed ID.
 */
package portuguese.english.translator.appcompany.AppcompanyCommon;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import portuguese.english.translator.appcompany.R;

public class FireMsgService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Intent intent = new Intent(this, SplashActivity.class);
        // If the splash screen is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From Android 12 a pending intent must state its mutability. Older versions get a
        // one-shot immutable intent.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 3435, intent, flags);

        // The channel ID "messages" must match the channel created below, or the notification is
        // not shown on Android 8 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "messages");
        builder.setSmallIcon(R.drawable.icon128);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon128))
                .setContentTitle("Portuguese English Translator")
                // A message that carries only data has no notification part, and so no text.
                .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8 a notification is shown only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed ID 3435 makes each new message replace the one still shown, so at most one of
        // these notifications is visible at a time.
        notificationManager.notify(3435, builder.build());
    }
}
