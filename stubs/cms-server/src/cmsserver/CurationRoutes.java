// Stand-in for the newsroom CMS backend, for tests and local runs: a channel's carousel (slides) and marquee,
// and the categories of a subject (专题) with their news.
package cmsserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cmsserver.CmsServer.fail;
import static cmsserver.CmsServer.ok;
import static cmsserver.NewsRoutes.longOr;

class CurationRoutes {

    /** Status of a slide save whose news is not published in the slide's channel: the app offers to publish it there. */
    static final int NOT_IN_COLLECTION = 13501;

    private final CmsServer server;
    private final Store store;
    private final NewsRoutes news;

    CurationRoutes(CmsServer server) {
        this.server = server;
        this.store = server.store();
        this.news = new NewsRoutes(server);
    }

    void register(Map<String, CmsServer.Route> routes) {
        routes.put("GET slide/getNewsDetail", this::getSlide);
        routes.put("GET slide/mobile/setClientDisplay", this::setSlideDisplay);
        routes.put("GET slide/getImageDetail", this::getSlideImage);
        routes.put("POST slide/insertNewsImage", request -> saveSlideImage(request, false));
        routes.put("POST slide/updateNewsImage", request -> saveSlideImage(request, true));
        routes.put("POST slide/deleteNewsImage", this::deleteSlideImage);
        routes.put("POST slide/sortImages", this::sortSlideImages);
        routes.put("GET marquee/list", this::listMarquee);
        routes.put("GET marquee/mobile/setClientDisplay", this::setMarqueeDisplay);
        routes.put("GET marquee/item/*", this::getMarqueeItem);
        routes.put("POST marquee/add", request -> saveMarqueeItem(request, false));
        routes.put("POST marquee/update", request -> saveMarqueeItem(request, true));
        routes.put("POST marquee/delete", this::deleteMarqueeItem);
        routes.put("POST subject/saveCate", this::saveCategory);
        routes.put("POST subject/updateCate", this::renameCategory);
        routes.put("POST subject/deleteCate", this::deleteCategory);
        routes.put("POST subject/sortCate", this::sortCategories);
        routes.put("POST subject/saveCateNews", this::addCategoryNews);
        routes.put("POST subject/deleteCateNews", this::removeCategoryNews);
        routes.put("POST subject/sortCateNews", this::sortCategoryNews);
    }

    // ---- carousel ----

    /** The channel's carousel, made on first use. */
    private Store.Slide slideFor(long channelId, Store.User user) {
        Store.Slide slide = store.slideOf(channelId);
        if (slide == null) {
            slide = new Store.Slide();
            slide.id = store.nextId();
            slide.newsId = store.nextId();
            slide.channelId = channelId;
            slide.createdAt = Store.now();
            slide.createdBy = user.userId;
            slide.updatedAt = slide.createdAt;
            slide.updatedBy = user.userId;
            store.slides.add(slide);
        }
        return slide;
    }

    private Store.Channel channelOf(Request request, String channelId) throws IOException {
        Store.Channel channel = store.channelById(longOr(channelId, -1));
        if (channel == null) {
            fail(request, "频道不存在");
        }
        return channel;
    }

    private void getSlide(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.Channel channel = user == null ? null : channelOf(request, request.query("channelId"));
        if (channel == null) {
            return;
        }
        Store.Slide slide = slideFor(channel.id, user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("clientDisplay", slide.clientDisplay);
        info.put("createdAt", slide.createdAt);
        info.put("createdBy", slide.createdBy);
        info.put("id", slide.id);
        info.put("newsId", slide.newsId);
        info.put("status", slide.status);
        info.put("updatedAt", slide.updatedAt);
        info.put("updatedBy", slide.updatedBy);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("images", slide.images);
        result.put("news", info);
        ok(request, result);
    }

    private Store.Slide slideOf(Request request, String slideId) throws IOException {
        Store.Slide slide = slideId == null ? null : store.slideById(slideId);
        if (slide == null) {
            fail(request, "轮播图不存在");
        }
        return slide;
    }

    private void setSlideDisplay(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.Slide slide = user == null ? null : slideOf(request, request.query("slideId"));
        if (slide != null) {
            slide.clientDisplay = request.intParam("isDisplay", 1) == 1 ? 1 : 0;
            slide.updatedAt = Store.now();
            slide.updatedBy = user.userId;
            ok(request, slide.clientDisplay);
        }
    }

    private Store.SlideImage findImage(String imageId) {
        return store.slides.stream().flatMap(slide -> slide.images.stream())
                .filter(image -> image.id.equals(imageId)).findFirst().orElse(null);
    }

    private void getSlideImage(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        Store.SlideImage image = findImage(request.query("imageId"));
        if (image == null) {
            fail(request, "轮播图片不存在");
        } else {
            ok(request, image);
        }
    }

    /**
     * Insert or update of one carousel image (CarouselNewsParam). A news target (clickType 0) must be published in
     * the carousel's channel, else status 13501; a link target (1) needs an http(s) address.
     */
    private void saveSlideImage(Request request, boolean update) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        Store.SlideImage form = request.bodyAs(Store.SlideImage.class);
        Store.SlideImage image = null;
        if (update) {
            image = findImage(form.id == null || form.id.isBlank() ? form.imageId : form.id);
            if (image == null) {
                fail(request, "轮播图片不存在");
                return;
            }
        }
        Store.Slide slide = update ? store.slideById(image.slideId)
                : form.slideId != null && !form.slideId.isBlank() ? store.slideById(form.slideId)
                : form.channelId == null || store.channelById(form.channelId) == null ? null : slideFor(form.channelId, user);
        if (slide == null) {
            fail(request, "轮播图不存在");
            return;
        }
        if (form.imageUrl == null || form.imageUrl.isBlank()) {
            fail(request, "请选择封面");
            return;
        }
        if (!checkTarget(request, form.clickType, form.clickNewsId, form.clickUrl, slide.channelId)) {
            return;
        }
        if (form.clickType == 0) {
            form.clickNewsTitle = store.newsById(form.clickNewsId).title;
        }
        if (image == null) {
            image = new Store.SlideImage();
            image.id = store.nextId();
            image.imageId = image.id;
            slide.images.add(image);
        }
        image.slideId = slide.id;
        image.channelId = slide.channelId;
        image.newsId = slide.newsId;
        image.clickType = form.clickType;
        image.clickNewsId = form.clickType == 0 ? form.clickNewsId : null;
        image.clickNewsTitle = form.clickType == 0 ? form.clickNewsTitle : null;
        image.clickUrl = form.clickType == 1 ? form.clickUrl : null;
        image.clientDisplay = form.clientDisplay;
        image.imageUrl = form.imageUrl;
        image.imageDesc = form.imageDesc;
        slide.updatedAt = Store.now();
        slide.updatedBy = user.userId;
        ok(request, image.id);
    }

    /** Checks a click target; with channelId >= 0 a news target must also be published in that channel. */
    private boolean checkTarget(Request request, int clickType, String clickNewsId, String clickUrl, long channelId) throws IOException {
        if (clickType == 0) {
            Store.News target = clickNewsId == null ? null : store.newsById(clickNewsId);
            if (target == null) {
                fail(request, "请选择新闻");
                return false;
            }
            Store.ChannelNews entry = store.channelEntry(channelId, target.id);
            if (channelId >= 0 && (entry == null || entry.publishStatus != 1)) {
                fail(request, NOT_IN_COLLECTION, "该稿件未在本频道发布，是否发布到集合页？");
                return false;
            }
        } else if (clickType == 1 && (clickUrl == null || !clickUrl.matches("(?i)https?://.+"))) {
            fail(request, "请输入正确的外链地址");
            return false;
        }
        return true;
    }

    private void deleteSlideImage(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.Slide slide = user == null ? null : slideOf(request, request.field("slideId"));
        if (slide == null) {
            return;
        }
        String imageId = request.field("imageId");
        if (slide.images.removeIf(image -> image.id.equals(imageId))) {
            ok(request, imageId);
        } else {
            fail(request, "轮播图片不存在");
        }
    }

    /** imageIds: the carousel's image ids in their new order, "[a, b]" or "a,b". */
    private void sortSlideImages(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.Slide slide = user == null ? null : slideOf(request, request.query("slideId"));
        if (slide == null) {
            return;
        }
        List<String> ids = Request.idList(request.query("imageIds"));
        List<Store.SlideImage> sorted = new ArrayList<>();
        for (String id : ids) {
            slide.images.stream().filter(image -> image.id.equals(id)).findFirst().ifPresent(sorted::add);
        }
        if (sorted.size() != slide.images.size()) {
            fail(request, "排序的图片与轮播图不一致");
            return;
        }
        slide.images = sorted;
        ok(request, ids.size());
    }

    // ---- marquee ----

    /** The channel's marquee, made on first use. */
    private Store.Marquee marqueeFor(long channelId) {
        Store.Marquee marquee = store.marqueeOf(channelId);
        if (marquee == null) {
            marquee = new Store.Marquee();
            marquee.marqueeId = store.nextId();
            marquee.channelId = channelId;
            store.marquees.add(marquee);
        }
        return marquee;
    }

    private void listMarquee(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.Channel channel = user == null ? null : channelOf(request, request.query("channelId"));
        if (channel == null) {
            return;
        }
        Store.Marquee marquee = marqueeFor(channel.id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("channelId", marquee.channelId);
        result.put("clientDisplay", marquee.clientDisplay);
        result.put("marqueeList", marquee.items);
        ok(request, result);
    }

    private void setMarqueeDisplay(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.Channel channel = user == null ? null : channelOf(request, request.query("channelId"));
        if (channel != null) {
            Store.Marquee marquee = marqueeFor(channel.id);
            marquee.clientDisplay = request.intParam("isDisplay", 1) == 1 ? 1 : 0;
            ok(request, marquee.clientDisplay);
        }
    }

    private void getMarqueeItem(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        Store.MarqueeItem item = store.marqueeItem(request.pathTail());
        if (item == null) {
            fail(request, "跑马灯条目不存在");
        } else {
            ok(request, item);
        }
    }

    private void saveMarqueeItem(Request request, boolean update) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        Store.MarqueeItem form = request.bodyAs(Store.MarqueeItem.class);
        Store.MarqueeItem item = update ? store.marqueeItem(String.valueOf(form.marqueeItemId)) : null;
        if (update && item == null) {
            fail(request, "跑马灯条目不存在");
            return;
        }
        Store.Channel channel = store.channelById(update ? item.channelId : form.channelId);
        if (channel == null) {
            fail(request, "频道不存在");
            return;
        }
        if (form.title == null || form.title.isBlank()) {
            fail(request, "请输入标题");
            return;
        }
        if (!checkTarget(request, form.clickType, form.clickNewsId, form.clickUrl, -1)) {
            return;
        }
        if (item == null) {
            Store.Marquee marquee = marqueeFor(channel.id);
            item = new Store.MarqueeItem();
            item.marqueeItemId = store.nextId();
            item.marqueeId = marquee.marqueeId;
            item.channelId = channel.id;
            marquee.items.add(item);
        }
        item.title = form.title;
        item.clickType = form.clickType;
        item.clickNewsId = form.clickType == 0 ? form.clickNewsId : null;
        item.clickNewsTitle = form.clickType == 0 ? store.newsById(form.clickNewsId).title : "";
        item.clickUrl = form.clickType == 1 ? form.clickUrl : null;
        ok(request, item.marqueeItemId);
    }

    private void deleteMarqueeItem(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.Channel channel = user == null ? null : channelOf(request, request.field("channelId"));
        if (channel == null) {
            return;
        }
        String itemId = request.field("marqueeItemId");
        if (marqueeFor(channel.id).items.removeIf(item -> item.marqueeItemId.equals(itemId))) {
            ok(request, itemId);
        } else {
            fail(request, "跑马灯条目不存在");
        }
    }

    // ---- subject categories ----

    /** The subject holding a category, or null (answered). */
    private Store.News subjectOf(Request request, String cateId) throws IOException {
        for (Store.News subject : store.news) {
            if (subject.categories.stream().anyMatch(category -> category.id.equals(cateId))) {
                return subject;
            }
        }
        fail(request, "分类不存在");
        return null;
    }

    private static Store.Category category(Store.News subject, String cateId) {
        return subject.categories.stream().filter(category -> category.id.equals(cateId)).findFirst().orElseThrow();
    }

    private static boolean blank(Request request, String value, String message) throws IOException {
        if (value == null || value.isBlank()) {
            fail(request, message);
            return true;
        }
        return false;
    }

    private void saveCategory(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null || blank(request, request.query("cateName"), "请输入分类名称")) {
            return;
        }
        Store.News subject = store.newsById(String.valueOf(request.query("subjectId")));
        if (subject == null || subject.newsType != 4) {
            fail(request, "专题不存在");
            return;
        }
        Store.Category category = new Store.Category();
        category.id = store.nextId();
        category.name = request.query("cateName").trim();
        category.subjectId = Long.parseLong(subject.id);
        subject.categories.add(category);
        news.record(subject, user, 74, category.name, true);
        ok(request, category.id);
    }

    private void renameCategory(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null || blank(request, request.query("cateName"), "请输入分类名称")) {
            return;
        }
        Store.News subject = subjectOf(request, request.query("cateId"));
        if (subject != null) {
            Store.Category category = category(subject, request.query("cateId"));
            category.name = request.query("cateName").trim();
            news.record(subject, user, 75, category.name, true);
            ok(request, category.id);
        }
    }

    private void deleteCategory(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News subject = user == null ? null : subjectOf(request, request.query("cateId"));
        if (subject != null) {
            Store.Category category = category(subject, request.query("cateId"));
            subject.categories.remove(category);
            news.record(subject, user, 76, category.name, true);
            ok(request, category.id);
        }
    }

    /** cateIds: every category of one subject in the new order. */
    private void sortCategories(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        List<String> ids = Request.idList(request.query("cateIds"));
        Store.News subject = user == null ? null : subjectOf(request, ids.isEmpty() ? null : ids.get(0));
        if (subject == null) {
            return;
        }
        List<Store.Category> sorted = new ArrayList<>();
        for (String id : ids) {
            subject.categories.stream().filter(category -> category.id.equals(id)).findFirst().ifPresent(sorted::add);
        }
        if (sorted.size() != subject.categories.size()) {
            fail(request, "排序的分类与专题不一致");
            return;
        }
        subject.categories = sorted;
        ok(request, ids.size());
    }

    /** Adds news to the top of a category, in the given order; news already there are skipped. */
    private void addCategoryNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News subject = user == null ? null : subjectOf(request, request.query("cateId"));
        if (subject == null) {
            return;
        }
        Store.Category category = category(subject, request.query("cateId"));
        List<String> added = new ArrayList<>();
        for (String id : Request.idList(request.query("newsIds"))) {
            Store.News item = store.newsById(id);
            if (item == null) {
                fail(request, "稿件不存在: " + id);
                return;
            }
            if (!category.newsIds.contains(id) && !added.contains(id)) {
                added.add(id);
            }
        }
        // at the top in the order the news search lists them, as the screen shows them
        category.newsIds.addAll(0, NewsRoutes.newestFirst(added.stream().map(store::newsById)).map(item -> item.id).toList());
        added.forEach(id -> news.record(subject, user, 77, category.name + "：" + store.newsById(id).title, true));
        ok(request, added.size());
    }

    private void removeCategoryNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News subject = user == null ? null : subjectOf(request, request.query("cateId"));
        if (subject == null) {
            return;
        }
        Store.Category category = category(subject, request.query("cateId"));
        String newsId = request.query("cateNewsId");
        if (category.newsIds.remove(newsId)) {
            Store.News item = store.newsById(newsId);
            news.record(subject, user, 78, category.name + "：" + (item == null ? newsId : item.title), true);
            ok(request, newsId);
        } else {
            fail(request, "分类下没有该稿件");
        }
    }

    /** Moves newsId right below beforeNewsId, else right above afterNewsId ("-1" marks an end). */
    private void sortCategoryNews(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        Store.News subject = user == null ? null : subjectOf(request, request.query("cateId"));
        if (subject == null) {
            return;
        }
        Store.Category category = category(subject, request.query("cateId"));
        String newsId = request.query("newsId");
        if (!category.newsIds.remove(newsId)) {
            fail(request, "分类下没有该稿件");
            return;
        }
        int before = category.newsIds.indexOf(request.query("beforeNewsId"));
        int after = category.newsIds.indexOf(request.query("afterNewsId"));
        category.newsIds.add(before >= 0 ? before + 1 : after >= 0 ? after : 0, newsId);
        ok(request, newsId);
    }
}
