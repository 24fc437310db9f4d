/*
 * Plays short sound effects from raw resources, with one public method per effect and each gated
 * by the sound setting from App.getPrefManager(). Every method creates its own MediaPlayer,
 * attaches a completion listener that stops and releases it, and then starts playback. No player
 * is kept in a field, so overlapping calls play at the same time and each player frees itself when
 * its clip finishes.
 */
package com.aldario.galvotro.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;

/**
 * SoundPlayer - Handles playing sound effects from res/raw
 */
public class SoundPlayer {

    // üéØ Missing Superhero Badge Sound
    public void playMissingSuperheroBadge(Context context) {
        // The setting is read on every call, so turning sound off takes effect on the next effect
        // without recreating this object.
        if (App.getPrefManager().isSoundEnabled()){
            // A new player is created per call by MediaPlayer.create. Until playback completes, it
            // is referenced only by the listener lambda.
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.missing_superhero_badge);
            // The listener is attached before start, so even a very short clip cannot finish
            // before its release is registered.
            mediaPlayer.setOnCompletionListener(mp -> onMissingBadgeSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    /**
     * Stops and then releases the player captured by the lambda; mp is the player that completed.
     * After release, the object must not be used again.
     */
    private static void onMissingBadgeSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // üé§ Quiz Input Sound
    public void playQuizInputSound(Context context) {
        // Follows the same pattern with its own resource. Repeated quick calls each play on a
        // fresh player rather than restarting an earlier one.
        if (App.getPrefManager().isSoundEnabled()){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.quiz_input_sound);
            mediaPlayer.setOnCompletionListener(mp -> onQuizInputSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onQuizInputSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // üèÖ Winning Superhero Badge Sound
    public void playWinningSuperheroBadge(Context context) {
        // Follows the same gating as the other methods: when sound is disabled, no player is
        // created.
        if (App.getPrefManager().isSoundEnabled()){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.winning_superhero_badge);
            mediaPlayer.setOnCompletionListener(mp -> onWinningBadgeSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onWinningBadgeSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // ‚ùå Wrong Answer Sound
    public void playWrongSound(Context context) {
        if (App.getPrefManager().isSoundEnabled()){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.wrong);
            mediaPlayer.setOnCompletionListener(mp -> onWrongSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onWrongSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // üí• Explosion Sound
    public void playExplosionSound(Context context) {
        // Each effect pairs with its own release helper, so every listener closes over only its
        // own player.
        if (App.getPrefManager().isSoundEnabled()){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.explosion);
            mediaPlayer.setOnCompletionListener(mp -> onExplosionSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onExplosionSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // üéâ Challenge Congrats Sound
    public void playChallengeCongratsSound(Context context) {
        if (App.getPrefManager().isSoundEnabled()){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.challenge_congrats);
            mediaPlayer.setOnCompletionListener(mp -> onChallengeCongratsSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onChallengeCongratsSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // ‚ùå Failed Sound
    public void playFailedSound(Context context) {
        if (App.getPrefManager().isSoundEnabled()){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.failed);
            mediaPlayer.setOnCompletionListener(mp -> onFailedSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onFailedSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // üéä Congratulations Sound
    public void playCongratulationsSound(Context context) {
        if (App.getPrefManager().isSoundEnabled()){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.congratulations);
            mediaPlayer.setOnCompletionListener(mp -> onCongratulationsSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onCongratulationsSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // ‚úÖ Correct Answer Sound
    public void playCorrectSound(Context context) {
        if (App.getPrefManager().isSoundEnabled()){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.correct);
            mediaPlayer.setOnCompletionListener(mp -> onCorrectSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onCorrectSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // üéÅ Daily Reward Sound
    public void playDailyRewardSound(Context context) {
        // Follows the same create, listen, start order as the effects above.
        if (App.getPrefManager().isSoundEnabled()) {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.daily_reward);
            mediaPlayer.setOnCompletionListener(mp -> onDailyRewardSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    private static void onDailyRewardSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    // üîî Default Sound
    public void playDefaultSound(Context context) {
        // When sound is disabled the call does nothing, so there is nothing to release.
        if (App.getPrefManager().isSoundEnabled() ){
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.default_sound);
            mediaPlayer.setOnCompletionListener(mp -> onDefaultSoundDone(mediaPlayer, mp));
            mediaPlayer.start();
        }
    }

    /**
     * Follows the same stop-then-release order as every other helper here.
     */
    private static void onDefaultSoundDone(MediaPlayer mediaPlayer, MediaPlayer mp) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
