// Stand-in for the newsroom CMS backend, for tests and local runs: a channel's publishing (publish, withdraw, pin,
// sort), pushes, collection-page publishing and the replacement of a published item by its modified copy.
package cmsserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static cmsserver.CmsServer.GSON;
import static cmsserver.CmsServer.fail;
import static cmsserver.CmsServer.ok;
import static cmsserver.NewsRoutes.intOr;
import static cmsserver.NewsRoutes.longOr;

class PublishRoutes {

    private final CmsServer server;
    private final Store store;
    private final NewsRoutes newsRoutes;

    PublishRoutes(CmsServer server) {
        this.server = server;
        this.store = server.store();
        this.newsRoutes = new NewsRoutes(server);
    }

    void register(Map<String, CmsServer.Route> routes) {
        routes.put("POST news/publish/publishNews", this::publishNews);
        routes.put("POST news/publish/withdrawFromChannel", this::withdrawFromChannel);
        routes.put("POST news/publish/stickNews", this::stickNews);
        routes.put("POST news/publish/sortNews", this::sortNews);
        routes.put("POST news/publish/publishNewsSorted", this::publishSortedNews);
        routes.put("POST news/publish/unlockNewsSort", this::unlockNewsSort);
        routes.put("POST news/publish/pushNews", this::pushNews);
        routes.put("POST news/publish/publishNewsInCollections", this::publishNewsInCollections);
        routes.put("GET newsaffiliate/replaceNews", this::replaceAffiliateNews);
    }

    private Store.ChannelNews entryOf(Request request, String channelId, String newsId) throws IOException {
        Store.ChannelNews entry = channelId == null || newsId == null ? null : store.channelEntry(Long.parseLong(channelId), newsId);
        if (entry == null) {
            fail(request, "稿件不在该频道");
        }
        return entry;
    }

    private void publishNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.ChannelNews entry = user == null ? null : entryOf(request, request.query("channelId"), request.query("newsId"));
        if (entry == null) {
            return;
        }
        if (entry.publishStatus == 1) {
            fail(request, "稿件已发布");
            return;
        }
        publish(entry, 0);
        place(entry, -1, -1);
        newsRoutes.record(store.newsById(entry.newsId), user, 52, channelName(entry), false);
        ok(request, entry.newsId);
    }

    private void publish(Store.ChannelNews entry, int topFlag) {
        entry.publishStatus = 1;
        entry.listed = true;
        entry.topFlag = topFlag;
        entry.publishedAt = Store.now();
    }

    private String channelName(Store.ChannelNews entry) {
        Store.Channel channel = store.channelById(entry.channelId);
        return channel == null ? null : channel.name;
    }

    /** 频道撤稿: the published news goes back to the channel's waiting list. */
    private void withdrawFromChannel(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.ChannelNews entry = user == null ? null : entryOf(request, request.query("channelId"), request.query("newsId"));
        if (entry == null) {
            return;
        }
        if (entry.publishStatus != 1) {
            fail(request, "稿件未发布");
            return;
        }
        entry.publishStatus = 0;
        entry.topFlag = 0;
        entry.publishedAt = null;
        newsRoutes.record(store.newsById(entry.newsId), user, 51, channelName(entry), false);
        ok(request, entry.newsId);
    }

    private void stickNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.ChannelNews entry = user == null ? null : entryOf(request, request.query("channelId"), request.query("newsId"));
        if (entry == null) {
            return;
        }
        if (entry.publishStatus != 1) {
            fail(request, "稿件未发布");
            return;
        }
        boolean sticky = Boolean.parseBoolean(request.query("isSticky"));
        entry.topFlag = sticky ? 1 : 0;
        place(entry, -1, -1);
        newsRoutes.record(store.newsById(entry.newsId), user, sticky ? 65 : 66, channelName(entry), false);
        ok(request, entry.newsId);
    }

    /**
     * Puts a published entry in its channel's group (pinned or common) right below aboveCnId, else right above
     * belowCnId, else first; then renumbers the group.
     */
    private void place(Store.ChannelNews entry, long aboveCnId, long belowCnId) {
        List<Store.ChannelNews> group = new ArrayList<>(store.channelNews.stream()
                .filter(other -> other != entry && other.channelId == entry.channelId && other.publishStatus == 1
                        && other.topFlag == entry.topFlag)
                .sorted(Comparator.comparingInt((Store.ChannelNews other) -> other.seq).reversed()).toList());
        int index = 0;
        for (int i = 0; i < group.size(); i++) {
            if (group.get(i).cnId == aboveCnId) {
                index = i + 1;
                break;
            }
            if (group.get(i).cnId == belowCnId) {
                index = i;
            }
        }
        group.add(index, entry);
        for (int i = 0; i < group.size(); i++) {
            group.get(i).seq = group.size() - i;
        }
    }

    /** SeqsRequest: triples (above cnId, moved cnId, below cnId), -1 at the ends, for the common and the pinned group. */
    private void sortNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        List<Store.ChannelNews> moved = new ArrayList<>();
        for (String group : List.of("common", "top")) {
            List<String> ids = request.listField(group);
            if (ids.size() % 3 != 0) {
                fail(request, "排序参数错误");
                return;
            }
            for (int i = 0; i < ids.size(); i += 3) {
                Store.ChannelNews entry = store.channelEntry(Long.parseLong(ids.get(i + 1)));
                if (entry == null || entry.publishStatus != 1) {
                    fail(request, "稿件未发布: " + ids.get(i + 1));
                    return;
                }
                entry.topFlag = group.equals("top") ? 1 : 0;
                place(entry, Long.parseLong(ids.get(i)), Long.parseLong(ids.get(i + 2)));
                moved.add(entry);
            }
        }
        moved.forEach(entry -> newsRoutes.record(store.newsById(entry.newsId), user, 67, channelName(entry), false));
        ok(request, String.valueOf(moved.size()));
    }

    /** Publishes a waiting entry straight into place: {cnId, beforeCnId (above), afterCnId (below), top}. */
    private void publishSortedNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        Store.ChannelNews entry = store.channelEntry(longOr(request.field("cnId"), -1));
        if (entry == null || entry.publishStatus != 0) {
            fail(request, "稿件不在待发布列表");
            return;
        }
        publish(entry, intOr(request.intField("top"), 0));
        place(entry, longOr(request.field("beforeCnId"), -1), longOr(request.field("afterCnId"), -1));
        newsRoutes.record(store.newsById(entry.newsId), user, 52, channelName(entry), false);
        ok(request, entry.newsId);
    }

    private void unlockNewsSort(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        Store.Channel channel = store.channelById(longOr(request.query("channelId"), -1));
        if (channel == null) {
            fail(request, "频道不存在");
        } else if (channel.sortLockedBy != null && !channel.sortLockedBy.equals(user.userId)) {
            Store.User holder = store.userById(channel.sortLockedBy);
            fail(request, "频道正在被" + (holder == null ? "其他人" : holder.name()) + "排序");
        } else {
            channel.sortLockedBy = null;
            ok(request, String.valueOf(channel.id));
        }
    }

    private void pushNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News news = user == null ? null : newsRoutes.newsOf(request, request.field("newsId"));
        if (news == null) {
            return;
        }
        Store.Push push = request.bodyAs(Store.Push.class);
        if (!user.permissions.contains("op_lv3_publish_admin_push")) {
            fail(request, "没有推送权限");
        } else if (!store.isPublished(news.id)) {
            fail(request, "稿件未发布，不能推送");
        } else if (push.title == null || push.title.isBlank() || push.digest == null || push.digest.isBlank()) {
            fail(request, "请填写推送标题和摘要");
        } else {
            push.userId = user.userId;
            push.pushedAt = Store.now();
            store.pushes.add(push);
            newsRoutes.record(news, user, 68, push.title, false);
            ok(request, news.id);
        }
    }

    /** Publishes a news item for a channel's collection page (carousel) without listing it: {channelId, newsId}. */
    private void publishNewsInCollections(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News news = user == null ? null : newsRoutes.newsOf(request, request.field("newsId"));
        if (news == null) {
            return;
        }
        long channelId = longOr(request.field("channelId"), -1);
        if (store.channelById(channelId) == null) {
            fail(request, "频道不存在");
            return;
        }
        if (news.newsStatus != 21) {
            fail(request, "稿件尚未通过审核，不能发布");
            return;
        }
        Store.ChannelNews entry = store.channelEntry(channelId, news.id);
        if (entry == null) {
            entry = new Store.ChannelNews();
            entry.cnId = store.nextNumber();
            entry.channelId = channelId;
            entry.newsId = news.id;
            entry.createdAt = Store.now();
            entry.listed = false;
            store.channelNews.add(entry);
        }
        if (entry.publishStatus != 1) {
            entry.publishStatus = 1;
            entry.publishedAt = Store.now();
            newsRoutes.record(news, user, 71, channelName(entry), false);
        }
        ok(request, news.id);
    }

    /** Replaces a published item by its modified copy: the copy's content goes onto the original, the copy goes away. */
    private void replaceAffiliateNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News copy = user == null ? null : newsRoutes.newsOf(request, request.query("newsId"));
        if (copy == null) {
            return;
        }
        Store.News original = copy.parentNewsId == null ? null : store.newsById(copy.parentNewsId);
        if (original == null) {
            fail(request, "该稿件不是修改稿");
            return;
        }
        JsonObject merged = GSON.toJsonTree(copy).getAsJsonObject();
        JsonObject kept = GSON.toJsonTree(original).getAsJsonObject();
        for (String field : List.of("id", "createdAt", "createdBy", "newsStatus", "reviewerIds", "lockedBy", "categories")) {
            merged.add(field, kept.get(field));
        }
        merged.add("parentNewsId", null);
        Store.News updated = GSON.fromJson(merged, Store.News.class);
        updated.updatedAt = Store.now();
        store.news.set(store.news.indexOf(original), updated);
        store.news.remove(copy);
        store.channelNews.removeAll(store.channelNewsOf(copy.id));
        newsRoutes.record(updated, user, 53, null, false);
        ok(request, updated.id);
    }
}
