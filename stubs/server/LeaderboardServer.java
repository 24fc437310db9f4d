// Stands in for the leaderboard service of LeaderBoardService (api.globalstats.io): client-credential
// access tokens, statistics that are created and changed ("+5" adds, "5" sets), and the boards and
// rank sections per key, where the keys of "periods" start again from 0 each week or month. The
// first entries come from stubs/server/data/leaderboard.json; each is named by a user key, whose
// member node it puts under Users in the database stand-in. A board entry carries its member as
// "user", read from that node, as the service joins its entries with the members.
package server;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LeaderboardServer extends Loopback {
    /** One statistic: its values by key, each {value, time of the last change in ms, last change}. */
    private static final class Stat {
        final String id;
        final String name;
        final Map<String, long[]> values = new LinkedHashMap<>();

        Stat(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Stat> stats = new LinkedHashMap<>();
    private Map<String, String> periods;
    private int sectionSize;
    private long tokenSeconds;

    @SuppressWarnings("unchecked")
    String open() throws IOException {
        start();
        JsonObject data = GSON.fromJson(dataFile("leaderboard.json"), JsonObject.class);
        periods = GSON.fromJson(data.get("periods"), Map.class);
        sectionSize = data.get("sectionSize").getAsInt();
        tokenSeconds = data.get("tokenSeconds").getAsLong();
        for (JsonElement e : data.getAsJsonArray("statistics")) {
            Stat stat = new Stat(newId(), e.getAsJsonObject().get("name").getAsString());
            for (Map.Entry<String, JsonElement> v : e.getAsJsonObject().getAsJsonObject("values").entrySet()) {
                stat.values.put(v.getKey(), new long[]{v.getValue().getAsLong(), System.currentTimeMillis(), 0});
            }
            stats.put(stat.id, stat);
            if (e.getAsJsonObject().has("user")) FirebaseDatabase.getInstance().getReference("Users").child(stat.name)
                    .updateChildren(GSON.fromJson(e.getAsJsonObject().get("user"), Map.class));
        }
        route("POST", "/oauth/access_token", this::accessToken);
        route("POST", "/v1/statistics", this::create);
        route("PUT", "/v1/statistics/([^/]+)", this::update);
        route("POST", "/v1/gtdleaderboard/([^/]+)", this::board);
        route("GET", "/v1/statistics/([^/]+)/section/([^/]+)", this::section);
        return url();
    }

    private String newId() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private void accessToken(Call call) throws IOException {
        Map<String, String> form = form(call.text());
        if (!"client_credentials".equals(form.get("grant_type"))) {
            call.json(400, Map.of("error", "unsupported_grant_type"));
        } else if (form.getOrDefault("client_id", "").isEmpty() || form.getOrDefault("client_secret", "").isEmpty()) {
            call.json(401, Map.of("error", "invalid_client"));
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, System.currentTimeMillis() + tokenSeconds * 1000);
            call.json(200, Map.of("access_token", token, "expires_in", tokenSeconds, "token_type", "Bearer"));
        }
    }

    /** False (and a 401 sent) unless the call carries a live token from accessToken. */
    private boolean authorized(Call call) throws IOException {
        String header = call.header("Authorization");
        Long expiry = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (expiry != null && expiry > System.currentTimeMillis()) return true;
        call.json(401, Map.of("error", "invalid_token"));
        return false;
    }

    private void create(Call call) throws IOException {
        if (!authorized(call)) return;
        JsonObject body = call.json();
        synchronized (this) {
            Stat stat = new Stat(newId(), body.has("name") ? body.get("name").getAsString() : "Anonymous");
            if (!apply(stat, body, call)) return;
            stats.put(stat.id, stat);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("_id", stat.id);
            out.put("name", stat.name);
            out.put("values", values(stat));
            out.put("achievements", List.of());
            call.json(200, out);
        }
    }

    private void update(Call call) throws IOException {
        if (!authorized(call)) return;
        synchronized (this) {
            Stat stat = stats.get(call.path(1));
            if (stat == null) {
                call.json(404, message("Statistic not found"));
            } else if (apply(stat, call.json(), call)) {
                call.json(200, Map.of("name", stat.name, "values", values(stat)));
            }
        }
    }

    /** Applies the "values" of a body to a statistic; false (and a 400 sent) on a value that is no number. */
    private boolean apply(Stat stat, JsonObject body, Call call) throws IOException {
        if (!body.has("values") || !body.get("values").isJsonObject()) {
            call.json(400, message("values missing"));
            return false;
        }
        Map<String, long[]> changed = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> v : body.getAsJsonObject("values").entrySet()) {
            String op = v.getValue().getAsString().trim();
            long old = current(v.getKey(), stat.values.get(v.getKey()));
            long value;
            try {
                value = op.startsWith("+") || op.startsWith("-") ? old + Long.parseLong(op) : Long.parseLong(op);
            } catch (NumberFormatException e) {
                call.json(400, message("Invalid value for " + v.getKey() + ": " + op));
                return false;
            }
            changed.put(v.getKey(), new long[]{value, System.currentTimeMillis(), value - old});
        }
        stat.values.putAll(changed);
        return true;
    }

    /** The value of a key now: 0 when never set, or when its week or month has passed since the last change. */
    private long current(String key, long[] value) {
        if (value == null) return 0;
        String period = periods.get(key);
        if (period == null) return value[0];
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate start = period.equals("week") ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                : today.withDayOfMonth(1);
        return value[1] < start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() ? 0 : value[0];
    }

    /** All statistics ordered by the key's value, highest first. */
    private List<Stat> ranking(String key) {
        List<Stat> list = new ArrayList<>(stats.values());
        list.sort((a, b) -> Long.compare(current(key, b.values.get(key)), current(key, a.values.get(key))));
        return list;
    }

    private List<Map<String, Object>> values(Stat stat) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, long[]> v : stat.values.entrySet()) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("key", v.getKey());
            value.put("value", current(v.getKey(), v.getValue()));
            value.put("rank", ranking(v.getKey()).indexOf(stat) + 1);
            value.put("sorting", "desc");
            value.put("value_change", v.getValue()[2]);
            value.put("updated_at", Instant.ofEpochMilli(v.getValue()[1]).toString());
            out.add(value);
        }
        return out;
    }

    private Map<String, Object> entry(Stat stat, String key, int rank) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("name", stat.name);
        e.put("rank", rank);
        e.put("user_icon", "");
        e.put("user_profile", "");
        e.put("value", current(key, stat.values.get(key)));
        DataSnapshot node = FirebaseDatabase.getInstance().getReference("Users").child(stat.name).get().getResult();
        if (node.exists()) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", stat.name);
            for (String field : List.of("name", "photo", "gender")) {
                if (node.hasChild(field)) user.put(field, node.child(field).getValue());
            }
            e.put("user", user);
        }
        return e;
    }

    private void board(Call call) throws IOException {
        if (!authorized(call)) return;
        JsonObject body = call.json();
        String key = call.path(1);
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 10;
        List<String> additionals = new ArrayList<>();
        if (body.has("additionals")) body.getAsJsonArray("additionals").forEach(a -> additionals.add(a.getAsString()));
        synchronized (this) {
            List<Stat> ranking = ranking(key);
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = 0; i < Math.min(limit, ranking.size()); i++) {
                Stat stat = ranking.get(i);
                Map<String, Object> e = entry(stat, key, i + 1);
                List<Map<String, Object>> extra = new ArrayList<>();
                for (String a : additionals) {
                    extra.add(Map.of("key", a, "rank", ranking(a).indexOf(stat) + 1, "value", current(a, stat.values.get(a))));
                }
                e.put("additionals", extra);
                data.add(e);
            }
            call.json(200, Map.of("data", data));
        }
    }

    private void section(Call call) throws IOException {
        if (!authorized(call)) return;
        String key = call.path(2);
        synchronized (this) {
            Stat stat = stats.get(call.path(1));
            if (stat == null) {
                call.json(404, message("Statistic not found"));
                return;
            }
            List<Stat> ranking = ranking(key);
            int at = ranking.indexOf(stat);
            List<Map<String, Object>> better = new ArrayList<>();
            for (int i = Math.max(0, at - sectionSize); i < at; i++) better.add(entry(ranking.get(i), key, i + 1));
            List<Map<String, Object>> worse = new ArrayList<>();
            for (int i = at + 1; i < Math.min(ranking.size(), at + 1 + sectionSize); i++) worse.add(entry(ranking.get(i), key, i + 1));
            call.json(200, Map.of("better_ranks", Map.of("data", better), "user_rank", entry(stat, key, at + 1),
                    "worse_ranks", Map.of("data", worse)));
        }
    }
}
