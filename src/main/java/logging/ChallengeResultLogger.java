/*
 * A static-only utility with a private constructor. It sends one Firebase Analytics event named
 * challenge_result, carrying the id under the challenge_id parameter; the caller supplies the
 * FirebaseAnalytics instance.
 */
package logging;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs that a challenge's result screen was left, with the challenge id.
 */
public final class ChallengeResultLogger {
    private ChallengeResultLogger() {
    }

    public static void logResult(FirebaseAnalytics analytics, int challengeId) {
        Bundle params = new Bundle();
        params.putInt("challenge_id", challengeId);
        analytics.logEvent("challenge_result", params);
    }
}
