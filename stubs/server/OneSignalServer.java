// Stands in for OneSignal's REST API as the forum's mention notifications use it (NotificationUtils,
// OneSignalService): POST api/v1/notifications keeps each notification it is sent and answers its id;
// GET api/v1/notifications (and .../{id}) with the app_id gives back what was sent to that app.
package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

final class OneSignalServer extends Loopback {
    private final List<JsonObject> sent = new CopyOnWriteArrayList<>();

    String open() throws IOException {
        start();
        route("POST", "/api/v1/notifications", this::create);
        route("GET", "/api/v1/notifications", this::list);
        route("GET", "/api/v1/notifications/([\\w-]+)", this::one);
        return url();
    }

    private boolean authorized(Call call) throws IOException {
        String header = call.header("Authorization");
        // Any key in these schemes passes here, unlike OneSignal, which checks it against the app.
        if (header != null && header.matches("(?i)(basic|bearer|key) \\S+") && !header.endsWith(" null")) return true;
        call.json(401, Map.of("errors", List.of("Access denied. Please include an 'Authorization: ...' header with a valid API key")));
        return false;
    }

    private void create(Call call) throws IOException {
        if (!authorized(call)) return;
        JsonObject body = call.json();
        // Only app_id is checked here, while OneSignal also refuses a notification with no content
        // or no target.
        if (!body.has("app_id") || body.get("app_id").getAsString().isEmpty()) {
            call.json(400, Map.of("errors", List.of("app_id not found. You may be missing a Content-Type: application/json header.")));
            return;
        }
        String id = UUID.randomUUID().toString();
        body.addProperty("id", id);
        body.addProperty("queued_at", Instant.now().getEpochSecond());
        sent.add(body);
        call.json(200, Map.of("id", id));
    }

    private List<JsonObject> ofApp(Call call) {
        String app = call.query().getOrDefault("app_id", "");
        return sent.stream().filter(n -> n.get("app_id").getAsString().equals(app)).collect(Collectors.toList());
    }

    private void list(Call call) throws IOException {
        if (!authorized(call)) return;
        List<JsonObject> notifications = ofApp(call);
        // All of the app's notifications come back in one page at offset 0, whatever the query
        // asks; OneSignal pages them.
        call.json(200, Map.of("total_count", notifications.size(), "offset", 0, "limit", notifications.size(),
                "notifications", notifications));
    }

    private void one(Call call) throws IOException {
        if (!authorized(call)) return;
        JsonObject found = ofApp(call).stream().filter(n -> n.get("id").getAsString().equals(call.path(1))).findFirst().orElse(null);
        if (found == null) call.json(404, Map.of("errors", List.of("Notification not found")));
        else call.json(200, found);
    }
}
