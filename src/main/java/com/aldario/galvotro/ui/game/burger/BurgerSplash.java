/*
 * Shows a splash screen before the burger game, can greet the player by voice, and then listens
 * for a spoken reply. onCreate stores the game and list ids from the intent, and init sets up the
 * ready tap and, when preferences allow, calls speak. The text-to-speech engine is created lazily,
 * and its init callback speaks the greeting with a progress listener attached. When an utterance
 * finishes, a speech-recognition activity starts, and its result either launches the game with the
 * same ids or opens a main-screen tab. Back, pause and destroy stop the speech, and back and
 * destroy also release the engine.
 */
package com.aldario.galvotro.ui.game.burger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aldario.galvotro.App;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;

import app.image.glide.GlideRequestsProvider;
import firebase.client.FirebaseClient;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class BurgerSplash extends AppCompatActivity {

    ImageView splashWatch;
    TextView readyView;
    ImageView gearOne;
    ImageView gearTwo;
    int gameId;
    int listId;
    /**
     * Null until speak first runs, and null again after onBackPressed or onDestroy shut it down;
     * speak uses this null check to choose between creating the engine and speaking directly.
     */
    TextToSpeech tts;
    /**
     * Attached to the engine only after initialisation succeeds; its onDone is what opens voice
     * recognition after speech ends.
     */
    UtteranceProgressListener mProgressListener;

    /**
     * finish removes the splash, so Back from the game does not return here; both ids read in
     * onCreate are passed on unchanged.
     */
    private void launchGame() {
        startActivity(new Intent(this, BurgerGame.class)
                .putExtra("id", gameId)
                .putExtra("listId", listId));
        finish();
    }

    private void onReadyClick(View view) {
        launchGame();
    }

    /**
     * Init callback of the engine built in speak. Any status other than ERROR counts as success,
     * and the listener is attached before speaking so that onDone fires for this first utterance;
     * on ERROR nothing is spoken and recognition never starts.
     */
    private void speakWhenReady(String text, int status) {
        Timber.tag("VCOMMAND").d("SPEECH " + status);
        // initialization been successful
        if (status != TextToSpeech.ERROR) {

            /*
             * we assign the listener to tts instance, when any of the speaking function is used,
             * callbacks from the listener will be received
             */
            tts.setOnUtteranceProgressListener(mProgressListener);
            tts.setLanguage(Locale.US);
            // QUEUE_FLUSH drops anything still queued, and the fixed utterance id is the string
            // the listener callbacks receive.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
        }
    }

    /**
     * Opens the system recognizer as an activity for a free-form English phrase with request code
     * 20; the candidate phrases come back in onActivityResult.
     */
    private void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag());
        // A 10 millisecond silence hint lets the recognizer treat even a very short pause as a
        // possibly finished phrase.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 10);

        startActivityForResult(intent, 20);
    }

    private void init() {
        splashWatch = findViewById(R.id.splash_watch);
        gearOne = findViewById(R.id.gear1);
        gearTwo = findViewById(R.id.gear2);
        GlideRequestsProvider.getForActivity(this).load(R.drawable.variable_splash_watch).into(splashWatch);
        GlideRequestsProvider.getForActivity(this).load(R.drawable.grear).into(gearOne);
        GlideRequestsProvider.getForActivity(this).load(R.drawable.grear).into(gearTwo);

        readyView = findViewById(R.id.ready);

        readyView.setOnClickListener(view -> {
            onReadyClick(view);
        });

        mProgressListener = new UtteranceProgressListener() {
            @Override
            public void onStart(final String s) {
                Timber.tag("VCOMMAND").d("mProgressListener  onStart CALLED");
            }

            @Override
            public void onDone(final String s) {
                Timber.tag("VCOMMAND").d("mProgressListener  onDone CALLED");
                // The listener stays attached to the engine, so every finished utterance opens the
                // recognizer, not only the greeting.
                startSpeechRecognition();
            }

            @Override
            public void onError(final String s) {
                Timber.tag("VCOMMAND").d("mProgressListener  onDone CALLED");
            }
        };

        // Speech runs only when both voice command and voice feedback are enabled. The signed-in
        // user's display name is put in front of the greeting when a user exists.
        if (App.prefManager.isVoiceCommandEnabled()){

            com.google.firebase.auth.FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
            String commands = " I got an burger for you. I mean an burger game for you. Let’s play";
            if (user!= null){
                commands = user.getDisplayName()+ " I got an burger for you. I mean an burger game for you. Let’s play";
            }
            if (App.getPrefManager().isVoiceFeedbackEnabled()){
                speak(commands);
            }

        }

    }

    /**
     * The tab id travels as the stack extra; finishAffinity also finishes the activities below
     * this one in the task, so Back from the main screen does not reopen the splash.
     */
    public void openMainActivity(int id) {
        startActivity(new Intent(this, MainActivity.class).putExtra("stack", id));
        finishAffinity();
    }

    /**
     * The first call only creates the engine and leaves speaking to speakWhenReady once
     * initialisation completes; later calls speak at once, after turning any HTML markup in the
     * text into plain text.
     */
    public void speak(String command) {
        if (tts != null) {
            Timber.tag("VCOMMAND").d("voiceCommand is CALLED");
            tts.speak(String.valueOf(Html.fromHtml(command)), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
        } else {
            tts = new TextToSpeech(App.appContext, status -> speakWhenReady(command, status));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty recognition does nothing, and the ready tap remains the way
        // forward.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            Objects.requireNonNull(result);
            // Every recognition candidate is checked in order, and only the first match starts an
            // activity. Start phrases need an exact, case-sensitive match.
            // Navigation words only need to appear somewhere in the phrase.
            for (String command : result) {

                if (command.equals("go next") || command.equals("go to next") || command.equals("ok") || command.equals("lets play") || command.equals("play") || command.equals("start") || command.equals("I'm Ready")){
                    launchGame();
                    break;
                }else if (command.contains("home")|| command.contains("settings") || command.contains("forum")){
                    if (command.contains("home")) {
                        openMainActivity(0);
                    } else if (command.contains("settings")) {
                        openMainActivity(4);
                    } else {
                        openMainActivity(2);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Stops and releases the engine before leaving so speech does not go on after the activity
     * closes; nulling it makes a later speak call build a fresh engine.
     */
    @Override
    public void onBackPressed() {
        Timber.tag("VCOMMAND").d("onBackPressed CALLED");
        if (tts != null) {
            Timber.tag("VCOMMAND").d("speech onBackPressed CALLED");

            if (tts.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  onBackPressed CALLED");
                tts.stop();
            }

            tts.shutdown();

            tts = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_burger_splash);

        // Missing extras default to 0 and are forwarded to the game as they are.
        gameId = getIntent().getIntExtra("id", 0);
        listId = getIntent().getIntExtra("listId", 0);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.tag("VCOMMAND").d("ONDESTROY CALLED");
        if (tts != null) {
            Timber.tag("VCOMMAND").d("speech ONDESTROY CALLED");

            if (tts.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  CALLED");
                tts.stop();
            }

            tts.shutdown();

            tts = null;
        }

    }

    /**
     * Only interrupts speech; the engine is kept, so a later speak call reuses it without
     * initialising again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Timber.tag("VCOMMAND").d("onPause CALLED");
        if (tts != null) {
            Timber.tag("VCOMMAND").d("speech onPause CALLED");

            if (tts.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  onStop CALLED");
                tts.stop();
            }

        }
    }

}
