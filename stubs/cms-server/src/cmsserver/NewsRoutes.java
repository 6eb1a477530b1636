// Stand-in for the newsroom CMS backend, for tests and local runs: news of every type (create, update, detail),
// the channels, the news lists with their filters, review and the operation records.
package cmsserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import static cmsserver.CmsServer.GSON;
import static cmsserver.CmsServer.fail;
import static cmsserver.CmsServer.ok;
import static cmsserver.CmsServer.pagesData;

class NewsRoutes {

    /** Form fields that are not copied onto the stored news: they are handled one by one. */
    private static final Set<String> CONTROLLED_FIELDS = Set.of("id", "newsType", "newsStatus", "channelIds", "checkUserIds",
            "categoryNews", "subjectId", "linkId", "createdAt", "createdBy", "categories", "reviewerIds", "lockedBy", "parentNewsId");

    private final CmsServer server;
    private final Store store;

    NewsRoutes(CmsServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register(Map<String, CmsServer.Route> routes) {
        routes.put("GET content/channel/listMyChannels", this::listMyChannels);
        routes.put("GET news/listMpAndChannel", this::listMpAndChannel);
        routes.put("POST news/publish/mobile/listNewsPub", request -> listChannelNews(request, 1));
        routes.put("POST news/publish/listNewsToBePublished", request -> listChannelNews(request, 0));
        routes.put("POST newsMgt/getNewsListData", this::listMyNews);
        routes.put("POST newsReview/getNewsListData", this::listUncheckedNews);
        routes.put("GET newsMgt/deleteNews", this::deleteNews);
        routes.put("GET newsMgt/withdrawNews", this::withdrawNews);
        Map<String, Integer> types = Map.of("article", 0, "image", 1, "video", 2, "subject", 4, "link", 14);
        types.forEach((prefix, type) -> {
            routes.put("POST " + prefix + "/insertNews", request -> saveNews(request, type, false));
            routes.put("POST " + prefix + "/updateNews", request -> saveNews(request, type, true));
        });
        for (String path : List.of("article/getNewsDetail", "link/getLinkNewsDetail", "image/getImageNewsDetail",
                "video/getVideoNewsDetail", "subject/getNewsDetail")) {
            routes.put("GET " + path, this::getNewsDetail);
        }
        routes.put("POST newsReview/lock", this::lockReview);
        routes.put("POST newsReview/pass", request -> finishReview(request, true));
        routes.put("POST newsReview/refuse", request -> finishReview(request, false));
        routes.put("POST newsReview/transfer", this::transferReview);
        routes.put("POST mobile/notify", this::notifyAuthor);
        routes.put("GET newsReview/getFlowHistory", request -> flowHistory(request, false));
        routes.put("GET newsReview/getColOrSubFlowHistory", request -> flowHistory(request, true));
        routes.put("POST news/searchNews4Collections", this::searchNews);
    }

    // ---- shared ----

    /** A list row (BaseNewsModel) of a news item, in one channel when cn is given. */
    Map<String, Object> newsModel(Store.News news, Store.ChannelNews cn) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", news.id);
        model.put("newsId", news.id);
        model.put("realNewsId", news.id);
        model.put("title", news.title);
        model.put("newsType", news.newsType);
        model.put("newsStatus", news.newsStatus);
        model.put("publishStatus", cn != null ? cn.publishStatus : store.isPublished(news.id) ? 1 : 0);
        model.put("originalFlag", news.originalFlag);
        model.put("topFlag", cn == null ? 0 : cn.topFlag);
        model.put("currentChannelId", cn != null ? cn.channelId : news.channelIds.isEmpty() ? 0 : news.channelIds.get(0));
        model.put("cnId", cn == null ? null : cn.cnId);
        model.put("coverImgUrl", news.coverImgUrl);
        model.put("publishedAt", cn != null && cn.publishedAt != null ? cn.publishedAt : news.publishedAt);
        model.put("createdAt", news.createdAt);
        model.put("isModifyNewsCopy", news.parentNewsId != null);
        Store.User creator = store.userById(news.createdBy);
        model.put("realName", creator == null ? null : creator.name());
        model.put("creator", creator == null ? null : creator.name());
        model.put("itemType", news.coverImgUrl == null || news.coverImgUrl.isBlank() ? 1 : 0);
        return model;
    }

    private List<Map<String, Object>> channelPublishList(Store.News news) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.ChannelNews entry : store.channelNewsOf(news.id)) {
            Store.Channel channel = store.channelById(entry.channelId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("channelId", String.valueOf(entry.channelId));
            item.put("channelName", channel == null ? null : channel.name);
            item.put("publishAt", entry.publishedAt);
            item.put("publishStatus", entry.publishStatus);
            list.add(item);
        }
        return list;
    }

    void record(Store.News news, Store.User user, int opType, String detail, boolean subFlow) {
        Store.Operation operation = new Store.Operation();
        operation.id = store.nextId();
        operation.newsId = news.id;
        operation.opType = opType;
        operation.opDetail = detail;
        operation.opTime = Store.now();
        operation.operatorName = user.name();
        operation.operatorMobile = user.mobile;
        operation.subFlow = subFlow;
        store.operations.add(operation);
    }

    /** Whether a "yyyy-MM-dd..." date lies within low..high (either may be blank). */
    static boolean inRange(String date, String low, String high) {
        String day = date == null || date.length() < 10 ? "" : date.substring(0, 10);
        boolean afterLow = low == null || low.isBlank() || day.compareTo(low.substring(0, Math.min(10, low.length()))) >= 0;
        boolean beforeHigh = high == null || high.isBlank() || (!day.isEmpty() && day.compareTo(high.substring(0, Math.min(10, high.length()))) <= 0);
        return afterLow && beforeHigh;
    }

    static boolean titleMatches(String title, String keyword) {
        return keyword == null || keyword.isBlank() || (title != null && title.contains(keyword.trim()));
    }

    Store.News newsOf(Request request, String newsId) throws IOException {
        Store.News news = newsId == null ? null : store.newsById(newsId);
        if (news == null) {
            fail(request, "稿件不存在");
        }
        return news;
    }

    // ---- channels ----

    private List<Map<String, Object>> channelGroups(Store.User user, boolean forPublishing) {
        Map<Integer, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Store.Channel channel : store.channels) {
            if (!user.channelIds.contains(channel.id) || (!forPublishing && channel.channelStatus != 1)) {
                continue;
            }
            Map<String, Object> group = groups.computeIfAbsent(channel.typeId, typeId -> {
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("typeId", typeId);
                created.put("typeName", channel.typeName);
                created.put("channels", new ArrayList<Map<String, Object>>());
                return created;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", forPublishing ? String.valueOf(channel.id) : channel.id);
            item.put("name", channel.name);
            item.put(forPublishing ? "channelStatus" : "type", forPublishing ? channel.channelStatus : channel.type);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> channels = (List<Map<String, Object>>) group.get("channels");
            channels.add(item);
        }
        return new ArrayList<>(groups.values());
    }

    private void listMyChannels(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user != null) {
            ok(request, channelGroups(user, false));
        }
    }

    private void listMpAndChannel(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("mps", store.mps.stream().filter(mp -> user.mpIds.contains(mp.id)).toList());
        result.put("channels", channelGroups(user, true));
        ok(request, result);
    }

    // ---- lists ----

    /** Published (publishStatus 1) or waiting (0) news of one channel, filtered by the PubRequest. */
    private void listChannelNews(Request request, int publishStatus) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        String channelId = request.field("channelId");
        String title = request.field("title");
        Integer newsType = request.intField("newsType");
        Integer originalFlag = request.intField("originalFlag");
        String low = request.field("dateLow");
        String high = request.field("dateHigh");
        Comparator<Store.ChannelNews> order = publishStatus == 1
                ? Comparator.comparingInt((Store.ChannelNews entry) -> entry.topFlag).thenComparingInt(entry -> entry.seq).reversed()
                : Comparator.comparingLong((Store.ChannelNews entry) -> entry.cnId).reversed();
        List<Map<String, Object>> rows = new ArrayList<>();
        store.channelNews.stream()
                .filter(entry -> entry.listed && entry.publishStatus == publishStatus
                        && (channelId == null || channelId.equals("0") || String.valueOf(entry.channelId).equals(channelId)))
                .sorted(order)
                .forEach(entry -> {
                    Store.News news = store.newsById(entry.newsId);
                    if (news != null && titleMatches(news.title, title)
                            && (newsType == null || news.newsType == newsType)
                            && (originalFlag == null || originalFlag.equals(news.originalFlag))
                            && inRange(publishStatus == 1 ? entry.publishedAt : entry.createdAt, low, high)) {
                        rows.add(newsModel(news, entry));
                    }
                });
        ok(request, pagesData(rows, intOr(request.intField("start"), 0), intOr(request.intField("length"), 20)));
    }

    /** The caller's own news, filtered by the MyNewListRequest. */
    private void listMyNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        Integer newsStatus = request.intField("newsStatus");
        Integer source = request.intField("newsSource");
        Integer newsType = request.intField("newsType");
        Integer publishStatus = request.intField("publishStatus");
        String keyword = request.field("searchKey");
        String low = request.field("createdAtBegin");
        String high = request.field("createdAtEnd");
        List<Map<String, Object>> rows = newestFirst(store.news.stream()
                .filter(news -> user.userId.equals(news.createdBy)
                        && (newsStatus == null || news.newsStatus == newsStatus)
                        && (source == null || source.equals(news.originalFlag))
                        && (newsType == null || news.newsType == newsType)
                        && (publishStatus == null || (news.newsStatus == 21 && store.isPublished(news.id) == (publishStatus == 1)))
                        && titleMatches(news.title, keyword)
                        && inRange(news.createdAt, low, high)))
                .map(news -> {
                    Map<String, Object> model = newsModel(news, null);
                    model.put("newsChannelPublishList", channelPublishList(news));
                    return model;
                }).toList();
        ok(request, pagesData(rows, intOr(request.intField("start"), 0), intOr(request.intField("length"), 20)));
    }

    /** News waiting for review that the caller may review. */
    private void listUncheckedNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        String keyword = request.field("searchKey");
        List<Map<String, Object>> rows = newestFirst(store.news.stream()
                .filter(news -> news.newsStatus == 10 && mayReview(news, user) && titleMatches(news.title, keyword)))
                .map(news -> {
                    Map<String, Object> model = newsModel(news, null);
                    Store.Mp mp = news.mpId == null ? null : store.mpById(news.mpId);
                    model.put("mpName", mp == null ? null : mp.name);
                    model.put("newsChannelPublishList", channelPublishList(news));
                    return model;
                }).toList();
        ok(request, pagesData(rows, intOr(request.intField("start"), 0), intOr(request.intField("length"), 20)));
    }

    static Stream<Store.News> newestFirst(Stream<Store.News> news) {
        return news.sorted(Comparator.comparing((Store.News item) -> item.updatedAt == null ? "" : item.updatedAt)
                .thenComparingLong(item -> Long.parseLong(item.id)).reversed());
    }

    static int intOr(Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    static long longOr(String value, long fallback) {
        return value == null || value.isBlank() ? fallback : Long.parseLong(value.trim());
    }

    private static boolean mayReview(Store.News news, Store.User user) {
        return news.reviewerIds.isEmpty() ? user.reviewFlag == 1 : news.reviewerIds.contains(user.userId);
    }

    // ---- my news ----

    private void deleteNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News news = user == null ? null : newsOf(request, request.query("newsId"));
        if (news == null) {
            return;
        }
        if (!user.userId.equals(news.createdBy)) {
            fail(request, "只能删除自己的稿件");
        } else if (!List.of(0, 30, 40, 50).contains(news.newsStatus)) {
            fail(request, "当前状态的稿件不能删除");
        } else {
            store.news.remove(news);
            store.channelNews.removeAll(store.channelNewsOf(news.id));
            ok(request, news.id);
        }
    }

    /** The author takes back a news item that is waiting for review or for publishing. */
    private void withdrawNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News news = user == null ? null : newsOf(request, request.query("newsId"));
        if (news == null) {
            return;
        }
        if (!user.userId.equals(news.createdBy)) {
            fail(request, "只能撤回自己的稿件");
        } else if (!List.of(10, 20, 21).contains(news.newsStatus)) {
            fail(request, "当前状态的稿件不能撤回");
        } else {
            news.newsStatus = 40;
            news.lockedBy = null;
            news.updatedAt = Store.now();
            store.channelNews.removeAll(store.channelNewsOf(news.id));
            record(news, user, 40, null, false);
            ok(request, news.id);
        }
    }

    /**
     * Insert or update of any news type. The form's newsStatus is the action: 0 save as draft, 10 submit for review
     * (checkUserIds are the reviewers), 21 send to the channels, -100 save while reviewing (status kept), -1 modify a
     * published item (a modified copy waits in the channels until newsaffiliate/replaceNews).
     */
    private void saveNews(Request request, int newsType, boolean update) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        JsonObject form = request.json();
        Store.News existing = null;
        if (update) {
            existing = newsOf(request, request.field("id", "subjectId"));
            if (existing == null) {
                return;
            }
        }
        int action = intOr(request.intField("newsStatus"), 0);
        List<Long> channelIds = request.listField("channelIds").stream().map(Long::valueOf).toList();
        if (request.field("title") == null || request.field("title").isBlank()) {
            fail(request, "请输入标题");
            return;
        }
        if ((action == 21 || action == -1) && channelIds.isEmpty() && (existing == null || existing.channelIds.isEmpty())) {
            fail(request, "请选择频道");
            return;
        }
        if (action == 10 && request.listField("checkUserIds").isEmpty()) {
            fail(request, "请选择审核人");
            return;
        }
        if (!List.of(0, 10, 21, -1, -100).contains(action)) {
            fail(request, "未知的操作: " + action);
            return;
        }
        boolean copy = action == -1 && existing != null && store.isPublished(existing.id);
        JsonObject merged = existing == null ? new JsonObject() : GSON.toJsonTree(existing).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : form.entrySet()) {
            if (!CONTROLLED_FIELDS.contains(entry.getKey()) && !entry.getValue().isJsonNull()) {
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        Store.News news = GSON.fromJson(merged, Store.News.class);
        news.newsType = newsType;
        news.updatedAt = Store.now();
        if (existing == null || copy) {
            news.id = store.nextId();
            news.createdAt = news.updatedAt;
            news.createdBy = user.userId;
            news.parentNewsId = copy ? existing.id : null;
        }
        if (!channelIds.isEmpty()) {
            news.channelIds = new ArrayList<>(channelIds);
        }
        if (news.videoNews != null) {
            news.videoNews.id = news.videoNews.id == null || news.videoNews.id.isBlank() ? store.nextId() : news.videoNews.id;
            news.videoNews.newsId = news.id;
        }
        if (existing == null && newsType == 4) {
            news.categories = newCategories(request, news);
        }
        switch (action) {
            case 0 -> news.newsStatus = 0;
            case 10 -> {
                news.newsStatus = 10;
                news.reviewerIds = request.listField("checkUserIds");
                news.lockedBy = null;
            }
            case -100 -> news.newsStatus = existing == null ? 0 : existing.newsStatus;
            default -> news.newsStatus = 21;
        }
        if (existing != null && !copy) {
            store.news.set(store.news.indexOf(existing), news);
        } else {
            store.news.add(news);
        }
        record(copy ? existing : news, user, copy ? 73 : existing == null ? 0 : 1, null, false);
        if (news.newsStatus == 10 && action == 10) {
            record(news, user, 10, null, false);
            news.reviewerIds.forEach(reviewerId -> addNotice(news, reviewerId, 1, "稿件待审核", "《" + news.title + "》等待您审核", user));
        } else if (action == 21 || action == -1) {
            sendToChannels(news, user);
        }
        ok(request, news.id);
    }

    /** The categories of a new subject from its categoryNews: [{cate: name, newsIds: [..]}]. */
    private List<Store.Category> newCategories(Request request, Store.News subject) {
        List<Store.Category> categories = new ArrayList<>();
        JsonElement categoryNews = request.json().get("categoryNews");
        if (categoryNews != null && categoryNews.isJsonArray()) {
            for (JsonElement item : categoryNews.getAsJsonArray()) {
                Store.Category category = new Store.Category();
                category.id = store.nextId();
                category.name = item.getAsJsonObject().get("cate").getAsString();
                category.subjectId = Long.parseLong(subject.id);
                JsonElement ids = item.getAsJsonObject().get("newsIds");
                if (ids != null && ids.isJsonArray()) {
                    ids.getAsJsonArray().forEach(id -> category.newsIds.add(id.getAsString()));
                }
                categories.add(category);
            }
        }
        return categories;
    }

    /** Status 21: the news waits in each of its channels; channels no longer chosen drop their waiting entry. */
    private void sendToChannels(Store.News news, Store.User user) {
        news.newsStatus = 21;
        for (Store.ChannelNews entry : store.channelNewsOf(news.id)) {
            if (entry.publishStatus == 0 && entry.listed && !news.channelIds.contains(entry.channelId)) {
                store.channelNews.remove(entry);
            }
        }
        for (long channelId : news.channelIds) {
            Store.ChannelNews entry = store.channelEntry(channelId, news.id);
            if (entry == null) {
                entry = new Store.ChannelNews();
                entry.cnId = store.nextNumber();
                entry.channelId = channelId;
                entry.newsId = news.id;
                entry.createdAt = Store.now();
                store.channelNews.add(entry);
            }
            entry.listed = true;
        }
        record(news, user, 21, null, false);
    }

    void addNotice(Store.News news, String userId, int noticeType, String title, String content, Store.User from) {
        Store.Notice notice = new Store.Notice();
        notice.sysNoticeId = store.nextNumber();
        notice.newsId = Long.parseLong(news.id);
        notice.userId = Long.parseLong(userId);
        notice.userName = from.name();
        notice.noticeType = noticeType;
        notice.createdAt = Store.now();
        notice.createdBy = Long.parseLong(from.userId);
        notice.title = title;
        notice.content = content;
        store.notices.add(notice);
    }

    // ---- detail ----

    /** AllTypeGetResponse of any news type. */
    Map<String, Object> detail(Store.News news) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("mp", news.mpId == null ? null : store.mpById(news.mpId));
        String previewUrl = server.baseUrl() + "web/article/getArticlePreview/" + news.id;
        Map<String, Object> base = new LinkedHashMap<>();
        JsonObject stored = GSON.toJsonTree(news).getAsJsonObject();
        for (String field : List.of("id", "newsType", "title", "digest", "newsStatus", "mpId", "originalFlag", "originalAuthorDesc",
                "coverType", "coverImgUrl", "coverImgUrl2", "coverImgUrl3", "commentFlag", "likeFlag", "watermarkType",
                "switches", "broadcastFlag", "topicId", "topicTitle", "publishedAt", "createdAt", "updatedAt", "createdBy")) {
            base.put(field, stored.get(field));
        }
        base.put("shareUrl", news.newsType == 14 ? news.url : previewUrl);
        detail.put("news", base);
        detail.put("tag", news.tags.stream().map(name -> Map.of("name", name, "newsId", Long.parseLong(news.id))).toList());
        detail.put("newsChannels", news.channelIds.stream().map(channelId -> {
            Store.Channel channel = store.channelById(channelId);
            Store.ChannelNews entry = store.channelEntry(channelId, news.id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("channelId", String.valueOf(channelId));
            item.put("channelName", channel == null ? null : channel.name);
            item.put("publishStatus", entry == null ? 0 : entry.publishStatus);
            return item;
        }).toList());
        if (news.newsType == 0) {
            Map<String, Object> article = new LinkedHashMap<>();
            article.put("id", news.id);
            article.put("newsId", news.id);
            article.put("content", news.content);
            article.put("articleUrl", previewUrl);
            article.put("createdAt", news.createdAt);
            detail.put("articleNews", article);
        }
        detail.put("articleVideoList", news.articleVideoList);
        detail.put("imageNews", news.imageNews);
        detail.put("videoNews", news.videoNews);
        if (news.newsType == 14) {
            detail.put("linkNews", Map.of("id", news.id, "newsId", news.id, "url", String.valueOf(news.url),
                    "urlDesc", news.urlDesc == null ? "" : news.urlDesc));
        }
        Store.News parent = news.parentNewsId == null ? null : store.newsById(news.parentNewsId);
        detail.put("parentNews", parent == null ? null : Map.of("newsId", parent.id, "title", parent.title));
        if (news.newsType == 4) {
            Map<String, Object> subject = new LinkedHashMap<>();
            subject.put("id", news.id);
            subject.put("newsId", news.id);
            subject.put("bannerImgUrl", news.bannerImgUrl);
            subject.put("introduction", news.introduction);
            subject.put("publishStatus", store.isPublished(news.id) ? 1 : 0);
            subject.put("createdAt", news.createdAt);
            detail.put("subjectNews", subject);
            detail.put("cateNews", news.categories.stream().map(category -> {
                Map<String, Object> cate = new LinkedHashMap<>();
                cate.put("id", category.id);
                cate.put("name", category.name);
                cate.put("status", category.status);
                cate.put("subjectId", category.subjectId);
                List<Map<String, Object>> items = category.newsIds.stream().map(store::newsById)
                        .filter(item -> item != null).map(item -> newsModel(item, null)).toList();
                return Map.of("cate", cate, "news", items);
            }).toList());
        }
        return detail;
    }

    private void getNewsDetail(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        Store.News news = newsOf(request, request.query("newsId"));
        if (news != null) {
            ok(request, detail(news));
        }
    }

    // ---- review ----

    private void lockReview(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News news = user == null ? null : newsOf(request, request.field("newsId"));
        if (news == null) {
            return;
        }
        if (news.newsStatus != 10) {
            fail(request, "稿件不在待审核状态");
        } else if (!mayReview(news, user)) {
            fail(request, "您不是该稿件的审核人");
        } else if (news.lockedBy != null && !news.lockedBy.equals(user.userId)) {
            Store.User holder = store.userById(news.lockedBy);
            fail(request, "稿件正在被" + (holder == null ? "其他人" : holder.name()) + "审核");
        } else {
            news.lockedBy = user.userId;
            ok(request, news.id);
        }
    }

    /** The news of a review action, or null (answered) unless it waits for review and the caller holds its lock. */
    private Store.News lockedNews(Request request, Store.User user) throws IOException {
        Store.News news = user == null ? null : newsOf(request, request.field("newsId"));
        if (news == null) {
            return null;
        }
        if (news.newsStatus != 10) {
            fail(request, "稿件不在待审核状态");
            return null;
        }
        if (!user.userId.equals(news.lockedBy)) {
            fail(request, "请先锁定稿件");
            return null;
        }
        return news;
    }

    /** Pass sends the news to its channels (to be published); refuse returns it to the author (status 30). */
    private void finishReview(Request request, boolean pass) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News news = lockedNews(request, user);
        if (news == null) {
            return;
        }
        news.lockedBy = null;
        news.updatedAt = Store.now();
        if (pass) {
            record(news, user, 20, null, false);
            sendToChannels(news, user);
        } else {
            news.newsStatus = 30;
            record(news, user, 30, null, false);
        }
        ok(request, news.id);
    }

    private void transferReview(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News news = lockedNews(request, user);
        if (news == null) {
            return;
        }
        List<String> reviewerIds = request.listField("nextReviewerIds").stream().filter(id -> store.userById(id) != null).toList();
        if (reviewerIds.isEmpty()) {
            fail(request, "请选择转审人");
            return;
        }
        news.reviewerIds = new ArrayList<>(reviewerIds);
        news.lockedBy = null;
        String names = String.join("、", reviewerIds.stream().map(id -> store.userById(id).name()).toList());
        String description = request.field("submitDescription");
        record(news, user, 2, "转交给" + names + (description == null || description.isBlank() ? "" : "：" + description), false);
        reviewerIds.forEach(id -> addNotice(news, id, 1, "稿件待审核", "《" + news.title + "》等待您审核", user));
        ok(request, news.id);
    }

    /** Tells the author the review result: submitType 20 passed (notice type 2), 30 returned (type 3). */
    private void notifyAuthor(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News news = user == null ? null : newsOf(request, request.field("newsId"));
        if (news == null) {
            return;
        }
        int submitType = intOr(request.intField("submitType"), 0);
        if (submitType != 20 && submitType != 30) {
            fail(request, "未知的通知类型");
            return;
        }
        Store.User reviewer = store.userById(request.field("checkUserId"));
        String title = request.field("title") == null ? news.title : request.field("title");
        addNotice(news, news.createdBy, submitType == 20 ? 2 : 3, submitType == 20 ? "稿件审核通过" : "稿件被退回",
                "《" + title + "》" + (submitType == 20 ? "已审核通过，等待发布" : "被退回"), reviewer == null ? user : reviewer);
        ok(request, news.id);
    }

    private void flowHistory(Request request, boolean subFlow) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        Store.News news = newsOf(request, request.query("newsId"));
        if (news != null) {
            ok(request, store.operationsOf(news.id, subFlow));
        }
    }

    /** News that can be placed in a collection (carousel, marquee, subject): sent to channels, not a modified copy. */
    private void searchNews(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        String title = request.field("title");
        List<Map<String, Object>> rows = newestFirst(store.news.stream()
                .filter(news -> news.newsStatus == 21 && news.parentNewsId == null && titleMatches(news.title, title)))
                .map(news -> newsModel(news, null)).toList();
        ok(request, pagesData(rows, intOr(request.intField("start"), 0), intOr(request.intField("length"), 10)));
    }
}
