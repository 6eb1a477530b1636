// Stand-in for the newsroom CMS backend, for tests and local runs: the user's notices, profile changes, feedback
// and the web pages the app opens (legal pages, news preview).
package cmsserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static cmsserver.CmsServer.fail;
import static cmsserver.CmsServer.ok;
import static cmsserver.CmsServer.pagesData;

class AccountRoutes {

    private final CmsServer server;
    private final Store store;

    AccountRoutes(CmsServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register(Map<String, CmsServer.Route> routes) {
        routes.put("POST sys/notice/news", this::listNotices);
        routes.put("PUT sys/notice/checkAll", this::checkAllNotices);
        routes.put("GET user/modifyHeadImg", this::modifyHeadImg);
        routes.put("GET user/modifyNickname", this::modifyNickname);
        routes.put("POST feedback/insertFeedback", this::insertFeedback);
        routes.put("GET web/*", this::webPage);
        routes.put("GET web/article/getArticlePreview/*", this::articlePreview);
    }

    private void listNotices(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user != null) {
            Integer length = request.intField("length");
            Integer start = request.intField("start");
            ok(request, pagesData(store.noticesOf(user), start == null ? 0 : start, length == null ? 20 : length));
        }
    }

    /** Marks all of the user's notices read; answers how many were unread. */
    private void checkAllNotices(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        int marked = 0;
        for (Store.Notice notice : store.noticesOf(user)) {
            if (!notice.read) {
                notice.read = true;
                marked++;
            }
        }
        ok(request, marked);
    }

    // ---- user ----

    private void modifyHeadImg(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        String url = request.query("headImgUrl");
        if (url == null || url.isBlank()) {
            fail(request, "头像地址不能为空");
            return;
        }
        user.headImgUrl = url;
        user.cmsHeadImgUrl = url;
        ok(request, url);
    }

    private void modifyNickname(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        String nickname = request.query("nickname") == null ? "" : request.query("nickname").trim();
        if (nickname.length() < 2 || nickname.length() > 10) {
            fail(request, "昵称长度为2-10个字符");
        } else if (nickname.equals(user.nickName)) {
            fail(request, "新昵称不能与原昵称相同");
        } else {
            user.nickName = nickname;
            ok(request, nickname);
        }
    }

    private void insertFeedback(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        Store.Feedback feedback = request.bodyAs(Store.Feedback.class);
        if (feedback.title == null || feedback.title.isBlank() || feedback.content == null || feedback.content.isBlank()) {
            fail(request, "请填写反馈标题和内容");
            return;
        }
        feedback.id = store.nextId();
        feedback.userId = user.userId;
        feedback.createdAt = Store.now();
        store.feedbacks.add(feedback);
        ok(request, feedback.id);
    }

    // ---- web pages ----

    private void webPage(Request request) throws IOException {
        String title;
        String body;
        switch (request.pathTail()) {
            case "privacy-policy.html" -> {
                title = "隐私政策";
                body = "<p>我们仅为提供稿件编辑、审核与发布服务收集必要的信息：手机号、昵称、头像及您上传的图片和视频。</p>"
                        + "<p>未经您的同意，我们不会向第三方提供您的个人信息。您可以在“我的”页面修改或注销账号。</p>";
            }
            case "user-agreement.html" -> {
                title = "用户使用协议";
                body = "<p>本应用供新闻采编人员使用。您应对上传和发布的内容负责，遵守法律法规和新闻采编规范。</p>"
                        + "<p>账号仅限本人使用，请妥善保管登录信息。</p>";
            }
            case "about-us.html" -> {
                title = "关于我们";
                body = "<p>移动采编系统：随时随地编辑稿件、审核和发布新闻、管理选题。</p><p>最新版本 "
                        + html(store.appVersion.version) + "</p>";
            }
            default -> {
                request.send(404, "text/plain; charset=utf-8", ("no page " + request.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        sendPage(request, title, body);
    }

    /** The preview page of a news item as the detail screen shows it. */
    private void articlePreview(Request request) throws IOException {
        Store.News news = store.newsById(request.pathTail());
        if (news == null) {
            request.send(404, "text/plain; charset=utf-8", "稿件不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder body = new StringBuilder();
        if (news.digest != null && !news.digest.isBlank()) {
            body.append("<p class=\"digest\">").append(html(news.digest)).append("</p>");
        }
        if (news.content != null) {
            body.append(news.content);
        }
        if (news.imageNews != null) {
            news.imageNews.forEach(image -> body.append("<p><img src=\"").append(html(image.imageUrl)).append("\"/><br/>")
                    .append(html(image.imageDesc)).append("</p>"));
        }
        if (news.videoNews != null) {
            body.append("<video controls src=\"").append(html(news.videoNews.videoUrl)).append("\"></video>");
        }
        if (news.url != null && !news.url.isBlank()) {
            body.append("<p><a href=\"").append(html(news.url)).append("\">").append(html(news.urlDesc)).append("</a></p>");
        }
        sendPage(request, news.title, body.toString());
    }

    private static void sendPage(Request request, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + html(title) + "</title></head><body><h1>" + html(title) + "</h1>" + body + "</body></html>";
        request.send(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
