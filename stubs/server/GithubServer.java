// Stands in for GitHub as the playground uses it. The web host: the OAuth authorize page and the
// code-for-token exchange (login/oauth/...), git over smart HTTP (JGit's UploadPack and ReceivePack
// on bare repositories in a temporary directory of this machine) and the Pages sites, served from
// the pushed branch. The API host: repositories created and read (user/repos, repos/{owner}/{repo})
// and Pages enabled, read and updated. OAuth apps and accounts come from
// stubs/server/data/github.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.eclipse.jgit.transport.PacketLineOut;
import org.eclipse.jgit.transport.ReceivePack;
import org.eclipse.jgit.transport.RefAdvertiser;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.treewalk.TreeWalk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

/**
 * Runs the web host as a second loopback server and keeps apps, accounts, codes, tokens and
 * repositories in memory, with bare repositories under a temporary folder that stop removes. A
 * token from the OAuth flow authorizes both API calls and git fetches and pushes. The scope it was
 * granted is echoed back but never checked.
 */
final class GithubServer extends Loopback {
    private final Loopback web = new Loopback() { };
    private final Map<String, JsonObject> apps = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Map<String, String> loginByToken = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> repos = new ConcurrentHashMap<>();
    private final AtomicInteger repoIds = new AtomicInteger(5000);
    private Path root;

    /** Starts both hosts; answers the API host's URL (webUrl() gives the other). */
    String open() throws IOException {
        start();
        web.start();
        root = Files.createTempDirectory("github-repos");
        JsonObject data = GSON.fromJson(dataFile("github.json"), JsonObject.class);
        for (JsonElement app : data.getAsJsonArray("apps")) apps.put(app.getAsJsonObject().get("client_id").getAsString(), app.getAsJsonObject());
        for (JsonElement user : data.getAsJsonArray("users")) users.put(user.getAsJsonObject().get("login").getAsString(), user.getAsJsonObject());

        web.route("GET", "/login/oauth/authorize", this::authorize);
        web.route("POST", "/login/oauth/access_token", this::accessToken);
        web.route("GET", "/([^/]+)/([^/]+?)(?:\\.git)?/info/refs", this::advertise);
        web.route("POST", "/([^/]+)/([^/]+?)(?:\\.git)?/(git-upload-pack|git-receive-pack)", this::rpc);
        web.route("GET", "/pages/([^/]+)/([^/]+)/(.*)", this::site);

        route("POST", "/user/repos", this::createRepo);
        route("GET", "/repos/([^/]+)/([^/]+)", call -> withRepo(call, repo -> call.json(200, repoJson(repo))));
        route("GET", "/repos/([^/]+)/([^/]+)/pages", call -> withRepo(call, repo -> getPages(call, repo)));
        route("POST", "/repos/([^/]+)/([^/]+)/pages", call -> withRepo(call, repo -> enablePages(call, repo)));
        route("PUT", "/repos/([^/]+)/([^/]+)/pages", call -> withRepo(call, repo -> updatePages(call, repo)));
        return url();
    }

    String webUrl() {
        return web.url();
    }

    @Override
    void stop() {
        web.stop();
        super.stop();
        if (root != null) {
            try (Stream<Path> files = Files.walk(root)) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            } catch (IOException ignored) {
                // a temporary directory left behind
            }
        }
    }

    /** Signs in the account named by login= (else the first one) and sends the browser back with a code. */
    private void authorize(Call call) throws IOException {
        // Signs in and redirects at once with no consent page and takes any redirect_uri, where
        // GitHub asks the user to approve the app and requires redirect_uri to fit the app's
        // registered callback URL.
        Map<String, String> q = call.query();
        JsonObject app = apps.get(q.getOrDefault("client_id", ""));
        String login = q.getOrDefault("login", users.keySet().iterator().next());
        if (app == null || !users.containsKey(login)) {
            call.json(404, message(app == null ? "Unknown client_id" : "Unknown login"));
            return;
        }
        // A code here never expires and is spent only by its exchange, whereas GitHub's codes
        // expire after ten minutes.
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        codes.put(code, new String[]{app.get("client_id").getAsString(), login, q.getOrDefault("scope", "")});
        String redirect = q.getOrDefault("redirect_uri", app.get("redirect_uri").getAsString());
        String state = q.containsKey("state") ? "&state=" + q.get("state") : "";
        call.exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + state);
        call.send(302, null, null);
    }

    private void accessToken(Call call) throws IOException {
        Map<String, String> in = new LinkedHashMap<>(call.query());
        String type = call.header("Content-Type");
        if (type != null && type.contains("json")) call.json().entrySet().forEach(e -> in.put(e.getKey(), e.getValue().getAsString()));
        else in.putAll(form(call.text()));
        JsonObject app = apps.get(in.getOrDefault("client_id", ""));
        if (app == null || !app.get("client_secret").getAsString().equals(in.get("client_secret"))) {
            call.json(200, Map.of("error", "incorrect_client_credentials",
                    "error_description", "The client_id and/or client_secret passed are incorrect."));
            return;
        }
        String[] code = codes.remove(in.getOrDefault("code", ""));
        if (code == null || !code[0].equals(in.get("client_id"))) {
            call.json(200, Map.of("error", "bad_verification_code", "error_description", "The code passed is incorrect or expired."));
            return;
        }
        String token = "gho_" + UUID.randomUUID().toString().replace("-", "");
        loginByToken.put(token, code[1]);
        // Always answers JSON, whereas GitHub answers a form-encoded body unless the request's
        // Accept header asks for JSON.
        call.json(200, Map.of("access_token", token, "scope", code[2], "token_type", "bearer"));
    }

    /** The account of the call's token (Basic with the token as user or password, or "token"/"Bearer"), or null. */
    private String login(Call call) {
        String header = call.header("Authorization");
        if (header == null) return null;
        if (header.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            String byUser = loginByToken.get(pair[0]);
            return byUser != null ? byUser : pair.length > 1 ? loginByToken.get(pair[1]) : null;
        }
        return loginByToken.get(header.replaceFirst("^(?i)(token|bearer) ", ""));
    }

    private interface RepoAction {
        void run(Map<String, Object> repo) throws Exception;
    }

    /** Runs the action on the repository of the path, if the caller may see it; 401 or 404 otherwise. */
    private void withRepo(Call call, RepoAction action) throws Exception {
        String login = login(call);
        if (login == null) {
            call.json(401, message("Bad credentials"));
            return;
        }
        Map<String, Object> repo = repos.get((call.path(1) + "/" + call.path(2)).toLowerCase());
        if (repo == null || (Boolean) repo.get("private") && !login.equals(repo.get("owner"))) {
            call.json(404, message("Not Found"));
            return;
        }
        action.run(repo);
    }

    private void createRepo(Call call) throws Exception {
        String login = login(call);
        if (login == null) {
            call.json(401, message("Bad credentials"));
            return;
        }
        JsonObject body = call.json();
        String name = body.has("name") ? body.get("name").getAsString().trim().replaceAll("[^A-Za-z0-9._-]+", "-") : "";
        if (name.isEmpty() || repos.containsKey((login + "/" + name).toLowerCase())) {
            call.json(422, Map.of("message", "Repository creation failed.", "errors", new Object[]{Map.of("resource", "Repository",
                    "code", "custom", "field", "name", "message", name.isEmpty() ? "name is missing" : "name already exists on this account")}));
            return;
        }
        Map<String, Object> repo = new LinkedHashMap<>();
        repo.put("id", repoIds.incrementAndGet());
        repo.put("owner", login);
        repo.put("name", name);
        repo.put("private", body.has("private") && body.get("private").getAsBoolean());
        repo.put("description", body.has("description") ? body.get("description").getAsString() : null);
        repo.put("homepage", body.has("homepage") ? body.get("homepage").getAsString() : null);
        repo.put("created_at", Instant.now().toString());
        Git.init().setBare(true).setDirectory(root.resolve(login).resolve(name + ".git").toFile()).call().close();
        repos.put((login + "/" + name).toLowerCase(), repo);
        call.json(201, repoJson(repo));
    }

    private Map<String, Object> repoJson(Map<String, Object> repo) throws IOException {
        String fullName = repo.get("owner") + "/" + repo.get("name");
        long bytes;
        try (Stream<Path> files = Files.walk(directory(repo))) {
            bytes = files.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        }
        JsonObject owner = users.get((String) repo.get("owner"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", repo.get("id"));
        out.put("name", repo.get("name"));
        out.put("full_name", fullName);
        out.put("owner", Map.of("login", repo.get("owner"), "id", owner.get("id").getAsInt(), "type", "User"));
        out.put("private", repo.get("private"));
        out.put("visibility", (Boolean) repo.get("private") ? "private" : "public");
        out.put("description", repo.get("description"));
        out.put("homepage", repo.get("homepage"));
        out.put("html_url", webUrl() + fullName);
        out.put("clone_url", webUrl() + fullName + ".git");
        out.put("git_url", webUrl().replaceFirst("^http", "git") + fullName + ".git");
        out.put("url", url() + "repos/" + fullName);
        out.put("branches_url", url() + "repos/" + fullName + "/branches{/branch}");
        out.put("created_at", repo.get("created_at"));
        out.put("updated_at", Instant.ofEpochMilli(directory(repo).resolve("refs").toFile().lastModified()).toString());
        // Always master, whatever branches were pushed, where GitHub reports the repository's own
        // default branch.
        out.put("default_branch", "master");
        out.put("disabled", false);
        out.put("has_pages", repo.containsKey("pages"));
        out.put("size", bytes / 1024);
        out.put("temp_clone_token", null);
        return out;
    }

    private Path directory(Map<String, Object> repo) {
        return root.resolve((String) repo.get("owner")).resolve(repo.get("name") + ".git");
    }

    private void getPages(Call call, Map<String, Object> repo) throws IOException {
        if (repo.containsKey("pages")) call.json(200, pagesJson(repo));
        else call.json(404, message("Not Found"));
    }

    private void enablePages(Call call, Map<String, Object> repo) throws IOException {
        if (!repo.get("owner").equals(login(call))) {
            call.json(403, message("Must have admin rights to Repository."));
            return;
        }
        if (repo.containsKey("pages")) {
            call.json(409, message("GitHub Pages is already enabled."));
            return;
        }
        JsonObject source = call.json().has("source") ? call.json().getAsJsonObject("source") : new JsonObject();
        String branch = source.has("branch") ? source.get("branch").getAsString() : "master";
        try (Repository git = open(repo)) {
            if (git.resolve("refs/heads/" + branch) == null) {
                call.json(422, message("The " + branch + " branch must exist before GitHub Pages can be built."));
                return;
            }
        }
        Map<String, Object> pages = new LinkedHashMap<>();
        pages.put("branch", branch);
        // Any path is taken, where GitHub allows only / or /docs.
        pages.put("path", source.has("path") ? source.get("path").getAsString() : "/");
        pages.put("https_enforced", false);
        repo.put("pages", pages);
        call.json(201, pagesJson(repo));
    }

    @SuppressWarnings("unchecked")
    private void updatePages(Call call, Map<String, Object> repo) throws IOException {
        if (!repo.get("owner").equals(login(call))) {
            call.json(403, message("Must have admin rights to Repository."));
        } else if (!repo.containsKey("pages")) {
            call.json(404, message("Not Found"));
        } else {
            JsonObject body = call.json();
            Map<String, Object> pages = (Map<String, Object>) repo.get("pages");
            if (body.has("https_enforced")) pages.put("https_enforced", body.get("https_enforced").getAsBoolean());
            if (body.has("source") && body.get("source").isJsonObject()) {
                JsonObject source = body.getAsJsonObject("source");
                if (source.has("branch")) pages.put("branch", source.get("branch").getAsString());
                if (source.has("path")) pages.put("path", source.get("path").getAsString());
            }
            call.send(204, null, null);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> pagesJson(Map<String, Object> repo) throws IOException {
        Map<String, Object> pages = (Map<String, Object>) repo.get("pages");
        String fullName = repo.get("owner") + "/" + repo.get("name");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("url", url() + "repos/" + fullName + "/pages");
        try (Repository git = open(repo)) {
            // Reports built as soon as the branch exists, since there is no build step, where
            // GitHub builds the site in the background and may report building meanwhile.
            out.put("status", git.resolve("refs/heads/" + pages.get("branch")) != null ? "built" : "errored");
        }
        out.put("cname", null);
        out.put("custom_404", false);
        out.put("html_url", webUrl() + "pages/" + fullName + "/");
        out.put("source", Map.of("branch", pages.get("branch"), "path", pages.get("path")));
        out.put("public", !(Boolean) repo.get("private"));
        out.put("https_enforced", pages.get("https_enforced"));
        return out;
    }

    private Repository open(Map<String, Object> repo) throws IOException {
        return new FileRepositoryBuilder().setGitDir(directory(repo).toFile()).setMustExist(true).build();
    }

    /** The repository of a git URL, if the caller may use the service on it; else an answer is sent. */
    private Map<String, Object> gitRepo(Call call, String service) throws IOException {
        Map<String, Object> repo = repos.get((call.path(1) + "/" + call.path(2)).toLowerCase());
        String login = login(call);
        boolean needsOwner = "git-receive-pack".equals(service) || repo != null && (Boolean) repo.get("private");
        if (repo != null && (!needsOwner || repo.get("owner").equals(login))) return repo;
        if (login == null && repo != null) {
            call.exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"GitHub\"");
            call.send(401, "text/plain", "Authentication required".getBytes(StandardCharsets.UTF_8));
        } else {
            call.send(repo == null ? 404 : 403, "text/plain", "Repository not found.".getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    private void advertise(Call call) throws IOException {
        String service = call.query().getOrDefault("service", "");
        if (!service.equals("git-upload-pack") && !service.equals("git-receive-pack")) {
            call.send(403, "text/plain", "Smart HTTP only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> repo = gitRepo(call, service);
        if (repo == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PacketLineOut lines = new PacketLineOut(out);
        lines.writeString("# service=" + service + "\n");
        lines.end();
        try (Repository git = open(repo)) {
            RefAdvertiser advertiser = new RefAdvertiser.PacketLineOutRefAdvertiser(lines);
            if (service.equals("git-upload-pack")) {
                UploadPack pack = new UploadPack(git);
                pack.setBiDirectionalPipe(false);
                pack.sendAdvertisedRefs(advertiser);
            } else {
                ReceivePack pack = new ReceivePack(git);
                pack.setBiDirectionalPipe(false);
                pack.sendAdvertisedRefs(advertiser);
            }
        }
        call.exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        call.send(200, "application/x-" + service + "-advertisement", out.toByteArray());
    }

    private void rpc(Call call) throws IOException {
        String service = call.path(3);
        Map<String, Object> repo = gitRepo(call, service);
        if (repo == null) return;
        InputStream in = new ByteArrayInputStream(call.body());
        if ("gzip".equals(call.header("Content-Encoding"))) in = new GZIPInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (Repository git = open(repo)) {
            if (service.equals("git-upload-pack")) {
                UploadPack pack = new UploadPack(git);
                pack.setBiDirectionalPipe(false);
                pack.upload(in, out, null);
            } else {
                ReceivePack pack = new ReceivePack(git);
                pack.setBiDirectionalPipe(false);
                pack.receive(in, out, null);
            }
        }
        call.send(200, "application/x-" + service + "-result", out.toByteArray());
    }

    /** A Pages site: the files of its branch and folder as last pushed. */
    @SuppressWarnings("unchecked")
    private void site(Call call) throws IOException {
        Map<String, Object> repo = repos.get((call.path(1) + "/" + call.path(2)).toLowerCase());
        if (repo == null || !repo.containsKey("pages")) {
            call.send(404, "text/plain", "Site not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> pages = (Map<String, Object>) repo.get("pages");
        String folder = ((String) pages.get("path")).replaceAll("^/+|/+$", "");
        String file = call.path(3).isEmpty() || call.path(3).endsWith("/") ? call.path(3) + "index.html" : call.path(3);
        String path = folder.isEmpty() ? file : folder + "/" + file;
        // Serves the branch's files as they are, with no Jekyll build, under pages/{owner}/{repo}/
        // on the web host rather than on a separate github.io host.
        try (Repository git = open(repo)) {
            ObjectId tree = git.resolve("refs/heads/" + pages.get("branch") + "^{tree}");
            TreeWalk walk = tree == null ? null : TreeWalk.forPath(git, path, tree);
            if (walk == null || walk.isSubtree()) {
                call.send(404, "text/plain", "File not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = URLConnection.guessContentTypeFromName(file);
            call.send(200, type == null ? "application/octet-stream" : type, git.open(walk.getObjectId(0)).getBytes());
        }
    }
}
