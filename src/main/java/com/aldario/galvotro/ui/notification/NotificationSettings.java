/*
 * Shows the notification preferences as switches, two spinners and a time-range label, and writes
 * each change back to the app's preference store. Every control handler follows the same order: it
 * stores its one preference first, then calls saveSettings. saveSettings rebuilds the complete set
 * from the stored preferences rather than from the widgets, and pushes it to the signed-in user's
 * "notifysettings" node in Firebase. The time range is picked in a dialog whose onTimeSet callback
 * stores all four values, refreshes the label and saves. When there is no auth object or no
 * network, changes stay local only.
 */
package com.aldario.galvotro.ui.notification;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.borax12.materialdaterangepicker.time.RadialPickerLayout;
import com.borax12.materialdaterangepicker.time.TimePickerDialog;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.aldario.galvotro.App;
import com.aldario.galvotro.R;

import analytics.AnalyticsUtils;
import firebase.client.FirebaseClient;
import network.NetworkUtils;

import java.util.WeakHashMap;

import timber.log.Timber;

public class NotificationSettings extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    private Toolbar toolbar;
    /**
     * Assigned to this activity in onCreate and used by the Toast and analytics calls in the
     * callbacks.
     */
    Context context;
    private SwitchCompat notificationSwitch;
    private Spinner forumLevelSpinner;
    /**
     * Starts false; the forum spinner's first onItemSelected call only flips it to true, so
     * restoring the stored selection does not write or save anything.
     */
    private boolean forumSpinnerReady;
    /**
     * Does the same for the daily goal spinner as forumSpinnerReady does for the forum spinner.
     */
    private boolean dailyGoalSpinnerReady;
    private SwitchCompat mentionSwitch;
    private SwitchCompat newReleaseSwitch;
    private Spinner dailyGoalSpinner;
    private TextView timeRangeText;
    private SwitchCompat remindMeSwitch;

    /**
     * Zero-pads each of the four stored values to two digits, for example start 9:05 and end 22:30
     * give "09:05 - 22:30". The label and the "betweentime" value sent to Firebase both come from
     * here, so they always match.
     */
    private String formatTimeRange() {
        int startHour = App.getPrefManager().getNotifyStartHour();
        int startMin = App.getPrefManager().getNotifyStartMinute();
        int endHour = App.getPrefManager().getNotifyEndHour();
        int endMin = App.getPrefManager().getNotifyEndMinute();

        // Values of 10 or more are concatenated unchanged; only single digits get a leading "0".
        String startHourS = startHour < 10 ? ("0" + startHour) : ("" + startHour);
        String startMinS = startMin < 10 ? ("0" + startMin) : ("" + startMin);
        String endHourS = endHour < 10 ? ("0" + endHour) : ("" + endHour);
        String endMinS = endMin < 10 ? ("0" + endMin) : ("" + endMin);

        return startHourS + ":" + startMinS + " - " + endHourS + ":" + endMinS;
    }

    private void init() {
        toolbar = findViewById(R.id.main_app_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Notification");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        notificationSwitch = findViewById(R.id.notificationSwitch);
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire a save.
        notificationSwitch.setChecked(App.getPrefManager().isNotificationSwitchOn());
        notificationSwitch.setOnCheckedChangeListener(this::onNotificationSwitchChanged);

        //forum spinner
        forumLevelSpinner = findViewById(R.id.forumNotificationLevelSpinner);
        // The selection is restored before the listener exists; the first callback the listener
        // later receives is swallowed by forumSpinnerReady.
        forumLevelSpinner.setSelection(App.getPrefManager().getForumNotificationLevel());
        forumLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int newPosition, long id) {
                //avoid first fire
                if (!forumSpinnerReady) {
                    forumSpinnerReady = true;
                    return;
                }
                // Stores the raw list position, so the order of the spinner's entries defines what
                // each stored level means.
                App.getPrefManager().setForumNotificationLevel(forumLevelSpinner.getSelectedItemPosition());
                saveSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // mention switch
        mentionSwitch = findViewById(R.id.mentionNotificationSwitch);
        mentionSwitch.setChecked(App.getPrefManager().isMentionNotificationOn());
        mentionSwitch.setOnCheckedChangeListener(this::onMentionSwitchChanged);

        // Tapping the whole row, not just the label, opens the range picker.
        findViewById(R.id.notificationBetween).setOnClickListener(this::onTimeRangeClick);
        timeRangeText = findViewById(R.id.timeRangeText);
        timeRangeText.setText(formatTimeRange());

        newReleaseSwitch = findViewById(R.id.newReleaseNotificationSwitch);
        newReleaseSwitch.setChecked(App.getPrefManager().isNewReleaseNotificationOn());
        newReleaseSwitch.setOnCheckedChangeListener(this::onNewReleaseSwitchChanged);

        // daily goal spinner
        dailyGoalSpinner = findViewById(R.id.dailyLearningGoalSpinner);
        // Restores by position in the same way as the forum spinner, and the first callback is
        // absorbed by dailyGoalSpinnerReady.
        dailyGoalSpinner.setSelection(App.getPrefManager().getDailyLearningGoal());
        dailyGoalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int newPosition, long id) {
                //avoid first fire
                if (!dailyGoalSpinnerReady) {
                    dailyGoalSpinnerReady = true;
                    return;
                }
                App.getPrefManager().setDailyLearningGoal(dailyGoalSpinner.getSelectedItemPosition());
                saveSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        remindMeSwitch = findViewById(R.id.remindMeNotificationSwitch);
        remindMeSwitch.setChecked(App.getPrefManager().isRemindMeOn());
        remindMeSwitch.setOnCheckedChangeListener(this::onRemindMeSwitchChanged);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.bottomBarBackgroundColor, null));
        setContentView(R.layout.activity_notification_settings);
        // Must be set before any callback can run, because the Toast and analytics calls read it.
        context = this;
        init();

    }


    /**
     * Unlike the other switches, this handler also logs the new state to Firebase Analytics, after
     * the save has been started.
     */
    private void onNotificationSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        App.getPrefManager().setNotificationSwitchOn(isChecked);
        saveSettings();
        AnalyticsUtils.logNotificationSwitch(FirebaseAnalytics.getInstance(context), isChecked);
    }

    private void onMentionSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        App.getPrefManager().setMentionNotificationOn(isChecked);
        saveSettings();
    }

    private void onTimeRangeClick(View view) {
        // The dialog is seeded with the stored start and end times, and this activity is its
        // listener, so the result arrives in onTimeSet.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, App.getPrefManager().getNotifyStartHour(), App.getPrefManager().getNotifyStartMinute(), false, App.getPrefManager().getNotifyEndHour(), App.getPrefManager().getNotifyEndMinute());
        timePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    private void onNewReleaseSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        App.getPrefManager().setNewReleaseNotificationOn(isChecked);
        saveSettings();
    }

    private void onRemindMeSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        App.getPrefManager().setRemindMeOn(isChecked);
        saveSettings();
    }


    /**
     * The task is not inspected; the toast is shown whenever the write completes.
     */
    private void onSettingsSaved(Task task) {
        Toast.makeText(context, "Setting saved!", Toast.LENGTH_LONG).show();
    }

    /**
     * Remote saving needs both a non-null auth object and a connection; otherwise it does nothing,
     * and the change exists only in local preferences until a later save succeeds.
     */
    private void saveSettings() {
        if (FirebaseClient.getInstance().getAuth() != null && NetworkUtils.isConnected()) {
            // Every field is re-read from preferences, so the caller must store its change before
            // calling this method.
            WeakHashMap<String, Object> settings = new WeakHashMap<>();
            settings.put("forumlevel", App.getPrefManager().getForumNotificationLevel());
            settings.put("mention_notification", App.getPrefManager().isMentionNotificationOn());

            settings.put("learning_goal", App.getPrefManager().getDailyLearningGoal());
            settings.put("turnoff", App.getPrefManager().isNotificationSwitchOn());
            settings.put("newrelease", App.getPrefManager().isNewReleaseNotificationOn());

            settings.put("remindme", App.getPrefManager().isRemindMeOn());

            settings.put("betweentime", formatTimeRange());

            // setValue replaces the whole users/<uid>/notifysettings node, which is why all seven
            // fields are sent every time, not just the one that changed.
            FirebaseClient.getInstance().getUsersReference().child(FirebaseClient.getInstance().getAuth().getUid())
                    .child("notifysettings")
                    .setValue(settings)
                    .addOnCompleteListener(this::onSettingsSaved);
        }
    }

    /**
     * The range callback from the picker dialog opened in onTimeRangeClick.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd) {
        String hourString = hourOfDay < 10 ? ("0" + hourOfDay) : ("" + hourOfDay);
        String minuteString = minute < 10 ? ("0" + minute) : ("" + minute);
        String hourStringEnd = hourOfDayEnd < 10 ? ("0" + hourOfDayEnd) : ("" + hourOfDayEnd);
        String minuteStringEnd = minuteEnd < 10 ? ("0" + minuteEnd) : ("" + minuteEnd);
        // This string is only logged. Stored values and the label use formatTimeRange, for example
        // "09:05 - 22:30" instead of "From - 09h05 To - 22h30".
        String time = "You picked the following time: From - " + hourString + "h" + minuteString + " To - " + hourStringEnd + "h" + minuteStringEnd;

        // The preferences must be written before formatTimeRange and saveSettings, because both
        // read them back from the store.
        App.getPrefManager().setNotifyStartHour(hourOfDay);
        App.getPrefManager().setNotifyStartMinute(minute);

        App.getPrefManager().setNotifyEndHour(hourOfDayEnd);
        App.getPrefManager().setNotifyEndMinute(minuteEnd);

        timeRangeText.setText(formatTimeRange());
        Timber.e(time);

        saveSettings();
    }
}
