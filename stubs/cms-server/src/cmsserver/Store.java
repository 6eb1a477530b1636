// Stand-in for the newsroom CMS backend, for tests and local runs: the in-memory data, seeded from seed.json.
package cmsserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Store {

    public static class User {
        public String userId;
        public String mobile;
        public String password;
        public String nickName;
        public String realName;
        public int sex;
        public int reviewFlag;
        public String headImgUrl;
        public String cmsHeadImgUrl;
        /** Answer of mobile/checkUserIsEditor: "3" is an editor. */
        public String role;
        /** Answer of mobile/mobileMenu: 2 gives the four manage tabs. */
        public int tabType;
        public List<String> departmentIds = new ArrayList<>();
        public List<String> permissions = new ArrayList<>();
        /** Channels the user may publish to. */
        public List<Long> channelIds = new ArrayList<>();
        /** Accounts (紫金号) the user may publish under. */
        public List<String> mpIds = new ArrayList<>();

        public String name() {
            return realName != null && !realName.isEmpty() ? realName : nickName;
        }
    }

    public static class Mp {
        public String id;
        public String name;
        public String watermark;
    }

    public static class Channel {
        public long id;
        public String name;
        /** 0 normal, 1 fixed. */
        public int type;
        /** 1 open; other channels show only with the "hidden channels" switch. */
        public int channelStatus;
        public int typeId;
        public String typeName;
        /** User holding the channel's sort lock, or null. */
        public String sortLockedBy;
    }

    public static class ArticleVideo {
        public String videoUrl;
        public Integer originalFlag;
    }

    public static class ImageItem {
        public String imageUrl;
        public String imageTitle;
        public String imageDesc;
    }

    public static class VideoInfo {
        public String id;
        public String newsId;
        public String videoUrl;
        public Integer width;
        public Integer height;
        public String videoUrl2m;
        public String videoUrl5m;
        public String videoUrl8m;
        public String videoUrl128k;
        public Long videoDuration;
        public String videoSize;
        public String videoCoverImgUrl;
        public Integer sourceType;
        public String videoDesc;
    }

    /** A category of a subject (专题) with its news ids in display order. */
    public static class Category {
        public String id;
        public String name;
        public int status = 1;
        public long subjectId;
        public List<String> newsIds = new ArrayList<>();
    }

    /**
     * One news item of any type (0 article, 1 photo set, 2 video, 4 subject, 14 link). newsStatus: 0 draft,
     * 10 waiting for review, 21 sent to its channels, 30 refused, 40 withdrawn, 50 returned by a channel.
     */
    public static class News {
        public String id;
        public int newsType;
        public String title;
        public String digest;
        public String content;
        public String pureContent;
        public int newsStatus;
        public String mpId;
        public String watermark;
        public List<String> tags = new ArrayList<>();
        public List<Long> channelIds = new ArrayList<>();
        public Integer originalFlag;
        public String originalAuthorDesc;
        public Integer coverType;
        public String coverImgUrl;
        public String coverImgUrl2;
        public String coverImgUrl3;
        public Integer commentFlag;
        public Integer likeFlag;
        public Integer watermarkType;
        public Integer switches;
        public Integer broadcastFlag;
        public String topicId;
        public String topicTitle;
        /** Planned send time from the form, "yyyy-MM-dd HH:mm:ss". */
        public String publishedAt;
        public String createdAt;
        public String updatedAt;
        public String createdBy;
        public List<String> reviewerIds = new ArrayList<>();
        /** Reviewer holding the review lock, or null. */
        public String lockedBy;
        /** Set on a modified copy of a published item: the id of the original. */
        public String parentNewsId;
        public List<ArticleVideo> articleVideoList;
        public List<ImageItem> imageNews;
        public VideoInfo videoNews;
        public String url;
        public String urlDesc;
        public String bannerImgUrl;
        public String introduction;
        public List<Category> categories = new ArrayList<>();
    }

    /** A news item's place in one channel: waiting (publishStatus 0) or published (1). */
    public static class ChannelNews {
        public long cnId;
        public long channelId;
        public String newsId;
        public int publishStatus;
        public int topFlag;
        public String publishedAt;
        public String createdAt;
        /** False for a publication made only for a collection page (not shown in the channel's list). */
        public boolean listed = true;
        /** Order within the channel's pinned or common group: higher comes first. */
        public int seq;
    }

    /** One entry of a news item's operation record; subFlow marks subject category operations. */
    public static class Operation {
        public String id;
        public String newsId;
        public int opType;
        public String opDetail;
        public String opTime;
        public String operatorName;
        public String operatorMobile;
        public boolean subFlow;
    }

    public static class SlideImage {
        public String id;
        public String imageId;
        public Long channelId;
        public String newsId;
        public String clickNewsId;
        public int clickType;
        public String clickUrl;
        public int clientDisplay = 1;
        public String clickNewsTitle;
        public String imageDesc;
        public String imageUrl;
        public String slideId;
    }

    /** The carousel of one channel. */
    public static class Slide {
        public String id;
        public String newsId;
        public long channelId;
        public int clientDisplay = 1;
        public int status = 1;
        public String createdAt;
        public String createdBy;
        public String updatedAt;
        public String updatedBy;
        public List<SlideImage> images = new ArrayList<>();
    }

    public static class MarqueeItem {
        public long channelId;
        public String clickNewsId;
        public int clickType;
        public String clickUrl;
        public String marqueeId;
        public String title = "";
        public String clickNewsTitle = "";
        public String marqueeItemId;
    }

    /** The marquee of one channel. */
    public static class Marquee {
        public String marqueeId;
        public long channelId;
        public int clientDisplay = 1;
        public List<MarqueeItem> items = new ArrayList<>();
    }

    /** A topic proposal (选题), also the shape of a daily report; texts are never null. topicStatus: 0 draft, 1 waiting, 2 returned, 3 meeting, 4 stopped, 5 finished. */
    public static class Topic {
        public long id;
        public String title = "";
        public String content = "";
        public int importance = 1;
        public String meetingDate = "";
        public int topicStatus;
        public String createdBy = "";
        public String creatorName = "";
        public String createdAt = "";
        public String departmentId = "";
        public String departmentName = "";
        public String updatedAt = "";
    }

    public static class DyUser {
        public String tuUserId;
        public String tuUserName;
    }

    /** A topic of the external DaYang topic library. */
    public static class DyTopic {
        public String topicGuid;
        public String topicTitle;
        public String topicCreateTime;
        public String topicCreator;
        public String topicCreatorId;
        public String topicImportant;
        public String topicNewsclassDicStr;
        public String topicContentHtml;
        public String topicStatus;
        public List<DyUser> participant = new ArrayList<>();
        public DyUser principals;
    }

    public static class DyTopicConfig {
        public int configValue;
        public String urgentTopicId;
        public String urgentTopicName;
    }

    public static class Feedback {
        public String id;
        public String userId;
        public String title;
        public String content;
        public String userid;
        public String mobile;
        public String nickname;
        public List<String> feedbackImages;
        public String createdAt;
    }

    public static class Push {
        public String newsId;
        public int newsType;
        public String title;
        public String digest;
        public String imageUrl;
        public String userId;
        public String pushedAt;
    }

    /** A video conversion started by upload/videoConvert; done once polled twice. */
    public static class VideoJob {
        public String persistentId;
        public String sourceKey;
        public List<String> targetKeys = new ArrayList<>();
        public int polls;
        public boolean done;
    }

    public static class Menu {
        public String id;
        public String parentId;
        public String name;
        public String permission;
        public String url;
        public String icon;
        public int sort;
        public int type;
    }

    public static class Department {
        public String id;
        public String departmentName;
        public String departmentCode;
        public int departmentStatus;
        public int status;
    }

    public static class Notice {
        public long sysNoticeId;
        public long newsId;
        public long userId;
        public String userName;
        public int noticeType;
        public String createdAt;
        public long createdBy;
        public String title;
        public String content;
        public boolean read;
    }

    public static class AppVersion {
        public String version;
        public String type;
        public int forceUpdate;
        public String updateMessage;
    }

    public static class Captcha {
        public final String answer;
        public final long expiresAt;

        Captcha(String answer, long expiresAt) {
            this.answer = answer;
            this.expiresAt = expiresAt;
        }
    }

    public static class StoredFile {
        public final String key;
        public final byte[] bytes;
        public final String userId;

        StoredFile(String key, byte[] bytes, String userId) {
            this.key = key;
            this.bytes = bytes;
            this.userId = userId;
        }
    }

    public enum ScanState { WAITING, SCANNED, CONFIRMED }

    public static class ScanSession {
        public final String uuid;
        public volatile ScanState state = ScanState.WAITING;
        public volatile String userId;
        /** Token issued to the desktop side once the login is confirmed. */
        public volatile String token;

        ScanSession(String uuid) {
            this.uuid = uuid;
        }
    }

    private static class Seed {
        List<User> users = new ArrayList<>();
        List<Menu> menus = new ArrayList<>();
        List<Department> departments = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        AppVersion appVersion;
        List<Mp> mps = new ArrayList<>();
        List<Channel> channels = new ArrayList<>();
        List<News> news = new ArrayList<>();
        List<ChannelNews> channelNews = new ArrayList<>();
        List<Operation> operations = new ArrayList<>();
        List<Slide> slides = new ArrayList<>();
        List<Marquee> marquees = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Topic> dailyReports = new ArrayList<>();
        List<DyTopic> dyTopics = new ArrayList<>();
        DyTopicConfig dyTopicConfig;
    }

    public static final String APK_KEY = "apk/mobilecms.apk";
    public static final int CAPTCHA_SECONDS = 300;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Ids given to new items; seed ids stay below it. */
    private final AtomicLong nextId = new AtomicLong(10000);

    public final List<User> users = new CopyOnWriteArrayList<>();
    public final List<Menu> menus = new CopyOnWriteArrayList<>();
    public final List<Department> departments = new CopyOnWriteArrayList<>();
    public final List<Notice> notices = new CopyOnWriteArrayList<>();
    public final AppVersion appVersion;
    public final List<Mp> mps = new CopyOnWriteArrayList<>();
    public final List<Channel> channels = new CopyOnWriteArrayList<>();
    public final List<News> news = new CopyOnWriteArrayList<>();
    public final List<ChannelNews> channelNews = new CopyOnWriteArrayList<>();
    public final List<Operation> operations = new CopyOnWriteArrayList<>();
    public final List<Slide> slides = new CopyOnWriteArrayList<>();
    public final List<Marquee> marquees = new CopyOnWriteArrayList<>();
    public final List<Topic> topics = new CopyOnWriteArrayList<>();
    public final List<Topic> dailyReports = new CopyOnWriteArrayList<>();
    public final List<DyTopic> dyTopics = new CopyOnWriteArrayList<>();
    public final DyTopicConfig dyTopicConfig;
    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    public final List<Push> pushes = new CopyOnWriteArrayList<>();
    public final Map<String, VideoJob> videoJobs = new ConcurrentHashMap<>();
    /** Login token → userId. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Upload token → userId. */
    public final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    public final Map<String, Captcha> captchas = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    public final Map<String, ScanSession> scanSessions = new ConcurrentHashMap<>();

    public static Store load() throws IOException {
        Path path = Path.of(System.getProperty("cms.seed", "stubs/cms-server/seed.json"));
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(reader, Seed.class));
        }
    }

    private Store(Seed seed) throws IOException {
        users.addAll(seed.users);
        menus.addAll(seed.menus);
        departments.addAll(seed.departments);
        notices.addAll(seed.notices);
        appVersion = seed.appVersion;
        mps.addAll(seed.mps);
        channels.addAll(seed.channels);
        news.addAll(seed.news);
        channelNews.addAll(seed.channelNews);
        operations.addAll(seed.operations);
        slides.addAll(seed.slides);
        marquees.addAll(seed.marquees);
        topics.addAll(seed.topics);
        dailyReports.addAll(seed.dailyReports);
        dyTopics.addAll(seed.dyTopics);
        dyTopicConfig = seed.dyTopicConfig;
        files.put(APK_KEY, new StoredFile(APK_KEY, generateApk(), null));
    }

    /** A small zip standing in for the release package offered by the version check. */
    private byte[] generateApk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("mobilecms " + appVersion.version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    public User userById(String userId) {
        return users.stream().filter(user -> user.userId.equals(userId)).findFirst().orElse(null);
    }

    public User userByMobile(String mobile) {
        return users.stream().filter(user -> user.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /** The user a login token belongs to, or null. */
    public User userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : userById(userId);
    }

    public String issueToken(User user) {
        String token = randomToken();
        tokens.put(token, user.userId);
        return token;
    }

    public String issueUploadToken(User user) {
        String token = randomToken();
        uploadTokens.put(token, user.userId);
        return token;
    }

    /** The cToken of the captcha issued last. */
    public volatile String lastCaptchaToken;

    public String newCaptcha(String answer) {
        String cToken = randomToken();
        captchas.put(cToken, new Captcha(answer, System.currentTimeMillis() + CAPTCHA_SECONDS * 1000L));
        lastCaptchaToken = cToken;
        return cToken;
    }

    public String captchaAnswer(String cToken) {
        Captcha captcha = cToken == null ? null : captchas.get(cToken);
        return captcha == null ? null : captcha.answer;
    }

    public String newSmsCode(String mobile) {
        String code = randomDigits(6);
        smsCodes.put(mobile, code);
        return code;
    }

    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public String newScanSession() {
        String uuid = UUID.randomUUID().toString();
        scanSessions.put(uuid, new ScanSession(uuid));
        return uuid;
    }

    public ScanSession scanSession(String uuid) {
        return uuid == null ? null : scanSessions.get(uuid);
    }

    public byte[] file(String key) {
        StoredFile file = files.get(key);
        return file == null ? null : file.bytes;
    }

    public void putFile(String key, byte[] bytes, String userId) {
        files.put(key, new StoredFile(key, bytes, userId));
    }

    public List<Menu> menusOf(User user) {
        return menus.stream().filter(menu -> user.permissions.contains(menu.permission)).toList();
    }

    public List<Department> departmentsOf(User user) {
        return departments.stream().filter(department -> user.departmentIds.contains(department.id)).toList();
    }

    public long unreadNoticeCount(User user) {
        return notices.stream().filter(notice -> !notice.read && String.valueOf(notice.userId).equals(user.userId)).count();
    }

    public long nextNumber() {
        return nextId.incrementAndGet();
    }

    public String nextId() {
        return String.valueOf(nextNumber());
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public Mp mpById(String id) {
        return mps.stream().filter(mp -> mp.id.equals(id)).findFirst().orElse(null);
    }

    public Channel channelById(long id) {
        return channels.stream().filter(channel -> channel.id == id).findFirst().orElse(null);
    }

    public News newsById(String id) {
        return news.stream().filter(item -> item.id.equals(id)).findFirst().orElse(null);
    }

    /** The news item's entries in every channel. */
    public List<ChannelNews> channelNewsOf(String newsId) {
        return channelNews.stream().filter(entry -> entry.newsId.equals(newsId)).toList();
    }

    public ChannelNews channelEntry(long channelId, String newsId) {
        return channelNews.stream().filter(entry -> entry.channelId == channelId && entry.newsId.equals(newsId))
                .findFirst().orElse(null);
    }

    public ChannelNews channelEntry(long cnId) {
        return channelNews.stream().filter(entry -> entry.cnId == cnId).findFirst().orElse(null);
    }

    public boolean isPublished(String newsId) {
        return channelNewsOf(newsId).stream().anyMatch(entry -> entry.publishStatus == 1);
    }

    /** The operation record of a news item, newest first; subFlow selects the subject category operations. */
    public List<Operation> operationsOf(String newsId, boolean subFlow) {
        List<Operation> result = new ArrayList<>(operations.stream()
                .filter(operation -> operation.newsId.equals(newsId) && operation.subFlow == subFlow).toList());
        Collections.reverse(result);
        return result;
    }

    public Slide slideOf(long channelId) {
        return slides.stream().filter(slide -> slide.channelId == channelId).findFirst().orElse(null);
    }

    public Slide slideById(String id) {
        return slides.stream().filter(slide -> slide.id.equals(id)).findFirst().orElse(null);
    }

    public Marquee marqueeOf(long channelId) {
        return marquees.stream().filter(marquee -> marquee.channelId == channelId).findFirst().orElse(null);
    }

    public MarqueeItem marqueeItem(String marqueeItemId) {
        return marquees.stream().flatMap(marquee -> marquee.items.stream())
                .filter(item -> item.marqueeItemId.equals(marqueeItemId)).findFirst().orElse(null);
    }

    public Topic topicById(long id) {
        return topics.stream().filter(topic -> topic.id == id).findFirst().orElse(null);
    }

    public Topic dailyReportById(long id) {
        return dailyReports.stream().filter(report -> report.id == id).findFirst().orElse(null);
    }

    public Department departmentById(String id) {
        return departments.stream().filter(department -> department.id.equals(id)).findFirst().orElse(null);
    }

    public List<Notice> noticesOf(User user) {
        return notices.stream().filter(notice -> String.valueOf(notice.userId).equals(user.userId))
                .sorted(Comparator.comparing((Notice notice) -> notice.createdAt).thenComparing(notice -> notice.sysNoticeId).reversed())
                .toList();
    }

    public static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String randomDigits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }
}
