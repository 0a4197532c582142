package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's support-chat server (the real one can't be had), on netty-socketio.
 * A client connects with the query parameter {@code user_id}; the server keeps each user's
 * messages in memory and answers the events the chat screen uses:
 * <ul>
 *   <li>{@code eventMessage {user_id, user_from, user_to, username, message, image, base64}}: the
 *       message is stored with a new id and sent back as {@code eventMessage} to the user's sockets;</li>
 *   <li>{@code eventHistory {user_id}}: answers {@code eventHistory} with the user's messages (a JSON
 *       array, without the media payloads);</li>
 *   <li>{@code eventMedia {id}}: answers {@code eventPreviewMedia(base64, user_id, id)} for that message;</li>
 *   <li>{@code eventTyping}: passed on to the other connected clients.</li>
 * </ul>
 * Start: {@code new ChatServer(port).start()} (port 0 picks a free one), or {@code main(port)}.
 */
public final class ChatServer {
    private final SocketIOServer server;
    private final int port;
    private final AtomicInteger nextId = new AtomicInteger(1);
    /** user id -> that user's messages, oldest first. */
    private final Map<String, List<Map<String, Object>>> messages = new LinkedHashMap<>();
    /** message id -> media payload (base64) of that message. */
    private final Map<Integer, String> media = new LinkedHashMap<>();

    /** A server on {@code port}; 0 picks a free one (see {@link #port()}). */
    public ChatServer(int port) {
        this.port = port == 0 ? freePort() : port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(this.port);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            String userId = client.getHandshakeData().getSingleUrlParam("user_id");
            if (userId != null) client.joinRoom(room(userId));
        });
        server.addEventListener("eventMessage", Map.class, (client, data, ack) -> onMessage(data));
        server.addEventListener("eventHistory", Map.class, (client, data, ack) -> onHistory(client, data));
        server.addEventListener("eventMedia", Map.class, (client, data, ack) -> onMedia(client, data));
        server.addEventListener("eventTyping", Object.class, (client, data, ack) -> {
            for (SocketIOClient other : server.getAllClients()) {
                if (!other.getSessionId().equals(client.getSessionId())) other.sendEvent("eventTyping", data);
            }
        });
    }

    private static int freePort() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String room(String userId) {
        return "user:" + userId;
    }

    private void onMessage(Map<?, ?> data) {
        String userId = String.valueOf(data.get("user_id"));
        Object text = data.get("message");
        if (text == null || text.toString().isEmpty()) return;
        Map<String, Object> message = new LinkedHashMap<>();
        int id = nextId.getAndIncrement();
        message.put("id", id);
        message.put("user_id", userId);
        message.put("user_from", String.valueOf(data.get("user_from")));
        message.put("user_to", String.valueOf(data.get("user_to")));
        message.put("username", String.valueOf(data.get("username")));
        message.put("message", text.toString());
        Object image = data.get("image");
        message.put("image", image == null ? "" : image.toString());
        message.put("created_at", System.currentTimeMillis());
        Object base64 = data.get("base64");
        synchronized (this) {
            messages.computeIfAbsent(userId, k -> new ArrayList<>()).add(message);
            if (base64 != null && !base64.toString().isEmpty()) media.put(id, base64.toString());
        }
        server.getRoomOperations(room(userId)).sendEvent("eventMessage", message);
    }

    private void onHistory(SocketIOClient client, Map<?, ?> data) {
        String userId = String.valueOf(data.get("user_id"));
        List<Map<String, Object>> history;
        synchronized (this) {
            history = new ArrayList<>(messages.getOrDefault(userId, new ArrayList<>()));
        }
        client.sendEvent("eventHistory", history);
    }

    private void onMedia(SocketIOClient client, Map<?, ?> data) {
        int id;
        try {
            id = Integer.parseInt(String.valueOf(data.get("id")));
        } catch (NumberFormatException e) {
            return;
        }
        String base64;
        String userId = null;
        synchronized (this) {
            base64 = media.get(id);
            for (Map.Entry<String, List<Map<String, Object>>> e : messages.entrySet()) {
                for (Map<String, Object> m : e.getValue()) if (m.get("id").equals(id)) userId = e.getKey();
            }
        }
        if (base64 == null || userId == null) return;
        client.sendEvent("eventPreviewMedia", base64, userId.matches("\\d+") ? (Object) Long.parseLong(userId) : userId, id);
    }

    /** The messages kept for a user, oldest first. */
    public synchronized List<Map<String, Object>> messagesOf(String userId) {
        return new ArrayList<>(messages.getOrDefault(userId, new ArrayList<>()));
    }

    public int port() {
        return port;
    }

    public ChatServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop();
    }

    public static void main(String[] args) {
        ChatServer chat = new ChatServer(args.length > 0 ? Integer.parseInt(args[0]) : 3000).start();
        System.out.println("chat server on 127.0.0.1:" + chat.port());
    }
}
