/*
 * Stand-in for the app's own backend, whose code can't be had. It answers every endpoint of
 * ru.renrador.mytech2.network.MyTechApi on 127.0.0.1 with the JSON names of network/request/* and
 * network/response/*, keeping all state in memory. No SMS is sent: each login code is written to
 * System.out and, when configured, to a log file. Every call but auth, auth/code and meta/backends
 * needs "Authorization: Bearer <token>" with a token issued by auth/code.
 *
 * Status codes: auth 400 (not a mobile number); auth/code 403 (wrong code), 429 (too many wrong
 * tries; request a new code); 401 (no valid token); 404 (unknown task, camera or add request);
 * 410 (task already transferred, on GET partner/tasks/{id}); 412 (task transferred: no edit, delete,
 * device or second transfer; transfer without device or camera); device: 418 (number not 8 digits),
 * 409 (bound to another active task), 410 (bound to a transferred object, i.e. busy); cameras:
 * 403 (task transferred). Adding a camera is pending for two polls, then added, or failed when the
 * Cloud ID is bound to a camera of another task.
 */
package ru.renrador.mytech2.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubBackend {

    private static final int MAX_WRONG_CODES = 3;
    private static final int ADD_PENDING_POLLS = 2;
    private static final long MEDIA_LINK_MS = 3_600_000, MEDIA_LINK_RENEW_MS = 600_000;
    private static final DateTimeFormatter MICROS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    /** The backends running in this JVM; meta/backends lists them all. */
    private static final List<StubBackend> RUNNING = new CopyOnWriteArrayList<>();

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final PhoneNumberUtil phones = PhoneNumberUtil.getInstance();
    private final int retrySeconds;
    private final Path logFile;

    private final Map<String, SmsCode> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> phone
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Map<String, Link> mediaLinks = new HashMap<>(); // media key -> camera
    private int objectNumbers;
    private HttpServer server;
    private ExecutorService executor;
    private long startedAt;

    private static final class SmsCode {
        String code;
        long sentAt;
        int wrong;
    }

    private static final class Task {
        String id, owner, name, timezone, createdAt, firstName, lastName, phone;
        int objectNumber;
        Integer device;
        boolean transferred;
        final Map<String, Camera> cameras = new LinkedHashMap<>();
        final Map<String, Adding> adding = new HashMap<>(); // cloud id -> add request
    }

    private static final class Camera {
        Task owner;
        String id, cloudId, name, mediaKey;
        long mediaUntil;
    }

    /** A preview/stream link of a camera, valid until the given time. */
    private record Link(Camera camera, long until) {
    }

    private static final class Adding {
        String status = "pending", cameraId, name, message;
        int polls;
    }

    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A backend that grants a new code every 60 s and logs codes to System.out only. */
    public StubBackend() {
        this(60, null);
    }

    /** retrySeconds: the resend interval auth answers; logFile: where codes are logged too, or null. */
    public StubBackend(int retrySeconds, Path logFile) {
        this.retrySeconds = retrySeconds;
        this.logFile = logFile;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns this running server. */
    public synchronized StubBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        startedAt = System.currentTimeMillis();
        server.start();
        RUNNING.add(this);
        return this;
    }

    /** The base URL for Retrofit, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        RUNNING.remove(this);
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code issued for this phone (any form libphonenumber reads), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(normalize(phone));
    }

    /** Arguments: [port (default 0 = free)] [code log file]. */
    public static void main(String[] args) throws IOException {
        Path log = args.length > 1 ? Paths.get(args[1]) : null;
        StubBackend backend = new StubBackend(60, log).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend running at " + backend.baseUrl());
        System.out.println("Login codes are logged to System.out" + (log != null ? " and to " + log.toAbsolutePath() : ""));
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            try {
                List<String> p = new ArrayList<>();
                for (String s : ex.getRequestURI().getRawPath().split("/")) {
                    if (!s.isEmpty()) p.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
                if (!p.isEmpty() && (p.get(0).equals("media") || p.get(0).equals("configurator"))) {
                    media(ex, p);
                    return;
                }
                Object answer;
                synchronized (this) {
                    answer = api(ex.getRequestMethod(), p, ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("Authorization"));
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } catch (HttpError e) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("error", e.code);
                error.put("message", e.getMessage());
                send(ex, e.code, "application/json; charset=utf-8", gson.toJson(error).getBytes(StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                log("Error on " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static boolean at(List<String> p, String... pattern) {
        if (p.size() != pattern.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(p.get(i))) return false;
        }
        return true;
    }

    private static void method(String method, String expected) {
        if (!method.equals(expected)) throw new HttpError(405, "Method not allowed");
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new HttpError(400, "A JSON object body is required");
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private void log(String line) {
        System.out.println("[stub-backend] " + line);
        if (logFile != null) {
            try {
                Files.writeString(logFile, line + System.lineSeparator(), StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private Phonenumber.PhoneNumber parse(String phone) throws NumberParseException {
        return phones.parse(phone.startsWith("+") ? phone : "+" + phone, null);
    }

    private String normalize(String phone) {
        try {
            return phones.format(parse(phone), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return phone;
        }
    }

    // ---- API ----

    private Object api(String m, List<String> p, String query, byte[] body, String authorization) {
        if (at(p, "meta", "backends")) {
            method(m, "GET");
            List<Object> list = new ArrayList<>();
            for (StubBackend b : RUNNING) {
                list.add(map("url", b.baseUrl(), "description", "Stand-in backend " + b.baseUrl()));
            }
            return map("backends", list);
        }
        if (at(p, "auth") && m.equals("POST")) return auth(json(body));
        if (at(p, "auth", "code")) {
            method(m, "POST");
            return authCode(json(body));
        }
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        String user = tokens.get(token);
        if (user == null) throw new HttpError(401, "A valid token is required");
        if (at(p, "auth")) {
            method(m, "DELETE");
            tokens.remove(token);
            return map();
        }
        if (at(p, "partner", "tasks")) {
            method(m, "GET");
            return tasks(user, query);
        }
        if (p.size() >= 3 && p.get(0).equals("partner") && p.get(1).equals("tasks")) {
            if (at(p, "partner", "tasks", "setup") && m.equals("POST")) return setupTask(user, json(body));
            Task t = task(user, p.get(2));
            if (p.size() == 3) {
                if (m.equals("GET")) {
                    if (t.transferred) throw new HttpError(410, "The task's object was transferred");
                    return map("task", taskJson(t, true));
                }
                if (t.transferred) throw new HttpError(412, "The task's object was transferred");
                if (m.equals("POST")) {
                    JsonObject o = object(json(body), "object");
                    String name = name(string(o, "name"));
                    t.timezone = zone(string(o, "timezone"));
                    t.name = name;
                    return map();
                }
                method(m, "DELETE");
                tasks.remove(t.id);
                mediaLinks.values().removeIf(l -> l.camera().owner == t);
                return map();
            }
            if (at(p, "partner", "tasks", "*", "device")) {
                method(m, "POST");
                return addDevice(t, json(body));
            }
            if (at(p, "partner", "tasks", "*", "object", "transfer")) {
                method(m, "POST");
                if (t.transferred) throw new HttpError(412, "The task's object was already transferred");
                if (t.device == null && t.cameras.isEmpty()) throw new HttpError(412, "The object has no device and no camera");
                t.transferred = true;
                log("Object of task " + t.id + " transferred");
                return map();
            }
        }
        if (p.size() >= 2 && p.get(0).equals("tasks")) {
            Task t = task(user, p.get(1));
            if (p.size() == 2) {
                method(m, "GET");
                return taskInfo(t);
            }
            if (p.size() >= 5 && p.get(2).equals("object") && p.get(3).equals("video")) {
                if (t.transferred) throw new HttpError(403, "The task's object was transferred");
                return video(m, t, p.subList(4, p.size()), body);
            }
        }
        throw new HttpError(404, "No such endpoint");
    }

    private Object auth(JsonObject request) {
        String phone = string(request, "phone");
        Phonenumber.PhoneNumber number;
        try {
            number = parse(phone == null ? "" : phone);
        } catch (NumberParseException e) {
            throw new HttpError(400, "Not a phone number");
        }
        PhoneNumberUtil.PhoneNumberType type = phones.getNumberType(number);
        if (!phones.isValidNumber(number)
                || type != PhoneNumberUtil.PhoneNumberType.MOBILE && type != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE) {
            throw new HttpError(400, "Not a mobile phone number");
        }
        String e164 = phones.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        long now = System.currentTimeMillis();
        SmsCode sent = codes.get(e164);
        if (sent != null && now - sent.sentAt < retrySeconds * 1000L) {
            return map("sent", false, "retry", (int) ((sent.sentAt + retrySeconds * 1000L - now + 999) / 1000));
        }
        SmsCode code = new SmsCode();
        code.code = String.format("%04d", random.nextInt(10_000));
        code.sentAt = now;
        codes.put(e164, code);
        lastCodes.put(e164, code.code);
        log("Login code for " + e164 + ": " + code.code);
        return map("sent", true, "retry", retrySeconds);
    }

    private Object authCode(JsonObject request) {
        String phone = normalize(String.valueOf(string(request, "phone")));
        SmsCode sent = codes.get(phone);
        if (sent == null) throw new HttpError(403, "No code was requested for this phone");
        if (sent.wrong >= MAX_WRONG_CODES) throw new HttpError(429, "Too many wrong codes; request a new one");
        if (!sent.code.equals(string(request, "code"))) {
            sent.wrong++;
            throw new HttpError(403, "Wrong code");
        }
        codes.remove(phone);
        String token = randomHex(32);
        tokens.put(token, phone);
        log("Token issued for " + phone + " (push " + string(request, "push_type") + "/" + string(request, "push_provider") + ")");
        return map("api_token", token);
    }

    private Task task(String user, String id) {
        Task t = tasks.get(id);
        if (t == null || !t.owner.equals(user)) throw new HttpError(404, "Unknown task");
        return t;
    }

    private static String name(String name) {
        if (name == null || name.isBlank()) throw new HttpError(400, "A name is required");
        return name;
    }

    private static String zone(String timezone) {
        try {
            return ZoneId.of(String.valueOf(timezone), ZoneId.SHORT_IDS).getId();
        } catch (DateTimeException e) {
            throw new HttpError(400, "Unknown time zone");
        }
    }

    private Object tasks(String user, String query) {
        Map<String, String> q = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        int batch;
        try {
            batch = Integer.parseInt(q.getOrDefault("batch_size", "50"));
        } catch (NumberFormatException e) {
            batch = 0;
        }
        if (batch < 1) throw new HttpError(400, "batch_size must be a positive number");
        List<Task> mine = new ArrayList<>();
        for (Task t : tasks.values()) {
            if (t.owner.equals(user) && !t.transferred) mine.add(t);
        }
        int from = 0;
        if (q.containsKey("next")) {
            while (from < mine.size() && !mine.get(from).id.equals(q.get("next"))) from++;
            if (from == mine.size()) throw new HttpError(400, "Unknown next task");
        }
        List<Object> page = new ArrayList<>();
        for (Task t : mine.subList(from, Math.min(mine.size(), from + batch))) page.add(taskJson(t, false));
        return map("tasks", page, "next", from + batch < mine.size() ? mine.get(from + batch).id : null);
    }

    private Map<String, Object> taskJson(Task t, boolean withDevice) {
        int offset = ZoneId.of(t.timezone).getRules().getOffset(Instant.now()).getTotalSeconds() / 60;
        Map<String, Object> m = map("id", t.id, "type", "setup");
        if (!withDevice) m.put("description", "");
        m.put("created_at", t.createdAt);
        m.put("object", map("name", t.name, "timezone", t.timezone, "utc_offset", offset));
        m.put("client", t.phone == null ? null : map("first_name", t.firstName, "last_name", t.lastName, "phone", t.phone));
        if (withDevice) {
            m.put("device", t.device == null ? null
                    : map("name", "Device " + t.device, "configurator_url", baseUrl() + "configurator/" + t.device));
        }
        return m;
    }

    private Object setupTask(String user, JsonObject request) {
        JsonObject o = object(request, "object"), client = object(request, "client");
        Task t = new Task();
        t.name = name(string(o, "name"));
        t.timezone = zone(string(o, "timezone"));
        if (client != null) {
            t.firstName = String.valueOf(string(client, "first_name"));
            t.lastName = String.valueOf(string(client, "last_name"));
            t.phone = String.valueOf(string(client, "phone"));
        }
        t.id = randomHex(8);
        t.owner = user;
        t.createdAt = MICROS.format(Instant.now());
        t.objectNumber = ++objectNumbers;
        tasks.put(t.id, t);
        return map("task", map("id", t.id));
    }

    private Object addDevice(Task t, JsonObject request) {
        if (t.transferred) throw new HttpError(412, "The task's object was transferred");
        JsonElement n = request.get("device_number");
        int number;
        try {
            number = n.getAsInt();
        } catch (RuntimeException e) {
            throw new HttpError(400, "device_number must be a number");
        }
        if (number < 10_000_000 || number > 99_999_999) throw new HttpError(418, "Unknown device number");
        for (Task other : tasks.values()) {
            if (other != t && Integer.valueOf(number).equals(other.device)) {
                if (other.transferred) throw new HttpError(410, "The device is busy with a transferred object");
                throw new HttpError(409, "The device is bound to another task");
            }
        }
        t.device = number;
        return map();
    }

    private Object taskInfo(Task t) {
        return map("id", t.id, "center_id", server.getAddress().getHostString() + ":" + server.getAddress().getPort(),
                "status", t.transferred ? "transferred" : "active", "object_number", t.objectNumber,
                "object_name", t.name, "address", "", "photo", List.of(), "repair_date", t.createdAt,
                "created_at", t.createdAt, "priority", "normal", "description", "", "initiator", "client",
                "contact", map("name", (t.firstName + " " + t.lastName).trim(), "phone", String.valueOf(t.phone)),
                "location", map("latitude", 0.0, "longitude", 0.0),
                "device", t.device == null ? null : map("configurator_url", baseUrl() + "configurator/" + t.device),
                "video", map("enabled", !t.cameras.isEmpty()));
    }

    private Object video(String m, Task t, List<String> p, byte[] body) {
        if (at(p, "cameras")) {
            method(m, "GET");
            List<Object> list = new ArrayList<>();
            for (Camera c : t.cameras.values()) list.add(map("id", c.id, "name", c.name, "has_problem", false));
            return map("can_edit_cameras", true, "cameras", list);
        }
        if (p.size() >= 2 && p.get(0).equals("cameras")) {
            Camera c = t.cameras.get(p.get(1));
            if (c == null) throw new HttpError(404, "Unknown camera");
            if (at(p, "cameras", "*", "name")) {
                method(m, "POST");
                c.name = name(string(json(body), "name"));
                return map();
            }
            if (p.size() == 2 && m.equals("DELETE")) {
                t.cameras.remove(c.id);
                t.adding.remove(c.cloudId);
                mediaLinks.values().removeIf(l -> l.camera() == c);
                return map();
            }
            if (p.size() == 2) {
                method(m, "GET");
                return cameraInfo(c);
            }
        }
        if (at(p, "add", "*")) {
            String cloudId = p.get(1).toLowerCase();
            if (m.equals("POST")) {
                if (!cloudId.matches("[0-9a-f]{16}")) {
                    return map("accepted", false, "error", "invalid_cloud_id", "message", "The Cloud ID must be 16 hexadecimal digits");
                }
                for (Camera c : t.cameras.values()) {
                    if (c.cloudId.equals(cloudId)) {
                        return map("accepted", false, "error", "already_exists", "message", "The camera is already in this task");
                    }
                }
                Adding a = t.adding.get(cloudId);
                if (a == null || a.status.equals("failed")) t.adding.put(cloudId, new Adding());
                return map("accepted", true, "error", null, "message", null);
            }
            method(m, "GET");
            Adding a = t.adding.get(cloudId);
            if (a == null) throw new HttpError(404, "This camera is not being added");
            if (a.status.equals("pending") && ++a.polls > ADD_PENDING_POLLS) {
                for (Task other : tasks.values()) {
                    for (Camera c : other.cameras.values()) {
                        if (c.cloudId.equals(cloudId)) a.message = "The camera is bound to another object";
                    }
                }
                if (a.message != null) {
                    a.status = "failed";
                } else {
                    Camera c = new Camera();
                    c.owner = t;
                    c.id = randomHex(8);
                    c.cloudId = cloudId;
                    c.name = "Camera " + (t.cameras.size() + 1);
                    t.cameras.put(c.id, c);
                    a.status = "added";
                    a.cameraId = c.id;
                    a.name = c.name;
                    log("Camera " + cloudId + " added to task " + t.id + " as " + c.id);
                }
            }
            Camera c = a.cameraId == null ? null : t.cameras.get(a.cameraId);
            return map("id", a.cameraId, "name", c != null ? c.name : a.name, "status", a.status,
                    "message", a.message != null ? a.message : a.status.equals("added") ? "The camera is added" : "Waiting for the camera");
        }
        throw new HttpError(404, "No such endpoint");
    }

    private Object cameraInfo(Camera c) {
        long now = System.currentTimeMillis();
        if (c.mediaKey == null || c.mediaUntil - now < MEDIA_LINK_RENEW_MS) {
            c.mediaKey = randomHex(16);
            c.mediaUntil = now + MEDIA_LINK_MS;
            mediaLinks.put(c.mediaKey, new Link(c, c.mediaUntil));
        }
        String media = baseUrl() + "media/" + c.mediaKey + "/", until = SECONDS.format(Instant.ofEpochMilli(c.mediaUntil));
        return map("name", c.name, "can_edit_camera", true, "can_watch_video", true, "online", true, "live_only", false,
                "tariff", "all_247_7", "cloud_id", c.cloudId,
                "streams", map("hq", map("enabled", true, "available", true,
                        "live_video_url", media + "live.m3u8", "live_video_valid_until", until)),
                "image", map("url", media + "preview.png", "url_valid_until", until),
                "parts", List.of(), "zones", List.of(), "operator_access_when_alarm", false);
    }

    /** The links the API hands out: camera preview and stream, and the device configurator page. */
    private void media(HttpExchange ex, List<String> p) throws IOException {
        method(ex.getRequestMethod(), "GET");
        long now = System.currentTimeMillis();
        if (at(p, "configurator", "*")) {
            String task = null;
            synchronized (this) {
                for (Task t : tasks.values()) {
                    if (p.get(1).equals(String.valueOf(t.device))) task = t.name;
                }
            }
            if (task == null) throw new HttpError(404, "Unknown device");
            String html = "<!DOCTYPE html><html><body><h1>Device " + p.get(1) + "</h1><p>Object: "
                    + task.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Link link;
        synchronized (this) {
            link = p.size() >= 3 ? mediaLinks.get(p.get(1)) : null;
            if (link != null && link.until() < now) mediaLinks.remove(p.get(1));
        }
        if (link == null) throw new HttpError(404, "Unknown link");
        if (link.until() < now) throw new HttpError(403, "The link has expired");
        int seed = link.camera().cloudId.hashCode();
        long elapsed = now - startedAt;
        if (at(p, "media", "*", "preview.png")) {
            send(ex, 200, "image/png", StubMedia.png(160, 120, StubMedia.frameAt(elapsed), seed));
        } else if (at(p, "media", "*", "live.m3u8")) {
            send(ex, 200, "application/vnd.apple.mpegurl", StubMedia.playlist(elapsed).getBytes(StandardCharsets.US_ASCII));
        } else if (at(p, "media", "*", "seg", "*") && p.get(3).matches("\\d{1,15}\\.ts")) {
            long n = Long.parseLong(p.get(3).substring(0, p.get(3).length() - 3)), live = StubMedia.segmentAt(elapsed);
            if (n > live + 1 || n < live - 10) throw new HttpError(404, "Segment out of the live window");
            send(ex, 200, "video/mp2t", StubMedia.segment(n, seed));
        } else {
            throw new HttpError(404, "Unknown media");
        }
    }
}
