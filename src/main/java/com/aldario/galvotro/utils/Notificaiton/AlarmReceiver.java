/*
 * Posts a milestone reminder notification when an alarm broadcast arrives. onReceive reads the
 * "id" extra and posts only when the milestone status preference is true, the id is 1 to 5, and
 * the app has not been opened for at least 10 minutes. showMilestoneNotification picks the message
 * by id and builds collapsed and expanded layouts. It uses the id both as the PendingIntent
 * request code and as the notification id.
 */
package com.aldario.galvotro.utils.Notificaiton;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.aldario.galvotro.App;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.TimeUtils;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Uppercases only the first character and leaves the rest as is; for example, "pixel" gives
     * "Pixel". Null or empty input gives "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        // The parts are joined with single spaces, so an empty part still leaves its spaces in the
        // result.
        return capitalize(manufacturer) + " " + capitalize(model) + " " + capitalize(product);
    }


    public void showMilestoneNotification(Context context, int id) {


        RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_expanded_milestone);
        RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_update);

        collapsed.setImageViewResource(R.id.image_icon, R.drawable.target);
        expanded.setImageViewResource(R.id.image_icon, R.drawable.target);
        expanded.setTextViewText(R.id.text_button, "CONTINUE");
        // An id outside 1 to 5 leaves the layout's own text unchanged.
        if (id == 1) {
            expanded.setTextViewText(R.id.text_update, "Time for Programming! Let’s do it.");
            collapsed.setTextViewText(R.id.text_update, "Time for Programming! Let’s do it.");
        } else if (id == 2) {
            expanded.setTextViewText(R.id.text_update, "One more day to finish programming and win 150 gems.");
            collapsed.setTextViewText(R.id.text_update, "One more day to finish programming and win 150 gems.");
        } else if (id == 3) {
            expanded.setTextViewText(R.id.text_update, "Last chance to win 150 gems. Just 2 hours left.");
            collapsed.setTextViewText(R.id.text_update, "Last chance to win 150 gems. Just 2 hours left.");
        } else if (id == 4) {
            expanded.setTextViewText(R.id.text_update, "Do you want one more day to finish it.\nThis is your last chance.");
            // The collapsed text omits the newline because that view shows a single line.
            collapsed.setTextViewText(R.id.text_update, "Do you want one more day to finish it.This is your last chance.");
        } else if (id == 5) {
            expanded.setTextViewText(R.id.text_update, "Sorry, you lost 20 gems for not finishing the milestone challenge in 4 days.");
            collapsed.setTextViewText(R.id.text_update, "Sorry, you lost 20 gems for not finishing the milestone challenge in 4 days.");
        }

        // Create an explicit intent for an Activity in your app
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Using the id as the request code keeps one PendingIntent per milestone, and
        // FLAG_CANCEL_CURRENT replaces an earlier one for the same id. FLAG_IMMUTABLE is added
        // only from API 23, where it exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(context);
        NotificationCompat.Builder builder = null;
        builder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.logo);
        builder.setAutoCancel(true);
        builder.setCustomContentView(collapsed);
        builder.setContentIntent(pendingIntent);
        builder.setCategory("alarm");
        // A priority of 1 equals NotificationCompat.PRIORITY_HIGH.
        builder.setPriority(1);

        Notification notif = builder.build();
        // The flags are ORed in, so any defaults already set by the builder are kept.
        notif.defaults = notif.defaults | Notification.DEFAULT_SOUND;
        notif.defaults = notif.defaults | Notification.DEFAULT_VIBRATE;
        // The expanded layout is attached only from API 16 and only when the device name contains
        // neither of the two listed substrings. Otherwise only the collapsed view is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                !getDeviceName().contains("Xperia") && !getDeviceName().contains("Sony"))
            notif.bigContentView = expanded;

        // Posting with the same id again replaces the shown notification rather than adding
        // another.
        notificationManager.notify(id, notif);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, which matches no branch below, so nothing is posted.
        int id = intent.getIntExtra("id", 0);
        Log.d("GetLastOpenTime", "OUTSIDE: " + id + "  min " + TimeUtils.minutesSinceLaunch());
        Log.d("GetLastOpenTime", "getMileStoneStatus: " + App.getPrefManager().getMileStoneStatus());
        if (App.getPrefManager().getMileStoneStatus()) {
            // Every id requires at least 10 minutes since the app was last opened. An app opened
            // recently suppresses the reminder.
            if (id == 1 && TimeUtils.minutesSinceLaunch() >= 10) {
                showMilestoneNotification(context, id);
            } else if (id == 2 && TimeUtils.minutesSinceLaunch() >= 10) {
                showMilestoneNotification(context, id);
            } else if (id == 3 && TimeUtils.minutesSinceLaunch() >= 10) {
                showMilestoneNotification(context, id);
            } else if (id == 4 && TimeUtils.minutesSinceLaunch() >= 10) {
                showMilestoneNotification(context, id);
            } else if (id == 5 && TimeUtils.minutesSinceLaunch() >= 10) {
                showMilestoneNotification(context, id);
            }
        }
    }


}
