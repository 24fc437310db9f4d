// Stands in for the translation API that the settings screen calls (Settings.switchUniverseTranslation,
// network.TranslationService): the translations of a universe in one language, from
// stubs/server/data/translations.json; an empty list where there are none.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class TranslationServer extends Loopback {
    private JsonObject data;

    String open() throws IOException {
        start();
        data = GSON.fromJson(dataFile("translations.json"), JsonObject.class);
        route("GET", "/translations", this::translations);
        return url();
    }

    /** GET /translations?locale=bn&universe=python */
    private void translations(Call call) throws IOException {
        Map<String, String> q = call.query();
        String universe = q.getOrDefault("universe", "");
        String locale = q.getOrDefault("locale", "");
        if (universe.isEmpty() || locale.isEmpty()) {
            call.json(400, message("locale and universe are required"));
            return;
        }
        JsonObject byLocale = data.has(universe) && !universe.equals("_") ? data.getAsJsonObject(universe) : new JsonObject();
        call.json(200, byLocale.has(locale) ? byLocale.getAsJsonArray(locale) : new JsonArray());
    }
}
