/*
 * Posts a notification for each incoming FCM message and stores refreshed FCM tokens.
 * onMessageReceived pulls five values from the data payload and passes them to
 * sendNotificationObject. That method builds an intent to SplashActivity carrying three of those
 * values and wraps it in a PendingIntent. It then posts the notification on one of two paths,
 * chosen by API level. onNewToken hands each new token to SharedPreferencesHelper.
 */
package peltevik.patient.jo.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import peltevik.patient.jo.R;
import peltevik.patient.jo.ui.Activities.SplashActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvolia.waterfront.helper.SharedPreferencesHelper;

import java.util.Map;

/**
 * Turns FCM data messages into a notification that opens SplashActivity with the message's "Trans",
 * "Type" and "FamilyNumber" values as extras.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {

        try{
                // Only the data payload is read, and a missing key yields null, which flows
                // through as a null title, text or extra. Any exception thrown in this block ends
                // handling with no notification shown.
                Map<String, String> data = message.getData();
                String title = data.get("title");
                String body = data.get("body");
                String tran = data.get("Trans");
                String type = data.get("Type");
                String familyNumber = data.get("FamilyNumber");
                sendNotificationObject(title, body, tran, type, familyNumber);

        }catch (Exception e){

        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The token is stored under the "notificationToken" key, which is the only thing this
        // method does with it.
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token){
        // An empty token is skipped. A null token would throw here, because equals is called on
        // it.
        if (!token.equals("")){

            SharedPreferencesHelper sharedPreferencesHelper=new SharedPreferencesHelper();
            sharedPreferencesHelper.putSharedPreferencesString(getBaseContext(),"notificationToken",token);
        }
    }

    private void sendNotificationObject(String title,String message,String tran,String type,String familyNumber){

        // Android O and later need a channel, so this branch posts through the "PelteVik" channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(this, SplashActivity.class);
            try {
                intent.putExtra("Trano", tran);
                intent.putExtra("NotificationType", type);
                intent.putExtra("FamilyNumber", familyNumber);
            } catch (Exception e) {

            }
            // Creating a channel that already exists with the same id leaves it unchanged. That
            // lets this run on every message.
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = "PelteVik";
            String id =  "PelteVik";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
            }
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), id)
                    .setSmallIcon(R.drawable.playstore)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setPriority(Notification.PRIORITY_MAX)
                    .setTicker(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            // TaskStackBuilder starts SplashActivity inside a task that it builds, rather than as
            // a bare activity start.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
            stackBuilder.addNextIntent(intent);

            // API 31 and later require every PendingIntent to declare its mutability, hence
            // FLAG_MUTABLE there. Request code 0 with FLAG_UPDATE_CURRENT means a later message's
            // extras replace those in the existing PendingIntent.
            PendingIntent resultPendingIntent = Build.VERSION.SDK_INT>=31?
                    stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                    ):stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder.setContentIntent(resultPendingIntent);

            // A fixed id means each new notification on this path replaces the previous one. Two
            // messages in a row leave only the second showing.
            int mNotificationId = 1;
            notificationManager.notify(mNotificationId, notificationBuilder.build());
        }
        else {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(this, SplashActivity.class);
            try {
                intent.putExtra("Trano", tran);
                intent.putExtra("NotificationType", type);
                intent.putExtra("FamilyNumber", familyNumber);
                // The "splash" extra is set only on this pre-O path.
                intent.putExtra("splash", "splash");
            } catch (Exception e) {
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces every flag set so far, so the intent ends with NEW_TASK |
            // CLEAR_TASK, not CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 50 with FLAG_UPDATE_CURRENT likewise reuses one PendingIntent and
            // overwrites its extras with the newest message's.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT>=31?
                    PendingIntent.getActivity(this, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE):
                    PendingIntent.getActivity(this, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // This builder takes no channel id, which is enough for versions below O.
            Notification notification = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSound(defaultSoundUri)
                    .setSmallIcon(R.drawable.playstore)
                    .setLights(Color.LTGRAY, 1000, 1000)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setPriority(Notification.PRIORITY_MAX)
                    .setTicker(title)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .build();
            // FLAG_SHOW_LIGHTS is what makes the setLights colour and on/off timing take effect on
            // these older versions.
            notification.flags|=Notification.FLAG_SHOW_LIGHTS;
            // The id comes from the thread's CPU time cast to int, so separate messages usually
            // get different ids and stay listed side by side.
            mNotificationManager.notify(
                    ( int )SystemClock.currentThreadTimeMillis() ,
                    notification
            );

        }
    }
}
