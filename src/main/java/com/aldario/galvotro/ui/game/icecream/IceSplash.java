/*
 * Shows an animated splash before the ice-cream challenge, with a ready button that starts
 * ICE_Challenge. When voice commands and voice greeting are both enabled, it speaks a greeting
 * through a lazily created TextToSpeech engine. When that utterance finishes, the progress
 * listener launches speech recognition. Recognized phrases either start the challenge or open
 * MainActivity on a chosen tab. Speech is stopped on pause, and the engine is shut down on Back
 * and on destroy.
 */
package com.aldario.galvotro.ui.game.icecream;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.App;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;

import firebase.client.FirebaseClient;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class IceSplash extends AppCompatActivity {
    int challengeId;
    int dataFlag;

    TextToSpeech tts;
    UtteranceProgressListener mProgressListener;

    private void onReadyClick(View view) {
        startChallenge();
    }

    private void startChallenge(){
        // Passes data 1 and finishes the splash, so Back from the challenge does not come back
        // here.
        startActivity(new Intent(this, ICE_Challenge.class).putExtra("data", 1));
        finish();
    }
    public void readIntentExtras() {
        challengeId = getIntent().getIntExtra("id", 210);
        dataFlag = getIntent().getIntExtra("data", 0);
    }

    /**
     * The value is passed as the "stack" extra. Voice commands use 0 for home, 2 for forum and 4
     * for settings, and finishAffinity clears the rest of the task.
     */
    public void openMainWithStack(int i) {
        startActivity(new Intent(this, MainActivity.class).putExtra("stack", i));
        finishAffinity();
    }

    public void init() {
        ImageView img = findViewById(R.id.imgice);
        Glide.with(this).load("https://images.example/fullicecream.png").into(img);
        img.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.anim_shake));
        findViewById(R.id.ready).setOnClickListener((v)->onReadyClick(v));
        // Must be assigned before speakText runs, because onTtsInit attaches it to the new engine.
        // Its onDone is what chains the spoken greeting into voice recognition.
        mProgressListener = new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
                Timber.tag("VCOMMAND").d("mProgressListener  onStart CALLED");

            }

            @Override
            public void onDone(String s) {
              Timber.tag("VCOMMAND").d("mProgressListener  onDone CALLED");
                startVoiceRecognition();
            }

            @Override
            public void onError(String s) {
                Timber.tag("VCOMMAND").d("mProgressListener  onDone CALLED");
            }
        };
        // The greeting needs both preference flags. It is prefixed with the display name when a
        // user is signed in and uses the generic text otherwise.
        if (App.prefManager.isVoiceCommandEnabled()) {
            FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
            String speech = " I got an ice cream for you. I mean an ice cream game for you. Let’s play";
            if (user != null) {
                speech = user.getDisplayName() + " I got an ice cream for you. I mean an ice cream game for you. Let’s play";

            }
            if(App.getPrefManager().isVoiceGreetingEnabled()){
                speakText(speech);
            }

        }

    }
    /**
     * The first call only creates the engine, and the text is spoken in onTtsInit once the engine
     * is ready. Later calls speak at once, after converting the HTML to plain text, while the
     * first path speaks the raw text.
     */
    public void speakText(String voiceText) {
        if (tts!= null ) {
            Timber.tag("VCOMMAND").d("voiceCommand is CALLED");
            tts.speak(String.valueOf(Html.fromHtml(voiceText)), 0, null, "UniqueID");
        } else {
            tts = new TextToSpeech(App.appContext, (s)->onTtsInit(voiceText,s));
        }
    }
    private void onTtsInit(String msg,int status){
        Timber.tag("VCOMMAND").d("SPEECH " + status);
        // On ERROR nothing is spoken and no listener is attached, so voice recognition never
        // starts.
        if (status != TextToSpeech.ERROR) {
            tts.setOnUtteranceProgressListener(mProgressListener);
            tts.setLanguage(Locale.US);
            tts.speak(msg, 0, null, "UniqueID");
        }
    }
    private void startVoiceRecognition() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 10);
        // The result comes back in onActivityResult under request code 20.
        startActivityForResult(intent, 20);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Alternatives are checked in order and only the first match starts an activity. Exact
            // phrases are compared case-sensitively; the navigation words only need to appear
            // within a phrase.
            for (String s : Objects.requireNonNull(result)) {
                if (s.equals("go next") || s.equals("go to next")|| s.equals("ok") || s.equals("lets play") || s.equals("play") || s.equals("start") || s.equals("I'm Ready")) {
                    startChallenge();
                    return;
                } else if (s.contains("home") || s.contains("settings") || s.contains("forum")) {
                    // "home" is tested before "settings", so a phrase containing both opens stack
                    // 0. A phrase with only "forum" opens stack 2.
                    if (s.contains("home")) {
                       openMainWithStack(0);
                    } else if (s.contains("settings")) {
                       openMainWithStack(4);
                    } else {
                        openMainWithStack(2);
                    }
                    return;
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        Timber.tag("VCOMMAND").d("onBackPressed CALLED");
        if (tts != null) {
            Timber.tag("VCOMMAND").d("speech onBackPressed CALLED");
            if (tts.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  onBackPressed CALLED");
                tts.stop();
            }
            // Shutting down releases the engine, and clearing the field means a later speakText
            // would create a new one.
            tts.shutdown();
            tts = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ice_splash);
        readIntentExtras();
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

    @Override
    protected void onPause() {
        super.onPause();
        Timber.tag("VCOMMAND").d("onPause CALLED");
        // Pause only stops the current utterance and keeps the engine, so speech can resume
        // without waiting for initialization again.
        if (tts != null) {
            Timber.tag("VCOMMAND").d("speech onPause CALLED");
            if (tts.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  onStop CALLED");
                 tts.stop();
            }
        }

    }

}
