/*
 * Shows a full-screen congratulation screen in one of three layouts chosen by the "value" extra: a
 * badge popup, a plain two-part text popup, or a ranking popup that can add a bar chart of three
 * counts. onCreate reads all extras first, then picks the layout and calls its setup method, which
 * binds views and installs the tap handler that leaves the screen. When the "concept" extra is
 * "true", the badge and ranking setups also open a dialog inviting the user to write about the
 * module. Its tvLetsDo button leads to a write dialog whose post and draft buttons check the text
 * and hand it to storeConceptOnFirebase. The Realm instance opened in onCreate is closed in
 * onDestroy.
 */
package com.aldario.galvotro.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.Badge;
import com.aldario.galvotro.network.NetworkChecker;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.Views.BarChartHelper;
import com.aldario.galvotro.utils.firebase.FirebaseHelper;
import com.aldario.galvotro.utils.firebase.FirestoreHelper;
import com.aldario.galvotro.utils.glidepackage.GlideLoader;
import com.aldario.galvotro.utils.handler.DataHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import io.realm.Realm;
import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class Congrats_Pop_Up extends AppCompatActivity {

    KonfettiView konfettiView;
    Context context;
    int moduleNumber;
    int popupType;
    String popupText;
    TextView popupTitle, popupMessage, funFact;
    ImageView tapImage, congratsImage;
    private FirebaseFirestore firestoreDb;
    Realm realm;
    private String conceptFlag, moduleName;
    Badge badge;
    int moduleId;
    int badgeId;
    /**
     * Holds the "pstatus" extra; onCreate turns a missing extra into "" so the equals call in
     * onHomeClicked never sees null.
     */
    String pStatus = "";
    /**
     * Counts from the "first", "second" and "later" extras; the ranking chart is drawn only when
     * all three are non-zero.
     */
    int firstCount = 0, secondCount = 0, laterCount = 0;
    int recordId;
    /**
     * Set from the "pc" extra for badge popups only; it decides whether onBackClicked restarts
     * MainActivity or just finishes.
     */
    boolean fromPostConcept = false;

    /**
     * Shows the success toast when task.e() is true, worded by isDraft; any other outcome shows
     * the generic error toast.
     */
    public void onStoreComplete(boolean isDraft, Task<?> task) {
        if (task.e()) {
            Toast.makeText(this.context, isDraft ? "Your concept succesfull stored in draft list"
                    : "Your concept succesfull shared to all", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failure callback of the store call; it shows the same message as an unsuccessful completion.
     */
    public void onStoreFailure(Exception e) {
        Toast.makeText(this.context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when nobody is signed in. Otherwise it builds one map of fields from the text
     * and the module name and hands it to the Firestore instance with "Forum", with the result
     * reported through onStoreComplete or onStoreFailure.
     */
    private void storeConceptOnFirebase(String conceptId, boolean isDraft) {

        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // Length is taken from the raw text before escaping, so both the "length" field and
            // the tag threshold count typed characters: "a b" stays 3 even though its stored form
            // is longer.
            int wordLength = conceptId.length();

            // Newlines become <br> first, because the next pass turns every remaining whitespace
            // character (which includes newlines) into &nbsp;. Example: "a b\nc" becomes
            // "a&nbsp;b<br>c".
            String comment = conceptId.replaceAll("\\n", "<br>").replaceAll("\\s", "&nbsp;");

            l.a.a_2.c("StoreForumOnFireBase: " + comment);
            Map<String, Object> user = new WeakHashMap<>();
            FieldValue time_now = FieldValue.b();

            user.put("comment", comment);
            user.put("time", time_now);
            user.put("likes", 0);
            user.put("length", wordLength);
            // Only a shared, non-draft concept of at least 250 characters gets "ValidMyConcept". A
            // 300-character post qualifies, while a 300-character draft or a 150-character post
            // gets "MyConcept".
            user.put("tag", (!isDraft && wordLength >= 250) ? "ValidMyConcept" : "MyConcept");
            user.put("moduleName", moduleName);
            user.put("draft", isDraft);
            // Uses the same current user that was checked for null at the top of the method.
            user.put("userId", FirebaseAuth.getInstance().getCurrentUser().u());

            // The first callback passes the task and the draft flag to onStoreComplete; the second
            // passes the exception to onStoreFailure.
            firestoreDb.a("Forum").a(user)
                    .a(task -> onStoreComplete(isDraft, task))
                    .a(this::onStoreFailure);
        }
    }

    /**
     * Replaces the fun-fact line with the bar chart and gives the three counts to BarChartHelper.
     */
    private void showBarChart() {
        BarChart barChart = findViewById(R.id.bar);
        barChart.setVisibility(View.VISIBLE);
        funFact.setVisibility(View.GONE);
        new BarChartHelper().showChart(barChart, firstCount, secondCount, laterCount, context);
    }

    private void showConceptDialog() {

        // Nine exclamations; one of them is picked at random for the dialog title.
        String[] wows = "WOW/Congrats/Bravo/Fantastic/Superb/Great/Excellent/Stunning/Kudos".split("/");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = getLayoutInflater().inflate(R.layout.my_concept_dialog, null);

        builder.setView(view);

        AlertDialog alertDialog = builder.create();

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView titleTextView = view.findViewById(R.id.tvConceptTitle);

        // The bound works out to wows.length, so the index runs from 0 to 8 and every word can be
        // chosen; for example, 4 gives "Superb !!!".
        int index = (new Random().nextInt(wows.length - 1 + 1));

        titleTextView.setText(wows[index] + " !!!");

        String conceptText = "Now, write about the " + moduleName + " in your own words. If you write in your own words, you will remember the concepts 10 times more. \n\nIf you post your concept about " + moduleName + ", you will be able to see the  " + moduleName + " summary written by others.";

        TextView conceptTitleTextView = view.findViewById(R.id.tvConceptWriteTitle);
        conceptTitleTextView.setText("You are done with : " + moduleName + ".");

        TextView conceptTextView = view.findViewById(R.id.tvConceptDescription);
        conceptTextView.setText(conceptText);

        // tvLetsDo either opens the write dialog or, when the user is signed out, opens Login;
        // tvLazy only closes this dialog.
        view.findViewById(R.id.tvLetsDo).setOnClickListener(clicked -> onWriteConceptClicked(alertDialog, clicked));
        view.findViewById(R.id.tvLazy).setOnClickListener(clicked -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Views are looked up before use: congratsImage must be bound before loadWinnerImage, and the
     * three text views before showPopupTexts.
     */
    private void setupRankingPopup() {

        congratsImage = findViewById(R.id.congratsimg);

        loadWinnerImage();

        popupTitle = findViewById(R.id.popuptitle);
        popupMessage = findViewById(R.id.popupmsg);
        funFact = findViewById(R.id.popupfunfact);
        tapImage = findViewById(R.id.popuptap);
        showPopupTexts();

        // The chart appears only when all three counts are non-zero. A single zero, such as 5/0/2,
        // keeps the fun fact on screen instead.
        if (!(firstCount == 0 || secondCount == 0 || laterCount == 0)) {
            showBarChart();
        }

        // Tapping leaves through onHomeClicked, whose destination depends on popupType, pStatus
        // and the module's submodule count.
        tapImage.setOnClickListener(this::onHomeClicked);

        if (conceptFlag != null) {
            if (conceptFlag.equals("true")) {
                showConceptDialog();
            }
        }
    }

    /**
     * Loads the badge for badgeId, which onCreate sets from the "bid" extra before calling this
     * method.
     */
    private void setupBadgePopup() {
        badge = new DataHandler().getBadge(badgeId);

        /* Updating badge in user table in firebase

         */

        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

        // The badge thumb is sent only for a signed-in user, and the map carries just the "badge"
        // key.
        if (currentUser != null) {

            DatabaseReference ref = FirebaseHelper.getInstance().getDatabase().a().e("Users")
                    .e(currentUser.u());

            HashMap<String, Object> badges = new HashMap<>();
            badges.put("badge", badge.getThumb());

            ref.a(badges);
        }

        /*
            Updating UI
         */

        konfettiView = findViewById(R.id.viewKonfetti);

        ParticleSystem konfettiBuilder = konfettiView.build();

        konfettiBuilder.a(new int[]{Color.YELLOW, Color.GREEN, Color.MAGENTA});
        konfettiBuilder.a(0d, 359d);
        konfettiBuilder.a(1f, 5f);
        konfettiBuilder.a(true);
        konfettiBuilder.a(2000L);

        konfettiBuilder.a(new Shape[]{
                Shape.RECT, Shape.CIRCLE
        });

        konfettiBuilder.a(new Size[]{
                new Size(12, 5f)
        });

        konfettiBuilder.a(-50f, konfettiView.getWidth() + 50f, -50f, -50f);

        konfettiBuilder.a(300, 5000L);

        popupTitle = findViewById(R.id.popuptitle);
        popupMessage = findViewById(R.id.popupmsg);
        tapImage = findViewById(R.id.popuptap);
        // The badge layout shares the popup view ids but never shows the fun fact.
        findViewById(R.id.popupfunfact).setVisibility(View.GONE);

        congratsImage = findViewById(R.id.congratsimg);

        // A hasname of "true" hides the separate title; otherwise the badge name becomes the
        // title. getHasname must not return null here.
        if (badge.getHasname().equals("true")) {
            popupTitle.setVisibility(View.GONE);
        } else {
            popupTitle.setText(badge.getName());
        }

        popupMessage.setText(badge.getMsg());
        GlideLoader.with(context).load(badge.getIcon()).into(congratsImage);

        // Badge popups exit through onBackClicked rather than onHomeClicked.
        tapImage.setOnClickListener(this::onBackClicked);

        if (conceptFlag != null) {
            if (conceptFlag.equals("true")) {
                showConceptDialog();
            }
        }
    }

    /**
     * Expects popupText to hold at least two "/"-separated parts: "Well done/Keep going" gives the
     * title "Well done" and the message "Keep going". A literal "null" is shown as text here,
     * unlike in showPopupTexts.
     */
    private void setupTextPopup() {
        popupTitle = findViewById(R.id.popuptitle);
        popupMessage = findViewById(R.id.popupmsg);
        funFact = findViewById(R.id.popupfunfact);
        funFact.setVisibility(View.GONE);
        tapImage = findViewById(R.id.popuptap);

        String popupContents[] = popupText.split("/");

        popupTitle.setText(popupContents[0]);
        popupMessage.setText(popupContents[1]);

        // Text popups exit through onContinueClicked.
        tapImage.setOnClickListener(this::onContinueClicked);
    }

    /**
     * Made non-cancelable so back presses and outside touches keep the typed text. The dialog
     * closes only when the post or draft handler accepts the text.
     */
    private void showWriteConceptDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = getLayoutInflater().inflate(R.layout.my_concept_write_dialog, null);

        TextView textView = view.findViewById(R.id.textRemain);
        TextView titleTextView = view.findViewById(R.id.conceptTitle);
        EditText conceptEditText = view.findViewById(R.id.etConcept);

        builder.setView(view);

        AlertDialog alertDialog = builder.create();

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        titleTextView.setText("Write a concept about " + moduleName);

        conceptEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 1000, for example "120/1000"; that
                // limit is not enforced here.
                textView.setText(s.length() + "/1000");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        conceptEditText.setHint("Write a concept about " + moduleName);

        view.findViewById(R.id.postConcept).setOnClickListener(clicked -> onPostConceptClicked(conceptEditText, alertDialog, clicked));
        view.findViewById(R.id.postDraft).setOnClickListener(clicked -> onPostDraftClicked(conceptEditText, alertDialog, clicked));

        alertDialog.show();
    }

    /**
     * After the network check, it rejects empty or whitespace-only text, then anything under 100
     * characters. Only accepted text is stored as a shared concept. The dialog is dismissed right
     * after the store call starts, before its result arrives.
     */
    public void onPostConceptClicked(EditText conceptEditText, AlertDialog alertDialog, View view) {
        if (NetworkChecker.isConnected()) {
            String conceptData = conceptEditText.getText().toString();
            if (TextUtils.isEmpty(conceptData) || conceptData.equals("") || conceptData.matches("\\s*")) {
                Toast.makeText(this.context, "Invalid Data", Toast.LENGTH_SHORT).show();
            } else if (conceptData.length() < 100) {
                Toast.makeText(this.context, "A valid concept should have 100 characters at least", Toast.LENGTH_SHORT).show();
            } else {
                storeConceptOnFirebase(conceptData, false);
                alertDialog.dismiss();
            }
        } else {
            Toast.makeText(this.context, "No Internet Connection. Please check your internet connection or try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the same checks as posting but has no 100-character minimum, so any non-blank text can
     * be saved as a draft.
     */
    public void onPostDraftClicked(EditText conceptEditText, AlertDialog alertDialog, View view) {
        if (NetworkChecker.isConnected()) {
            String conceptData = conceptEditText.getText().toString();
            if (TextUtils.isEmpty(conceptData) || conceptData.equals("") || conceptData.matches("\\s*")) {
                Toast.makeText(this.context, "Invalid Data", Toast.LENGTH_SHORT).show();
            } else {
                storeConceptOnFirebase(conceptData, true);
                alertDialog.dismiss();
            }
        } else {
            Toast.makeText(this.context, "No Internet Connection. Please check your internet connection or try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A signed-in user gets the write dialog and the invitation closes. Otherwise Login opens with
     * data "concepts" and the invitation stays up.
     */
    public void onWriteConceptClicked(AlertDialog alertDialog, View view) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            showWriteConceptDialog();
            alertDialog.dismiss();
        } else {
            startActivity(new Intent(context, Login.class).putExtra("data", "concepts"));
        }
    }

    /**
     * Module 1 reaches MainActivity with ad extras; for example, recordId 7 gives user_come_from
     * "congrats_pop_up_ads_7". Other modules get a plain start. finishAffinity then closes this
     * activity and those below it in the task.
     */
    public void onContinueClicked(View v) {
        Log.d("LoadAd", "init3: module " + moduleNumber);
        if (moduleNumber == 1) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("ads", true);
            intent.putExtra("user_come_from", "congrats_pop_up_ads_" + recordId);
            startActivity(intent);
        } else
            startActivity(new Intent(context, MainActivity.class));
        finishAffinity();
    }

    /**
     * popupType 0 and premium users just close this screen. Everyone else goes to MainActivity,
     * with ad extras only when the module has more than two submodules, and finishAffinity drops
     * the activities below.
     */
    public void onHomeClicked(View v) {
        if (popupType == 0) finish();
        else {
            if (pStatus.equals("premium")) {
                finish();
            } else {
                Log.d("TotalSubmodule", "homeid: " + moduleId);

                int tm = new DataHandler().getTotalSubmodule(moduleId);

                if (tm > 2) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("ads", true);
                    intent.putExtra("user_come_from", "congrats_pop_up_ads_" + recordId);
                    startActivity(intent);
                } else
                    startActivity(new Intent(context, MainActivity.class));

                finishAffinity();
            }
        }
    }

    /**
     * When opened after posting a concept (the "pc" extra), it restarts MainActivity and clears
     * the stack; otherwise it returns to the previous screen.
     */
    public void onBackClicked(View view) {
        if (fromPostConcept) {

            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            finishAffinity();
        } else finish();
    }

    /**
     * Missing int extras default to 0, except "value", which defaults to 1 and so selects the
     * ranking popup. String extras may be null; only pStatus is replaced afterwards, in onCreate.
     */
    public void readIntentExtras() {
        moduleNumber = getIntent().getIntExtra("module", 0);
        recordId = getIntent().getIntExtra("id", 0);
        popupText = getIntent().getStringExtra("popup");
        conceptFlag = getIntent().getStringExtra("concept");
        moduleName = getIntent().getStringExtra("moduleName");
        popupType = getIntent().getIntExtra("value", 1);
        pStatus = getIntent().getStringExtra("pstatus");
        firstCount = getIntent().getIntExtra("first", 0);
        secondCount = getIntent().getIntExtra("second", 0);
        laterCount = getIntent().getIntExtra("later", 0);
        moduleId = getIntent().getIntExtra("moduleid", 0);

        l.a.a_2.a("Concept").d(conceptFlag);
    }

    /**
     * Picks the winner artwork from the stored gender. The String switch needs a non-null value,
     * and any value other than the two listed loads the neutral image.
     */
    public void loadWinnerImage() {
        String gender = new PrefManager(context).getGender();
        switch (gender) {
            case "A teenage boy":
                Glide.with(context).load(R.drawable.boywinner).into(congratsImage);
                break;
            case "A teenage girl":
                Glide.with(context).load(R.drawable.girlwinner).into(congratsImage);
                break;
            default:
                Glide.with(context).load(R.drawable.neutralwinner).into(congratsImage);
                break;
        }
    }

    /**
     * Splits popupText on "/" into title, message and fun fact, so it needs at least three parts.
     * The literal word "null" hides that view: "Level up/null/Stars are hot" shows only the title
     * and the fun fact.
     */
    public void showPopupTexts() {
        String popupContents[] = popupText.split("/");
        popupTitle.setText(popupContents[0]);
        if (popupContents[1].equals("null"))
            popupMessage.setVisibility(View.GONE);
        else
            popupMessage.setText(popupContents[1]);
        if (popupContents[2].equals("null"))
            funFact.setVisibility(View.GONE);
        else
            funFact.setText(popupContents[2]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which each popup branch below
        // calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        new PrefManager(context);

        // Extras are read before the null check on pStatus and before popupType picks the layout.
        readIntentExtras();

        new ProgressDialog(context);

        if (pStatus == null) pStatus = "";

        // Firestore is used by storeConceptOnFirebase; the Realm instance opened next is closed in
        // onDestroy.
        firestoreDb = FirestoreHelper.getInstance().getFirestore();
        realm = Realm.getDefaultInstance();
        new DataHandler().getTotalMark();

        /*
            popup type
            1 = Ranking popup
            3 = Badge popup
            4 = Text popup
         */
        if (popupType == 3) {
            setContentView(R.layout.congratspopup);
            // The "pc" and "bid" extras are read only for badge popups, and before setupBadgePopup
            // uses badgeId.
            fromPostConcept = getIntent().getBooleanExtra("pc", false);
            badgeId = getIntent().getIntExtra("bid", 0);
            setupBadgePopup();
        } else if (popupType == 4) {
            setContentView(R.layout.congratspopup);
            setupTextPopup();
        } else {
            // Any other type, including 0 and the default 1, uses the ranking layout.
            setContentView(R.layout.congratspopup_ranking);
            setupRankingPopup();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

}
