// Stands in for the certificate API (CourseCertificate's ApiService and CourseCertificateViewModel's
// CertificateApi) and for the earlier certificate screen's API and image host (others/Certificate:
// POST certificate with a uid, for the basic course): issues one certificate per learner, course and
// level, draws it as a PNG and serves it back at the URL it answers with. Course titles and level wording come from
// stubs/server/data/certificates.json.
package server;

import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class CertificateServer extends Loopback {
    private final Map<String, String> idByHolder = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private JsonObject data;

    String open() throws IOException {
        System.setProperty("java.awt.headless", "true");
        start();
        data = GSON.fromJson(dataFile("certificates.json"), JsonObject.class);
        route("POST", "/certificates", this::issue);
        route("POST", "/certificate", this::issueBasic);
        route("GET", "/certificates/([\\w-]+)\\.png", this::image);
        return url();
    }

    /** Body: uid, type (the level), universe, token and, from some callers, ray_id and name. */
    private void issue(Call call) throws IOException {
        JsonObject body = call.json();
        String uid = text(body, "uid");
        String universe = text(body, "universe");
        String level = text(body, "type");
        if (uid.isEmpty() || universe.isEmpty() || level.isEmpty() || text(body, "token").isEmpty()) {
            call.json(400, message("uid, type, universe and token are required"));
            return;
        }
        JsonObject courses = data.getAsJsonObject("courses");
        if (!courses.has(universe)) {
            call.json(404, message("Unknown course: " + universe));
            return;
        }
        call.json(200, Map.of("data", issue(uid, universe, level, text(body, "name").isEmpty() ? uid : text(body, "name")),
                "message", "Certificate issued"));
    }

    /** The earlier screen's request: body uid (the holder's name is the uid it sends). */
    private void issueBasic(Call call) throws IOException {
        String uid = text(call.json(), "uid");
        if (uid.isEmpty()) {
            call.json(400, message("uid is required"));
            return;
        }
        call.json(200, Map.of("data", issue(uid, "basic", "fundamental", uid), "message", "Certificate issued"));
    }

    private String issue(String uid, String universe, String level, String holder) {
        String id = idByHolder.computeIfAbsent(uid + "/" + universe + "/" + level, k -> {
            String newId = UUID.randomUUID().toString();
            JsonObject levels = data.getAsJsonObject("levels");
            images.put(newId, draw(data.getAsJsonObject("courses").get(universe).getAsString(),
                    levels.has(level) ? levels.get(level).getAsString() : level, holder, newId));
            return newId;
        });
        return url() + "certificates/" + id + ".png";
    }

    private void image(Call call) throws IOException {
        byte[] png = images.get(call.path(1));
        if (png == null) call.json(404, message("Not Found"));
        else call.send(200, "image/png", png);
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
    }

    private byte[] draw(String course, String level, String holder, String id) {
        BufferedImage img = new BufferedImage(1200, 850, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(252, 249, 240));
        g.fillRect(0, 0, 1200, 850);
        g.setColor(new Color(30, 60, 110));
        g.setStroke(new BasicStroke(12));
        g.drawRect(40, 40, 1120, 770);
        center(g, "CERTIFICATE OF COMPLETION", new Font(Font.SERIF, Font.BOLD, 54), 200);
        center(g, "This certifies that", new Font(Font.SERIF, Font.PLAIN, 30), 300);
        center(g, holder, new Font(Font.SERIF, Font.BOLD, 44), 380);
        center(g, "has completed", new Font(Font.SERIF, Font.PLAIN, 30), 460);
        center(g, course, new Font(Font.SERIF, Font.BOLD, 48), 540);
        center(g, level, new Font(Font.SERIF, Font.ITALIC, 32), 600);
        center(g, data.get("issuer").getAsString() + "  \u00b7  " + LocalDate.now(ZoneOffset.UTC),
                new Font(Font.SANS_SERIF, Font.PLAIN, 24), 700);
        center(g, "Certificate ID " + id, new Font(Font.MONOSPACED, Font.PLAIN, 18), 760);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void center(Graphics2D g, String text, Font font, int y) {
        g.setFont(font);
        FontMetrics m = g.getFontMetrics();
        g.drawString(text, (1200 - m.stringWidth(text)) / 2, y);
    }
}
