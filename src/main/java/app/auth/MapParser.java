/*
 * Turns a token's JSON text into a map with string keys using Gson, and reports every failure as
 * an IOException.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

/**
 * Reads the JSON object of a token into a map; nested objects become maps too.
 */
final class MapParser {
    private MapParser() {
    }

    static Map<String, Object> parse(String json) throws IOException {
        try {
            // Untyped values follow Gson's defaults: a number such as 5 comes back as the Double
            // 5.0, and a nested object comes back as a map.
            Map<String, Object> map = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
            // Gson returns null for empty input and for the JSON literal null, so both count as an
            // empty token.
            if (map == null) {
                throw new IOException("Empty token");
            }
            return map;
        } catch (JsonParseException e) {
            // Parse errors are wrapped, so callers handle one checked exception type.
            throw new IOException(e);
        }
    }
}
