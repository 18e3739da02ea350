/*
 * Stand-in: the loopback replacement for the bus operator's backend, which can't be had. One HTTP
 * server (JDK com.sun.net.httpserver) on 127.0.0.1 answers every endpoint the app calls, in memory,
 * seeded from stubs/backend/seed.json:
 *   /mob/...             the MOB host (api/AgentService, BookingService, InfoService, SearchService,
 *                        TripService, RechargeService, SubscriptionService)
 *   /mob/AAIB_SDK/...    the payment host (api/PaymentService): declined, whatever the card
 *   /emp/...             the TRANS host (api/OrganizationService)
 *   /eng_config.json     the CFG host (api/ConfigService)
 *   /socket.io/...       the Socket.IO seat-hold and tap-to-pay rooms (SocketRoom)
 * Answers are model/BaseResponse JSON (status, code, message, errors, data); code 200 is success.
 * The token is the "Authorization: Bearer" header that api/AuthInterceptor adds.
 * Start by hand: java -cp <classes>:gson-2.8.9.jar backend.BackendServer 8080 [seed.json]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** An account; cards are kept in the JSON shape of model/Card. */
    public static final class User {
        public final int id;
        public String name, email, phone, password, gender, dob, avatar, fcmToken, provider = "";
        public final List<JsonObject> cards = new ArrayList<>();
        public final List<int[]> favourites = new ArrayList<>(); // {id, trip, from stop, to stop}

        User(int id) { this.id = id; }

        public JsonObject wallet() {
            for (JsonObject c : cards) if (c.get("is_wallet").getAsBoolean()) return c;
            return null;
        }

        public double walletBalance() {
            return wallet() == null ? 0 : wallet().get("card_balance").getAsDouble();
        }
    }

    public static final class Ticket {
        public int id, seat;
        public double price, oldPrice, discount;
        public boolean transferred;
    }

    /** A booking: status is pending, booked, offline or cancelled. */
    public static final class Booking {
        public final String reference;
        public final User user;
        final Catalog.Trip trip;
        final int from, to;
        public final LocalDate date;
        public final LocalDateTime created = LocalDateTime.now();
        public final List<Ticket> tickets = new ArrayList<>();
        public String status, paymentMethod, paymentCode, sessionId, rateReasons, comment = "";
        public double total, paid;
        public boolean rated;
        public int rate;
        JsonObject promo;

        Booking(String reference, User user, Catalog.Trip trip, int from, int to, LocalDate date) {
            this.reference = reference;
            this.user = user;
            this.trip = trip;
            this.from = from;
            this.to = to;
            this.date = date;
        }

        public int tripId() { return trip.id; }

        public List<Integer> seats() {
            List<Integer> seats = new ArrayList<>();
            for (Ticket t : tickets) seats.add(t.seat);
            return seats;
        }
    }

    /** A card recharge or a subscription purchase; status 0 pending, 1 paid, 2 declined. */
    public static final class Payment {
        public int id, status;
        public String reference, method, fawryCode, sessionId;
        public User user;
        public JsonObject card;
        public boolean subscription;
        public double amount, credit;
        public final LocalDateTime created = LocalDateTime.now();
    }

    /** A refusal the server answers with a BaseResponse error code and message. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Set<String> DELAYED = Set.of("Fawry", "FawryPay", "Fawaterak_F", "Fawaterak_A", "Alahlymomkn");
    private static final Set<String> CARD = Set.of("AAIB", "CreditCard");
    private static final Set<String> OPAY = Set.of("OPay", "Opay");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final SocketRoom rooms = new SocketRoom();
    private final ExecutorService pool;
    final Catalog cat;
    /**
     * Accounts, tokens, bookings and payments live only in these in-memory maps, so nothing
     * outlives the process. Each start rebuilds the users and bookings from the seed, and ids and
     * references count up again from their starting values.
     */
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final List<String> passwordResets = new ArrayList<>();
    /** The access log: each request's method and address, as a web server writes it. */
    private final List<String> requestLines = new ArrayList<>();
    private int nextUser, nextCard = 100, nextTicket = 1, nextRef = 1, nextFavourite = 1;

    private BackendServer(int port, JsonObject seed) throws IOException {
        cat = new Catalog(seed);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(u.get("name").getAsString(), u.get("email").getAsString(), u.get("phone").getAsString(),
                    u.get("password").getAsString(), u.get("gender").getAsString(), u.get("dob").getAsString());
            user.wallet().addProperty("card_balance", u.get("wallet").getAsDouble());
        }
        for (JsonElement e : seed.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            Catalog.Trip trip = cat.trips.get(b.get("trip").getAsInt());
            Booking booking = new Booking(nextReference(), users.get(b.get("user").getAsInt()), trip,
                    trip.stopIds.indexOf(b.get("from").getAsInt()), trip.stopIds.indexOf(b.get("to").getAsInt()),
                    LocalDate.now().plusDays(b.get("dayOffset").getAsInt()));
            for (JsonElement s : b.getAsJsonArray("seats")) addTicket(booking, s.getAsInt(), 0);
            booking.status = b.get("status").getAsString();
            booking.paymentMethod = b.get("paymentMethod").getAsString();
            booking.total = booking.paid = sumPrices(booking);
            if ("pending".equals(booking.status)) {
                booking.paid = 0;
                if (DELAYED.contains(booking.paymentMethod)) booking.paymentCode = String.format("%09d", 700000000 + nextRef * 37);
            }
            bookings.put(booking.reference, booking);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.createContext("/socket.io/", rooms::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with the seed file. */
    public static BackendServer start(int port) {
        return start(port, null);
    }

    public static BackendServer start(int port, Path seedFile) {
        try {
            return new BackendServer(port, readSeed(seedFile));
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start: " + e, e);
        }
    }

    private static JsonObject readSeed(Path seedFile) throws IOException {
        if (seedFile == null && System.getProperty("backend.seed") != null) seedFile = Paths.get(System.getProperty("backend.seed"));
        if (seedFile == null && Files.exists(Paths.get("stubs/backend/seed.json"))) seedFile = Paths.get("stubs/backend/seed.json");
        if (seedFile != null) return JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found (set -Dbackend.seed=PATH)");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        rooms.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("backend listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- what a test can see -------------------------------------------------------------------

    /** The Socket.IO rooms (seat holds, tap-to-pay) served under /socket.io/. */
    public SocketRoom rooms() {
        return rooms;
    }

    public synchronized User user(String emailOrPhone) {
        for (User u : users.values()) if (emailOrPhone.equalsIgnoreCase(u.email) || emailOrPhone.equals(u.phone)) return u;
        return null;
    }

    public synchronized List<Booking> bookingsOf(String emailOrPhone) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings.values()) if (b.user == user(emailOrPhone)) list.add(b);
        return list;
    }

    public synchronized List<Payment> paymentsOf(String emailOrPhone) {
        List<Payment> list = new ArrayList<>();
        for (Payment p : payments.values()) if (p.user == user(emailOrPhone)) list.add(p);
        return list;
    }

    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    public synchronized List<String> requestLines() {
        return new ArrayList<>(requestLines);
    }

    /** Seats held or sold on a trip's run of that date. */
    public synchronized Set<Integer> takenSeats(int tripId, LocalDate date) {
        return taken(cat.trips.get(tripId), date);
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        JsonElement answer;
        int httpStatus = 200;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) q.putAll(multipart(body, type));
            else if (type != null && type.startsWith("application/x-www-form-urlencoded")) q.putAll(form(new String(body, StandardCharsets.UTF_8)));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            synchronized (this) {
                requestLines.add(ex.getRequestMethod() + " " + ex.getRequestURI());
                expireHolds();
                try {
                    answer = route(ex.getRequestMethod(), path, q, body, token);
                } catch (Refusal r) {
                    answer = fail(r.code, r.getMessage());
                }
            }
            if (answer == null) {
                httpStatus = 404;
                answer = fail(404, "No endpoint " + ex.getRequestMethod() + " " + path);
            }
        } catch (RuntimeException e) {
            httpStatus = 500;
            answer = fail(500, "Server error: " + e);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Map<String, String> multipart(byte[] body, String type) {
        Map<String, String> map = new LinkedHashMap<>();
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(sep < 0 ? "" : part.substring(0, sep));
            if (!m.find()) continue;
            String value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            map.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("code", 200);
        o.addProperty("message", message);
        o.add("errors", new JsonArray());
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("code", code);
        o.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return o;
    }

    private JsonElement route(String method, String path, Map<String, String> q, byte[] body, String token) {
        User user = token == null ? null : tokens.get(token);
        boolean get = method.equals("GET"), post = method.equals("POST"), put = method.equals("PUT");
        if (path.equals("/eng_config.json") && get) return cat.seed.get("config");
        if (path.startsWith("/emp/")) return get ? transit(path.substring(5), q) : null;
        if (!path.startsWith("/mob/")) return null;
        String r = path.substring(5);
        String[] s = r.split("/");
        switch (method + " " + r) {
            case "POST agent/login": return login(q);
            case "POST agent/login/google":
            case "POST agent/login/facebook":
                // In this stub a google or facebook sign-in is refused whatever the request
                // carries, since no provider token is ever read. An account registered with a
                // non-empty provider and no password therefore has no way to log in here, because
                // login also refuses a null password.
                throw new Refusal(401, "The " + s[2] + " sign-in could not be verified. Please register with your e-mail.");
            case "POST agent/register": return register(q);
            case "GET agent/check": return ok(userJson(need(user), token), "");
            case "POST agent/profile/update": return updateProfile(need(user), q, token);
            case "POST agent/favorite/add": return addFavourite(need(user), q);
            case "POST agent/password/reset": return resetPassword(q);
            case "GET search/data": return cities(q);
            case "GET books/rate/reason": return ok(cat.seed.get("rateReasons"), "");
            case "GET books/history": return history(need(user));
            case "GET books/transfer/availability": return transferAvailability(need(user), q);
            case "GET books/transfer/confirm": return transferConfirm(need(user), q);
            case "GET books/rate": return rate(need(user), q);
            case "GET book/refund": return refund(need(user), q);
            case "GET book/cancel": return cancel(need(user), q);
            case "GET callback/cancel": return cancelCallback(user, q);
            case "GET promoCode/check": return promoCheck(q);
            case "GET charges/list": return ok(cat.seed.get("packages"), "");
            case "GET charges/add": return addCharge(need(user), q);
            case "GET subscription/list": return subscriptionList();
            case "GET subscription/transactions": return transactions(need(user));
            case "POST subscription/add": return addSubscription(need(user), q);
            case "PUT AAIB_SDK/3DSecure.php": return threeDSecure(q, body);
            case "PUT AAIB_SDK/transaction.php": return transaction(q);
            default:
        }
        if (get && s.length == 2 && s[0].equals("page")) return page(s[1]);
        if (get && s.length == 2 && s[0].equals("books")) return bookingsOfType(need(user), s[1]);
        if (get && s.length == 12 && s[2].equals("002") && s[3].equals("search"))
            return search(integer(s[4], "from city"), integer(s[5], "to city"), day(s[6]));
        if (get && s.length == 8 && s[2].equals("search") && s[3].equals("trip"))
            return tripDetails(integer(s[4], "boarding id"), day(s[5]), integer(s[6], "to city"));
        if (post && s.length == 4 && s[2].equals("book")) return createBooking(need(user), q, token);
        return null;
    }

    private static User need(User user) {
        if (user == null) throw new Refusal(401, "Unauthenticated.");
        return user;
    }

    private static String text(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.trim().isEmpty()) throw new Refusal(422, "The " + name + " field is required.");
        return v.trim();
    }

    private static int integer(String v, String name) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            throw new Refusal(422, "The " + name + " must be a number.");
        }
    }

    private static LocalDate day(String v) {
        try {
            return LocalDate.parse(v.trim());
        } catch (RuntimeException e) {
            throw new Refusal(422, "The date must be written yyyy-MM-dd.");
        }
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- accounts ------------------------------------------------------------------------------

    private User newUser(String name, String email, String phone, String password, String gender, String dob) {
        User u = new User(++nextUser);
        u.name = name;
        u.email = email;
        u.phone = phone;
        u.password = password;
        u.gender = "female".equals(gender) ? "female" : "male";
        u.dob = dob;
        JsonObject wallet = newCard(u, cat.company(cat.seed.get("org").getAsInt()), true);
        wallet.addProperty("official_name", "Wallet");
        wallet.addProperty("type", "WALLET");
        u.cards.add(wallet);
        users.put(u.id, u);
        return u;
    }

    private JsonObject newCard(User u, JsonObject company, boolean isWallet) {
        int id = ++nextCard;
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("card_number", String.format("7000%012d", id * 7919L));
        c.addProperty("card", UUID.nameUUIDFromBytes(("card-" + id).getBytes(StandardCharsets.UTF_8)).toString());
        c.addProperty("is_wallet", isWallet);
        c.add("company", company);
        c.addProperty("user_id", u.id);
        c.addProperty("card_balance", 0.0);
        c.addProperty("otp", 1000 + (id * 7919) % 9000);
        JsonArray orgs = new JsonArray();
        orgs.add(company.deepCopy());
        c.add("card_organizations", orgs);
        return c;
    }

    private String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    private JsonElement login(Map<String, String> q) {
        String id = text(q, "email");
        User u = user(id);
        if (u == null || u.password == null || !u.password.equals(q.get("password")))
            throw new Refusal(401, "These credentials do not match our records.");
        if (q.get("fcm_token") != null && !q.get("fcm_token").isEmpty()) u.fcmToken = q.get("fcm_token");
        return ok(userJson(u, issueToken(u)), "Logged in.");
    }

    private void checkUnique(User self, String email, String phone) {
        if (!email.contains("@")) throw new Refusal(422, "The email must be a valid email address.");
        for (User u : users.values()) {
            if (u == self) continue;
            if (u.email.equalsIgnoreCase(email)) throw new Refusal(422, "The email has already been taken.");
            if (u.phone.equals(phone)) throw new Refusal(422, "The phone has already been taken.");
        }
    }

    private JsonElement register(Map<String, String> q) {
        String name = text(q, "name"), email = text(q, "email"), phone = text(q, "phone");
        String provider = q.getOrDefault("provider", "");
        String password = provider.isEmpty() ? text(q, "password") : q.get("password");
        if (provider.isEmpty() && password.length() < 6) throw new Refusal(422, "The password must be at least 6 characters.");
        checkUnique(null, email, phone);
        User u = newUser(name, email, phone, password, q.get("gender"), q.get("dob"));
        u.avatar = q.get("FBprofile");
        u.fcmToken = q.get("fcm_token");
        u.provider = provider;
        return ok(userJson(u, issueToken(u)), "Registered.");
    }

    private JsonElement updateProfile(User u, Map<String, String> q, String token) {
        String name = text(q, "name"), email = text(q, "email"), phone = text(q, "phone");
        checkUnique(u, email, phone);
        u.name = name;
        u.email = email;
        u.phone = phone;
        if (q.containsKey("gender")) u.gender = "female".equals(q.get("gender")) ? "female" : "male";
        if (q.containsKey("dob")) u.dob = q.get("dob");
        if (q.containsKey("FBprofile")) u.avatar = q.get("FBprofile");
        if (q.containsKey("fcm_token")) u.fcmToken = q.get("fcm_token");
        return ok(userJson(u, token), "Profile updated.");
    }

    private JsonElement resetPassword(Map<String, String> q) {
        User u = user(text(q, "email"));
        if (u == null) throw new Refusal(404, "We can't find a user with that e-mail address.");
        // No e-mail is sent here, despite the answer's text. The stub only appends the account's
        // stored e-mail to passwordResets, which passwordResets() copies out, and the password
        // stays as it was. The lookup goes through user(), so the request may give a phone number
        // instead of an e-mail.
        passwordResets.add(u.email);
        return ok(null, "We have e-mailed your password reset link.");
    }

    /** model/UserData as login, register, check and profile update return it. */
    private JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("gender", u.gender);
        o.addProperty("dob", u.dob);
        o.addProperty("FBprofile", u.avatar);
        o.addProperty("fcm_token", u.fcmToken == null ? "empty" : u.fcmToken);
        o.addProperty("loginType", u.provider);
        o.addProperty("access_token", token);
        o.add("blockDetails", new JsonArray());
        JsonArray cards = new JsonArray();
        for (JsonObject c : u.cards) cards.add(c.deepCopy());
        o.add("cards", cards);
        JsonArray favourites = new JsonArray();
        for (int[] f : u.favourites) {
            Catalog.Trip t = cat.trips.get(f[1]);
            LocalDate date = LocalDate.now();
            if (!t.at(date, f[2]).isAfter(LocalDateTime.now())) date = date.plusDays(1);
            JsonObject fav = new JsonObject();
            fav.addProperty("id", f[0]);
            fav.add("company", cat.company(t.company()));
            fav.add("details", cat.details(t, date, taken(t, date).size()));
            // a favourite's boarding times are named in Arabic (the app reads them with the "ar" locale)
            fav.add("from", arabicTime(cat.boarding(t, f[2], date), t.at(date, f[2])));
            fav.add("to", arabicTime(cat.boarding(t, f[3], date), t.at(date, f[3])));
            favourites.add(fav);
        }
        o.add("favoriets", favourites);
        return o;
    }

    private static JsonObject arabicTime(JsonObject boarding, LocalDateTime when) {
        boarding.getAsJsonObject("date").addProperty("name", when.format(DateTimeFormatter.ofPattern("hh:mm a", new Locale("ar"))));
        return boarding;
    }

    private JsonElement addFavourite(User u, Map<String, String> q) {
        Object[] stop = cat.findStop(integer(text(q, "boardingId"), "boardingId"));
        if (stop == null) throw new Refusal(404, "Trip not found.");
        Catalog.Trip t = (Catalog.Trip) stop[0];
        int from = (Integer) stop[1], to = cat.stopInCity(t, from, integer(text(q, "city_to"), "city_to"));
        if (to < 0) throw new Refusal(404, "Trip not found.");
        for (int[] f : u.favourites) if (f[1] == t.id && f[2] == from && f[3] == to) return ok(null, "Already in your favourites.");
        u.favourites.add(new int[]{nextFavourite++, t.id, from, to});
        return ok(null, "Added to your favourites.");
    }

    // ---- timetable -----------------------------------------------------------------------------

    private JsonElement cities(Map<String, String> q) {
        Set<Integer> served = new TreeSet<>();
        Map<Integer, Set<Integer>> onward = new HashMap<>();
        String org = q.get("org");
        for (Catalog.Trip t : cat.trips.values())
            if (org == null || org.equals(String.valueOf(t.company())))
                for (int i = 0; i < t.stations.size(); i++) {
                    served.add(cat.cityOf(t, i));
                    for (int j = i + 1; j < t.stations.size(); j++)
                        if (cat.cityOf(t, j) != cat.cityOf(t, i))
                            onward.computeIfAbsent(cat.cityOf(t, i), k -> new TreeSet<>()).add(cat.cityOf(t, j));
                }
        JsonArray a = new JsonArray();
        for (int id : cat.cities.keySet()) if (served.isEmpty() || served.contains(id)) {
            // each city lists the cities its trips go on to (City.getCities, "destinations")
            JsonObject c = cat.city(id);
            JsonArray to = new JsonArray();
            for (int d : onward.getOrDefault(id, Collections.emptySet())) to.add(cat.city(d));
            c.add("destinations", to);
            a.add(c);
        }
        return ok(a, "");
    }

    private Set<Integer> taken(Catalog.Trip t, LocalDate date) {
        Set<Integer> seats = new TreeSet<>();
        for (Booking b : bookings.values())
            if (b.trip == t && b.date.equals(date) && !"cancelled".equals(b.status)) seats.addAll(b.seats());
        return seats;
    }

    private JsonElement search(int fromCity, int toCity, LocalDate date) {
        List<JsonObject> found = new ArrayList<>();
        List<LocalDateTime> times = new ArrayList<>();
        for (Catalog.Trip t : cat.trips.values()) {
            int from = cat.firstStopInCity(t, fromCity);
            int to = from < 0 ? -1 : cat.stopInCity(t, from, toCity);
            if (to < 0 || !t.at(date, from).isAfter(LocalDateTime.now())) continue;
            int at = 0;
            while (at < times.size() && !times.get(at).isAfter(t.at(date, from))) at++;
            times.add(at, t.at(date, from));
            found.add(at, cat.trip(t, date, from, to, taken(t, date), false));
        }
        JsonObject o = new JsonObject();
        o.addProperty("max_tickets_per_request", cat.seed.get("maxTicketsPerRequest").getAsInt());
        o.addProperty("nearestTrips", "");
        o.addProperty("routeMix", "");
        JsonArray trips = new JsonArray();
        found.forEach(trips::add);
        o.add("trips", trips);
        return ok(o, trips.size() == 0 ? "No trips found." : "");
    }

    private JsonElement tripDetails(int boardingId, LocalDate date, int toCity) {
        Object[] stop = cat.findStop(boardingId);
        if (stop == null) throw new Refusal(404, "Trip not found.");
        Catalog.Trip t = (Catalog.Trip) stop[0];
        int from = (Integer) stop[1], to = cat.stopInCity(t, from, toCity);
        if (to < 0) throw new Refusal(404, "Trip not found.");
        int deadline = cat.company(t.company()).get("transferDeadlineHours").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("max_tickets_per_request", cat.seed.get("maxTicketsPerRequest").getAsInt());
        o.addProperty("nearestTrips", "");
        o.addProperty("routeMix", "");
        o.add("trips", cat.trip(t, date, from, to, taken(t, date), true));
        o.addProperty("transfer_deadline", t.at(date, from).minusHours(deadline).format(Catalog.STAMP));
        return ok(o, "");
    }

    private JsonElement page(String id) {
        for (JsonElement p : cat.seed.getAsJsonArray("pages"))
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return ok(p, "");
        throw new Refusal(404, "Page not found.");
    }

    private JsonElement transit(String r, Map<String, String> q) {
        JsonObject transit = cat.seed.getAsJsonObject("transit");
        if (r.equals("agent/organization/cities")) return ok(transit.get("cities"), "");
        if (!r.equals("agent/organizations")) return null;
        int city = integer(text(q, "cityId"), "cityId");
        JsonArray list = new JsonArray();
        for (JsonElement e : transit.getAsJsonArray("organizations")) {
            JsonObject org = e.getAsJsonObject();
            if (org.get("city").getAsInt() != city) continue;
            JsonObject cityJson = null;
            for (JsonElement c : transit.getAsJsonArray("cities"))
                if (c.getAsJsonObject().get("id").getAsInt() == city) cityJson = c.getAsJsonObject();
            JsonArray routes = new JsonArray();
            for (JsonElement re : org.getAsJsonArray("routes")) {
                JsonObject route = re.getAsJsonObject();
                JsonObject out = Catalog.named(route.get("id").getAsInt(), route.get("name").getAsString());
                out.add("city", cityJson);
                JsonArray points = new JsonArray();
                for (JsonElement pe : route.getAsJsonArray("stops")) {
                    JsonObject p = pe.getAsJsonObject();
                    JsonObject point = Catalog.named(p.get("id").getAsInt(), p.get("name").getAsString());
                    point.add("location", cat.location(p));
                    points.add(point);
                }
                out.add("boarding_points", points);
                out.add("code", route.get("code"));
                out.add("operating_time", route.get("operating_time"));
                routes.add(out);
            }
            JsonObject o = Catalog.named(org.get("id").getAsInt(), org.get("name").getAsString());
            o.add("type", org.get("type"));
            o.add("parent_id", org.get("parent_id"));
            o.add("routes", routes);
            o.add("operating_time", org.get("operating_time"));
            o.add("buses_frequency", org.get("buses_frequency"));
            list.add(o);
        }
        return ok(list, "");
    }

    // ---- bookings ------------------------------------------------------------------------------

    private String nextReference() {
        return String.format("BK%07d", nextRef++);
    }

    private void addTicket(Booking b, int seat, double discount) {
        Ticket t = new Ticket();
        t.id = nextTicket++;
        t.seat = seat;
        t.price = b.trip.seatPrice(seat);
        t.oldPrice = Math.max(t.price, b.trip.isSpecial(seat) ? t.price : b.trip.json.get("oldPrice").getAsDouble());
        t.discount = discount;
        b.tickets.add(t);
    }

    private static double sumPrices(Booking b) {
        double sum = 0;
        for (Ticket t : b.tickets) sum += t.price - t.discount;
        return money(sum);
    }

    /** Pending bookings whose hold time has run out give their seats back. */
    private void expireHolds() {
        for (Booking b : bookings.values()) {
            if (!"pending".equals(b.status)) continue;
            int hold = cat.company(b.trip.company()).get("ticketHoldSeconds").getAsInt();
            if (b.created.plusSeconds(hold).isBefore(LocalDateTime.now())) b.status = "cancelled";
        }
    }

    private JsonObject promoFor(String code) {
        for (JsonElement e : cat.seed.getAsJsonArray("promoCodes")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("code").getAsString().equalsIgnoreCase(code)) continue;
            if (LocalDate.parse(p.get("valid_to").getAsString()).isBefore(LocalDate.now()))
                throw new Refusal(422, "This promo code has expired.");
            if (p.get("current_uses").getAsInt() >= p.get("max_uses").getAsInt())
                throw new Refusal(422, "This promo code has been used up.");
            return p;
        }
        throw new Refusal(404, "This promo code is not valid.");
    }

    private JsonElement promoCheck(Map<String, String> q) {
        JsonObject p = promoFor(text(q, "promocode"));
        if (!cat.trips.containsKey(integer(text(q, "trip_id"), "trip_id"))) throw new Refusal(404, "Trip not found.");
        JsonObject o = p.deepCopy();
        o.addProperty("PromoText", p.get("code").getAsString());
        int company = p.get("company").getAsInt();
        o.add("company", cat.companies.containsKey(company) ? cat.company(company) : Catalog.named(company, "All companies"));
        return ok(o, "Promo code applied.");
    }

    private JsonObject findCard(User u, String field, String value) {
        for (JsonObject c : u.cards) if (c.get(field).getAsString().equals(value)) return c;
        throw new Refusal(404, "Card not found.");
    }

    private JsonElement createBooking(User u, Map<String, String> q, String token) {
        JsonArray req;
        try {
            req = JsonParser.parseString(text(q, "tickets")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refusal(422, "The tickets field must be a JSON list.");
        }
        if (req.size() == 0) throw new Refusal(422, "Choose at least one seat.");
        if (req.size() > cat.seed.get("maxTicketsPerRequest").getAsInt())
            throw new Refusal(422, "You can book at most " + cat.seed.get("maxTicketsPerRequest") + " seats at once.");
        JsonObject first = req.get(0).getAsJsonObject();
        Object[] stop = cat.findStop(first.get("boardingPoint").getAsInt());
        if (stop == null) throw new Refusal(404, "Trip not found.");
        Catalog.Trip trip = (Catalog.Trip) stop[0];
        int from = (Integer) stop[1], to = cat.stopInCity(trip, from, first.get("travelTo").getAsInt());
        LocalDate date = day(first.get("travelDate").getAsString());
        if (to < 0) throw new Refusal(404, "Trip not found.");
        if (!trip.at(date, from).isAfter(LocalDateTime.now())) throw new Refusal(422, "This trip has already left.");
        Set<Integer> taken = taken(trip, date), seats = new TreeSet<>();
        double subtotal = 0;
        for (JsonElement e : req) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("boardingPoint").getAsInt() != first.get("boardingPoint").getAsInt()
                    || t.get("travelTo").getAsInt() != first.get("travelTo").getAsInt()
                    || !t.get("travelDate").getAsString().equals(first.get("travelDate").getAsString()))
                throw new Refusal(422, "All tickets of a booking must be on the same trip.");
            int seat = t.get("seatNumber").getAsInt();
            if (seat < 1 || seat > trip.seatCount || taken.contains(seat) || !seats.add(seat))
                throw new Refusal(409, "Seat " + seat + " is no longer available.");
            subtotal += trip.seatPrice(seat);
        }
        String method = text(q, "paymentMethods");
        String accepted = method.equals("TazcaraWalletSubscriptions") ? "TazcaraWallet" : method.equals("FawryPay")
                || method.equals("Fawaterak_F") ? "Fawry" : method.equals("CreditCard") ? "AAIB" : method.equals("Opay") ? "OPay" : method;
        if (!trip.json.getAsJsonArray("paymentMethods").contains(new JsonPrimitive(accepted)))
            throw new Refusal(422, "This trip can't be paid with " + method + ".");
        // The price rule the booking summary shows: promo or card discount, round trip, service fee.
        JsonObject promo = null;
        double value = subtotal, promoDiscount = 0;
        String promoCode = q.get("promoCode");
        if (promoCode != null && !promoCode.isEmpty()) {
            promo = promoFor(promoCode);
            int company = promo.get("company").getAsInt();
            if (company != 3 && company != trip.company()) throw new Refusal(422, "This promo code is not valid for this company.");
            double pct = promo.get("discount_percentage").getAsDouble(), max = promo.get("max_rate").getAsDouble();
            promoDiscount = promo.get("discount_amount").getAsDouble() > 0 ? promo.get("discount_amount").getAsDouble()
                    : max > 0 ? Math.min(subtotal * pct / 100, max) : subtotal * pct / 100;
            value -= promoDiscount;
        }
        JsonObject card = null;
        if (accepted.equals("TazcaraWallet")) {
            String number = q.get("cardNumber");
            card = number == null || number.isEmpty() ? u.wallet() : findCard(u, "card_number", number);
            if (promo == null && card.has("discount_all")) {
                double d = card.get("discount_all").getAsDouble();
                value -= card.get("discountCash").getAsInt() == 1 ? d : d / 100 * value;
            }
        }
        boolean roundTrip = "1".equals(q.get("round_trip"));
        if (roundTrip) value = promo != null && !promo.get("round_trip").getAsBoolean() ? value + subtotal : value * 2;
        value = Math.max(0, value);
        double total = money(value + (value >= 50 ? 10 : value * .2));

        Booking b = new Booking(nextReference(), u, trip, from, to, date);
        for (int seat : seats) addTicket(b, seat, money(promoDiscount / seats.size()));
        b.total = total;
        b.paymentMethod = method;
        b.promo = promo;
        b.status = "pending";
        if (card != null) {
            if (card.get("card_balance").getAsDouble() < total) throw new Refusal(402, "Your card balance is not enough for this booking.");
            card.addProperty("card_balance", money(card.get("card_balance").getAsDouble() - total));
            b.status = "booked";
            b.paid = total;
        } else if (DELAYED.contains(method)) {
            // No route in this stub ever marks such a payment code paid, or sets a pending booking
            // to booked. A booking paid this way, by card session or by a method in OPAY, stays
            // pending until expireHolds cancels it after the company's ticketHoldSeconds and its
            // seats free up again.
            b.paymentCode = String.format("%09d", 700000000 + nextRef * 37);
        } else if (CARD.contains(method)) {
            b.sessionId = "SESSION" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            sessions.put(b.sessionId, b.reference);
        } else if (!OPAY.contains(method)) {
            throw new Refusal(422, "This trip can't be paid with " + method + ".");
        }
        if (promo != null) promo.addProperty("current_uses", promo.get("current_uses").getAsInt() + 1);
        bookings.put(b.reference, b);

        JsonObject f = new JsonObject();
        f.addProperty("merchant_reference", b.reference);
        f.addProperty("amount", total);
        f.addProperty("currency", "EGP");
        f.addProperty("extraFeesPerTransaction", 0);
        f.addProperty("customer_email", q.getOrDefault("travelerEmail", u.email));
        f.addProperty("payment_method", method);
        f.addProperty("paymentCode", b.paymentCode);
        f.addProperty("sessionId", b.sessionId);
        f.addProperty("status", b.status);
        f.addProperty("tickets", q.get("tickets"));
        f.addProperty("ticket_type", roundTrip ? "round_trip" : "one_way");
        f.addProperty("organization_id", trip.company());
        f.addProperty("orderExpiry", b.created.plusSeconds(cat.company(trip.company()).get("ticketHoldSeconds").getAsInt()).format(Catalog.STAMP));
        f.addProperty("access_token", token);
        return ok(f, b.status.equals("booked") ? "Your booking is confirmed." : "Your seats are held until the payment arrives.");
    }

    private boolean refundable(Booking b) {
        int hours = cat.company(b.trip.company()).get("transferDeadlineHours").getAsInt();
        return "booked".equals(b.status) && b.trip.at(b.date, b.from).minusHours(hours).isAfter(LocalDateTime.now());
    }

    private double cancelCost(Booking b, Ticket t) {
        return money((t.price - t.discount) * cat.company(b.trip.company()).get("refundFeePercent").getAsDouble() / 100);
    }

    /** model/response/Booking. */
    private JsonObject bookingJson(Booking b) {
        JsonObject o = new JsonObject();
        o.addProperty("merchant_reference", b.reference);
        o.addProperty("status", "offline".equals(b.status) ? "booked" : b.status);
        o.addProperty("created_at", b.created.format(Catalog.STAMP));
        o.addProperty("travel_date", b.date.toString());
        o.add("company", cat.company(b.trip.company()));
        JsonObject details = cat.details(b.trip, b.date, taken(b.trip, b.date).size());
        // A ticket bought at the station is a paid booking without the trip's route.
        if ("offline".equals(b.status)) details.add("route", new JsonArray());
        o.add("details", details);
        o.add("class", details.get("class"));
        o.add("facilities", details.get("facilities"));
        o.add("from", cat.boarding(b.trip, b.from, b.date));
        o.add("to", cat.boarding(b.trip, b.to, b.date));
        JsonArray seats = new JsonArray(), tickets = new JsonArray();
        boolean refundable = refundable(b);
        for (Ticket t : b.tickets) {
            seats.add(t.seat);
            JsonObject j = Catalog.named(t.id, "Seat " + t.seat);
            j.addProperty("seat_no", t.seat);
            j.addProperty("price", money(t.price - t.discount));
            j.addProperty("old_price", t.oldPrice);
            j.addProperty("cancel", refundable ? 1 : 0);
            j.addProperty("cancel_cost", cancelCost(b, t));
            j.addProperty("transfered_ticket", t.transferred ? 1 : 0);
            j.addProperty("discountAmount", t.discount);
            j.addProperty("discountPercentage", t.price > 0 ? (float) (t.discount * 100 / t.price) : 0);
            j.add("paymentMethod", Catalog.named(0, b.paymentMethod));
            JsonArray discounts = new JsonArray();
            if (t.discount > 0) {
                JsonObject d = new JsonObject();
                d.addProperty("amount", t.discount);
                d.addProperty("name", "promocode");
                discounts.add(d);
                JsonObject promo = new JsonObject();
                promo.add("id", b.promo.get("id"));
                promo.add("discount_amount", b.promo.get("discount_amount"));
                promo.add("discount_percentage", b.promo.get("discount_percentage"));
                j.add("promocode", promo);
            }
            j.add("discount", discounts);
            tickets.add(j);
        }
        o.add("seats", seats);
        o.add("tickets", tickets);
        o.addProperty("total_amount", b.total);
        o.addProperty("paid_amount", b.paid);
        o.addProperty("payment_code", b.paymentCode);
        o.addProperty("payment_method", b.paymentMethod);
        o.addProperty("rated", b.rated);
        o.addProperty("comments", b.comment);
        return o;
    }

    private JsonElement bookingsOfType(User u, String type) {
        if (!Set.of("all", "pending", "booked", "offline").contains(type)) throw new Refusal(422, "Unknown booking type " + type + ".");
        JsonArray a = new JsonArray();
        List<Booking> list = new ArrayList<>(bookings.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Booking b = list.get(i);
            if (b.user == u && !"cancelled".equals(b.status) && (type.equals("all") || type.equals(b.status))) a.add(bookingJson(b));
        }
        return ok(a, "");
    }

    /** books/history: all of the user's bookings, latest trip first (the payment check and the pending sheet look there too). */
    private JsonElement history(User u) {
        JsonArray a = new JsonArray();
        List<Booking> list = new ArrayList<>(bookings.values());
        list.sort((x, y) -> y.trip.at(y.date, y.from).compareTo(x.trip.at(x.date, x.from)));
        for (Booking b : list)
            if (b.user == u && !"cancelled".equals(b.status)) a.add(bookingJson(b));
        return ok(a, "");
    }

    private Booking ownBooking(User u, String reference) {
        Booking b = bookings.get(reference);
        if (b == null || (u != null && b.user != u) || "cancelled".equals(b.status)) throw new Refusal(404, "Booking not found.");
        return b;
    }

    private JsonElement cancel(User u, Map<String, String> q) {
        Booking b = ownBooking(u, text(q, "merchant_reference"));
        if (!"pending".equals(b.status)) throw new Refusal(422, "Only an unpaid booking can be cancelled; refund its tickets instead.");
        b.status = "cancelled";
        if (b.sessionId != null) sessions.remove(b.sessionId);
        return ok(null, "The booking was cancelled.");
    }

    /** The payment never arrived: a still pending booking is cancelled, a paid one stays. */
    private JsonElement cancelCallback(User u, Map<String, String> q) {
        Booking b = ownBooking(u, text(q, "merchant_reference"));
        if (!"pending".equals(b.status)) return ok(null, "The booking is paid.");
        b.status = "cancelled";
        return ok(null, "The booking was not paid and has been cancelled.");
    }

    private Object[] ticketOf(User u, int ticketId) {
        for (Booking b : bookings.values())
            if (b.user == u && !"cancelled".equals(b.status))
                for (Ticket t : b.tickets) if (t.id == ticketId) return new Object[]{b, t};
        throw new Refusal(404, "Ticket not found.");
    }

    private JsonElement refund(User u, Map<String, String> q) {
        Object[] found = ticketOf(u, integer(text(q, "ticket_id"), "ticket_id"));
        Booking b = (Booking) found[0];
        Ticket t = (Ticket) found[1];
        if (!refundable(b)) throw new Refusal(422, "This ticket can no longer be refunded.");
        double refund = money(t.price - t.discount - cancelCost(b, t));
        b.tickets.remove(t);
        b.total = money(b.total - (t.price - t.discount));
        b.paid = money(b.paid - (t.price - t.discount));
        if (b.tickets.isEmpty()) b.status = "cancelled";
        JsonObject wallet = u.wallet();
        wallet.addProperty("card_balance", money(wallet.get("card_balance").getAsDouble() + refund));
        JsonObject o = new JsonObject();
        o.addProperty("refund_amount", refund);
        return ok(o, "The ticket was refunded to your wallet.");
    }

    /** The tickets named by a {"ticketId":"seat", ...} object, all from one paid booking. */
    private List<Object[]> ticketsOf(User u, String json) {
        List<Object[]> list = new ArrayList<>();
        JsonObject ids;
        try {
            ids = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(422, "The tickets_id field must be a JSON object.");
        }
        for (String id : ids.keySet()) {
            Object[] found = ticketOf(u, integer(id, "ticket id"));
            if (!list.isEmpty() && list.get(0)[0] != found[0]) throw new Refusal(422, "The tickets must belong to one booking.");
            list.add(found);
        }
        if (list.isEmpty()) throw new Refusal(422, "Choose at least one ticket.");
        Booking b = (Booking) list.get(0)[0];
        if (!"booked".equals(b.status)) throw new Refusal(422, "Only paid bookings can be transferred.");
        int hours = cat.company(b.trip.company()).get("transferDeadlineHours").getAsInt();
        if (!b.trip.at(b.date, b.from).minusHours(hours).isAfter(LocalDateTime.now()))
            throw new Refusal(422, "Tickets can be transferred up to " + hours + " hours before departure.");
        return list;
    }

    private JsonElement transferAvailability(User u, Map<String, String> q) {
        Booking b = (Booking) ticketsOf(u, text(q, "tickets_id")).get(0)[0];
        LocalDate date = day(text(q, "new_travel_date"));
        int fromCity = cat.cityOf(b.trip, b.from), toCity = cat.cityOf(b.trip, b.to);
        JsonArray a = new JsonArray();
        for (Catalog.Trip t : cat.trips.values()) {
            int from = cat.firstStopInCity(t, fromCity), to = from < 0 ? -1 : cat.stopInCity(t, from, toCity);
            if (t.company() != b.trip.company() || to < 0 || !t.at(date, from).isAfter(LocalDateTime.now())) continue;
            Set<Integer> taken = taken(t, date);
            JsonObject full = cat.trip(t, date, from, to, taken, false), o = new JsonObject();
            for (String k : new String[]{"company", "details", "from", "to", "facilities", "paymentMethods"}) o.add(k, full.get(k));
            o.addProperty("price", (int) t.price());
            JsonArray free = new JsonArray();
            for (int s = 1; s <= t.seatCount; s++) if (!taken.contains(s)) free.add(s);
            o.add("available_seats", free);
            a.add(o);
        }
        return ok(a, a.size() == 0 ? "No trips on this date." : "");
    }

    private JsonElement transferConfirm(User u, Map<String, String> q) {
        List<Object[]> chosen = ticketsOf(u, text(q, "tickets_id"));
        Booking old = (Booking) chosen.get(0)[0];
        List<Integer> newSeats = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(text(q, "new_seats")).getAsJsonArray()) newSeats.add(e.getAsInt());
        } catch (Refusal r) {
            throw r;
        } catch (RuntimeException e) {
            throw new Refusal(422, "The new_seats field must be a JSON list of seat numbers.");
        }
        if (newSeats.size() != chosen.size()) throw new Refusal(422, "Choose one new seat for every ticket.");
        Object[] stop = cat.findStop(integer(text(q, "boarding_point_id"), "boarding_point_id"));
        if (stop == null) throw new Refusal(404, "Trip not found.");
        Catalog.Trip t = (Catalog.Trip) stop[0];
        int from = (Integer) stop[1], to = cat.stopInCity(t, from, cat.cityOf(old.trip, old.to));
        LocalDate date = day(text(q, "new_travel_date"));
        if (to < 0 || t.company() != old.trip.company()) throw new Refusal(404, "Trip not found.");
        if (!t.at(date, from).isAfter(LocalDateTime.now())) throw new Refusal(422, "This trip has already left.");
        Set<Integer> taken = taken(t, date), seen = new HashSet<>();
        for (int s : newSeats)
            if (s < 1 || s > t.seatCount || taken.contains(s) || !seen.add(s)) throw new Refusal(409, "Seat " + s + " is no longer available.");
        Booking b = new Booking(nextReference(), u, t, from, to, date);
        b.status = "booked";
        b.paymentMethod = old.paymentMethod;
        b.promo = old.promo;
        for (int i = 0; i < chosen.size(); i++) {
            Ticket ticket = (Ticket) chosen.get(i)[1];
            old.tickets.remove(ticket);
            old.total = money(old.total - (ticket.price - ticket.discount));
            old.paid = money(old.paid - (ticket.price - ticket.discount));
            ticket.seat = newSeats.get(i);
            ticket.transferred = true;
            b.tickets.add(ticket);
        }
        if (old.tickets.isEmpty()) old.status = "cancelled";
        b.total = b.paid = sumPrices(b);
        bookings.put(b.reference, b);
        return ok(bookingJson(b), "Your tickets were transferred.");
    }

    private JsonElement rate(User u, Map<String, String> q) {
        Booking b = ownBooking(u, text(q, "merchant_reference"));
        int rate = integer(text(q, "rate"), "rate");
        if (rate < 1 || rate > 5) throw new Refusal(422, "The rate must be between 1 and 5.");
        if (b.status.equals("pending") || b.trip.at(b.date, b.from).isAfter(LocalDateTime.now()))
            throw new Refusal(422, "A trip can be rated once it has run.");
        if (b.rated) throw new Refusal(422, "This trip is already rated.");
        b.rated = true;
        b.rate = rate;
        b.rateReasons = q.get("reason_ids");
        b.comment = q.getOrDefault("comment", "");
        return ok(null, "Thank you for rating your trip.");
    }

    // ---- wallet, cards and subscriptions -------------------------------------------------------

    private Payment newPayment(User u, JsonObject card, double amount, double credit, String method, boolean subscription) {
        Payment p = new Payment();
        p.id = payments.size() + 1;
        p.reference = String.format("RC%07d", p.id);
        p.user = u;
        p.card = card;
        p.amount = amount;
        p.credit = credit;
        p.method = method;
        p.subscription = subscription;
        if (method.equals("TazcaraWallet")) {
            JsonObject wallet = u.wallet();
            if (wallet == card) throw new Refusal(422, "The wallet can't be recharged from itself.");
            if (wallet.get("card_balance").getAsDouble() < amount) throw new Refusal(402, "Your wallet balance is not enough.");
            wallet.addProperty("card_balance", money(wallet.get("card_balance").getAsDouble() - amount));
            credit(p);
        } else if (DELAYED.contains(method)) {
            // As with bookings, no route here pays off this code or a card session. Recharges and
            // subscriptions made this way stay at status 0, or become 2 once transaction declines
            // them. Within this file only the wallet branch calls credit, so only wallet-paid
            // payments ever add to a card's balance.
            p.fawryCode = String.format("%09d", 800000000 + p.id * 41);
        } else if (CARD.contains(method)) {
            p.sessionId = "SESSION" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            sessions.put(p.sessionId, p.reference);
        } else if (!OPAY.contains(method)) {
            throw new Refusal(422, "Payment method " + method + " is not accepted.");
        }
        payments.put(p.reference, p);
        return p;
    }

    void credit(Payment p) {
        p.status = 1;
        if (p.subscription && !p.user.cards.contains(p.card)) p.user.cards.add(p.card);
        p.card.addProperty("card_balance", money(p.card.get("card_balance").getAsDouble() + p.credit));
    }

    /** model/response/RechargeResponse. */
    private static JsonObject rechargeJson(Payment p) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", p.amount);
        o.addProperty("charger_by_station", 0);
        o.addProperty("charger_by_user", p.user.id);
        o.addProperty("created_at", p.created.format(Catalog.STAMP));
        o.addProperty("fawry_code", p.fawryCode);
        o.addProperty("ref_code", p.reference);
        o.addProperty("sessionId", p.sessionId);
        o.addProperty("status", p.status);
        return o;
    }

    private JsonElement addCharge(User u, Map<String, String> q) {
        JsonObject card = findCard(u, "card", text(q, "card"));
        int amount = integer(text(q, "amount"), "amount");
        for (JsonElement e : cat.seed.getAsJsonArray("packages")) {
            JsonObject pack = e.getAsJsonObject();
            if (pack.get("gross").getAsInt() != amount) continue;
            double net = pack.get("net").getAsDouble();
            Payment p = newPayment(u, card, amount, net > 0 ? net : amount, text(q, "paymentMethods"), false);
            return ok(rechargeJson(p), p.status == 1 ? "The card was recharged." : "Complete the payment to recharge the card.");
        }
        throw new Refusal(422, "There is no recharge package of " + amount + ".");
    }

    private JsonElement subscriptionList() {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.seed.getAsJsonArray("subscriptions")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject company = cat.company(s.get("company").getAsInt());
            JsonArray cities = new JsonArray(), cards = new JsonArray();
            for (JsonElement c : s.getAsJsonArray("destinations")) {
                // a from city lists the cities the subscription runs to from it (model/City destinations)
                JsonObject city = cat.city(c.getAsInt());
                JsonArray to = new JsonArray();
                for (JsonElement d : s.getAsJsonArray("destinations")) if (!d.equals(c)) to.add(cat.city(d.getAsInt()));
                city.add("destinations", to);
                cities.add(city);
            }
            for (JsonElement c : s.getAsJsonArray("cards")) {
                JsonObject card = c.getAsJsonObject().deepCopy();
                card.addProperty("is_wallet", false);
                card.add("company", cat.company(s.get("company").getAsInt()));
                cards.add(card);
            }
            company.add("destinations", cities);
            company.add("cards", cards);
            a.add(company);
        }
        return ok(a, "");
    }

    private JsonElement addSubscription(User u, Map<String, String> q) {
        int cardId = integer(text(q, "card_id"), "card_id");
        int from = integer(text(q, "city_from"), "city_from"), to = integer(text(q, "city_to"), "city_to");
        String year = text(q, "subscription_year"), month = text(q, "subscription_month");
        text(q, "nationalID");
        for (JsonElement e : cat.seed.getAsJsonArray("subscriptions")) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement c : s.getAsJsonArray("cards")) {
                JsonObject template = c.getAsJsonObject();
                if (template.get("id").getAsInt() != cardId) continue;
                JsonArray cities = s.getAsJsonArray("destinations");
                if (from == to || !cities.contains(new JsonPrimitive(from)) || !cities.contains(new JsonPrimitive(to)))
                    throw new Refusal(422, "This subscription doesn't run between these cities.");
                JsonObject card = newCard(u, cat.company(s.get("company").getAsInt()), false);
                for (String k : template.keySet()) if (!k.equals("id")) card.add(k, template.get(k));
                card.add("from_city", cat.city(from));
                card.add("to_city", cat.city(to));
                card.addProperty("subscription", year + "-" + month);
                double cost = template.get("certificat_cost").getAsDouble();
                Payment p = newPayment(u, card, cost, cost, text(q, "paymentMethod"), true);
                return ok(rechargeJson(p), p.status == 1 ? "Your subscription is active." : "Complete the payment to activate the subscription.");
            }
        }
        throw new Refusal(404, "Subscription card not found.");
    }

    private JsonElement transactions(User u) {
        JsonArray a = new JsonArray();
        List<Payment> list = new ArrayList<>(payments.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Payment p = list.get(i);
            if (p.user != u) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("amount", (int) p.amount);
            o.addProperty("card_id", p.card.get("id").getAsInt());
            o.addProperty("card_number", p.card.get("card_number").getAsString());
            o.addProperty("created_at", p.created.format(Catalog.STAMP));
            o.addProperty("paymentMethod", p.method);
            o.addProperty("status", p.status);
            a.add(o);
        }
        return ok(a, "");
    }

    // ---- payment host (AAIB_SDK) ---------------------------------------------------------------

    /** A value of a gateway request body, written flat ("session.id") or nested. */
    private static String field(JsonObject body, String path) {
        if (body.has(path) && body.get(path).isJsonPrimitive()) return body.get(path).getAsString();
        JsonElement at = body;
        for (String part : path.split("\\.")) {
            if (at == null || !at.isJsonObject()) return null;
            at = at.getAsJsonObject().get(part);
        }
        return at != null && at.isJsonPrimitive() ? at.getAsString() : null;
    }

    private static JsonObject bodyOf(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private JsonElement threeDSecure(Map<String, String> q, byte[] raw) {
        JsonObject body = bodyOf(raw), gateway = new JsonObject();
        String session = field(body, "session.id");
        if (session == null || !sessions.containsKey(session)) {
            JsonObject error = new JsonObject();
            error.addProperty("cause", "INVALID_REQUEST");
            error.addProperty("explanation", "Unknown payment session.");
            gateway.add("error", error);
        } else {
            JsonObject secure = new JsonObject(), response = new JsonObject();
            // For any session the server knows, this stub answers AUTHENTICATION_FAILED with
            // DO_NOT_PROCEED, so 3-D Secure never passes whatever card details the body holds.
            // Only a missing or unknown session.id gets the INVALID_REQUEST error instead.
            secure.addProperty("summaryStatus", "AUTHENTICATION_FAILED");
            response.addProperty("gatewayRecommendation", "DO_NOT_PROCEED");
            gateway.addProperty("3DSecureId", q.get("3DSecureId"));
            gateway.add("3DSecure", secure);
            gateway.add("response", response);
        }
        JsonObject data = new JsonObject();
        data.add("gatewayResponse", gateway);
        return ok(data, "");
    }

    private JsonElement transaction(Map<String, String> q) {
        String reference = q.getOrDefault("order", q.get("transaction"));
        Booking b = reference == null ? null : bookings.get(reference);
        Payment p = reference == null ? null : payments.get(reference);
        if ((b == null || !"pending".equals(b.status)) && (p == null || p.status == 1))
            throw new Refusal(404, "There is no unpaid order " + reference + ".");
        if (p != null) p.status = 2;
        // Every order that is still unpaid is declined here. A recharge or subscription payment is
        // set to 2, while a booking keeps its pending status and its seats until its hold runs out
        // or it is cancelled. An order that is neither a pending booking nor a payment short of
        // status 1 gets 404 instead.
        throw new Refusal(402, "The payment was declined by the bank.");
    }
}
