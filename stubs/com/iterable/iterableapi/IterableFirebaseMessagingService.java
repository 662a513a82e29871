// Stand-in for the Iterable SDK's push handling (com.iterable.iterableapi.IterableFirebaseMessagingService), which no served
// artifact holds: a message that carries a body is shown as a notification (its "title", else the app's name, and its
// "body"); a tap on it opens the app through its launcher with the message's "url" as the intent's link, which the app
// reads as the push action to take. A message without a body is none it shows.
package com.iterable.iterableapi;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class IterableFirebaseMessagingService extends FirebaseMessagingService {
    static final String CHANNEL_ID = "iterable_push";
    private static int nextId = 1;

    /** Shows the message's notification; tells whether the message was one to show. */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String body = data.get("body");
        if (body == null || body.isEmpty()) {
            return false;
        }
        String title = data.get("title");
        if (title == null) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String url = data.get("url");
        if (open != null && url != null) {
            open.setData(Uri.parse(url));
        }
        int id = nextId++;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(id, builder.build());
        return true;
    }

    /** The device's current Firebase push token, if Firebase has it at hand (null while it is still being fetched). */
    public static String c() {
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        return token.isComplete() && token.isSuccessful() ? token.getResult() : null;
    }
}
