/*
 * Builds the app's settings screen and handles every action on it. init looks up the views, fills
 * the switches and the language spinner from PrefManager, and wires each row to a handler. Most
 * handlers log an EventLogger event with a timestamp payload, then open an activity, a custom tab,
 * an email chooser or a dialog. Three longer flows talk to Firebase: redeeming a classroom access
 * code, resetting all progress (which ends by restarting the process), and signing out.
 * Translations are fetched with Retrofit and stored through the injected repository. onResume
 * recomputes the sign-in label and the premium rows, because other screens can change the user or
 * the premium flag.
 */
package com.aldario.galvotro.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import analytics.EventLogger;
import analytics.SettingsEvent;

import firebase.client.FirebaseClient;
import firebase.client.FirestoreClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.aldario.galvotro.App;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.model.UsageQuota;
import com.aldario.galvotro.model.translation.Translation;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.ui.activity.contributorpage.ui.ContributorActivity;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.ui.activity.others.About_Us;
import com.aldario.galvotro.ui.activity.others.SurveyActivity;
import com.aldario.galvotro.ui.activity.others.Volunteer;
import com.aldario.galvotro.ui.activity.calvevex.ui.CalveVexActivity;
import com.aldario.galvotro.ui.notification.NotificationSettings;
import com.aldario.galvotro.utils.ContextUtils;
import com.aldario.galvotro.utils.PrefManager;
import com.onesignal.OneSignal;

import kotlin.Unit;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.inject.Inject;

import app.data.model.ScoreEntry;

import network.ApiClient;
import network.NetworkUtils;
import network.TranslationService;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.progress.ProgressRepository;

import resources.DrawableLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Activity whose fields are filled by init after setContentView; every handler below assumes those
 * view fields are set.
 */
public class Settings extends HiltBaseActivity {

    /**
     * Injected, but init reassigns it to App.getPrefManager(), so later reads use that instance;
     * several methods also call App.getPrefManager() directly.
     */
    @Inject PrefManager prefManager;
    /**
     * Holds this activity; onCreate sets it before init because init builds the ProgressDialog
     * with it.
     */
    private Context context;
    private SwitchCompat nightSwitch, soundSwitch, voiceSwitch, shakeSwitch;

    private Toolbar toolbar;

    /**
     * One dialog shared by the translation fetch (showProgress) and the progress reset
     * (resetAllProgress); dismissProgress only closes it when it is showing.
     */
    private ProgressDialog progressDialog;
    /**
     * The sign-in row's label and icon, switched between the sign-in and sign-out forms by
     * updateSignInState and signOut.
     */
    private TextView signOutText;
    private ImageView signOutIcon;

    /**
     * Rows whose visibility follows sign-in and premium state; addPromoLayout gets a click handler
     * that does nothing, and translationLayout is only looked up.
     */
    private RelativeLayout becomePremiumLayout,addPromoLayout , groupAccessCodeLayout , translationLayout;

    private CardView premiumCard;
    private TextView premiumTypeTitle;
    @Inject GemHistoryDao gemHistoryDao;

    int counter = 0,secondCounter = 0;
    private boolean flagOne = false , flagTwo = false;

    /**
     * Stores each translation fetched in switchUniverseTranslation, and clears user and local data
     * during sign-out.
     */
    @Inject ProgressRepository translationRepo;

    /**
     * False until the spinner's first onItemSelected call, which Spinner makes for its initial
     * selection rather than for a user choice.
     */
    private boolean spinnerInitialized;
    /**
     * Indexed by spinner position: position 0 logs "eng" and position 1 logs "bn"; a spinner with
     * more entries would make get throw for positions above 1.
     */
    private List<String> languageCodes = Arrays.asList("eng","bn");

    /**
     * Only delegates, so back and the toolbar's up arrow both close the screen the default way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private Spinner translationSpinner;

    /**
     * The window flag and content view are set before init, because init calls findViewById and
     * needs the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.settings);
        // Colours the system navigation bar from a colour resource so it matches the screen's
        // bottom background.
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(this.getResources(), R.color.bottomBarBackgroundColor, null));

        // Must run before init, which passes context to the ProgressDialog constructor.
        this.context = this;
        this.init();
    }
    /**
     * Runs on first show and on every return, for example from Login or PremiumPage.
     * updatePremiumStatus runs last, so its choice decides the access-code row's final visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateSignInState();
        updatePremiumVisibility();
        updatePremiumStatus();
    }

    /**
     * Order matters for each switch: setChecked runs before the listener is attached, so restoring
     * the stored value neither logs an event nor writes the preference again.
     */
    private void init() {

        premiumCard = findViewById(R.id.premimumcard);
        // From here on, the field refers to the App-wide PrefManager rather than the injected one.
        prefManager = App.getPrefManager();
        toolbar = findViewById(R.id.main_app_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nightSwitch = findViewById(R.id.nightSwitch);
        // The switch shows the mode in force: App and the splash force night mode at each start,
        // whatever the stored setting says.
        nightSwitch.setChecked(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        nightSwitch.setOnCheckedChangeListener(this::onDarkModeToggled);

        soundSwitch  = findViewById(R.id.soundswitch);
        // The stored sound flag drives the initial state; onSoundToggled keeps the preference in
        // step afterwards.
        soundSwitch.setChecked(prefManager.isSoundEnabled());
        soundSwitch.setOnCheckedChangeListener(this::onSoundToggled);

        voiceSwitch  = findViewById(R.id.voiceswitch);
        voiceSwitch.setChecked(prefManager.isVoiceNavigationEnabled());
        voiceSwitch.setOnCheckedChangeListener(this::onVoiceToggled);

        shakeSwitch = findViewById(R.id.shakeSwitch);
        shakeSwitch.setChecked(prefManager.isShakeToFeedbackEnabled());
        shakeSwitch.setOnCheckedChangeListener(this::onShakeToggled);

        // Opens NotificationSettings through onNotificationClicked, which logs an event without a
        // payload.
        findViewById(R.id.notification).setOnClickListener(this::onNotificationClicked);
        becomePremiumLayout = findViewById(R.id.becomepremiumlearner);
        groupAccessCodeLayout = findViewById(R.id.groupAccessCode);
        premiumTypeTitle = findViewById(R.id.premiumTypeTitle);

        // Created once and reused; its title and message are set by whoever shows it.
        progressDialog = new ProgressDialog(context);

        signOutText = findViewById(R.id.signouttext);
        signOutIcon = findViewById(R.id.signoutimg);

        addPromoLayout = findViewById(R.id.addpromo);

        translationLayout = findViewById(R.id.translation);

        translationSpinner = findViewById(R.id.translationSpinner);
        // Maps the stored language to a spinner position: a stored 3 selects position 1, and any
        // other stored value, for example 0, selects position 0. The same expression is used
        // whenever a failed switch restores the spinner.
        translationSpinner.setSelection(prefManager.getTranslationLanguage() == 3 ? 1 : 0);
        // Handles only user choices; the stored value is updated here for English, and for the
        // translated language only after a successful fetch.
        translationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@NonNull AdapterView<?> parent, @NonNull View v, int position, long selectedId) {
                // Skips the automatic first callback so opening the screen neither logs an event
                // nor starts a download.
                if (!spinnerInitialized) {
                    spinnerInitialized = true;
                } else {
                    // Payload for the LANGUAGE event, for example position 1 gives {"timestamp":
                    // now, "language": "bn"}; a JSON error is logged and the event still goes out
                    // with whatever was added.
                    JSONObject translationDetails = new JSONObject();
                    try {
                        translationDetails.put("timestamp", System.currentTimeMillis())
                                .put("language", languageCodes.get(position));
                    } catch (JSONException e) {
                        Timber.d(e);
                    }
                    EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.LANGUAGE, translationDetails);
                    // Position 1 fetches only when the stored language is not already 3, so
                    // picking it again does nothing. Position 0 stores 0 directly with no network
                    // use. The value 3 is written later, by switchUniverseTranslation, and only
                    // when the server returns translations.
                    if (position == 1 && prefManager.getTranslationLanguage() != 3) {
                        //switch to bangla
                        switchUniverseTranslation(languageCodes.get(position));
                    } else if (position == 0) {
                        //switch to english
                        prefManager.setTranslationLanguage(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(@NonNull AdapterView<?> parent) {
                //The function is here because it's needed to perform nothing when nothing is selected
            }
        });

        // Each row is wired to a method reference; most of those log an event before acting.
        findViewById(R.id.rateus).setOnClickListener(this::onRateUsClicked);
        findViewById(R.id.privacy).setOnClickListener(this::openPrivacyPolicy);
        findViewById(R.id.termsOfUse).setOnClickListener(this::openTermsOfUse);
        findViewById(R.id.credits).setOnClickListener(this::openCredits);
        findViewById(R.id.calveVex).setOnClickListener(this::openCalveVex);
        findViewById(R.id.sharethisapp).setOnClickListener(this::onShareClicked);
        findViewById(R.id.feedback).setOnClickListener(this::onFeedbackClicked);
        findViewById(R.id.feedbackQuestions).setOnClickListener(this::onFeedbackQuestionsClicked);
        findViewById(R.id.aboutus).setOnClickListener(this::onAboutUsClicked);
        findViewById(R.id.community).setOnClickListener(this::onCommunityClicked);
        findViewById(R.id.resetprogress).setOnClickListener(this::onResetProgressClicked);
        findViewById(R.id.signout).setOnClickListener(this::onSignOutClicked);
        // Tapping the row checks the premium flag first, so premium users get a toast instead of
        // the purchase page.
        becomePremiumLayout.setOnClickListener(this::onBecomePremiumClicked);

        groupAccessCodeLayout.setOnClickListener(this::onGroupAccessCodeClicked);
        findViewById(R.id.req_fe).setOnClickListener(this::onRequestFeatureClicked);
        findViewById(R.id.volunteer).setOnClickListener(this::onVolunteerClicked);

        // Gives the promo row a click handler that consumes taps without doing anything.
        addPromoLayout.setOnClickListener(this::ignoreClick);
    }

    /**
     * Logs SOUND only when the new state differs from the stored one, then always writes the
     * preference; the shake, voice and dark-mode handlers follow the same pattern.
     */
    private void onSoundToggled(
            final CompoundButton buttonView, final boolean isChecked) {
        // Comparing with the stored value keeps a state that is set again unchanged from being
        // logged twice.
        if (this.prefManager.isSoundEnabled() != isChecked) {
            JSONObject soundDetails = new JSONObject();
            try {
                soundDetails.put("timestamp", System.currentTimeMillis())
                        .put("state", isChecked);
            } catch (JSONException e) {
                System.err.println("Invalid JSON");
                e.printStackTrace();
            }
            EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.SOUND, soundDetails);
        }
        this.prefManager.setSoundEnabled(isChecked);
    }

    /**
     * Logs SHARE_THIS_APP before shareApp opens the system share sheet.
     */
    private void onShareClicked(final View v) {
        JSONObject shareDetails = new JSONObject();
        try {
            shareDetails.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.SHARE_THIS_APP, shareDetails);
        this.shareApp();
    }

    /**
     * The event for this row is logged inside sendIssueReport, not here.
     */
    private void onFeedbackClicked(final View v) {
        this.sendIssueReport();
    }

    /**
     * The GIVE_US_FEEDBACK event is logged inside openFeedbackSurvey, before its network check, so
     * it is recorded even offline.
     */
    private void onFeedbackQuestionsClicked(final View v) {
        this.openFeedbackSurvey();
    }

    /**
     * The activity starts first and the event is logged afterwards; the order does not change what
     * the user sees.
     */
    private void onAboutUsClicked(final View v) {
        startActivity(new Intent(context, About_Us.class));
        JSONObject aboutUsDetails = new JSONObject();
        try {
            aboutUsDetails.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.ABOUT_PROGRAMMING_HERO, aboutUsDetails);
    }

    /**
     * Opens ContributorActivity and logs COMMUNITY with a timestamp.
     */
    private void onCommunityClicked(final View v) {
        startActivity(new Intent(context, ContributorActivity.class));
        JSONObject communityDetails = new JSONObject();
        try {
            communityDetails.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.COMMUNITY, communityDetails);
    }

    /**
     * Chooses the reset dialog by sign-in state. A signed-in user needs a network, because the
     * danger path also clears server-side rank data. A signed-out user gets the local-only warning
     * dialog, which never touches the network.
     */
    private void onResetProgressClicked(final View v) {
        JSONObject resetDetails = new JSONObject();
        try {
            resetDetails.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.RESET_ALL_MY_PROGRESS, resetDetails);
        // Only the signed-in branch checks connectivity; offline it shows a toast and opens no
        // dialog.
        if (FirebaseClient.getInstance().getCurrentUser() != null) {
            if (NetworkUtils.isConnected()) {
                this.showResetProgressDanger();
            } else {
                Toast.makeText(this.context, "No Internet Connection", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            this.showResetProgressWarning();
        }
    }

    private void onSignOutClicked(final View v) {
        this.confirmSignOut();
    }

    /**
     * Reads the premium flag at tap time; non-premium users are logged as BECOME_A_PREMIUM_LEARNER
     * and sent to PremiumPage.
     */
    private void onBecomePremiumClicked(final View v) {
        if (App.getPrefManager().isPremium()) {
            Toast.makeText(getApplicationContext(), "You Are A Premium User", Toast.LENGTH_LONG)
                    .show();
        } else {
            EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.BECOME_A_PREMIUM_LEARNER);
            startActivity(new Intent(context, PremiumPage.class));
        }
    }

    /**
     * showAccessCodeDialog itself returns without a dialog for premium users.
     */
    private void onGroupAccessCodeClicked(final View v) {
        showAccessCodeDialog();
    }

    /**
     * Logs REQUEST_A_FEATURE, then opens an email chooser with a prefilled subject and body.
     */
    private void onRequestFeatureClicked(final View v) {
        JSONObject requestFeatureDetails = new JSONObject();
        try {
            requestFeatureDetails.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.REQUEST_A_FEATURE, requestFeatureDetails);
        this.sendFeatureRequestEmail();
    }

    /**
     * Same pattern as onSoundToggled, for the voice-navigation preference and its VOICE_NAVIGATION
     * event.
     */
    private void onVoiceToggled(
            final CompoundButton buttonView, final boolean isChecked) {
        if (this.prefManager.isVoiceNavigationEnabled() != isChecked) {
            JSONObject voiceDetails = new JSONObject();
            try {
                voiceDetails.put("timestamp", System.currentTimeMillis())
                        .put("state", isChecked);
            } catch (JSONException e) {
                System.err.println("Invalid JSON");
                e.printStackTrace();
            }
            EventLogger.getSharedInstance()
                    .logSettingEvent(SettingsEvent.VOICE_NAVIGATION, voiceDetails);
        }
        this.prefManager.setVoiceNavigationEnabled(isChecked);
    }

    /**
     * Starts Volunteer first, then logs BECOME_A_VOLUNTEER with a timestamp.
     */
    private void onVolunteerClicked(final View v) {
        Intent intent = new Intent(this.context, Volunteer.class);
        startActivity(intent);
        JSONObject volunteerDetails = new JSONObject();
        try {
            volunteerDetails.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.BECOME_A_VOLUNTEER, volunteerDetails);
    }

    /**
     * Click target for addPromoLayout; the view argument is ignored.
     */
    @SuppressWarnings("unused")
    private void ignoreClick(final View v) {}

    /**
     * Same pattern as onSoundToggled, for the shake-to-feedback preference and its
     * SHAKE_TO_FEEDBACK event.
     */
    private void onShakeToggled(
            final CompoundButton buttonView, final boolean isChecked) {
        if (this.prefManager.isShakeToFeedbackEnabled() != isChecked) {
            JSONObject shakeDetails = new JSONObject();
            try {
                shakeDetails.put("timestamp", System.currentTimeMillis())
                        .put("state", isChecked);
            } catch (JSONException e) {
                System.err.println("Invalid JSON");
                e.printStackTrace();
            }
            EventLogger.getSharedInstance()
                    .logSettingEvent(SettingsEvent.SHAKE_TO_FEEDBACK, shakeDetails);
        }
        this.prefManager.setShakeToFeedbackEnabled(isChecked);
    }

    /**
     * Starts NotificationSettings and logs NOTIFICATION with no details object.
     */
    private void onNotificationClicked(final View v) {
        this.startActivity(new Intent(this, NotificationSettings.class));
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.NOTIFICATION);
    }

    /**
     * The review flow is asynchronous; this call returns before anything is shown.
     */
    private void onRateUsClicked(final View v) {
        this.requestAppReview();
    }

    /**
     * Logs PRIVACY_POLICY, then opens the policy page in a custom tab; openTermsOfUse and
     * openCredits differ only in event and address.
     */
    private void openPrivacyPolicy(final View v) {
        JSONObject timestamp = new JSONObject();
        try {
            timestamp.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.PRIVACY_POLICY, timestamp);
        this.openUrlInCustomTab("https://www.learnstudio.example/privacy.html");
    }

    private void openTermsOfUse(final View v) {
        JSONObject timestamp = new JSONObject();
        try {
            timestamp.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.TERMS_OF_USE, timestamp);
        this.openUrlInCustomTab("https://web.codewise.example/terms-of-service");
    }

    private void openCredits(final View v) {
        JSONObject timestamp = new JSONObject();
        try {
            timestamp.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.CREDITS, timestamp);
        this.openUrlInCustomTab("https://www.codewise.example/credits.html");
    }

    /**
     * Passes a "title" string and an integer "type" extra to CalveVexActivity, then logs
     * RELEASE_LOG after the launch.
     */
    private void openCalveVex(final View v) {
        Intent goToLogPage = new Intent(this.context, CalveVexActivity.class);
        goToLogPage.putExtra("title", "Release Log");
        goToLogPage.putExtra("type", 3);
        startActivity(goToLogPage);
        JSONObject timestamp = new JSONObject();
        try {
            timestamp.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.RELEASE_LOG, timestamp);
    }

    /**
     * Uses the Play in-app review API in two steps: requestReviewFlow fetches a ReviewInfo, and
     * onReviewInfoReceived launches the flow with it. Play decides whether a dialog actually
     * appears.
     */
    public void requestAppReview() {
        final ReviewManager manager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> this.onReviewInfoReceived(manager, task));
    }

    /**
     * Dialog for signed-out users. The typed text goes to onDeleteDataConfirmed, which wipes local
     * data only and restarts the app.
     */
    public void showResetProgressWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.AlertDialogDanger);

        builder.setTitle("Warning!").setMessage("Are you sure, you want to delete all the progress? Your progress will be lost and can not be recovered. \n\n If you are sure, please type DELETE (all uppercase) in the box below");

        // The layout is inflated with a null parent because the AlertDialog supplies the parent
        // when setView attaches it.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View promptsView = inflater.inflate(R.layout.delete_dialog, null);

        final EditText userInput = promptsView.findViewById(R.id.input);

        builder.setView(promptsView);

        // The EditText is captured so the click handler can read what was typed when DELETE is
        // pressed.
        builder.setPositiveButton("DELETE", (dialog, id) -> this.onDeleteDataConfirmed(userInput, dialog, id));

        // set negative button
        builder.setNegativeButton(android.R.string.cancel, (dialog, id) -> onDeleteDataCancelled(dialog, id));

        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    /**
     * Dialog for signed-in users. It differs from the warning dialog in its title, its icon and
     * its handler: onResetProgressConfirmed trims the input and also clears server-side rank data.
     */
    public void showResetProgressDanger() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.AlertDialogDanger);

        builder.setTitle("DANGER!").setMessage("Are you sure, you want to delete all the progress? Your progress will be lost and cannot be recovered. \n\n If you are sure, please type DELETE (all uppercase) in the box below.");

        @SuppressLint("InflateParams") View promptsView = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.delete_dialog, null);

        final EditText userInput = promptsView.findViewById(R.id.input);

        builder.setView(promptsView);

        //Positive button
        builder.setPositiveButton("DELETE", (dialog, id) -> onResetProgressConfirmed(userInput, dialog, id));

        // set negative button
        builder.setNegativeButton(android.R.string.cancel, (dialog, id) -> onResetProgressCancelled(dialog, id));

        builder.setIcon(R.drawable.ic_warning_red_24dp);
        builder.show();
    }

    /**
     * Completion listener for the launched review flow; the outcome is not used.
     */
    private static void onTaskDone(@NotNull final Task<?> task) {
    }

    /**
     * On success hands the ReviewInfo to launchReviewFlow; on failure the exception is only logged
     * and the user sees nothing.
     */
    private void onReviewInfoReceived(final ReviewManager manager, @NotNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(Settings::onTaskDone);
        } else {
            Timber.d(task.getException());
            // There was some problem, continue regardless of the result.
        }
    }

    /**
     * Delegates to DrawableLoader; used to swap the sign-in row icon.
     */
    public Drawable getIconDrawable(int iconId) {
        return DrawableLoader.load(this, iconId);
    }

    /**
     * The null and isShowing checks let both Retrofit callbacks call this whether or not the
     * dialog is up.
     */
    public void dismissProgress() {
        if (null != this.progressDialog && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Opens a page in a custom tab with a coloured toolbar. Setting the package restricts the
     * intent to one browser, and any exception during launch, for example when no activity can
     * take the intent, is only logged.
     */
    private void openUrlInCustomTab(final String url) {
        try {
            int color = Color.parseColor("#5B34F1");
            CustomTabColorSchemeParams defaultColors = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build();

            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(defaultColors)
                    .build();

            //This will ensure that only chrome will open the page and not any other tabs
            customTabsIntent.intent.setPackage("com.android.chrome");
            // CLEAR_TOP is added to the custom tab's intent before launchUrl starts it.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //Start the custom tab intent
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Cancel simply closes the warning dialog; nothing is cleared.
     */
    private static void onDeleteDataCancelled(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }

    /**
     * Wipe for signed-out users: clears every preference and every Realm object, then restarts.
     * The comparison is exact and untrimmed, so " DELETE" or "delete" falls through to the toast.
     */
    private void onDeleteDataConfirmed(final EditText userInput, final DialogInterface dialog, final int which) {
        dialog.dismiss();
        if (userInput.getText().toString().equals("DELETE")) {
            this.prefManager.clearAll();
            // The default Realm is opened here and closed in finally even if the transaction
            // throws.
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(Settings::clearRealmData);
            } finally {
                realm.close();
            }

            // Uses the same request code and flags as restartApp; FLAG_CANCEL_CURRENT replaces any
            // earlier matching PendingIntent, and FLAG_IMMUTABLE is required for PendingIntents on
            // newer Android versions.
            final Intent mStartActivity = new Intent(this.context, MainActivity.class);
            PendingIntent restartIntent = PendingIntent.getActivity(this.context,
                    789456123, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager mgr = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
            // An RTC alarm fires about 100 ms from now, without waking the device, and relaunches
            // MainActivity in a fresh process.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
            // Ends the process at once so no in-memory state survives the wipe; the alarm set
            // above performs the relaunch.
            System.exit(0);

            finishAffinity();
        } else {
            Toast.makeText(this.context,
                    "To delete data type DELETE in all uppercase", Toast.LENGTH_LONG).show();
        }
    }

    private static void onResetProgressCancelled(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }

    /**
     * Reset for signed-in users. It trims the input, so " DELETE " is accepted, and clears
     * preferences and all Realm data locally before resetAllProgress touches the server.
     */
    private void onResetProgressConfirmed(final EditText userInput, final DialogInterface dialog, final int which) {
        dialog.dismiss();
        if (userInput.getText().toString().trim().equals("DELETE")) {
            this.prefManager.clearAll();
            // Starts as null so the finally block closes the Realm only if getDefaultInstance
            // succeeded.
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                realm.executeTransaction(Settings::clearRealmDataSilently);
            } finally {
                if (null != realm) {
                    realm.close();
                }
            }
            // Relies on a current user, which this path guarantees because onResetProgressClicked
            // shows the danger dialog only when signed in.
            this.resetAllProgress();
        } else {
            Toast.makeText(this.context,
                    "To delete data type, DELETE in all uppercase.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs inside executeTransaction and removes every object from the default Realm.
     */
    private static void clearRealmDataSilently(@NotNull final Realm realm) {
        realm.deleteAll();
    }

    /**
     * First write of a redemption. It marks the user's node under Users/<uid> with type "code",
     * the code used and the code's expiry, then continues in onAccessCodeChecked. Without a
     * current user nothing is written, although validateAccessCode already checks for one.
     */
    private void recordAccessCodeUse(
            final com.aldario.galvotro.model.UsageQuota usageQuota, final String classCode) {
        FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
        if (null != user) {
            // updateChildren changes only these keys and leaves the rest of the user's node
            // untouched.
            WeakHashMap<String, Object> data = new WeakHashMap<>();
            data.put("account", true);
            data.put("type", "code");
            data.put("codeUsed", classCode);
            data.put("premiumexp", usageQuota.getExpire());
            FirebaseClient.getInstance()
                    .getDatabase()
                    .getReference()
                    .child("Users")
                    .child(user.getUid())
                    .updateChildren(data)
                    .addOnCompleteListener(task -> this.onAccessCodeChecked(usageQuota, classCode, task));
        }
    }

    /**
     * Runs when the Users write completes. On success it sets the premium flag, type and expiry
     * locally, shows the expiry date, and bumps the code's usage count; on failure only a toast
     * appears and nothing local changes.
     */
    private void onAccessCodeChecked(
            final com.aldario.galvotro.model.UsageQuota usageQuota,
            final String classCode, final Task<Void> task) {
        if (task.isSuccessful()) {
            App.getPrefManager().setPremium(true);
            App.getPrefManager().setPremiumType("code");
            App.getPrefManager().setPremiumExpiry(usageQuota.getExpire());

            // Date.toString formats the expiry milliseconds in the device's default time zone.
            Settings.this.showPremiumMessage("Congratulations\n" +
                    " \n" +
                    "You are a premium learner.\n" +
                    " \n" +
                    "Your premium will expire on " + new Date(usageQuota.getExpire()).toString());

            WeakHashMap<String, Object> quotaMap = new WeakHashMap<>();
            // The count comes from the snapshot read in validateAccessCode plus one, for example
            // totalUsed 4 writes 5; the write's result is not checked.
            quotaMap.put("totalUsed", usageQuota.getTotalUsed() + 1);

            FirebaseClient.getInstance()
                    .getDatabase()
                    .getReference()
                    .child("AccessCodes")
                    .child(classCode)
                    .updateChildren(quotaMap);

            // With premium now true, this hides the access-code row. The title text changes only
            // when updatePremiumStatus runs on the next resume.
            updatePremiumVisibility();
        } else {
            Toast.makeText(this.context, "Something went wrong....please contact us", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing for premium users, so the row cannot start a second redemption. The dialog
     * window's background is made transparent so only the custom layout's own background shows.
     */
    private void showAccessCodeDialog() {
        if (App.getPrefManager().isPremium()) {
            return;
        }
        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.CLASSROOM_PREMIUM_CODE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        @SuppressLint("InflateParams") View dialogView = this.getLayoutInflater().inflate(R.layout.group_access_code_dialog, null);
        builder.setView(dialogView);
        EditText accessCodeView = dialogView.findViewById(R.id.input);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Cancel only dismisses; Submit hands the input and the dialog to validateAccessCode.
        dialogView.findViewById(R.id.cancel).setOnClickListener(view -> dismissAccessCodeDialog(dialog, view));
        dialogView.findViewById(R.id.submit)
                .setOnClickListener(view -> this.validateAccessCode(accessCodeView, dialog, view));
        dialog.show();
    }

    private static void dismissAccessCodeDialog(final AlertDialog dialog, final View view) {
        dialog.dismiss();
    }

    /**
     * Checks in order: network, non-empty trimmed code, forbidden characters, signed-in user; then
     * it reads AccessCodes/<code> once. A forbidden character returns before the final dismiss,
     * leaving the dialog open for editing, while every other branch closes it.
     */
    private void validateAccessCode(final EditText accessCodeView, final AlertDialog dialog, final View view) {
        if (NetworkUtils.isConnected()) {
            // Splitting on commas gives the six characters . # $ [ ] @; the first five cannot
            // appear in a Firebase Realtime Database key, and the code is used as a child key
            // below.
            final String symbols = ".,#,$,[,],@";
            final String[] notAllowedSymbols = symbols.split(",");
            if (!accessCodeView.getText().toString().trim().isEmpty()) {
                final String classCode = accessCodeView.getText().toString().trim();
                for (String symbol : notAllowedSymbols) {
                    if (classCode.contains(symbol)) {
                        // The toast lists all forbidden characters joined by commas, not just the
                        // one found.
                        Toast.makeText(this.context, TextUtils.join(",", notAllowedSymbols)
                                + " not allowed here", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (null != FirebaseClient.getInstance().getCurrentUser()) {
                    FirebaseClient.getInstance()
                            .getDatabase()
                            .getReference()
                            .child("AccessCodes")
                            .child(classCode)
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // Maps the node onto UsageQuota; a missing node gives null and
                                    // the "No access code found" message.
                                    UsageQuota usageQuota = snapshot.getValue(UsageQuota.class);
                                    if (null != usageQuota) {
                                        // The premium flag is checked again because it could
                                        // change between opening the dialog and the read
                                        // completing; if it is set, the callback does nothing.
                                        if (!App.prefManager.isPremium()) {
                                            // Exhaustion is tested before expiry. For example,
                                            // maxLimit 30 with totalUsed 30 shows the "all used"
                                            // message even if the code has not expired. Expire is
                                            // compared with currentTimeMillis, so it holds epoch
                                            // milliseconds.
                                            if (usageQuota.getTotalUsed() >= usageQuota.getMaxLimit()) {
                                                Settings.this.showPremiumMessage(
                                                        "All available access code is used. \n" +
                                                                " \n" +
                                                                "Please ask your classroom organizer to contact support@codewise.example");
                                            } else if (System.currentTimeMillis() > usageQuota.getExpire()) {
                                                Settings.this.showPremiumMessage(
                                                        "Your premium access key expired on " + new Date(usageQuota.getExpire()).toString() +
                                                                ".\n" +
                                                                "\n" +
                                                                "You can use an access key only once. If you want premium access, join the Become a premium learner.");
                                            } else if (usageQuota.getTotalUsed() < usageQuota.getMaxLimit()
                                                    && System.currentTimeMillis() < usageQuota.getExpire()) {
                                                Settings.this.recordAccessCodeUse(usageQuota, classCode);
                                            }
                                        }
                                    } else {
                                        Settings.this.showPremiumMessage(
                                                "No access code found \n" +
                                                        " \n" +
                                                        "Please recheck your access code");
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                    //Not implemented
                                }
                            });
                } else {
                    Toast.makeText(this.context, "Login first", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.context, "Code Field is empty", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this.context, "No internet connect. Please on WiFi or data", Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }

    /**
     * Shared result dialog for every access-code outcome: the title is fixed and only the body
     * text changes.
     */
    private void showPremiumMessage(final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        View dialogView = this.getLayoutInflater().inflate(R.layout.general_dialog, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The OK button is given its handler and its label on the same view.
        dialogView.findViewById(R.id.okBtn).setOnClickListener(view -> dismissGeneralDialog(dialog, view));
        ((TextView) dialogView.findViewById(R.id.title)).setText("Premium Classroom access code");
        ((TextView) dialogView.findViewById(R.id.details)).setText(message);
        ((Button) dialogView.findViewById(R.id.okBtn)).setText("OK");
        dialog.show();
    }

    private static void dismissGeneralDialog(final AlertDialog dialog, final View view) {
        dialog.dismiss();
    }

    /**
     * Fetches translations for the current universe and switches language only when some arrive.
     * Being offline, a universe other than "python", a failed call, a non-2xx reply or an empty
     * list each reset the spinner from the stored language and tell the user why.
     */
    private void switchUniverseTranslation(final String locale) {
        if (NetworkUtils.isConnected()) {
            //For now the only added universe for translation is python
            if (!prefManager.getCurrentUniverse().equals("python")) {
                Toast.makeText(this.context, "Please confirm that you are now in Python universe," +
                        " because right now we only have one third of Python universe translated." +
                        " We are working on the rest", Toast.LENGTH_LONG).show();
                // Restores the spinner from the stored value, which is still not 3 here, so the
                // spinner returns to position 0.
                this.translationSpinner.setSelection(prefManager.getTranslationLanguage() == 3 ? 1 : 0);
            } else {
                // Shows the shared ProgressDialog with the translation-specific message; every
                // Retrofit callback path dismisses it.
                this.showProgress();
                ApiClient apiClient = new ApiClient();
                // The base URL can be overridden by a JVM system property and otherwise falls back
                // to the built-in default; the locale and the universe are passed to
                // getTranslations.
                apiClient.getClient(System.getProperty("galvotro.translations.url", "https://api.codewise.example/"))
                        .create(TranslationService.class)
                        .getTranslations(locale, prefManager.getCurrentUniverse()).enqueue(
                        new Callback<ArrayList<Translation>>() {
                            @Override
                            public void onFailure(@NonNull final Call<ArrayList<Translation>> call,
                                    final Throwable t) {
                                // Network-level failure: closes the progress dialog, undoes the
                                // spinner choice and logs the throwable.
                                Settings.this.dismissProgress();
                                Settings.this.translationSpinner.setSelection(prefManager.getTranslationLanguage() == 3 ? 1 : 0);
                                Toast.makeText(Settings.this.context,
                                        "Server unavailable try again later", Toast.LENGTH_SHORT).show();
                                Timber.d(t);
                            }

                            @Override
                            public void onResponse(final Call<ArrayList<Translation>> call,
                                    final Response<ArrayList<Translation>> response) {
                                // A 2xx reply may still carry a null or empty body, which is
                                // handled below as "no translation".
                                if (response.isSuccessful()) {
                                    if (null != response.body()) {
                                        for (Translation t : response.body()) {
                                            try {
                                                // Each item is stored on its own; a
                                                // NullPointerException for one item is logged and
                                                // the loop goes on with the rest.
                                                translationRepo.storeTranslationSafe(t);
                                            } catch (NullPointerException e) {
                                                Timber.d(e);
                                            }
                                        }
                                    }
                                    Settings.this.dismissProgress();
                                    // Covers both a null body and an empty list; the stored
                                    // language stays unchanged.
                                    if (null == response.body() || response.body().size() == 0) {
                                        Settings.this.translationSpinner.setSelection(prefManager.getTranslationLanguage() == 3 ? 1 : 0);
                                        Toast.makeText(Settings.this.context,
                                                "Please confirm that you are now in Python universe," +
                                                        " because right now we only have one third of Python universe translated." +
                                                        " We are working on the rest", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Storing 3 is what makes onCreate and every later revert
                                        // select position 1.
                                        Settings.this.prefManager.setTranslationLanguage(3);
                                        // The disclaimer appears the first time a translation
                                        // switch succeeds; the flag is persisted so later switches
                                        // skip it.
                                        if (!Settings.this.prefManager.isDisclaimerShown()) {
                                            Settings.this.showDisclaimer();
                                            Settings.this.prefManager.setDisclaimerShown(true);
                                        }
                                    }
                                } else {
                                    // Non-2xx reply: same recovery as a failure, with a different
                                    // toast.
                                    Settings.this.dismissProgress();
                                    Settings.this.translationSpinner.setSelection(prefManager.getTranslationLanguage() == 3 ? 1 : 0);
                                    Toast.makeText(Settings.this.context,
                                            "No translation for this universe", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                );
            }
        } else {
            this.translationSpinner.setSelection(prefManager.getTranslationLanguage() == 3 ? 1 : 0);
            this.showNoInternetDialog();
        }
    }

    /**
     * Plain Dialog without a title bar, cancellable by back or an outside tap; the transparent
     * window lets the custom layout draw its own background.
     */
    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final Button dialogBtn = dialog.findViewById(R.id.buttonOk);
        dialogBtn.setText("OK");
        dialogBtn.setOnClickListener(view -> Settings.dismissDialog(dialog, view));
        dialog.show();
    }

    /**
     * Shared dismiss callback for the no-internet dialog.
     */
    private static void dismissDialog(final Dialog dialog, final View view) {
        dialog.dismiss();
    }

    /**
     * Logs REPORT_ISSUES, then opens an email chooser whose body starts with blank lines for the
     * user's text, followed by device and app details.
     */
    private void sendIssueReport() {
        JSONObject reportTimestamp = new JSONObject();
        try {
            reportTimestamp.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance()
                .logSettingEvent(SettingsEvent.REPORT_ISSUES, reportTimestamp);
        // These version values are literals, so the report shows them no matter which build is
        // installed.
        String versionName = "1.4.88";
        int versionCode = 207;
        // Build fields give the Android release string, brand, model and manufacturer of the
        // running device.
        final String deviceInfo = "\n" +
                "\n" +
                "-----------------------------\n" +
                "Please don't remove this information\n" +
                " Device OS: Android \n" +
                " Device OS version: " +
                Build.VERSION.RELEASE + "\n" +
                " App Version: " +
                versionName + "\n" +
                " App Version Code: " +
                versionCode + "\n" +
                " Device Brand: " +
                Build.BRAND + "\n" +
                " Device Model: " +
                Build.MODEL + "\n" +
                " Device Manufacturer: " +
                Build.MANUFACTURER;

        // ACTION_VIEW with a bare mailto: URI limits the chooser to email apps; the recipient and
        // subject travel as extras.
        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                this.context.getResources().getString(R.string.codinism_email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.context.getResources()
                .getString(R.string.crux_email_subject_help_feedback));
        emailIntent.putExtra(Intent.EXTRA_TEXT, deviceInfo);
        this.startActivity(Intent.createChooser(emailIntent,
                this.context.getString(R.string.choose_email_client)));
    }

    /**
     * Logs GIVE_US_FEEDBACK even when offline; SurveyActivity opens only with a connection.
     */
    private void openFeedbackSurvey() {
        JSONObject feedbackSurveyTimestamp = new JSONObject();
        try {
            feedbackSurveyTimestamp.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        EventLogger.getSharedInstance()
                .logSettingEvent(SettingsEvent.GIVE_US_FEEDBACK, feedbackSurveyTimestamp);
        if (NetworkUtils.isConnected()) {
            startActivity(new Intent(this.context, SurveyActivity.class));
        } else {
            Toast.makeText(this.context,
                    "Not internet connect. Please on WiFi/Mobile data", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same mailto pattern as sendIssueReport, with a fixed subject and a prompt in the body
     * instead of device details.
     */
    private void sendFeatureRequestEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));

        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                this.context.getResources().getString(R.string.codinism_email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Request a features");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n" +
                "\n" +
                "\n" +
                "\n" +
                "---------------------\n" +
                "Tell us detail about the feature you would like to have in Codewise.");
        this.startActivity(Intent.createChooser(emailIntent,
                this.context.getString(R.string.choose_email_client)));
    }

    /**
     * Sends a plain-text share whose body comes from a string resource, through a chooser so the
     * user picks the app.
     */
    private void shareApp() {
        String shareMessage = this.context.getString(R.string.sharetext2);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Install Codewise");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(sharingIntent, "Share Codewise"));
    }

    /**
     * Signed-out users go straight to Login. For signed-in users the OneSignal "id" tag is cleared
     * as soon as the dialog opens, so after Cancel it stays empty until updateSignInState sets it
     * again on the next resume.
     */
    private void confirmSignOut() {
        FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
        if (null != user) {
            OneSignal.getUser().addTag("id", "");
            // MaterialDialog is a Kotlin API; from Java, the resource-id arguments are passed as
            // null and each callback must return Unit.
            MaterialDialog dialog = new MaterialDialog(this.context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());

            dialog.title(null, "Confirmation");
            dialog.message(null, "Are your sure to sign out?", null);
            dialog.cornerRadius(10.0F, null);

            dialog.positiveButton(null, "Yes", alertDialog -> signOut(user, alertDialog));

            dialog.negativeButton(null, "Cancel", Settings::onSignOutCancelled);

            dialog.show();
        } else {
            startActivity(new Intent(this.context, Login.class));
        }
    }

    /**
     * Java lambdas for Kotlin function types must return Unit; this one returns null after
     * dismissing.
     */
    private static Unit onSignOutCancelled(@NotNull final MaterialDialog alertDialog) {
        alertDialog.dismiss();
        return null;
    }

    /**
     * Sign-out in a fixed order. It records the last uid, signs out of Firebase, Analytics and
     * Google, clears profile and level data, wipes preferences, repository data and Realm score
     * entries, then writes the signed-out premium defaults. Finally it starts an anonymous
     * Firebase session.
     */
    @NotNull
    private Unit signOut(final FirebaseUser user, @NotNull final MaterialDialog alertDialog) {
        alertDialog.dismiss();

        // Saved while the user object still carries the uid.
        this.prefManager.setLastUid(user.getUid());

        FirebaseClient.getInstance().getAuth().signOut();
        FirebaseAnalytics.getInstance(this.context).setUserId(null);

        EventLogger.getSharedInstance().logSettingEvent(SettingsEvent.SIGN_OUT);
        this.prefManager.setLoggedIn(false);
        this.prefManager.setUserName(null);
        this.prefManager.setUserPhoto(null);
        this.prefManager.setUserEmail(null);
        // Level progress is set to -1 for each listed universe and level pair.
        this.prefManager.setLevelProgress("python", "fundamental", -1);
        this.prefManager.setLevelProgress("python", "intermediate", -1);
        this.prefManager.setLevelProgress("python", "advanced", -1);
        this.prefManager.setLevelProgress("web", "fundamental", -1);
        this.prefManager.setLevelProgress("mobile", "fundamental", -1);
        this.prefManager.setLevelProgress("c_plus", "fundamental", -1);
        this.prefManager.setLevelProgress("c_programming", "fundamental", -1);
        this.prefManager.setLevelProgress("ethical_hacking", "fundamental", -1);
        //To reset google login local cache after logout
        GoogleSignIn.getClient(this.context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        ).signOut();

        // Token and profile are cleared one by one, just before clearAll resets the whole
        // preference store.
        this.prefManager.setUserToken(null);
        this.prefManager.setUserProfile(null);
        // Everything set before this line is overwritten by clearAll; the setters after it, from
        // setUserId onward, are the values that remain.
        this.prefManager.clearAll();

        this.translationRepo.clearUserData();
        this.translationRepo.clearLocalData();

        // Unlike the progress reset, only ScoreEntry objects are deleted; other Realm data stays.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(Settings::deleteAllRecords);
        } finally {
            realm.close();
        }

        this.signOutText.setText("Sign In");
        this.signOutIcon.setImageDrawable(this.getIconDrawable(R.drawable.settings_icons_signin));
        Toast.makeText(this.context, "Successfully Logout ", Toast.LENGTH_SHORT).show();
        // With no current user this shows both premium rows whatever the premium flag holds, so
        // running it before the flags are reset gives the same result.
        updatePremiumVisibility();
        // The user id is stored as the four-letter string "null", not as a null reference.
        prefManager.setUserId("null");
        prefManager.setPremium(false);
        prefManager.setPurchaseToken(null);
        prefManager.setPremiumSku(null);
        // The expiry is set 5 seconds in the past, so any comparison with the current time sees
        // premium as lapsed.
        prefManager.setPremiumExpiry(System.currentTimeMillis() - 5000);
        prefManager.setPremiumType(null);
        prefManager.setSubscriptionActive(false);
        prefManager.setGemCount(0);
        prefManager.setBadgeEarned(false);
        prefManager.setPurchaseState(0);
        prefManager.setPurchaseAttempts(0);
        prefManager.setStreakCount(0);
        prefManager.setDailyGoal(0);
        prefManager.setVerified(false);
        // Runs after setPremium(false), so it shows the access-code row and the become-premium
        // title.
        updatePremiumStatus();
        // The listener is bound to this activity, so the Task API removes it when the activity
        // stops; its result is discarded.
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(this,
                Settings::ignoreResult);
        return null;
    }

    /**
     * Reads the task's status and discards it.
     */
    private static void ignoreResult(final Task<?> task) {
        task.isSuccessful();
    }

    /**
     * Realm transaction body for signOut; removes every ScoreEntry and nothing else.
     */
    private static void deleteAllRecords(@NotNull final Realm realm) {
        realm.delete(ScoreEntry.class);
    }

    /**
     * Server side of the signed-in reset. It zeroes gems and removes the other rank fields for the
     * user, then deletes the user's Firestore Rank document, then restarts the app. Each step
     * starts only after the previous one succeeds.
     */
    private void resetAllProgress() {
        this.progressDialog.setMessage("Please wait for a while...");
        this.progressDialog.show();
        WeakHashMap<String, Object> rankUpdateMap = new WeakHashMap<>();
        rankUpdateMap.put("gem", 0);
        // Null values in updateChildren delete those children, so the node ends up with gem set to
        // 0 and the other listed fields removed.
        rankUpdateMap.put("module", null);
        rankUpdateMap.put("submodule", null);
        rankUpdateMap.put("badge", null);
        rankUpdateMap.put("sindex", null);
        rankUpdateMap.put("accuracy", null);
        rankUpdateMap.put("achievement", null);
        final FirebaseUser user = FirebaseClient.getInstance()
                .getCurrentUser();
        FirebaseClient.getInstance()
                .getRankReference()
                .child(user.getUid())
                .updateChildren(rankUpdateMap)
                .addOnSuccessListener(aVoid -> onRankReset(user, aVoid));
    }

    /**
     * Second step of the reset: removes Rank/<uid> from Firestore, then restarts the app.
     */
    private void onRankReset(final FirebaseUser user, final Object aVoid) {
        FirestoreClient.getInstance()
                .getFirestore()
                .collection("Rank")
                .document(user.getUid())
                .delete()
                .addOnSuccessListener(result ->
                        restartApp(result));
    }

    /**
     * Final step of the signed-in reset; it closes the progress dialog, then schedules and
     * triggers the same relaunch as onDeleteDataConfirmed.
     */
    private void restartApp(final Void result) {
        this.progressDialog.dismiss();
        final Intent mStartActivity = new Intent(this.context, MainActivity.class);
        PendingIntent restartIntent = PendingIntent.getActivity(this.context,
                789456123, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
        System.exit(0);

        finishAffinity();
    }

    /**
     * Realm transaction body for the signed-out wipe; removes every object in the default Realm.
     */
    private static void clearRealmData(@NotNull final Realm realm) {
        realm.deleteAll();
    }

    /**
     * Sets both title and message on the shared dialog. resetAllProgress later replaces only the
     * message, so a title set here stays on that dialog.
     */
    public void showProgress() {
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("We are fetching your translated content from the server.");
        progressDialog.show();
    }

    /**
     * One-time notice shown after the first successful translation switch; its icon is loaded with
     * a circle crop.
     */
    public void showDisclaimer() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_disclaimer, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        dialogView.findViewById(R.id.okBtn).setOnClickListener(view -> onDisclaimerOk(dialog, view));
        // Glide.with rejects a destroyed activity, so the image loads only while
        // ContextUtils.isAlive reports true; otherwise the dialog shows without it.
        boolean canLoadImage = ContextUtils.isAlive(this.context);
        if (canLoadImage) {
            Glide.with(this.context)
                    .load(R.drawable.disclaimer)
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) dialogView.findViewById(R.id.icon));
        }

        dialog.show();
    }

    private static void onDisclaimerOk(final AlertDialog dialog, final View view) {
        dialog.dismiss();
    }

    /**
     * Only delegates; the screen keeps no resources that need releasing on stop.
     */
    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Up navigation reuses onBackPressed, and returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Logs DARK_MODE when the new state differs from the stored preference, then stores it and
     * applies it app-wide. AppCompat recreates started activities after setDefaultNightMode, so
     * this screen runs onCreate and init again.
     */
    private void onDarkModeToggled(
            @NotNull final CompoundButton buttonView, final boolean isChecked) {
        if (this.prefManager.isNightMode() != isChecked) {
            JSONObject darkModeDetails = new JSONObject();
            try {
                darkModeDetails.put("mode", isChecked ? "night" : "day")
                        .put("timestamp", System.currentTimeMillis());
            } catch (JSONException e) {
                System.err.println("Invalid JSON");
                e.printStackTrace();
            }
            EventLogger.getSharedInstance()
                    .logSettingEvent(SettingsEvent.DARK_MODE, darkModeDetails);
        }
        if (isChecked) {
            this.prefManager.setNightMode(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            this.prefManager.setNightMode(false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Signed in: only the access-code row follows the premium flag, and the become-premium row
     * keeps its current visibility. Signed out: both rows are shown.
     */
    private void updatePremiumVisibility() {
        if (FirebaseClient.getInstance().getCurrentUser() != null) {
            if (App.getPrefManager().isPremium()) {
                groupAccessCodeLayout.setVisibility(View.GONE);
            } else {
                groupAccessCodeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            becomePremiumLayout.setVisibility(View.VISIBLE);
            groupAccessCodeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the access-code row from the premium flag alone, and switches the title between
     * "Premium Status" and the become-premium string.
     */
    private void updatePremiumStatus() {
        if (App.getPrefManager().isPremium()) {
            groupAccessCodeLayout.setVisibility(View.GONE);
            premiumTypeTitle.setText("Premium Status");
        } else {
            groupAccessCodeLayout.setVisibility(View.VISIBLE);
            premiumTypeTitle.setText(getString(R.string.become_a_premium_learner));
        }
    }

    /**
     * Updates the sign-in row and the OneSignal "id" tag: an empty tag when no user is signed in,
     * otherwise the user's email.
     */
    private void updateSignInState() {
        final FirebaseUser user = FirebaseClient.getInstance()
                .getCurrentUser();
        if (null == user) {
            signOutText.setText("Sign In");
            OneSignal.getUser().addTag("id", "");
            signOutIcon.setImageDrawable(this.getIconDrawable(R.drawable.settings_icons_signin));
        } else {
            signOutText.setText("Sign Out");
            signOutIcon.setImageDrawable(this.getIconDrawable(R.drawable.settings_icon_signout));
            OneSignal.getUser().addTag("id", user.getEmail());
        }
    }
}
