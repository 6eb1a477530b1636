// Stand-in for the newsroom CMS backend, for tests and local runs: the HTTP server, login, version and upload
// endpoints; the other areas' endpoints are in the *Routes classes beside it ("{path}/*" routes take the last
// path segment as an id). Answers use the app's envelope BaseModel{code,status,msg,message,data}.
package cmsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CmsServer {

    interface Route {
        void handle(Request request) throws IOException;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private CmsServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        routes.put("GET auth/getVerifyCode", this::getVerifyCode);
        routes.put("GET auth/login", this::login);
        routes.put("GET auth/sendLoginSms", this::sendLoginSms);
        routes.put("GET auth/loginByCode", this::loginByCode);
        routes.put("GET auth/mobileLogin", this::mobileLogin);
        routes.put("GET auth/userinfo", this::userInfo);
        routes.put("GET mobile/mobileMenu", this::mobileMenu);
        routes.put("GET mobile/checkUserIsEditor", this::checkUserIsEditor);
        routes.put("GET sys/notice/unread/countAll", this::countUnreadNotices);
        routes.put("POST scan/login/scanLogin", this::scanLogin);
        routes.put("POST scan/login/confirmLogin", this::confirmScanLogin);
        routes.put("GET api/version/getAppVersion", this::getAppVersion);
        routes.put("GET upload/getUpToken", this::getUploadToken);
        routes.put("POST upload/qiniu", this::uploadFile);
        new MediaRoutes(this).register(routes);
        new AccountRoutes(this).register(routes);
        new NewsRoutes(this).register(routes);
        new PublishRoutes(this).register(routes);
        new CurationRoutes(this).register(routes);
        new TopicRoutes(this).register(routes);
    }

    public static CmsServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CmsServer cmsServer = new CmsServer(server, Store.load());
        server.createContext("/", exchange -> cmsServer.dispatch(new Request(exchange)));
        server.start();
        return cmsServer;
    }

    public static void main(String[] args) throws IOException {
        CmsServer cmsServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(cmsServer.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    private void dispatch(Request request) {
        try {
            Route route = routes.get(request.method + " " + request.path);
            if (route == null && request.path.contains("/")) {
                route = routes.get(request.method + " " + request.path.substring(0, request.path.lastIndexOf('/')) + "/*");
            }
            if (route != null) {
                route.handle(request);
            } else if (request.method.equals("GET") && request.path.startsWith("files/")) {
                serveFile(request);
            } else {
                request.sendJson(404, GSON.toJson(envelope(404, 1, "接口不存在: " + request.path, null)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                request.sendJson(500, GSON.toJson(envelope(500, 1, "服务器错误: " + e, null)));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            request.exchange.close();
        }
    }

    // ---- envelope ----

    static Map<String, Object> envelope(int code, int status, String msg, Object data) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("code", code);
        model.put("status", status);
        model.put("msg", msg);
        model.put("message", msg);
        model.put("data", data);
        return model;
    }

    static void ok(Request request, Object data) throws IOException {
        request.sendJson(200, GSON.toJson(envelope(200, 0, "操作成功", data)));
    }

    static void fail(Request request, String msg) throws IOException {
        fail(request, 1, msg);
    }

    static void fail(Request request, int status, String msg) throws IOException {
        request.sendJson(200, GSON.toJson(envelope(500, status, msg, null)));
    }

    /** One page in the PageHelper shape (list, pageNum, pages, isFirstPage, isLastPage, hasNextPage, ...) from an offset. */
    static Map<String, Object> pagesData(List<?> all, int start, int length) {
        int size = Math.max(length, 1);
        int from = Math.min(Math.max(start, 0), all.size());
        List<?> list = all.subList(from, Math.min(from + size, all.size()));
        int pageNum = from / size + 1;
        int pages = (all.size() + size - 1) / size;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pageNum);
        page.put("pageSize", size);
        page.put("size", list.size());
        page.put("startRow", list.isEmpty() ? 0 : from + 1);
        page.put("endRow", from + list.size());
        page.put("total", all.size());
        page.put("pages", pages);
        page.put("list", list);
        page.put("prePage", pageNum > 1 ? pageNum - 1 : 0);
        page.put("nextPage", pageNum < pages ? pageNum + 1 : 0);
        page.put("isFirstPage", from == 0);
        page.put("isLastPage", from + size >= all.size());
        page.put("hasPreviousPage", from > 0);
        page.put("hasNextPage", from + size < all.size());
        page.put("navigatePages", 8);
        List<Integer> numbers = new ArrayList<>();
        for (int i = Math.max(1, pageNum - 4); i <= Math.min(pages, pageNum + 3); i++) {
            numbers.add(i);
        }
        page.put("navigatepageNums", numbers);
        page.put("navigateFirstPage", numbers.isEmpty() ? 0 : numbers.get(0));
        page.put("navigateLastPage", numbers.isEmpty() ? 0 : numbers.get(numbers.size() - 1));
        return page;
    }

    /** The public URL of a stored file. */
    String fileUrl(String key) {
        return baseUrl() + "files/" + key;
    }

    /** The key of a URL under this server's files/, or null for any other URL. */
    static String fileKey(String url) {
        int at = url == null ? -1 : url.indexOf("/files/");
        return at < 0 ? null : url.substring(at + "/files/".length()).replaceFirst("[?#].*$", "");
    }

    /** The user of the request's token; answers status 1005 and gives null when the token is missing or unknown. */
    Store.User requireUser(Request request) throws IOException {
        Store.User user = store.userByToken(request.token());
        if (user == null) {
            request.sendJson(200, GSON.toJson(envelope(401, 1005, "登录已失效，请重新登录", null)));
        }
        return user;
    }

    /** Lower-case hex MD5, the form in which the app sends passwords. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- auth ----

    private void getVerifyCode(Request request) throws IOException {
        String answer = Store.randomDigits(4);
        String cToken = store.newCaptcha(answer);
        Map<String, Object> imgCode = new LinkedHashMap<>();
        imgCode.put("img", CaptchaImage.base64Png(answer));
        imgCode.put("cToken", cToken);
        imgCode.put("expire", Store.CAPTCHA_SECONDS);
        request.sendJson(200, GSON.toJson(imgCode));
    }

    private void login(Request request) throws IOException {
        String mobile = request.query("mobile");
        String password = request.query("password");
        String cToken = request.query("cToken");
        String code = request.query("code");
        Store.Captcha captcha = cToken == null ? null : store.captchas.get(cToken);
        if (captcha == null || captcha.expiresAt < System.currentTimeMillis()) {
            fail(request, "图形验证码已过期，请刷新");
            return;
        }
        if (code == null || !captcha.answer.equalsIgnoreCase(code.trim())) {
            fail(request, "图形验证码错误");
            return;
        }
        Store.User user = mobile == null ? null : store.userByMobile(mobile);
        if (user == null || password == null || !md5(user.password).equalsIgnoreCase(password)) {
            fail(request, "手机号或密码错误");
            return;
        }
        store.captchas.remove(cToken);
        ok(request, store.issueToken(user));
    }

    private void sendLoginSms(Request request) throws IOException {
        String mobile = request.query("mobile");
        if (mobile == null || store.userByMobile(mobile) == null) {
            fail(request, "该手机号未注册");
            return;
        }
        store.newSmsCode(mobile);
        ok(request, "验证码已发送");
    }

    private void loginByCode(Request request) throws IOException {
        String mobile = request.query("mobile");
        String code = request.query("code");
        Store.User user = mobile == null ? null : store.userByMobile(mobile);
        if (user == null) {
            fail(request, "该手机号未注册");
            return;
        }
        String expected = store.lastSmsCode(mobile);
        if (expected == null || !expected.equals(code)) {
            fail(request, "短信验证码错误");
            return;
        }
        store.smsCodes.remove(mobile);
        ok(request, store.issueToken(user));
    }

    private void mobileLogin(Request request) throws IOException {
        String mobile = request.query("mobile");
        Store.User user = mobile == null ? null : store.userByMobile(mobile);
        if (user == null) {
            fail(request, "该手机号未注册");
            return;
        }
        ok(request, store.issueToken(user));
    }

    private void userInfo(Request request) throws IOException {
        Store.User user = requireUser(request);
        if (user == null) {
            return;
        }
        Map<String, Object> sysUser = new LinkedHashMap<>();
        sysUser.put("cmsHeadImgUrl", user.cmsHeadImgUrl);
        sysUser.put("headImgUrl", user.headImgUrl);
        sysUser.put("mobile", user.mobile);
        sysUser.put("nickName", user.nickName);
        sysUser.put("realName", user.realName);
        sysUser.put("reviewFlag", user.reviewFlag);
        sysUser.put("sex", user.sex);
        sysUser.put("userId", user.userId);
        Map<String, Object> newUser = new LinkedHashMap<>();
        newUser.put("sysUser", sysUser);
        newUser.put("menuList", store.menusOf(user));
        newUser.put("systemDepartmentItemDTOS", store.departmentsOf(user));
        ok(request, newUser);
    }

    // ---- mobile ----

    private void mobileMenu(Request request) throws IOException {
        Store.User caller = requireUser(request);
        if (caller == null) {
            return;
        }
        String userId = request.query("userId");
        Store.User user = userId == null || userId.isEmpty() ? caller : store.userById(userId);
        if (user == null) {
            fail(request, "用户不存在");
            return;
        }
        ok(request, user.tabType);
    }

    private void checkUserIsEditor(Request request) throws IOException {
        if (requireUser(request) == null) {
            return;
        }
        Store.User user = store.userById(request.query("userId"));
        if (user == null) {
            fail(request, "用户不存在");
            return;
        }
        ok(request, user.role);
    }

    private void countUnreadNotices(Request request) throws IOException {
        Store.User user = requireUser(request);
        if (user != null) {
            ok(request, store.unreadNoticeCount(user));
        }
    }

    // ---- scan login ----

    private void scanLogin(Request request) throws IOException {
        Store.User user = requireUser(request);
        if (user == null) {
            return;
        }
        Store.ScanSession session = store.scanSession(request.param("uuid"));
        if (session == null || session.state == Store.ScanState.CONFIRMED) {
            fail(request, "二维码已失效，请刷新后重试");
            return;
        }
        session.userId = user.userId;
        session.state = Store.ScanState.SCANNED;
        ok(request, "扫码成功");
    }

    private void confirmScanLogin(Request request) throws IOException {
        Store.User user = requireUser(request);
        if (user == null) {
            return;
        }
        Store.ScanSession session = store.scanSession(request.param("uuid"));
        if (session == null || session.state == Store.ScanState.CONFIRMED) {
            fail(request, "二维码已失效，请刷新后重试");
            return;
        }
        if (session.state != Store.ScanState.SCANNED || !user.userId.equals(session.userId)) {
            fail(request, "请先扫码");
            return;
        }
        session.token = store.issueToken(user);
        session.state = Store.ScanState.CONFIRMED;
        ok(request, "登录成功");
    }

    // ---- version ----

    /** Status 1 with VersionInfo when the seed's version is newer than version_code; status 0 otherwise. */
    private void getAppVersion(Request request) throws IOException {
        String current = request.query("version_code");
        Map<String, Object> model = new LinkedHashMap<>();
        Store.AppVersion latest = store.appVersion;
        if (current == null || current.isBlank()) {
            model.put("status", 2);
            model.put("msg", "缺少版本号");
            model.put("data", null);
        } else if (latest.type.equals(request.query("type")) && compareVersions(latest.version, current) > 0) {
            Map<String, Object> versionInfo = new LinkedHashMap<>();
            versionInfo.put("download_url", baseUrl() + "files/" + Store.APK_KEY);
            versionInfo.put("is_force_update", latest.forceUpdate);
            versionInfo.put("app_version", latest.version);
            versionInfo.put("update_message", latest.updateMessage);
            model.put("status", 1);
            model.put("msg", "发现新版本");
            model.put("data", versionInfo);
        } else {
            model.put("status", 0);
            model.put("msg", "已是最新版本");
            model.put("data", null);
        }
        request.sendJson(200, GSON.toJson(model));
    }

    /** Compares dotted version numbers part by part; a non-numeric part counts as 0. */
    static int compareVersions(String left, String right) {
        String[] leftParts = left.trim().split("\\.");
        String[] rightParts = right.trim().split("\\.");
        for (int i = 0; i < Math.max(leftParts.length, rightParts.length); i++) {
            int difference = Long.compare(versionPart(leftParts, i), versionPart(rightParts, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String digits = parts[index].replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    // ---- uploads ----

    private void getUploadToken(Request request) throws IOException {
        Store.User user = requireUser(request);
        if (user != null) {
            ok(request, store.issueUploadToken(user));
        }
    }

    /** Stands in for the cloud storage upload: multipart fields token, key and file; answers {key, hash}. */
    private void uploadFile(Request request) throws IOException {
        Request.Part token = request.part("token");
        Request.Part file = request.part("file");
        Request.Part keyPart = request.part("key");
        String userId = token == null ? null : store.uploadTokens.get(token.text());
        if (userId == null) {
            request.sendJson(401, GSON.toJson(Map.of("error", "invalid upload token")));
            return;
        }
        if (file == null) {
            request.sendJson(400, GSON.toJson(Map.of("error", "file is missing")));
            return;
        }
        // The hash is the lower-case hex SHA-1 of the file bytes, and it also becomes the key when
        // no key part is sent; the cloud storage upload this stands in for reports its own etag
        // form of the content hash instead (for small files, a URL-safe Base64 of a prefix byte
        // followed by the SHA-1), so a hash from this stub has a different form from one the
        // service returns.
        String hash = sha1(file.bytes);
        String key = keyPart == null || keyPart.text().isEmpty() ? hash : keyPart.text();
        store.putFile(key, file.bytes, userId);
        request.sendJson(200, GSON.toJson(Map.of("key", key, "hash", hash)));
    }

    private void serveFile(Request request) throws IOException {
        String key = request.path.substring("files/".length());
        byte[] bytes = store.file(key);
        if (bytes == null) {
            request.send(404, "text/plain; charset=utf-8", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        request.send(200, contentType(key), bytes);
    }

    private static String contentType(String key) {
        String extension = key.substring(key.lastIndexOf('.') + 1).toLowerCase();
        return switch (extension) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            case "mp3" -> "audio/mpeg";
            case "apk" -> "application/vnd.android.package-archive";
            case "json" -> "application/json";
            case "html" -> "text/html; charset=utf-8";
            case "txt" -> "text/plain; charset=utf-8";
            default -> "application/octet-stream";
        };
    }

    static String sha1(byte[] bytes) {
        try {
            return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
