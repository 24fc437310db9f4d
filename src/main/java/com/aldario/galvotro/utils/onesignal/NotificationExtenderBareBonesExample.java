/*
 * Handles each incoming OneSignal push: onNotificationProcessing may store it in the default Realm
 * through saveNotification, then reads the payload's custom JSON to grant a friend premium, count
 * referrals and decide whether the default display is suppressed. Suppression uses
 * isWithinTimeRange against a window built from stored start and end hour and minute preferences,
 * and formatDate renders the premium time shown in the notification text. The class keeps no
 * fields; all shared state lives in App.getPref() and Realm.
 */
package com.aldario.galvotro.utils.OneSignal;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.realm.NotificationModel;
import com.aldario.galvotro.utils.Notificaiton.FrndPremiumBroadCastReceiver;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

import d.j.a.a.a.a_2;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

/**
 * This example showcases the typical things developers may choose to implement on
 * NotificationExtenderService.
 */
public class NotificationExtenderBareBonesExample extends NotificationExtenderService {
    // Stores the received notification in the database
    static void saveNotification(String title, String body, JSONObject customJSON, Realm realm) {
        // Each call gets a fresh random id and the current time, so a repeated push is stored as a
        // separate row.
        NotificationModel notificationModel = new NotificationModel(UUID.randomUUID().toString(), title, body, new Date());
        // A missing key leaves an empty string rather than null, and a null customJSON leaves
        // type, icon and uid unset.
        if (customJSON != null) {
            String type = customJSON.optString("type", "");
            String icon = customJSON.optString("icon", "");
            String userId = customJSON.optString("userId", "");
            notificationModel.setType(type);
            notificationModel.setIcon(icon);
            notificationModel.setUid(userId);
        }
        realm.a(notificationModel);
    }

    /**
     * Start is inclusive and end exclusive, e.g. 22:00:00 to 06:00:00 with 01:30:00 returns true.
     * Equal start and end give an empty range, so the result is then always false.
     */
    public static boolean isWithinTimeRange(final String test_start_time, final String test_end_time, String test_check_start_time) {
        final String reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$"; // For validation of the time string
        // Check if all the time strings passed are really time strings
        if (test_start_time.matches(reg) && test_end_time.matches(reg) && test_check_start_time.matches(reg)) {
            final String pattern = "HH:mm:ss";
            Date start;
            Date end;
            Date check_start;
            try {
                start = new SimpleDateFormat(pattern).parse(test_start_time);
                end = new SimpleDateFormat(pattern).parse(test_end_time);
                check_start = new SimpleDateFormat(pattern).parse(test_check_start_time);
            } catch (final ParseException pe) {
                pe.printStackTrace();
                return false;
            }
            Calendar cStart = Calendar.getInstance();
            cStart.setTime(start);
            Calendar cCheck = Calendar.getInstance();
            cCheck.setTime(check_start);
            Calendar cEnd = Calendar.getInstance();
            cEnd.setTime(end);
            // Plain string comparison orders times correctly only because the regex forced
            // fixed-width zero-padded fields. In the example, end moves to the next day at 06:00,
            // and 01:30 is before 22:00, so it also moves forward and lands inside the range.
            if (test_end_time.compareTo(test_start_time) < 0) {
                // The end time is before the start time, so the range crosses midnight
                cEnd.add(Calendar.DATE, 1);
                if (cCheck.before(cStart)) {
                    cCheck.add(Calendar.DATE, 1);
                }
            }
            final java.util.Date actualCheckDate = cCheck.getTime();
            return (actualCheckDate.after(cStart.getTime()) || actualCheckDate.compareTo(cStart.getTime()) == 0) && actualCheckDate.before(cEnd.getTime());
        } else {
            return false;
        }
    }

    /**
     * Returns an empty string when sdate does not match the pattern, so callers may get blank
     * text.
     */
    public String formatDate(String sdate) {
        String d = "";
        try {
            // parse the UTC datestamp and print it in the local time zone
            final DateFormat mLocalDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm yyyy", Locale.ENGLISH);
            // The input is read as UTC, then the same formatter prints it in the device zone,
            // shifting the wall-clock time by the local offset.
            mLocalDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = mLocalDateFormat.parse(sdate);
            mLocalDateFormat.setTimeZone(TimeZone.getDefault());
            d = mLocalDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("OneSignalExample", "error: " + e.getMessage());
        }
        return d;
    }

    /**
     * Called when a notification is received.
     *
     * @param receivedResult information about a current or previously received push.
     * @return whether the notification was handled here.
     */
    @Override
    protected boolean onNotificationProcessing(final OSNotificationReceivedResult receivedResult) {
        final OSNotificationPayload data = receivedResult.payload;
        JSONObject customJSON = data.additionalData;
        String title = data.d;
        String body = data.e;
        final OSNotificationReceivedResult notification = receivedResult;
        // The push is written to Realm only when notification.a is false.
        if (!notification.a) {
            Realm mRealm = null;
            try {
                mRealm = Realm.getDefaultInstance();
                // The lambda runs saveNotification with the realm it is given. The finally block
                // closes the instance even if that write throws.
                mRealm.a(realm -> saveNotification(title, body, customJSON, realm));
            } finally {
                if (mRealm != null) {
                    mRealm.close();
                }
            }
        }
        if (customJSON != null) {
            Log.i("REFF", "value: " + customJSON);
            // The value comes from the "silent" key despite the variable name, and it is also the
            // final return value.
            boolean isSound = customJSON.optBoolean("silent", false);
            String date = customJSON.optString("time", null);
            final String type = customJSON.optString("type", "");
            // A "follow" push skips both the premium grant and the referral branch, but still goes
            // through the disabled and time-window checks below.
            if (!type.equals("follow")) {
                // Premium is granted only when "silent" is true and a "time" string is present.
                if (isSound && date != null) {
                    Log.i("REFF", "open: " + true);
                    showPremiumNotification(date);
                }
                boolean isReff = customJSON.optBoolean("reff", false);
                // A referral push bumps the stored count and returns true right away, so the
                // time-window check is never reached.
                if (isReff) {
                    App.getPref().setReferralCount(App.getPref().getReferralCount() + 1);
                    return isReff;
                }
            }
            if (App.getPref().isNotificationDisabled()) {
                return true;
            } else {
                // Zero-padding is needed for the regex and string comparison in isWithinTimeRange,
                // e.g. hour 9 and minute 5 give "09:05:00". Seconds are always zero.
                String time = String.format("%02d:%02d:%02d", App.getPref().getNotificationStartHour(), App.getPref().getNotificationStartMinute(), 00);
                String time_end = String.format("%02d:%02d:%02d", App.getPref().getNotificationEndHour(), App.getPref().getNotificationEndMinute(), 0);
                String check_time = a_2.a(new Date(System.currentTimeMillis()));
                boolean withinTimeRange = isWithinTimeRange(time, time_end, check_time);
                // Outside the window, true is returned so the push counts as handled here and is
                // not shown by the default display.
                if (!withinTimeRange) {
                    return true;
                }
            }
            return isSound;
        } else return customJSON != null;
    }

    /**
     * Besides posting the notification, this overwrites the premium preferences and sets the
     * referral count to exactly 3. The time string feeds formatDate, so an unparsable value leaves
     * a gap in the message.
     */
    public void showPremiumNotification(String time) {
        App.getPref().setPremiumTime(time);
        App.getPref().setPremium(true);
        App.getPref().setReferralCount(3);
        App.getPref().setPremiumType("friend");
        // A fixed id means a later premium push replaces the earlier notification instead of
        // stacking. The id is passed to the receiver as an extra.
        int notificationId = 101;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(App.context);
        Intent intent = new Intent(App.context, FrndPremiumBroadCastReceiver.class);
        intent.putExtra("notificationId", notificationId);
        // The same broadcast intent serves both a tap on the notification and the "OK" action.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(App.context, 0, intent, 0);
        Bitmap defaultSoundBitmap = BitmapFactory.decodeResource(App.context.getResources(), R.drawable.premiumicon);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(App.context, "CHANNEL_ID").f(R.drawable.logo).setLargeIcon(defaultSoundBitmap).b((CharSequence) "Premium Club").a((CharSequence) (getResources().getString(R.string.premiummsg1) + " " + formatDate(time) + getResources().getString(R.string.premiummsg1_2))).setStyle(new NotificationCompat.BigTextStyle().a(getResources().getString(R.string.premiummsg1) + " " + formatDate(time) + getResources().getString(R.string.premiummsg1_2)).b("Premium Club")).e(1).a("msg").a(true).e(true).a(pendingIntent).addAction(R.drawable.logo, "OK", pendingIntent);
        final int defaults = Notification.DEFAULT_SOUND;
        Notification mNotification = mBuilder.build();
        // The sound and vibrate defaults are OR-ed onto the built notification, keeping whatever
        // defaults the builder already set.
        mNotification.defaults |= defaults;
        mNotification.defaults |= Notification.DEFAULT_VIBRATE;
        notificationManager.notify(notificationId, mNotification);
    }
}
