// Stands in for the app's backend (the API server and the SMWay3img image server named in
// ApiUtils), used by tests and the start command. Users and estimates come from a JSON data file;
// tokens and photo records live in memory; uploaded photos and thumbnails go to disk.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Answers every request on the loopback address through one handler that routes by method and
 * path. Image paths are served from the upload directory, and unknown routes get a bare 404. Login
 * checks the users from the data file and hands back a random bearer token in the Authorization
 * response header. Every other listed route looks that header up among the stored tokens and, when
 * no user is found, replies with the auth-failure code instead. Endpoints list, store or change
 * only rows whose BizNo matches the signed-in user. The token map, photo records and id counter
 * are shared by the pool's four threads, so they are read and changed under the instance lock.
 */
public final class BackendServer {
    static final String OK = "0", FAIL = "1", AUTH_FAIL = "-1";
    static final String MSG_OK = "정상 처리되었습니다.";
    static final String MSG_AUTH = "인증 정보가 올바르지 않습니다. 다시 로그인해 주세요.";
    static final String MSG_LOGIN = "아이디 또는 비밀번호가 일치하지 않습니다.";
    static final String[] EST_FIELDS = {"InDate", "SetTFName", "CarNo", "CarName", "OwnerName", "CellPhone",
            "OfferAmt", "MtChgNM", "StatusName", "Notice", "Status", "OwnerID", "CarInfoID", "SetTechFee",
            "GovSendChk", "CarID", "MTCBNM", "EstMstID", "WKStatus", "WKStatusNM"};
    static final Set<String> AUTH_ROUTES = Set.of("GET /estmst/getList", "GET /imgmang/getImgMang",
            "POST /imgmang/mngrUpload", "POST /imgmang/mngrTempUpload", "POST /imgmang/uptImgMang");
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final int THUMB_MAX = 200;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path uploadDir;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> estimates = new ArrayList<>();
    private final List<JsonObject> images = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int nextImgMangId = 1;

    private BackendServer(Path dataFile, int port, Path uploadDir) throws IOException {
        this.uploadDir = uploadDir.toAbsolutePath().normalize();
        Files.createDirectories(this.uploadDir);
        load(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(Path dataFile, int port, Path uploadDir) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        BackendServer server = new BackendServer(dataFile, port, uploadDir);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: BackendServer <dataFile> <port> <uploadDir>");
            System.exit(2);
        }
        BackendServer server = start(Path.of(args[0]), Integer.parseInt(args[1]), Path.of(args[2]));
        System.out.println(server.baseUrl());
    }

    private void load(Path dataFile) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        for (JsonElement e : array(root, "users")) users.add(e.getAsJsonObject());
        LocalDate today = LocalDate.now();
        for (JsonElement e : array(root, "estimates")) {
            JsonObject est = e.getAsJsonObject();
            if (est.has("daysAgo"))
                est.addProperty("InDate", today.minusDays(est.remove("daysAgo").getAsLong()).format(YMD));
            for (String field : EST_FIELDS) if (!est.has(field) || est.get(field).isJsonNull()) est.addProperty(field, "");
            estimates.add(est);
        }
    }

    // ---- routing ----

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath(), route = ex.getRequestMethod() + " " + path;
            if (route.startsWith("GET /SMWay3img/")) {
                serveImage(ex, path.substring("/SMWay3img/".length()));
            } else if (route.equals("POST /loginProcess")) {
                login(ex);
            } else if (!AUTH_ROUTES.contains(route)) {
                ex.sendResponseHeaders(404, -1);
            } else {
                JsonObject user = userFor(ex.getRequestHeaders().getFirst("Authorization"));
                if (user == null) {
                    send(ex, reply(AUTH_FAIL, MSG_AUTH, 0, null));
                    return;
                }
                String biz = str(user, "BizNo");
                switch (route) {
                    case "GET /estmst/getList" -> send(ex, getList(biz, params(ex.getRequestURI().getRawQuery())));
                    case "GET /imgmang/getImgMang" -> send(ex, getImgMang(biz, params(ex.getRequestURI().getRawQuery())));
                    case "POST /imgmang/mngrUpload" -> send(ex, upload(biz, ex, false));
                    case "POST /imgmang/mngrTempUpload" -> send(ex, upload(biz, ex, true));
                    default -> send(ex, updateImgMang(biz, params(body(ex))));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
                // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject userFor(String token) {
        return token == null ? null : tokens.get(token);
    }

    // ---- endpoints ----

    private void login(HttpExchange ex) throws IOException {
        Map<String, String> form = params(body(ex));
        String id = form.getOrDefault("userid", ""), pw = form.getOrDefault("userpw", "");
        JsonObject found = users.stream()
                .filter(u -> !id.isEmpty() && id.equals(str(u, "userid")) && pw.equals(str(u, "userpw")))
                .findFirst().orElse(null);
        if (found == null) {
            send(ex, reply(FAIL, MSG_LOGIN, 0, null));
            return;
        }
        JsonObject user = found.deepCopy();
        user.remove("userpw");
        user.addProperty("UserID", id);
        user.addProperty("userid", id);
        user.addProperty("bizno", str(found, "BizNo"));
        user.addProperty("login", "Y");
        user.addProperty("macaddress", form.getOrDefault("macaddress", ""));
        user.addProperty("clientip", ex.getRemoteAddress().getAddress().getHostAddress());
        String token = "Bearer " + UUID.randomUUID();
        synchronized (this) {
            tokens.put(token, user);
        }
        JsonObject data = new JsonObject();
        data.add("user", user);
        ex.getResponseHeaders().set("Authorization", token);
        send(ex, reply(OK, MSG_OK, 1, data));
    }

    private synchronized JsonObject getList(String biz, Map<String, String> q) {
        String from = q.getOrDefault("sdate", ""), to = q.getOrDefault("edate", "");
        String upTo = to.isEmpty() ? "99999999" : to;
        int offset = Math.max(0, intParam(q, "offset", 0)), limit = Math.max(0, intParam(q, "limit", Integer.MAX_VALUE));
        List<JsonObject> hits = estimates.stream()
                .filter(e -> biz.equals(str(e, "BizNo")))
                .filter(e -> str(e, "InDate").compareTo(from) >= 0 && str(e, "InDate").compareTo(upTo) <= 0)
                .sorted(Comparator.comparing((JsonObject e) -> str(e, "InDate")).reversed()
                        .thenComparing(e -> str(e, "EstMstID")))
                .toList();
        List<JsonObject> page = hits.stream().skip(offset).limit(limit).map(JsonObject::deepCopy).toList();
        return reply(OK, MSG_OK, hits.size(), page);
    }

    private synchronized JsonObject getImgMang(String biz, Map<String, String> q) {
        String carNo = q.getOrDefault("carno", ""), estMstId = q.getOrDefault("estmstid", "");
        List<JsonObject> list = images.stream()
                .filter(r -> biz.equals(str(r, "BizNo")) && carNo.equals(str(r, "CarNo"))
                        && estMstId.equals(str(r, "EstMstID")) && !"1".equals(str(r, "DelYN")))
                .map(JsonObject::deepCopy).toList();
        return reply(OK, MSG_OK, list.size(), list);
    }

    /** mngrUpload, or mngrTempUpload when {@code temp}: stores the photo and its thumbnail, records it. */
    private JsonObject upload(String biz, HttpExchange ex, boolean temp) throws IOException {
        Map<String, Multipart.Part> parts = Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"),
                ex.getRequestBody().readAllBytes());
        if (parts == null) return fail("multipart/form-data 형식의 요청이 아닙니다.");
        Multipart.Part infoPart = parts.get("uploadInfo"), file = parts.get("uploadFile");
        if (infoPart == null) return fail("업로드 정보(uploadInfo)가 없습니다.");
        if (file == null || file.data().length == 0) return fail("업로드할 파일이 없습니다.");
        JsonObject info;
        try {
            info = JsonParser.parseString(infoPart.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("업로드 정보를 해석할 수 없습니다.");
        }
        String carNo = str(info, "carNo"), estMstId = temp ? "" : str(info, "estMstID");
        if (temp && carNo.isBlank()) return fail("차량번호를 입력해 주세요.");
        if (!temp && estMstId.isBlank()) return fail("견적 정보(estMstID)가 없습니다.");
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(file.data()));
        } catch (IOException e) {
            img = null;
        }
        if (img == null) return fail("이미지 파일을 읽을 수 없습니다.");

        String fileName = safeFileName(str(info, "imgFileName"));
        String imgFilePath = temp ? "/temp/" + safeSegment(carNo) + "/" : "/estmst/" + safeSegment(estMstId) + "/";
        Path dir = uploadDir.resolve(safeSegment(biz) + imgFilePath);
        Files.createDirectories(dir.resolve("thumb"));
        Files.write(dir.resolve(fileName), file.data());
        if (!ImageIO.write(thumbnail(img), "jpg", dir.resolve("thumb").resolve(fileName).toFile()))
            return fail("썸네일을 만들 수 없습니다.");

        JsonObject rec = new JsonObject();
        synchronized (this) {
            rec.addProperty("ImgMangID", String.valueOf(nextImgMangId++));
            rec.addProperty("BizNo", biz);
            rec.addProperty("EstMstID", estMstId);
            rec.addProperty("RepMstID", temp ? "" : str(info, "repMstID"));
            rec.addProperty("CarNo", carNo);
            rec.addProperty("ImgKind", temp ? "" : str(info, "imgKind"));
            rec.addProperty("ImgTitle", temp ? "" : str(info, "imgTitle"));
            rec.addProperty("ImgFileName", fileName);
            rec.addProperty("ImgMemo", "");
            rec.addProperty("ImgFilePath", imgFilePath);
            rec.addProperty("TnailFileName", fileName);
            rec.addProperty("TnailFilePath", imgFilePath + "thumb/");
            rec.addProperty("DelYN", "0");
            images.add(rec);
        }
        return reply(OK, MSG_OK, 1, str(rec, "ImgMangID"));
    }

    private synchronized JsonObject updateImgMang(String biz, Map<String, String> form) {
        String id = form.getOrDefault("imgMangID", "");
        JsonObject rec = images.stream()
                .filter(r -> biz.equals(str(r, "BizNo")) && id.equals(str(r, "ImgMangID")) && !"1".equals(str(r, "DelYN")))
                .findFirst().orElse(null);
        if (rec == null) return fail("해당 사진 정보를 찾을 수 없습니다.");
        if ("1".equals(form.get("delyn"))) {
            rec.addProperty("DelYN", "1");
        } else {
            if (!form.getOrDefault("imgkind", "").isEmpty()) rec.addProperty("ImgKind", form.get("imgkind"));
            if (!form.getOrDefault("imgtitle", "").isEmpty()) rec.addProperty("ImgTitle", form.get("imgtitle"));
        }
        return reply(OK, MSG_OK, 1, id);
    }

    private void serveImage(HttpExchange ex, String rel) throws IOException {
        Path file = uploadDir.resolve(rel).normalize();
        if (rel.contains("..") || !file.startsWith(uploadDir) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(rel.contains("..") ? 400 : 404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers ----

    static BufferedImage thumbnail(BufferedImage src) {
        double scale = Math.min(1.0, (double) THUMB_MAX / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(1, (int) Math.round(src.getWidth() * scale));
        int h = Math.max(1, (int) Math.round(src.getHeight() * scale));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB); // JPEG has no alpha
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, Color.WHITE, null);
        g.dispose();
        return out;
    }

    /** One path segment: letters (Hangul included), digits, '-' and '_'; anything else becomes '_'. */
    static String safeSegment(String s) {
        StringBuilder b = new StringBuilder();
        s.codePoints().forEach(c -> b.appendCodePoint(Character.isLetterOrDigit(c) || c == '-' || c == '_' ? c : '_'));
        return b.length() == 0 ? "_" : b.toString();
    }

    /** A plain file name; a missing or hidden-looking one is replaced by a random "*.jpg" name. */
    static String safeFileName(String s) {
        String name = s.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.isEmpty() || name.startsWith(".") ? UUID.randomUUID() + ".jpg" : name;
    }

    static JsonObject reply(String code, String message, int totalCount, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", message);
        o.addProperty("totalCount", totalCount);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(String message) {
        return reply(FAIL, message, 0, null);
    }

    private static void send(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Decodes a query string or an application/x-www-form-urlencoded body. */
    static Map<String, String> params(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }
}
