/*
 * Shows a full-screen splash with gear and watch images before the condition game, and forwards
 * the incoming id and listId to it when the user is ready. The user can tap the ready text, or,
 * when voice commands and text-to-speech are both enabled, hear a spoken greeting that starts
 * speech recognition when it finishes. A recognized phrase either opens the game or closes this
 * screen. The TextToSpeech engine is created lazily by speak and set up in its init callback. It
 * is stopped on pause and shut down on back or destroy.
 */
package com.aldario.galvotro.ui.game.condition;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.App;
import com.aldario.galvotro.R;

import firebase.client.FirebaseClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class ConditionGameSplash extends AppCompatActivity {
    /**
     * Null until speak first runs, and set back to null after shutdown in onBackPressed and
     * onDestroy, so a later speak call builds a new engine.
     */
    TextToSpeech tts ;
    ImageView watchImage;
    ImageView gear1Image;
    ImageView gear2Image;
    TextView readyText;
    /**
     * Read from the launching intent in onCreate, defaulting to 0 when absent, and passed on
     * unchanged by openGame.
     */
    int gameId;
    int listId;
    /**
     * Built in init before any speak call, so it exists by the time speakOnTtsInit attaches it to
     * the engine.
     */
    UtteranceProgressListener utteranceListener;

    private void openGame() {
        Intent intent = new Intent(this, ConditionGame.class);
        startActivity(intent
                .putExtra("id", gameId)
                .putExtra("listId", listId)
        );
        // Finishing the splash keeps back navigation from the game from returning here.
        finish();
    }
    private void onReadyClicked(View v) {
        openGame();
    }

    /**
     * Runs as the TextToSpeech init callback; the listener and US locale can only be set once the
     * engine has initialised, which is why speak defers to this method on first use. This first
     * utterance is spoken as given, without the Html conversion speak applies later, and both
     * paths use QUEUE_FLUSH, so a new phrase replaces any pending one.
     */
    private void speakOnTtsInit(String speak, int status) {
        Timber.tag("VCOMMAND").d("SPEECH " + status);
        if (status != TextToSpeech.ERROR) {
            tts.setOnUtteranceProgressListener(utteranceListener);
            tts.setLanguage(Locale.US);
            tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
        }
    }

    /**
     * Asks the system recognizer for free-form English input; the candidate phrases come back
     * through onActivityResult.
     */
    private void startVoiceRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 10);
        startActivityForResult(intent, 20);
    }

    private void init() {
        watchImage = findViewById(R.id.splash_watch);
        gear1Image = findViewById(R.id.gear1);
        gear2Image = findViewById(R.id.gear2);

        Glide.with(this).load(R.drawable.grear).into(gear1Image);
        Glide.with(this).load(R.drawable.grear).into(gear2Image);
        Glide.with(this).load(R.drawable.conditional_splash_watch).into(watchImage);

        readyText = findViewById(R.id.ready);
        readyText.setOnClickListener(this::onReadyClicked);

        // Only onDone moves the flow forward, so listening starts only after the greeting has been
        // fully spoken; onError and onStart just log.
        utteranceListener = new UtteranceProgressListener() {
            @Override
            public void onDone(String utteranceId) {
                Timber.tag("VCOMMAND").d("mProgressListener  onDone CALLED");
                startVoiceRecognition();
            }
            @Override
            public void onError(String utteranceId) {
                Timber.tag("VCOMMAND").d("mProgressListener  onDone CALLED");
            }
            @Override
            public void onStart(String utteranceId) {
                Timber.tag("VCOMMAND").d("mProgressListener  onStart CALLED");
            }
        };

        // The greeting is spoken only when both preferences are on; a signed-in user's display
        // name is put in front of the text, otherwise the generic wording is used.
        if (App.prefManager.isVoiceCommandEnabled()) {
            FirebaseClient firebaseClient = FirebaseClient.getInstance();
            FirebaseUser firebaseUser = firebaseClient.getCurrentUser();
            String speakText = " I got an pizzafor you. I mean an pizza game for you. Let’s play";
            if (firebaseUser != null) {
                speakText = firebaseUser.getDisplayName() + " I got an pizza  for you. I mean an pizza game for you. Let’s play";
            }
            if (App.getPrefManager().isTextToSpeechEnabled()) {
                speak(speakText);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_condition_game_splash);
        // The extras are stored before init runs, so the ids are already set if the user taps
        // ready right away.
        gameId = getIntent().getIntExtra("id", 0);
        listId = getIntent().getIntExtra("listId", 0);
        init();
    }

    public void exitScreen(int i) {
        finish();
    }

    /**
     * Stops any utterance in progress and releases the engine; nulling the field keeps speak from
     * using a shut-down instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.tag("VCOMMAND").d("ONDESTROY CALLED");
        if(tts != null){
            Timber.tag("VCOMMAND").d("speech ONDESTROY CALLED");
            if(tts.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  CALLED");
                tts.stop();
            }
            tts.shutdown();
            tts = null;
        }
    }

    /**
     * When an engine exists, it speaks at once with HTML markup removed by Html.fromHtml.
     * Otherwise it only constructs the engine, and the actual speaking happens later in
     * speakOnTtsInit after asynchronous initialisation.
     */
    public void speak(String speak) {
        if (tts != null) {
            Timber.tag("VCOMMAND").d("voiceCommand is CALLED");
            tts.speak(String.valueOf(Html.fromHtml(speak)), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
        } else {
            tts = new TextToSpeech(App.appContext, status -> speakOnTtsInit(speak, status));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);

        // A cancelled recognition or a missing result intent does nothing, leaving the splash and
        // its ready text on screen.
        if (resultCode == RESULT_OK && datas != null) {
            ArrayList<String> text = datas
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            // Throws NullPointerException if the result intent carries no EXTRA_RESULTS list.
            Objects.requireNonNull(text);
            Iterator<String> s = text.iterator();

                // Every recognized candidate is checked in order, and only the first match opens
                // a screen.
                while (s.hasNext()) {
                    String sd = s.next();
                    // These are exact, case-sensitive matches, checked before the navigation
                    // words: "lets play" opens the game, but "let's play", "Play" or "play now" do
                    // not.
                    if(sd.equals("go next") || sd.equals("go to next") || sd.equals("ok") || sd.equals("lets play") || sd.equals("play") || sd.equals("start") || sd.equals("I'm Ready")){
                        openGame();
                        break;
                    }else if(sd.contains("home") || sd.contains("settings") || sd.contains("forum")){
                        if(sd.contains("home")){
                            exitScreen(0);
                        }else if(sd.contains("settings")){
                            exitScreen(4);
                        }else{
                            exitScreen(2);
                        }
                        break;
                    }
                }
        }
    }

    @Override
    public void onBackPressed() {
        // Releases the speech engine before super.onBackPressed so speech does not go on after
        // leaving; the null check in onDestroy then skips a second shutdown.
        Timber.tag("VCOMMAND").d("onBackPressed CALLED");
        if(tts != null){
            Timber.tag("VCOMMAND").d("speech onBackPressed CALLED");
            if(tts.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  onBackPressed CALLED");
                tts.stop();
            }
            tts.shutdown();
            tts = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Only stops the current utterance and keeps the engine, so speak can reuse it when the
        // activity resumes.
        super.onPause();
        Timber.tag("VCOMMAND").d("onPause CALLED");
        if(tts != null){
            Timber.tag("VCOMMAND").d("speech onPause CALLED");
            if(tts.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  onStop CALLED");
                tts.stop();
            }
        }
    }
}
