/*
 * Checks the push-to-page flow under Robolectric: a message handled by the messaging service must
 * post a notification whose text is its Title value, and tapping it must open DealActivity on the
 * base URL. A second check pins the registration address.
 */
package com.android.web_to_app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.webkit.WebView;

import com.android.web_to_app.gcm.FcmIntentService;
import com.android.web_to_app.model.URLConst;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void pushShowsDealAndTapOpensShopPage() {
        FcmIntentService service = Robolectric.setupService(FcmIntentService.class);
        // Only the Title key is supplied, so the notification text can come from nowhere else.
        service.onMessageReceived(new RemoteMessage("shop", Map.of("Title", "2 for 1")));

        Notification notification = shadowOf(service.getSystemService(NotificationManager.class))
                .getNotification(FcmIntentService.NOTIFICATION_ID);
        assertEquals("2 for 1", notification.extras.getString(Notification.EXTRA_TEXT));

        // Starts the activity with the intent held by the notification's PendingIntent, as a tap
        // would.
        DealActivity activity = Robolectric.buildActivity(DealActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertEquals(URLConst.BASE_URL, shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl());
    }

    @Test
    public void registerDeviceUrlSitsBesideShopPage() {
        assertEquals("http://shop.example/andorid.php", URLConst.registerDevice());
    }
}
