/*
 * Shows a one-time dialog offering a three-day challenge, records whether the user accepts or
 * skips it, and later grants gems for finishing. schedulePopup posts showPopup half a second
 * later. The dialog's buttons route to onSkipClicked or onAcceptClicked; both dismiss it and log
 * analytics, and accept also stores a start time and creates five challenge items. The window
 * check and the gem amount both use whole days since first launch, read from preferences. Each
 * Realm query opens and closes its own instance.
 */
package app.milestone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory;
import com.aldario.galvotro.utils.LeaderboardUtils;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.TimeUtils;
import com.aldario.galvotro.utils.user.AnalyticsTracker;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import milestone.Record;
import app.progress.ProgressRepository;

import analytics.MilestoneAnalytics;

import challenge.ChallengeItemCreator;

public class MilestonePopup {

    /**
     * Reveals the full rules text and hides the link that opened it.
     */
    private static void showRulesView(TextView showRules, TextView rules, View view){
        showRules.setVisibility(View.GONE);
        rules.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the shown flag but not the accepted flag, dismisses the dialog, then logs the skip to
     * both analytics sinks.
     */
    private static void onSkipClicked(AlertDialog dialog, Context context, View view){
        App.getPrefManager().setMilestoneShown(true);
        dialog.dismiss();
        AnalyticsTracker.logMilestoneCancel();
        MilestoneAnalytics.logMilestoneSkipped(FirebaseAnalytics.getInstance(context));
    }

    /**
     * Stores acceptance and the current epoch milliseconds as the start time, then creates
     * challenge items 1 through 5 in order before showing the toast and logging.
     */
    private static void onAcceptClicked(AlertDialog dialog, Context context, View view){
        dialog.dismiss();
        App.getPrefManager().setMilestoneAccepted(true);
        App.getPrefManager().setMilestoneStartTime(new Date().getTime());
        new ChallengeItemCreator().create(context, 1);
        new ChallengeItemCreator().create(context, 2);
        new ChallengeItemCreator().create(context, 3);
        new ChallengeItemCreator().create(context, 4);
        new ChallengeItemCreator().create(context, 5);
        Toast.makeText(context, "Challenge Accepted", Toast.LENGTH_SHORT).show();
        AnalyticsTracker.logMilestoneParticipant();
        MilestoneAnalytics.logMilestoneAccepted(FirebaseAnalytics.getInstance(context));
    }

    private void showPopup(Context context) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
// Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup_milestone, null);
        builder.setView(customView);
        TextView msg = customView.findViewById(R.id.milestone_msg);
        // The HTML markup shows the duration and reward in bold blue.
        msg.setText(Html.fromHtml("Finish the basic concepts in <b><font color=\"#078ef9\">" +
                "3 days" + "</font></b> and win <b><font color=\"#078ef9\">" +
                "100 gems" + "</font></b>."));
        TextView rules = customView.findViewById(R.id.rules);
        // The deadline is computed when the dialog is built, so it names the weekday three days
        // after the popup opens.
        rules.setText(Html.fromHtml("Rules: <br\\/>1. Finish in 3 days (by <b><font color=\"#078ef9\">" + "" +
                getDeadlineDayName() + "" + "</font></b>).<br\\/>" +
                "<br\\/>2. Spend 10 minutes every day or finish all in one day.<br\\/>" +
                "<br\\/>3. You will win 100 gems after finishing Basic Concepts in 3 days.<br\\/>" +
                "<br\\/>4. If you don't finish it in 3 days you will lose 20 gems."));

        TextView showRulesView = customView.findViewById(R.id.showrules);
        showRulesView.setOnClickListener(v -> {
            showRulesView(showRulesView,rules,v);
        });

        AlertDialog dialog = builder.create();
        // The transparent window background replaces the default dialog background, so the
        // inflated layout is drawn on its own; it is set on the created dialog before show().
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Listeners are attached after create() because each handler needs the dialog instance to
        // dismiss it.
        customView.findViewById(R.id.skip).setOnClickListener(v -> {
            onSkipClicked(dialog,context,v);
        });

        customView.findViewById(R.id.absolutely).setOnClickListener(v -> {
            onAcceptClicked(dialog,context,v);
        });
    }

    /**
     * Leaves accepted false and shown true, the same preference state a skip produces, but without
     * logging a skip.
     */
    public void cancelMilestone(){
        Log.d("GetLastOpenTime", "CancelTheMileStone: ");
        App.getPrefManager().setMilestoneAccepted(false);
        App.getPrefManager().setMilestoneShown(true);
    }

    /**
     * Days 0 through 4 count as inside the window, so 4 returns true and 5 returns false.
     */
    public boolean isWithinMilestoneWindow() {
        int firstLaunchDays = TimeUtils.daysSince(App.getPrefManager().getFirstLaunchTime());
        return firstLaunchDays <= 4;
    }

    public int getDaysElapsed() {
        return TimeUtils.daysSince(App.getPrefManager().getFirstLaunchTime());
    }

    /**
     * Adds three calendar days to now and formats the weekday in the default locale, so a Monday
     * gives Thursday.
     */
    public String getDeadlineDayName(){
        DateFormat dayNameFormat = new SimpleDateFormat("EEEE");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 3);
        Date deadlineDate = calendar.getTime();
        return dayNameFormat.format(deadlineDate);
    }

    /**
     * True when a Record has this pid, listid 0 and status false; the finally block closes the
     * Realm even if the query throws.
     */
    public boolean hasPendingItem(int itemId){
        Realm realm = null;
        boolean result = false;
        try {
            realm = Realm.getDefaultInstance();
            Record rs = realm.where(Record.class).equalTo("pid", itemId).equalTo("listid", 0).equalTo("status", Boolean.FALSE).findFirst();
            result = rs != null;
        } finally {
            if(realm != null){
                realm.close();
            }
        }
        return result;
    }

    /**
     * Runs the same query for listid 1003, but returns true only when lesson 1003 is also
     * completed and a matching record exists.
     */
    public boolean hasPendingChallengeItem(int itemId) {
        Realm realm = null;
        boolean result = false;
        try {
            realm = Realm.getDefaultInstance();
            Record rs = realm.where(Record.class).equalTo("pid", itemId).equalTo("listid", 1003).equalTo("status", Boolean.FALSE).findFirst();
            boolean complete = new ProgressRepository().isLessonCompleted(1003);
            result = complete && rs != null;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return result;
    }

    public void schedulePopup(Context context) {
        // A no-argument Handler binds to the calling thread's Looper, so this must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> showPopup(context), 500);
    }

    /**
     * Grants 100 gems if 3 or fewer days have passed since first launch and 75 otherwise, so day 3
     * gives 100 and day 4 gives 75.
     */
    public void awardMilestoneGems(GemHistoryDao dao, PrefManager prefManager){
        int gems = 75;
        if (getDaysElapsed() <= 3){
            gems = 100;
        }
        new ProgressRepository().saveScoreAndSync(gems);
        // The leaderboard entry records the same gem count with the user id and the current time.
        LeaderboardUtils.Companion.addGlobally(dao, new LeaderboardGemHistory(null,
                gems,
                false,prefManager.getUserId(),
                System.currentTimeMillis()));
        AnalyticsTracker.logMilestoneCompleted();
        MilestoneAnalytics.logMilestoneCompleted(FirebaseAnalytics.getInstance(App.appContext));
        // Resets the milestone flags only after the gems and analytics have been recorded.
        cancelMilestone();
    }
}
