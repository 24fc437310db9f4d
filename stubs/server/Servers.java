// Starts the server replacements under stubs/server (content, uploads, leaderboard, certificates,
// translations, live chat, GitHub, remote compiler, OneSignal, codeload), each on a free
// loopback port, and points the program at them: every base URL the program writes is read through a
// system property (the written URL is its default), and start() sets those properties. It also puts
// the service keys that the app reads from the database at its start (secKeys) in the database
// stand-in: a OneSignal app id and REST key, and an access key and secret of the uploads store; and
// the certificate exam questions (data/cert_exam.json) in the Firestore stand-in's cert_exam.
package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

public final class Servers {
    public static final String ONESIGNAL_APP_ID = "galvotro-onesignal-app";
    public static final String ONESIGNAL_REST_KEY = "galvotro-onesignal-rest-key";
    private static final List<Loopback> running = new ArrayList<>();
    private static Map<String, String> urls;

    private Servers() {
    }

    /** Starts all servers (once) and sets the properties; answers each property with its URL. */
    public static synchronized Map<String, String> start() throws IOException {
        if (urls != null) return urls;
        Map<String, String> p = new LinkedHashMap<>();
        try {
            String content = add(new ContentServer()).open();
            p.put("galvotro.content.url", content + "api/v1/");
            p.put("galvotro.content.graphql.url", content + "api/v1/graphql");
            p.put("galvotro.forum.graphql.url", content + "api/v1/graphql");
            String uploads = add(new UploadServer()).open();
            p.put("galvotro.forum.url", uploads);
            // The S3 endpoint is the host alone: on an IP address the client addresses path-style and
            // puts "/bucket/key" after it itself (a trailing slash here would make links "//bucket/key").
            p.put("galvotro.uploads.url", uploads.substring(0, uploads.length() - 1));
            p.put("galvotro.profile.media.url", uploads + "profile-media/");
            p.put("galvotro.leaderboard.url", add(new LeaderboardServer()).open());
            String certificates = add(new CertificateServer()).open();
            p.put("galvotro.certificates.url", certificates);
            p.put("galvotro.certificates.api.url", certificates);
            p.put("galvotro.codequest.url", certificates);
            p.put("galvotro.imgur.url", certificates);
            p.put("galvotro.translations.url", add(new TranslationServer()).open());
            ChatServer chat = add(new ChatServer());
            p.put("galvotro.chat.url", chat.open());
            p.put("galvotro.chat.socket.url", chat.socketUrl());
            GithubServer github = add(new GithubServer());
            p.put("galvotro.github.api.url", github.open());
            p.put("galvotro.github.url", github.webUrl());
            p.put("galvotro.github.login.url", github.webUrl() + "login/");
            p.put("galvotro.compiler.url", add(new CompilerServer()).open() + "api/");
            p.put("galvotro.onesignal.url", add(new OneSignalServer()).open() + "api/v1/");
            p.put("galvotro.codeload.url", add(new CodeloadServer()).open());
        } catch (IOException | RuntimeException e) {
            stop();
            throw e;
        }
        p.forEach(System::setProperty);
        FirebaseDatabase.getInstance().getReference("secKeys").setValue(Map.of("onsignalAppId", ONESIGNAL_APP_ID,
                "onsignalToken", ONESIGNAL_REST_KEY, "dsKey", "galvotro-uploads-key", "dsSec", "galvotro-uploads-secret"));
        List<?> questions = (List<?>) Loopback.GSON.fromJson(Loopback.dataFile("cert_exam.json"), Map.class).get("questions");
        for (int i = 0; i < questions.size(); i++) {
            FirebaseFirestore.getInstance().collection("cert_exam").document("python" + i).set(questions.get(i));
        }
        urls = Collections.unmodifiableMap(p);
        return urls;
    }

    /** Stops all servers and clears the properties, so the written URLs apply again. */
    public static synchronized void stop() {
        running.forEach(Loopback::stop);
        running.clear();
        if (urls != null) urls.keySet().forEach(System::clearProperty);
        urls = null;
    }

    private static <T extends Loopback> T add(T server) {
        running.add(server);
        return server;
    }

    /** Runs the servers on their own and prints the properties that point a run of the program at them. */
    public static void main(String[] args) throws Exception {
        start().forEach((property, url) -> System.out.println("-D" + property + "=" + url));
        Thread.currentThread().join();
    }
}
