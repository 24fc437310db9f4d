// Stands in for the subscriptions web API of WebDataSource (api.service.example): the status of a
// user's subscriptions and the registration of a purchase. A user has no subscription (unpaid) until
// a purchase token is registered for them; the products and their days come from
// stubs/server/data/subscriptions.json.
package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SubscriptionServer extends Loopback {
    /** Registered purchases by token: {uid, sku, active until in ms}. */
    private final Map<String, Object[]> purchases = new ConcurrentHashMap<>();
    private JsonObject products;

    String open() throws IOException {
        start();
        products = GSON.fromJson(dataFile("subscriptions.json"), JsonObject.class).getAsJsonObject("products");
        route("GET", "/subscriptions/status", this::status);
        route("POST", "/subscriptions/register", this::register);
        return url();
    }

    /** GET subscriptions/status?uid= : {"subscriptions": [...]} */
    private void status(Call call) throws IOException {
        String uid = call.query().getOrDefault("uid", "");
        if (uid.isEmpty()) {
            call.json(400, message("uid is required"));
            return;
        }
        call.json(200, Map.of("subscriptions", subscriptions(uid)));
    }

    /** POST subscriptions/register {sku, purchaseToken, uid}: the user's subscriptions after it. */
    private void register(Call call) throws IOException {
        JsonObject body = call.json();
        String sku = body.has("sku") ? body.get("sku").getAsString() : "";
        String token = body.has("purchaseToken") ? body.get("purchaseToken").getAsString() : "";
        String uid = body.has("uid") ? body.get("uid").getAsString() : "";
        if (sku.isEmpty() || token.isEmpty() || uid.isEmpty() || !products.has(sku)) {
            call.json(400, message(products.has(sku) || sku.isEmpty() ? "sku, purchaseToken and uid are required" : "Unknown sku: " + sku));
            return;
        }
        Object[] purchase = purchases.computeIfAbsent(token,
                t -> new Object[]{uid, sku, System.currentTimeMillis() + products.get(sku).getAsLong() * 86_400_000L});
        List<Map<String, Object>> list = subscriptions(uid);
        if (!purchase[0].equals(uid)) {
            Map<String, Object> owned = status(token, purchase);
            owned.put("isEntitlementActive", false);
            owned.put("subAlreadyOwned", true);
            list.add(owned);
        }
        call.json(200, Map.of("subscriptions", list));
    }

    private List<Map<String, Object>> subscriptions(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        purchases.forEach((token, p) -> {
            if (p[0].equals(uid)) list.add(status(token, p));
        });
        return list;
    }

    private static Map<String, Object> status(String token, Object[] purchase) {
        long until = (Long) purchase[2];
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("sku", purchase[1]);
        s.put("purchaseToken", token);
        s.put("isEntitlementActive", until > System.currentTimeMillis());
        s.put("willRenew", until > System.currentTimeMillis());
        s.put("activeUntilMillisec", until);
        s.put("isFreeTrial", false);
        s.put("isGracePeriod", false);
        s.put("isAccountHold", false);
        s.put("subAlreadyOwned", false);
        return s;
    }
}
