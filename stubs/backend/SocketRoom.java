/*
 * Stand-in: the loopback replacement for the app's Socket.IO room servers, which can't be had:
 * the trip seat-hold rooms (https://triprooms.example/, ui/choose_seats/ChooseSeatActivity) and the
 * tap-to-pay rooms (https://socket.example, t2plib QrNFCPaymentActivity). BackendServer hands it every
 * request under /socket.io/. It speaks Engine.IO v3 over HTTP long-polling only (no websocket upgrade
 * is offered) with Socket.IO v2 packets on the default namespace, as io.socket:socket.io-client 1.0.2
 * does.
 *   - a client joins the room named by its "roomID" query value when it opens;
 *   - a seat room (one whose clients send "pendingTimeout") greets a joining client with "seats": the
 *     room's seat states as a list of RoomData.UpdateSocketModel; any other room greets with "room";
 *   - an "update" (one seat: pending, available or booked) is kept as the seat's state and sent on to
 *     the room's other clients; "mirror" is only sent on;
 *   - a held (pending) seat is given back after the room's pendingTimeout seconds, or when its holder
 *     disconnects or stops polling; the room's clients then get "updates" with the freed seats.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SocketRoom {
    static final long PING_INTERVAL = 25000, PING_TIMEOUT = 60000, POLL_WAIT = 20000;
    private static final String CLOSED = "\u0000closed";

    /** One Engine.IO session. */
    static final class Client {
        final String sid, room;
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
        long lastSeen = System.currentTimeMillis();

        Client(String sid, String room) {
            this.sid = sid;
            this.room = room;
        }
    }

    /** A seat's state in a room: the last update sent for it, who sent it and when it lapses. */
    static final class Seat {
        JsonObject update;
        String holder;
        long expiresAt;
    }

    static final class Room {
        final String id;
        final Map<Integer, Seat> seats = new LinkedHashMap<>();
        int pendingTimeout = -1;

        Room(String id) {
            this.id = id;
        }
    }

    private final Map<String, Client> clients = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-socket-timer");
        t.setDaemon(true);
        return t;
    });

    SocketRoom() {
        timer.scheduleWithFixedDelay(this::expire, 1, 1, TimeUnit.SECONDS);
    }

    void stop() {
        timer.shutdownNow();
        synchronized (this) {
            for (Client c : clients.values()) c.outbox.add(CLOSED);
            clients.clear();
        }
    }

    // ---- what a test can see -------------------------------------------------------------------

    /** Seat states of a room: unit id to status class (pending_seat, booked_seat, ...). */
    public synchronized Map<Integer, String> seats(String roomId) {
        Map<Integer, String> out = new LinkedHashMap<>();
        Room room = rooms.get(roomId);
        if (room != null) for (Map.Entry<Integer, Seat> e : room.seats.entrySet())
            out.put(e.getKey(), e.getValue().update.get("statusClass").getAsString());
        return out;
    }

    /** How many clients are in a room now. */
    public synchronized int members(String roomId) {
        int n = 0;
        for (Client c : clients.values()) if (c.room.equals(roomId)) n++;
        return n;
    }

    /** The rooms that have, or had, clients. */
    public synchronized List<String> rooms() {
        return new ArrayList<>(rooms.keySet());
    }

    /** Sends an event to every client of a room, as another room member (or the room's server) would. */
    public synchronized void broadcast(String roomId, String event, JsonElement data) {
        for (Client c : clients.values()) if (c.room.equals(roomId)) c.outbox.add(event(event, data));
    }

    // ---- Engine.IO over HTTP long-polling ------------------------------------------------------

    void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String sid = q.get("sid");
        try {
            if (!"polling".equals(q.get("transport"))) {
                reply(ex, 400, "application/json", "{\"code\":0,\"message\":\"Transport unknown\"}");
            } else if (sid == null && ex.getRequestMethod().equals("GET")) {
                reply(ex, 200, "text/plain; charset=UTF-8", payload(open(q)));
            } else {
                Client c;
                synchronized (this) {
                    c = clients.get(sid);
                    if (c != null) c.lastSeen = System.currentTimeMillis();
                }
                if (c == null) {
                    reply(ex, 400, "application/json", "{\"code\":1,\"message\":\"Session ID unknown\"}");
                } else if (ex.getRequestMethod().equals("POST")) {
                    receive(c, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    reply(ex, 200, "text/html", "ok");
                } else {
                    reply(ex, 200, "text/plain; charset=UTF-8", payload(poll(c)));
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            reply(ex, 200, "text/plain; charset=UTF-8", payload(List.of("1")));
        }
    }

    private synchronized List<String> open(Map<String, String> q) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        String roomId = q.getOrDefault("roomID", "");
        Client c = new Client(sid, roomId);
        clients.put(sid, c);
        Room room = rooms.computeIfAbsent(roomId, Room::new);
        if (q.containsKey("pendingTimeout")) room.pendingTimeout = parse(q.get("pendingTimeout"), 120);
        List<String> first = new ArrayList<>();
        first.add("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":" + PING_INTERVAL
                + ",\"pingTimeout\":" + PING_TIMEOUT + "}");
        first.add("40");
        if (room.pendingTimeout >= 0) {
            JsonArray states = new JsonArray();
            for (Seat s : room.seats.values()) states.add(s.update);
            first.add(event("seats", states));
        } else {
            JsonObject info = new JsonObject();
            info.addProperty("roomID", roomId);
            info.addProperty("members", members(roomId));
            first.add(event("room", info));
        }
        return first;
    }

    /** Waits for what the client is to get; an empty wait ends with a noop packet. */
    private List<String> poll(Client c) throws InterruptedException {
        List<String> out = new ArrayList<>();
        String first = c.outbox.poll(POLL_WAIT, TimeUnit.MILLISECONDS);
        if (first == null) return List.of("6");
        out.add(first);
        c.outbox.drainTo(out);
        for (int i = 0; i < out.size(); i++) if (out.get(i).equals(CLOSED)) out.set(i, "1");
        return out;
    }

    private void receive(Client c, String body) {
        int at = 0;
        while (at < body.length()) {
            int colon = body.indexOf(':', at);
            if (colon < 0) break;
            int length = parse(body.substring(at, colon), 0);
            String packet = body.substring(colon + 1, Math.min(body.length(), colon + 1 + length));
            at = colon + 1 + length;
            if (packet.isEmpty()) continue;
            char type = packet.charAt(0);
            if (type == '2') c.outbox.add("3" + packet.substring(1));
            else if (type == '1') leave(c);
            else if (type == '4' && packet.length() > 1) message(c, packet.substring(1));
        }
    }

    // ---- Socket.IO packets ---------------------------------------------------------------------

    private void message(Client c, String packet) {
        char type = packet.charAt(0);
        if (type == '1') {
            leave(c);
            return;
        }
        if (type != '2') return;
        int at = 1;
        if (at < packet.length() && packet.charAt(at) == '/') at = packet.indexOf(',', at) + 1;
        int ackStart = at;
        while (at < packet.length() && Character.isDigit(packet.charAt(at))) at++;
        String ack = packet.substring(ackStart, at);
        JsonArray args;
        try {
            args = JsonParser.parseString(packet.substring(at)).getAsJsonArray();
        } catch (RuntimeException e) {
            return;
        }
        if (args.size() == 0) return;
        String name = args.get(0).getAsString();
        JsonElement data = args.size() > 1 ? args.get(1) : null;
        synchronized (this) {
            if (name.equals("update") && data != null && data.isJsonObject()) keep(c, data.getAsJsonObject());
            if (name.equals("update") || name.equals("mirror"))
                for (Client other : clients.values())
                    if (other != c && other.room.equals(c.room)) other.outbox.add(event(name, data));
        }
        if (!ack.isEmpty()) c.outbox.add("43" + ack + "[]");
    }

    /** Keeps a seat update as the seat's state in the client's room. */
    private void keep(Client c, JsonObject update) {
        Room room = rooms.get(c.room);
        if (room == null || !update.has("unitId") || !update.has("statusClass")) return;
        int unit = update.get("unitId").getAsInt();
        String status = update.get("statusClass").getAsString();
        if (status.equals("available_seat")) {
            room.seats.remove(unit);
            return;
        }
        Seat seat = new Seat();
        seat.update = update;
        seat.holder = c.sid;
        seat.expiresAt = status.equals("pending_seat") && room.pendingTimeout >= 0
                ? System.currentTimeMillis() + room.pendingTimeout * 1000L : Long.MAX_VALUE;
        room.seats.put(unit, seat);
    }

    /** A client that closed: its held seats are given back. */
    private synchronized void leave(Client c) {
        if (clients.remove(c.sid) == null) return;
        c.outbox.add(CLOSED);
        release(rooms.get(c.room), c.sid, Long.MAX_VALUE);
    }

    /** Drops clients that stopped polling and holds whose time ran out. */
    private synchronized void expire() {
        long now = System.currentTimeMillis();
        for (Client c : new ArrayList<>(clients.values()))
            if (now - c.lastSeen > PING_INTERVAL + PING_TIMEOUT) leave(c);
        for (Room room : rooms.values()) release(room, null, now);
    }

    /** Frees the pending seats of a holder (or of anyone, when holder is null) that lapse by the given time. */
    private void release(Room room, String holder, long by) {
        if (room == null) return;
        JsonArray freed = new JsonArray();
        for (Seat s : new ArrayList<>(room.seats.values())) {
            if (!s.update.get("statusClass").getAsString().equals("pending_seat")) continue;
            if (holder != null ? !holder.equals(s.holder) : s.expiresAt > by) continue;
            room.seats.remove(s.update.get("unitId").getAsInt());
            JsonObject free = s.update.deepCopy();
            free.addProperty("statusClass", "available_seat");
            freed.add(free);
        }
        if (freed.size() == 0) return;
        for (Client c : clients.values()) if (c.room.equals(room.id)) c.outbox.add(event("updates", freed));
    }

    // ---- encoding ------------------------------------------------------------------------------

    private static String event(String name, JsonElement data) {
        JsonArray a = new JsonArray();
        a.add(name);
        if (data != null) a.add(data);
        return "42" + a;
    }

    private static String payload(List<String> packets) {
        StringBuilder sb = new StringBuilder();
        for (String p : packets) sb.append(p.length()).append(':').append(p);
        return sb.toString();
    }

    private static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int parse(String v, int otherwise) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
