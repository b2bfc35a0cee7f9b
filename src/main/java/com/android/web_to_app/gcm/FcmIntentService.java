/*
 * Turns each incoming Firebase data message into a system notification that opens DealActivity.
 * onMessageReceived logs the sender and hands the data map to sendNotification. sendNotification
 * reads the message text, builds the launch intent, wraps it in a PendingIntent and passes it with
 * the app name to displayNotification. Every notification is posted under one fixed id, so a new
 * message replaces the one still shown.
 */
package com.android.web_to_app.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.android.web_to_app.DealActivity;
import com.android.web_to_app.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmIntentService extends FirebaseMessagingService {

    public static final String TAG = "GCM";
    public static final int NOTIFICATION_ID = 1;
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String from = remoteMessage.getFrom();
        Map<String, String> params = remoteMessage.getData();
        Log.i(TAG, "from = " +from);
        sendNotification(params);
        Log.i(TAG, "Received: " + params.toString());
    }
    private void sendNotification(Map<String,String> data) {

        // The text comes only from the "Title" data key; when the key is absent, get returns null
        // and the notification shows no body text.
        String notificationMessage = data.get("Title");
        Intent intent = generateIntent();
        if(intent != null) {
            // Math.random() yields a value in [0, 1), so the request code falls in 0 to 99999; for
            // example, 0.4321 gives 43210.
            int notificationReqId = (int)(Math.random() * 100000);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationReqId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            String applicationName = getString(R.string.app_name);
            displayNotification(pendingIntent, applicationName, notificationMessage);
        }
    }
    private Intent generateIntent() {
        Intent intent = new Intent(this, DealActivity.class);
        // If DealActivity is already in the task, the activities above it are closed and that
        // instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    private void displayNotification(PendingIntent intent, String appName, String message) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(getApplication(), R.mipmap.ic_launcher)).getBitmap())
                        .setContentTitle(appName)
                        .setContentText(message)
                        .setContentIntent(intent)
                        .setTicker(message)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL);
        // The notify call below always uses NOTIFICATION_ID, so only the latest message stays in
        // the shade.
        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(this.getApplicationContext());
        // Builds the notification and issues it.
        notificationManager.notify(NOTIFICATION_ID,mBuilder.build());
    }

}
