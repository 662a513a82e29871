/*
 * Registers a notification channel with the fixed id "playtime_default", high importance, and a
 * name and description taken from string resources. Calling it again with the same id updates the
 * existing channel's name and description rather than adding a second channel.
 */
package app.playtime2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

import resources.Strings;

public final class NotificationChannelHelper {

    public static void createNotificationChannel2(@NonNull Context context) {
        String channelName = context.getString(Strings.privonor_sdk_channel_default_name);
        String channelDescription = context.getString(Strings.privonor_sdk_channel_default_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel("playtime_default", channelName, importance);
        notificationChannel.setDescription(channelDescription);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
