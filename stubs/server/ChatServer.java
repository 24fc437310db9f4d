// Stands in for the live support chat backend: its REST service (ChatService: connect with a Firebase
// ID token, message history pages, text and image messages, which it keeps) and its Socket.IO events
// (netty-socketio: "subscribe" to a conversation room, "newMessage" to the room, "emitOnTyping" from a
// client and "onTyping" to the others). Agents from stubs/server/data/chat.json answer through the
// same calls with their own token.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps every user, conversation, message and uploaded image in memory, so all of it is lost on
 * stop. Agents come from chat.json, and a learner is created on connect. A learner's first message
 * opens their one conversation, while an agent may post to any conversation. The Socket.IO server
 * runs on its own loopback port and lets a client join only its own conversation's room, unless
 * that client is an agent.
 */
final class ChatServer extends Loopback {
    private final Map<String, Map<String, Object>> userByToken = new ConcurrentHashMap<>();
    private final Map<String, String> tokenBySubject = new ConcurrentHashMap<>();
    private final Map<Object, Long> conversationByUser = new ConcurrentHashMap<>();
    private final Map<Long, List<Map<String, Object>>> conversations = new ConcurrentHashMap<>();
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    private final AtomicLong messageIds = new AtomicLong(1);
    private final AtomicLong conversationIds = new AtomicLong(1);
    private final AtomicLong userIds = new AtomicLong(100);
    private SocketIOServer socket;
    private int socketPort;
    private int pageSize;

    @SuppressWarnings("unchecked")
    String open() throws IOException {
        start();
        JsonObject data = GSON.fromJson(dataFile("chat.json"), JsonObject.class);
        pageSize = data.get("pageSize").getAsInt();
        for (JsonElement agent : data.getAsJsonArray("agents")) {
            userByToken.put(agent.getAsJsonObject().get("token").getAsString(),
                    GSON.fromJson(agent.getAsJsonObject().get("user"), Map.class));
        }
        route("POST", "/api/support-agent/connect/firebase", this::connect);
        route("GET", "/api/support-agent/messages", this::history);
        route("POST", "/api/support-agent/messages/([^/]*)", call -> send(call, false));
        route("POST", "/api/support-agent/messageMedia/([^/]*)", call -> send(call, true));
        route("GET", "/uploads/([\\w.-]+)", this::file);

        try (ServerSocket probe = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            socketPort = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        socket = new SocketIOServer(config);
        socket.addConnectListener(client -> {
            if (!userByToken.containsKey(String.valueOf(client.getHandshakeData().getSingleUrlParam("token")))) {
                client.disconnect();
            }
        });
        socket.addEventListener("subscribe", String.class, (client, room, ack) -> {
            if (mayJoin(client, room)) {
                client.joinRoom(room);
                client.sendEvent("message", "subscribed to " + room);
            }
        });
        socket.addEventListener("emitOnTyping", String.class, (client, json, ack) -> {
            JsonObject typing = JsonParser.parseString(json).getAsJsonObject();
            String room = typing.get("room").getAsString();
            if (client.getAllRooms().contains(room)) {
                socket.getRoomOperations(room).sendEvent("onTyping", client, typing.get("user").toString());
            }
        });
        socket.start();
        return url();
    }

    /** The Socket.IO address, http://127.0.0.1:port */
    String socketUrl() {
        return "http://127.0.0.1:" + socketPort;
    }

    @Override
    void stop() {
        if (socket != null) socket.stop();
        super.stop();
    }

    private boolean mayJoin(SocketIOClient client, String room) {
        Map<String, Object> user = userByToken.get(client.getHandshakeData().getSingleUrlParam("token"));
        if (user == null) return false;
        if (Boolean.TRUE.equals(user.get("isAgent"))) return true;
        Long own = conversationByUser.get(user.get("id"));
        return own != null && room.equals("conversation/" + own);
    }

    /** Exchanges a Firebase ID token for this chat's token; the same account keeps its user. */
    private void connect(Call call) throws IOException {
        JsonObject body = call.json();
        String code = body.has("code") ? body.get("code").getAsString() : "";
        if (code.isEmpty()) {
            call.json(400, message("code is required"));
            return;
        }
        // Accepts any code. The payload of a three-part token is read with no signature check, and
        // any other string names the account itself, whereas a Firebase ID token is a JWT signed
        // by Google.
        JsonObject claims = claims(code);
        String subject = claims.has("user_id") ? claims.get("user_id").getAsString()
                : claims.has("sub") ? claims.get("sub").getAsString() : code;
        String token = tokenBySubject.computeIfAbsent(subject, s -> {
            String newToken = UUID.randomUUID().toString();
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", userIds.getAndIncrement());
            user.put("display_name", claims.has("name") ? claims.get("name").getAsString()
                    : claims.has("email") ? claims.get("email").getAsString() : "Learner");
            user.put("avatar_url", claims.has("picture") ? claims.get("picture").getAsString() : null);
            user.put("isAgent", false);
            userByToken.put(newToken, user);
            return newToken;
        });
        call.json(200, Map.of("jwt", token, "user", userByToken.get(token)));
    }

    /** The claims of a JWT's payload (an unsigned one ends in an empty signature), or none when the token is no JWT. */
    private static JsonObject claims(String token) {
        String[] parts = token.split("\\.", -1);
        try {
            if (parts.length == 3) {
                return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // not a JWT: the token itself names the account
        }
        return new JsonObject();
    }

    private Map<String, Object> user(Call call) throws IOException {
        String header = call.header("Authorization");
        Map<String, Object> user = header != null && header.startsWith("Bearer ") ? userByToken.get(header.substring(7)) : null;
        if (user == null) call.json(401, message("Unauthorized"));
        return user;
    }

    /** A page of the caller's conversation, newest first. */
    private void history(Call call) throws IOException {
        Map<String, Object> user = user(call);
        if (user == null) return;
        int page = Math.max(1, Integer.parseInt(call.query().getOrDefault("page", "1")));
        Long conversation = conversationByUser.get(user.get("id"));
        List<Map<String, Object>> all = conversation == null ? List.of() : conversations.get(conversation);
        List<Map<String, Object>> results = new ArrayList<>();
        synchronized (all) {
            for (int i = all.size() - 1 - (page - 1) * pageSize; i >= 0 && results.size() < pageSize; i--) results.add(all.get(i));
        }
        Map<String, Object> pagination = Map.of("page", page, "pageCount", Math.max(1, (all.size() + pageSize - 1) / pageSize),
                "pageSize", pageSize, "total", all.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("results", results);
        out.put("pagination", pagination);
        out.put("conversation", conversation);
        call.json(200, out);
    }

    private void send(Call call, boolean media) throws IOException {
        Map<String, Object> user = user(call);
        if (user == null) return;
        JsonObject request;
        Map<String, Object> image = null;
        if (media) {
            request = new JsonObject();
            Part file = null;
            for (Part part : multipart(call.header("Content-Type"), call.body())) {
                if ("data".equals(part.name)) request = JsonParser.parseString(new String(part.data, StandardCharsets.UTF_8)).getAsJsonObject();
                else if (part.filename != null) file = part;
            }
            if (file == null) {
                call.json(400, message("image is required"));
                return;
            }
            String name = UUID.randomUUID() + (file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : "");
            files.put(name, new Object[]{file.data, file.contentType});
            image = Map.of("url", url() + "uploads/" + name);
        } else {
            request = call.json();
        }
        String body = request.has("body") && !request.get("body").isJsonNull() ? request.get("body").getAsString() : null;
        String mediaUrl = request.has("media") && !request.get("media").isJsonNull() ? request.get("media").getAsString() : null;
        if (image == null && (body == null || body.isBlank()) && mediaUrl == null) {
            call.json(400, message("body is required"));
            return;
        }
        boolean created = false;
        Long conversation;
        if (Boolean.TRUE.equals(user.get("isAgent"))) {
            conversation = call.path(1).matches("\\d+") ? Long.valueOf(call.path(1)) : null;
        } else {
            conversation = conversationByUser.get(user.get("id"));
            if (conversation == null) {
                conversation = conversationIds.getAndIncrement();
                conversations.put(conversation, new ArrayList<>());
                conversationByUser.put(user.get("id"), conversation);
                created = true;
            } else if (!call.path(1).isEmpty() && !call.path(1).equals(String.valueOf(conversation))) {
                conversation = null;
            }
        }
        if (conversation == null || !conversations.containsKey(conversation)) {
            call.json(404, message("Conversation not found"));
            return;
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", messageIds.getAndIncrement());
        message.put("media", mediaUrl);
        message.put("body", body);
        message.put("createdAt", Instant.now().toString());
        message.put("user", user);
        message.put("image", image);
        List<Map<String, Object>> list = conversations.get(conversation);
        synchronized (list) {
            list.add(message);
        }
        // The sender's own socket (named by socketId) already shows the message.
        String socketId = request.has("socketId") && !request.get("socketId").isJsonNull() ? request.get("socketId").getAsString() : "";
        socket.getRoomOperations("conversation/" + conversation).sendEvent("newMessage",
                client -> client.getSessionId().toString().equals(socketId), GSON.toJson(message));
        Map<String, Object> answer = new LinkedHashMap<>(message);
        if (created) answer.put("newConversationId", conversation);
        call.json(200, answer);
    }

    private void file(Call call) throws IOException {
        Object[] file = files.get(call.path(1));
        if (file == null) call.json(404, message("Not Found"));
        else call.send(200, file[1] == null ? "application/octet-stream" : (String) file[1], (byte[]) file[0]);
    }
}
