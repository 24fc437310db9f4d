/*
 * Serializes a Play Integrity token as {"playIntegrityToken": token}. With a null token,
 * org.json's put removes the key, giving {}.
 */
package playintegrity;

import org.json.JSONException;
import org.json.JSONObject;

class PlayIntegrityPayload {
    private final String token;

    public PlayIntegrityPayload(String token) {
        this.token = token;
    }

    public String toJson() throws JSONException {
        JSONObject request = new JSONObject();
        request.put("playIntegrityToken", this.token);
        return request.toString();
    }
}
