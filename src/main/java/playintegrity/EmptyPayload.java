/*
 * Serializes to an empty JSON object, {}, which is sent as a request body.
 */
package playintegrity;

import org.json.JSONObject;

class EmptyPayload {
    public EmptyPayload() {
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        return object.toString();
    }
}
