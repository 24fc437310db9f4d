/*
 * Parses the server's attestation challenge response, requiring non-empty challenge and ttl
 * strings, and exposes only the challenge.
 */
package playintegrity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.util.Strings;

class ChallengeInfo {
    private String challenge;
    private String ttl;

    private ChallengeInfo(String challenge, String ttl) {
        Preconditions.checkNotEmpty(challenge);
        Preconditions.checkNotEmpty(ttl);
        this.challenge = challenge;
        this.ttl = ttl;
    }

    public static ChallengeInfo parse(String jsonString) throws FirebaseException, JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // optString returns an empty string for a missing key and emptyToNull turns that into
        // null, so missing and empty fields are treated alike. A body that is not a JSON object
        // throws JSONException instead.
        String challenge = Strings.emptyToNull(jsonObject.optString("challenge"));
        String ttl = Strings.emptyToNull(jsonObject.optString("ttl"));
        if (challenge != null && ttl != null) {
            return new ChallengeInfo(challenge, ttl);
        } else {
            throw new FirebaseException("Unexpected server response.");
        }
    }

    public String getChallenge() {
        return this.challenge;
    }
}
