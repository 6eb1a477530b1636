// Stand-in for the newsroom CMS backend, for tests and local runs: topic proposals (选题) with their department
// review, daily reports, the user's departments, the CMS user list and the DaYang topic library. The signed topic
// calls carry X-API-Key/X-Timestamp/X-Signature from placeholder keys: any signature is accepted.
package cmsserver;

import java.io.IOException;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static cmsserver.CmsServer.fail;
import static cmsserver.CmsServer.ok;
import static cmsserver.NewsRoutes.inRange;
import static cmsserver.NewsRoutes.intOr;
import static cmsserver.NewsRoutes.longOr;
import static cmsserver.NewsRoutes.titleMatches;

/**
 * Serves topic, daily-report, department, CMS-user and DaYang routes from the server's in-memory
 * Store: each handler first calls requireUser and stops when it gets null, then filters, pages or
 * edits the store's lists and answers through ok or fail. Routes ending in * take their id from
 * pathTail. Topics move through topicStatus 0 draft, 1 waiting, 2 returned and 3 sent to the
 * meeting: saveTopic writes 0 or 1, withdrawTopic sets 1 back to 0, and auditTopic turns 1 into 2
 * or 3. Create and update share applyForm, and new ids come from store.nextNumber.
 */
class TopicRoutes {

    private final CmsServer server;
    private final Store store;

    TopicRoutes(CmsServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register(Map<String, CmsServer.Route> routes) {
        routes.put("GET api/topics/my/list", this::listMyTopics);
        routes.put("GET api/topics/my/*", request -> getTopic(request, store.topics));
        routes.put("POST api/topics/my/create", request -> saveTopic(request, false));
        routes.put("PUT api/topics/my/update", request -> saveTopic(request, true));
        routes.put("DELETE api/topics/my/*", this::deleteTopic);
        routes.put("PUT api/topics/my/withdraw/*", this::withdrawTopic);
        routes.put("GET api/topics/department/list", this::listDepartmentTopics);
        routes.put("GET api/topics/department/*", request -> getTopic(request, store.topics));
        routes.put("POST api/topics/department/audit", this::auditTopic);
        routes.put("GET api/topic-daily-reports/list", this::listDailyReports);
        routes.put("GET api/topic-daily-reports/*", request -> getTopic(request, store.dailyReports));
        routes.put("POST api/topic-daily-reports/create", request -> saveDailyReport(request, false));
        routes.put("PUT api/topic-daily-reports/update", request -> saveDailyReport(request, true));
        routes.put("DELETE api/topic-daily-reports/*", this::deleteDailyReport);
        routes.put("POST systemDepartment/listMyDepartment", this::listMyDepartments);
        routes.put("POST topic/getAllCertifiedCmsUser", this::listCmsUsers);
        routes.put("GET dytopic/topicConfig", this::getDyTopicConfig);
        routes.put("POST dytopic/page", this::listDyTopics);
        routes.put("GET dytopic/detail/*", this::getDyTopic);
    }

    /** PagesT: {total, pageSize, page, totalPages, records} for a 1-based page. */
    private static Map<String, Object> pagesT(List<?> all, int page, int pageSize) {
        int size = Math.max(pageSize, 1);
        int from = Math.min((Math.max(page, 1) - 1) * size, all.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", all.size());
        result.put("pageSize", size);
        result.put("page", Math.max(page, 1));
        result.put("totalPages", (all.size() + size - 1) / size);
        result.put("records", all.subList(from, Math.min(from + size, all.size())));
        return result;
    }

    /** A date sent as y-M-d (the range picker leaves out leading zeros) as yyyy-MM-dd; other text as it is. */
    private static String day(String date) {
        String[] parts = date == null ? new String[0] : date.trim().split("[- ]");
        try {
            return parts.length < 3 ? date
                    : String.format("%04d-%02d-%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return date;
        }
    }

    /** The list filters shared by my and department topics (title, created range, status, importance, meeting date). */
    private static Predicate<Store.Topic> filters(Request request) {
        String title = request.query("title");
        String start = day(request.query("startDate"));
        String end = day(request.query("endDate"));
        String status = request.query("topicStatus");
        String importance = request.query("importance");
        String meetingDate = request.query("meetingDate");
        return topic -> titleMatches(topic.title, title) && inRange(topic.createdAt, start, end)
                && (status == null || status.isBlank() || String.valueOf(topic.topicStatus).equals(status.trim()))
                && (importance == null || importance.isBlank() || String.valueOf(topic.importance).equals(importance.trim()))
                && (meetingDate == null || meetingDate.isBlank() || meetingDate.equals(topic.meetingDate));
    }

    private static List<Store.Topic> newestFirst(List<Store.Topic> topics, Predicate<Store.Topic> filter) {
        return topics.stream().filter(filter).sorted(Comparator.comparingLong((Store.Topic topic) -> topic.id).reversed()).toList();
    }

    private void listMyTopics(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        String createdBy = request.query("createdBy") == null || request.query("createdBy").isBlank() ? user.userId : request.query("createdBy");
        List<Store.Topic> topics = newestFirst(store.topics, filters(request).and(topic -> createdBy.equals(topic.createdBy)));
        ok(request, pagesT(topics, request.intParam("page", 1), request.intParam("pageSize", 20)));
    }

    /** Topics submitted in one department (drafts stay private); the user's first department when none is named. */
    private void listDepartmentTopics(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        String departmentId = request.query("departmentId") == null || request.query("departmentId").isBlank()
                ? (user.departmentIds.isEmpty() ? "" : user.departmentIds.get(0)) : request.query("departmentId");
        if (!user.departmentIds.contains(departmentId)) {
            fail(request, "不是该部门的成员");
            return;
        }
        List<Store.Topic> topics = newestFirst(store.topics, filters(request)
                .and(topic -> departmentId.equals(topic.departmentId) && topic.topicStatus != 0));
        ok(request, pagesT(topics, request.intParam("page", 1), request.intParam("pageSize", 20)));
    }

    private void listDailyReports(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        String title = request.query("title");
        String start = day(request.query("startDate"));
        String end = day(request.query("endDate"));
        List<Store.Topic> reports = newestFirst(store.dailyReports,
                report -> titleMatches(report.title, title) && inRange(report.createdAt, start, end));
        ok(request, pagesT(reports, request.intParam("page", 1), request.intParam("pageSize", 20)));
    }

    private Store.Topic find(List<Store.Topic> topics, long id) {
        return topics.stream().filter(topic -> topic.id == id).findFirst().orElse(null);
    }

    private void getTopic(Request request, List<Store.Topic> topics) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        Store.Topic topic = find(topics, longOr(request.pathTail(), -1));
        if (topic == null) {
            fail(request, "选题不存在");
        } else {
            ok(request, topic);
        }
    }

    /** Title, content, importance, meeting date and department from a TopicCommitRequest2 body. */
    private boolean applyForm(Request request, Store.Topic topic) throws IOException {
        String title = request.field("title");
        if (title == null || title.isBlank()) {
            fail(request, "请输入选题标题");
            return false;
        }
        topic.title = title.trim();
        topic.content = request.field("content") == null ? topic.content : request.field("content");
        topic.importance = intOr(request.intField("importance"), topic.importance);
        topic.meetingDate = request.field("meetingDate") == null ? topic.meetingDate : request.field("meetingDate");
        String departmentId = request.field("deptId", "departmentId");
        if (departmentId != null) {
            Store.Department department = store.departmentById(departmentId);
            String name = department != null ? department.departmentName : request.field("deptName", "departmentName");
            topic.departmentId = departmentId;
            topic.departmentName = name == null ? "" : name;
        }
        topic.updatedAt = Store.now();
        return true;
    }

    /** Create or update of my topic: topicStatus 0 saves a draft, 1 submits it to the department. */
    private void saveTopic(Request request, boolean update) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        int status = intOr(request.intField("topicStatus"), 0);
        if (status != 0 && status != 1) {
            fail(request, "选题状态只能是草稿或待审核");
            return;
        }
        Store.Topic topic;
        if (update) {
            topic = find(store.topics, longOr(request.field("id", "topicId"), -1));
            if (topic == null) {
                fail(request, "选题不存在");
                return;
            }
            if (!user.userId.equals(topic.createdBy)) {
                fail(request, "只能修改自己的选题");
                return;
            }
            if (topic.topicStatus != 0 && topic.topicStatus != 2) {
                fail(request, "当前状态的选题不能修改");
                return;
            }
        } else {
            topic = new Store.Topic();
            topic.id = store.nextNumber();
            topic.createdBy = user.userId;
            topic.creatorName = user.name();
            topic.createdAt = Store.now();
        }
        if (!applyForm(request, topic)) {
            return;
        }
        if (status == 1 && (topic.departmentId == null || topic.departmentId.isBlank())) {
            fail(request, "请选择部门");
            return;
        }
        topic.topicStatus = status;
        if (!update) {
            store.topics.add(topic);
        }
        ok(request, topic.id);
    }

    /** My topic named by the path, or null (answered) unless it is the caller's and its status is one of allowed. */
    private Store.Topic ownTopic(Request request, List<Integer> allowed, String message) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return null;
        }
        Store.Topic topic = find(store.topics, longOr(request.pathTail(), -1));
        String userId = request.query("userId") == null ? user.userId : request.query("userId");
        if (topic == null) {
            fail(request, "选题不存在");
        } else if (!userId.equals(topic.createdBy) || !user.userId.equals(topic.createdBy)) {
            fail(request, "只能操作自己的选题");
        } else if (!allowed.contains(topic.topicStatus)) {
            fail(request, message);
        } else {
            return topic;
        }
        return null;
    }

    private void deleteTopic(Request request) throws IOException {
        Store.Topic topic = ownTopic(request, List.of(0, 2), "只能删除草稿或退回的选题");
        if (topic != null) {
            store.topics.remove(topic);
            ok(request, topic.id);
        }
    }

    private void withdrawTopic(Request request) throws IOException {
        Store.Topic topic = ownTopic(request, List.of(1), "只能撤回待审核的选题");
        if (topic != null) {
            topic.topicStatus = 0;
            topic.updatedAt = Store.now();
            ok(request, topic.id);
        }
    }

    /** Department review of a waiting topic: topicStatus 3 sends it to the meeting, 2 returns it. */
    private void auditTopic(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        Store.Topic topic = find(store.topics, longOr(request.field("id", "topicId"), -1));
        int status = intOr(request.intField("topicStatus"), -1);
        if (topic == null) {
            fail(request, "选题不存在");
        } else if (!user.permissions.contains("menu_lv2_topic_department") || !user.departmentIds.contains(topic.departmentId)) {
            fail(request, "没有审核该部门选题的权限");
        } else if (topic.topicStatus != 1) {
            fail(request, "选题不在待审核状态");
        } else if (status != 2 && status != 3) {
            fail(request, "审核结果只能是上会或退回");
        } else if (applyForm(request, topic)) {
            topic.topicStatus = status;
            ok(request, topic.id);
        }
    }

    private boolean mayEditDaily(Request request, Store.User user) throws IOException {
        if (!user.permissions.contains("dailyTopicEdit")) {
            fail(request, "没有编辑选题日报的权限");
            return false;
        }
        return true;
    }

    private void saveDailyReport(Request request, boolean update) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null || !mayEditDaily(request, user)) {
            return;
        }
        Store.Topic report;
        if (update) {
            report = find(store.dailyReports, longOr(request.field("id", "topicId"), -1));
            if (report == null) {
                fail(request, "日报不存在");
                return;
            }
        } else {
            report = new Store.Topic();
            report.id = store.nextNumber();
            report.createdBy = user.userId;
            report.creatorName = user.name();
            report.createdAt = Store.now();
        }
        if (!applyForm(request, report)) {
            return;
        }
        if (!update) {
            store.dailyReports.add(report);
        }
        ok(request, report.id);
    }

    private void deleteDailyReport(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null || !mayEditDaily(request, user)) {
            return;
        }
        Store.Topic report = find(store.dailyReports, longOr(request.pathTail(), -1));
        if (report == null) {
            fail(request, "日报不存在");
        } else {
            store.dailyReports.remove(report);
            ok(request, report.id);
        }
    }

    private void listMyDepartments(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        List<Store.Department> departments = store.departmentsOf(user);
        int start = Math.min(intOr(request.intField("start"), 0), departments.size());
        int length = intOr(request.intField("length"), 100);
        ok(request, departments.subList(start, Math.min(start + length, departments.size())));
    }

    /** TopicPages{totalPages, objectBean} of CMS users matching searchKey (name or mobile). */
    private void listCmsUsers(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        String key = request.field("searchKey");
        int pageNo = 1;
        int pageSize = 10;
        if (request.json().has("pageBean") && request.json().get("pageBean").isJsonObject()) {
            pageNo = request.json().getAsJsonObject("pageBean").get("pageNo").getAsInt();
            pageSize = request.json().getAsJsonObject("pageBean").get("pageSize").getAsInt();
        }
        List<Map<String, Object>> users = store.users.stream()
                .filter(user -> key == null || key.isBlank() || user.name().contains(key.trim())
                        || (user.nickName != null && user.nickName.contains(key.trim())) || user.mobile.contains(key.trim()))
                .map(user -> {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("userId", user.userId);
                    item.put("realName", user.realName);
                    item.put("nickName", user.nickName);
                    item.put("mobile", user.mobile);
                    return item;
                }).toList();
        Map<String, Object> page = pagesT(users, pageNo, pageSize);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalPages", page.get("totalPages"));
        result.put("objectBean", page.get("records"));
        ok(request, result);
    }

    // ---- DaYang topic library ----

    private void getDyTopicConfig(Request request) throws IOException {
        if (server.requireUser(request) != null) {
            ok(request, store.dyTopicConfig);
        }
    }

    /**
     * DaYangPageReq: start is the 1-based page, roleType 1 creator / 2 participant / 3 principal (the caller),
     * topicImportant, topicNewsClassKey (category text), searchContent and a creation time range.
     */
    private void listDyTopics(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        String search = request.field("searchContent");
        int roleType = intOr(request.intField("roleType"), 0);
        String important = request.field("topicImportant");
        String category = request.field("topicNewsClassKey");
        String startTime = request.field("startTime");
        String endTime = request.field("endTime");
        List<Store.DyTopic> topics = store.dyTopics.stream().filter(topic -> titleMatches(topic.topicTitle, search)
                && (important == null || important.isBlank() || important.equals(topic.topicImportant))
                && (category == null || category.isBlank() || category.equals(topic.topicNewsclassDicStr))
                && (startTime == null || startTime.isBlank() || topic.topicCreateTime.compareTo(startTime) >= 0)
                && (endTime == null || endTime.isBlank() || topic.topicCreateTime.compareTo(endTime) <= 0)
                && switch (roleType) {
                    case 1 -> user.userId.equals(topic.topicCreatorId);
                    case 2 -> topic.participant.stream().anyMatch(participant -> user.userId.equals(participant.tuUserId));
                    case 3 -> topic.principals != null && user.userId.equals(topic.principals.tuUserId);
                    default -> true;
                })
                .sorted(Comparator.comparing((Store.DyTopic topic) -> topic.topicCreateTime).reversed()).toList();
        int length = Math.max(intOr(request.intField("length"), 50), 1);
        int page = Math.max(intOr(request.intField("start"), 1), 1);
        int from = Math.min((page - 1) * length, topics.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("currentPage", page);
        result.put("list", topics.subList(from, Math.min(from + length, topics.size())));
        result.put("pageSize", length);
        result.put("totalCount", topics.size());
        result.put("totalPage", (topics.size() + length - 1) / length);
        ok(request, result);
    }

    private void getDyTopic(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        String guid = request.pathTail();
        Store.DyTopic topic = store.dyTopics.stream().filter(item -> item.topicGuid.equals(guid)).findFirst().orElse(null);
        if (topic == null) {
            fail(request, "选题不存在");
        } else {
            ok(request, topic);
        }
    }
}
