/*
 * Stand-in for the app's REST backend, which cannot be had: the data and the rules behind the answers of
 * BackendServer. The data comes from backend/data.json (offsets in minutes/hours/days become dates at start);
 * what the app saves (dealt warnings, compose data, tour records, uploaded pictures, focus) is kept in memory.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Loads backend/data.json once at construction into an in-memory model, and projects become root
 * nodes (pId 0) in one id-keyed tree with the other nodes. Each parameter's history is generated
 * oldest first from count, firstMinutesAgo and everyMinutes: count 3, 10 and 5 gives values 20, 15
 * and 10 minutes before the construction second. Warnings and tour records are placed by offsets
 * from that same second. The package-visible instance methods are all synchronized, read or change
 * this model, and refuse a request by throwing Fail with its code and message. Login maps a fresh
 * random token to the user object.
 */
class BackendData {

    /** An answer other than success: the envelope's code and msg. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Value {
        final Date time;
        final String value;

        Value(Date time, String value) {
            this.time = time;
            this.value = value;
        }
    }

    private static class Param {
        JsonObject def;
        JsonObject node;
        List<Value> history = new ArrayList<>();   // oldest first
    }

    private static class Warn {
        JsonObject def;
        Date time;
        Param param;
        int dealStatus;
        String dealRemark = "";
        String remarks = "";
        Date dealTime;
        JsonObject dealUser;
    }

    private final String base;
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Set<Integer>> focus = new HashMap<>();
    private final Map<Integer, JsonObject> nodes = new LinkedHashMap<>();     // projects (type "project") and their nodes
    private final Map<String, Param> params = new LinkedHashMap<>();
    private final List<Warn> warns = new ArrayList<>();
    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    BackendData(String base) {
        this.base = base;
        Reader in = new InputStreamReader(BackendData.class.getClassLoader().getResourceAsStream("backend/data.json"),
                StandardCharsets.UTF_8);
        data = JsonParser.parseReader(in).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000 * 1000;
        for (JsonElement e : data.getAsJsonArray("users")) {
            Set<Integer> set = new LinkedHashSet<>();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("focus")) {
                set.add(id.getAsInt());
            }
            focus.put(str(e, "account"), set);
        }
        for (JsonElement e : data.getAsJsonArray("projects")) {
            JsonObject node = e.getAsJsonObject().deepCopy();
            node.addProperty("id", node.get("projectId").getAsInt());
            node.addProperty("pId", 0);
            node.addProperty("type", "project");
            node.addProperty("name", str(node, "projectName"));
            nodes.put(node.get("id").getAsInt(), node);
        }
        for (JsonElement e : data.getAsJsonArray("nodes")) {
            JsonObject node = e.getAsJsonObject();
            nodes.put(node.get("id").getAsInt(), node);
            if (node.has("params")) {
                for (JsonElement p : node.getAsJsonArray("params")) {
                    Param param = new Param();
                    param.def = p.getAsJsonObject();
                    param.node = node;
                    JsonObject h = param.def.getAsJsonObject("history");
                    if (h != null) {
                        JsonArray values = h.getAsJsonArray("values");
                        for (int k = h.get("count").getAsInt() - 1; k >= 0; k--) {
                            long ago = h.get("firstMinutesAgo").getAsLong() + k * h.get("everyMinutes").getAsLong();
                            param.history.add(new Value(new Date(now - ago * 60000L), values.get(k % values.size()).getAsString()));
                        }
                    }
                    params.put(str(p, "paraId"), param);
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("warnings")) {
            Warn w = new Warn();
            w.def = e.getAsJsonObject();
            w.time = new Date(now - w.def.get("minutesAgo").getAsLong() * 60000L);
            w.param = params.get(str(w.def, "paraId"));
            JsonObject dealt = w.def.getAsJsonObject("dealt");
            if (dealt != null) {
                w.dealStatus = 1;
                w.dealRemark = str(dealt, "dealRemark");
                w.remarks = str(dealt, "remarks");
                w.dealTime = new Date(w.time.getTime() + dealt.get("afterMinutes").getAsLong() * 60000L);
                w.dealUser = userByAccount(str(dealt, "account"));
            }
            warns.add(w);
        }
        for (JsonElement e : data.getAsJsonArray("tourRecords")) {
            JsonObject r = e.getAsJsonObject();
            Date start = new Date(now - r.get("hoursAgo").getAsLong() * 3600000L);
            JsonObject rec = new JsonObject();
            rec.addProperty("id", r.get("id").getAsInt());
            rec.addProperty("confId", r.get("confId").getAsInt());
            rec.addProperty("name", str(r, "name"));
            rec.addProperty("type", r.get("type").getAsInt());
            rec.addProperty("startTime", format(start));
            rec.addProperty("endTime", format(new Date(start.getTime() + r.get("minutes").getAsLong() * 60000L)));
            rec.addProperty("checkStatus", r.get("checkStatus").getAsInt());
            JsonArray pics = new JsonArray();
            for (JsonElement p : r.getAsJsonArray("pictures")) {
                pics.add(file(p.getAsString()));
            }
            rec.add("pictures", pics);
            records.add(rec);
        }
    }

    // ---- users and tokens

    synchronized JsonObject login(String account, String password) {
        String pwd;
        try {
            pwd = URLDecoder.decode(new String(Base64.getMimeDecoder().decode(password == null ? "" : password),
                    StandardCharsets.UTF_8), "UTF-8");
        } catch (Exception e) {
            pwd = null;
        }
        JsonObject user = userByAccount(account);
        if (user == null || !str(user, "password").equals(pwd)) {
            throw new Fail(3, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("loginToken", token);
        answer.addProperty("userName", str(user, "userName"));
        return answer;
    }

    synchronized JsonObject user(String loginToken) {
        return tokens.get(loginToken);
    }

    synchronized String logout(String loginToken) {
        tokens.remove(loginToken);
        return "退出成功";
    }

    synchronized String saveDeviceInfo(JsonObject user, String deviceToken) {
        if (deviceToken == null || deviceToken.isEmpty()) {
            throw new Fail(3, "设备标识为空");
        }
        user.addProperty("deviceToken", deviceToken);
        return "保存成功";
    }

    synchronized JsonObject version() {
        JsonObject v = data.getAsJsonObject("version").deepCopy();
        String url = str(v, "downloadUrl");
        if (!url.startsWith("http")) {
            v.addProperty("downloadUrl", base + "/" + url);
        }
        return v;
    }

    // ---- projects and node tree

    synchronized List<JsonElement> projects(int fromType) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject();
            boolean wanted = fromType == 1 ? flag(p, "patrol") : flag(p, "data") || flag(p, "device");
            if (wanted) {
                list.add(project(p));
            }
        }
        return list;
    }

    synchronized List<JsonElement> videoProjects() {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("projects")) {
            if (flag(e.getAsJsonObject(), "video")) {
                list.add(project(e.getAsJsonObject()));
            }
        }
        return list;
    }

    /** The level below nodeKey (or the project's first level when nodeKey is absent), for that project. */
    synchronized List<JsonElement> childNodes(String projectId, String nodeType, String nodeKey) {
        JsonObject parent = nodes.get(toInt(empty(nodeKey) ? projectId : nodeKey));
        List<JsonElement> list = new ArrayList<>();
        if (parent == null || projectOf(parent) != toInt(projectId)
                || !empty(nodeType) && !nodeType.equals(str(parent, "type"))) {
            return list;
        }
        for (JsonObject node : children(parent)) {
            JsonObject item = new JsonObject();
            item.addProperty("nodeKey", str(node, "id"));
            item.addProperty("nodeName", str(node, "name"));
            item.addProperty("nodeCode", str(node, "code"));
            item.addProperty("type", str(node, "type"));
            item.addProperty("typeName", str(node, "typeName"));
            item.addProperty("icon", icon(node));
            item.addProperty("leafTag", children(node).isEmpty() ? "1" : "0");
            List<Warn> warnings = undealtUnder(node);
            if (!warnings.isEmpty()) {
                item.addProperty("warnPointId", str(warnings.get(0).param.node, "id"));
            }
            list.add(item);
        }
        return list;
    }

    synchronized List<JsonElement> newestData(String nodeKey, String nodeType) {
        JsonObject node = nodes.get(toInt(nodeKey));
        List<JsonElement> list = new ArrayList<>();
        if (node == null || !empty(nodeType) && !nodeType.equals(str(node, "type"))) {
            return list;
        }
        for (Param param : params.values()) {
            if (param.node == node) {
                Value v = newest(param);
                JsonObject item = new JsonObject();
                item.addProperty("paraId", str(param.def, "paraId"));
                item.addProperty("paraName", str(param.def, "paraName"));
                item.addProperty("paraValue", v == null ? "" : v.value);
                item.addProperty("unit", str(param.def, "unit"));
                item.addProperty("time", v == null ? "" : format(v.time));
                for (Warn w : warns) {
                    if (w.param == param && w.dealStatus == 0) {
                        item.addProperty("warnParaId", str(param.def, "paraId"));
                    }
                }
                list.add(item);
            }
        }
        return list;
    }

    // ---- history, chart, compose data

    /** History values of the parameter in the range, newest first. */
    synchronized List<JsonElement> history(String paraId, String startTime, String endTime) {
        List<JsonElement> list = new ArrayList<>();
        for (Value v : inRange(param(paraId), startTime, endTime)) {
            JsonObject item = new JsonObject();
            item.addProperty("time", format(v.time));
            item.addProperty("paraValue", v.value);
            list.add(0, item);
        }
        return list;
    }

    synchronized JsonObject chart(String paraId, String startTime, String endTime) {
        Param param = param(paraId);
        JsonArray times = new JsonArray();
        JsonArray values = new JsonArray();
        for (Value v : inRange(param, startTime, endTime)) {
            times.add(format(v.time));
            values.add(Double.parseDouble(v.value));
        }
        if (times.size() == 0) {
            throw new Fail(2, "没有数据");
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("name", str(param.def, "paraName"));
        chart.addProperty("unit", str(param.def, "unit"));
        chart.add("times", times);
        chart.add("values", values);
        return chart;
    }

    synchronized void saveCompose(String paraId, String value) {
        Param param = param(paraId);
        try {
            Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            throw new Fail(3, "请输入数值");
        }
        param.history.add(new Value(new Date(System.currentTimeMillis() / 1000 * 1000), value.trim()));
    }

    // ---- devices

    synchronized List<JsonElement> devices(String startTime, String endTime, String projectId, String rtuName) {
        List<Date> days = days(startTime, endTime);
        if (days.size() > 7) {
            days = days.subList(days.size() - 7, days.size());
        }
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if ((empty(projectId) || str(d, "projectId").equals(projectId))
                    && (empty(rtuName) || str(d, "rtuName").contains(rtuName))) {
                list.add(device(d, days));
            }
        }
        return list;
    }

    synchronized List<JsonElement> deviceByRtu(String startTime, String endTime, String rtuCode) {
        List<Date> days = days(startTime, endTime);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("devices")) {
            if (str(e, "rtuCode").equals(rtuCode)) {
                list.add(device(e.getAsJsonObject(), days));
            }
        }
        return list;
    }

    // ---- map, picture nodes, focus

    synchronized List<JsonElement> mapNodes(JsonObject user) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject node : nodes.values()) {
            if (node.has("lat")) {
                list.add(mapNode(user, node, str(node, "lng"), str(node, "lat")));
            }
        }
        return list;
    }

    /** The nodes placed on the picture of node projectId: the other nodes first, then the points. */
    synchronized List<JsonElement> pictureNodes(JsonObject user, int projectId) {
        List<JsonElement> others = new ArrayList<>();
        List<JsonElement> points = new ArrayList<>();
        for (JsonObject node : nodes.values()) {
            if (node.get("pId").getAsInt() == projectId && node.has("x")) {
                JsonObject item = mapNode(user, node, str(node, "x"), str(node, "y"));
                (str(node, "type").equals("point") ? points : others).add(item);
            }
        }
        others.addAll(points);
        return others;
    }

    /** The newest values of the user's focused points under node projectId. */
    synchronized List<JsonElement> focusData(JsonObject user, int projectId) {
        List<JsonElement> list = new ArrayList<>();
        Set<Integer> focused = focus.get(str(user, "account"));
        for (Param param : params.values()) {
            int pointId = param.node.get("id").getAsInt();
            if (focused.contains(pointId) && under(param.node, projectId)) {
                Value v = newest(param);
                JsonObject item = new JsonObject();
                item.addProperty("paraId", str(param.def, "paraId"));
                item.addProperty("paraName", str(param.def, "paraName"));
                item.addProperty("paraValue", v == null ? "" : v.value);
                item.addProperty("unit", str(param.def, "unit"));
                item.addProperty("pointName", str(param.node, "name"));
                list.add(item);
            }
        }
        return list;
    }

    synchronized String focus(JsonObject user, int pointId, boolean add) {
        JsonObject node = nodes.get(pointId);
        if (node == null || !str(node, "type").equals("point")) {
            throw new Fail(3, "测点不存在");
        }
        Set<Integer> focused = focus.get(str(user, "account"));
        if (add ? !focused.add(pointId) : !focused.remove(pointId)) {
            throw new Fail(3, add ? "已关注该测点" : "未关注该测点");
        }
        return add ? "关注成功" : "取消关注成功";
    }

    // ---- video

    synchronized List<JsonElement> cameras(int projectId) {
        JsonObject server = data.getAsJsonObject("videoServer");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("cameras")) {
            if (e.getAsJsonObject().get("projectId").getAsInt() == projectId) {
                JsonObject item = new JsonObject();
                item.addProperty("cameraUuid", str(e, "cameraUuid"));
                item.addProperty("name", str(e, "name"));
                item.addProperty("serverIp", "127.0.0.1:" + System.getProperty("gcloud.video.port", "18443"));
                item.addProperty("serverUserName", str(server, "userName"));
                item.addProperty("serverUserPsw", str(server, "password"));
                list.add(item);
            }
        }
        return list;
    }

    // ---- warnings

    synchronized int undealtCount(String startTime, String endTime) {
        int count = 0;
        for (Warn w : warnings(startTime, endTime)) {
            if (w.dealStatus == 0) {
                count++;
            }
        }
        return count;
    }

    synchronized List<JsonElement> warnList(String startTime, String endTime, int dealStatus) {
        List<JsonElement> list = new ArrayList<>();
        for (Warn w : warnings(startTime, endTime)) {
            if (w.dealStatus == dealStatus) {
                JsonObject item = warn(w);
                item.addProperty("warnObjType", w.def.get("warnObjType").getAsInt());
                list.add(item);
            }
        }
        return list;
    }

    synchronized JsonObject warnDetail(int ruleId, String warningTime, int warnObjType) {
        Warn w = warn(ruleId, warningTime);
        if (warnObjType != 0 && warnObjType != w.def.get("warnObjType").getAsInt()) {
            throw new Fail(3, "预警不存在");
        }
        JsonObject item = warn(w);
        item.addProperty("dealRemark", w.dealRemark);
        item.addProperty("remarks", w.remarks);
        item.addProperty("dealTime", w.dealStatus == 1 ? format(w.dealTime) : null);
        item.addProperty("dealUID", w.dealUser == null ? 0 : w.dealUser.get("id").getAsInt());
        item.addProperty("dealUSysName", w.dealUser == null ? "" : str(w.dealUser, "userName"));
        return item;
    }

    synchronized String deal(JsonObject user, int ruleId, String warningTime, String dealRemark, String remarks) {
        Warn w = warn(ruleId, warningTime);
        if (w.dealStatus == 1) {
            throw new Fail(3, "该预警已处理");
        }
        w.dealStatus = 1;
        w.dealRemark = dealRemark == null ? "" : dealRemark;
        w.remarks = remarks == null ? "" : remarks;
        w.dealTime = new Date(System.currentTimeMillis() / 1000 * 1000);
        w.dealUser = user;
        return "处理成功";
    }

    synchronized List<JsonElement> warnSends(int ruleId, String warningTime) {
        Warn w = warn(ruleId, warningTime);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : w.def.getAsJsonArray("sends")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("content", str(w.def, "content"));
            item.addProperty("sendTimeStr", format(new Date(w.time.getTime() + s.get("afterMinutes").getAsLong() * 60000L)));
            item.addProperty("sendType", s.get("sendType").getAsInt());
            item.addProperty("receivers", str(s, "receivers"));
            list.add(item);
        }
        return list;
    }

    // ---- tours

    /** The configurations of the project whose name contains eventName (all of them when it is empty). */
    synchronized List<JsonElement> tourConfs(int projectId, String eventName) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tourConfs")) {
            JsonObject conf = e.getAsJsonObject();
            if (conf.get("projectId").getAsInt() == projectId
                    && (eventName == null || conf.get("name").getAsString().contains(eventName))) {
                JsonObject item = conf.deepCopy();
                item.addProperty("projectName", str(nodes.get(projectId), "name"));
                list.add(item);
            }
        }
        return list;
    }

    /** The records of a configuration of the project, newest first. */
    synchronized List<JsonElement> tourRecords(int projectId, int confId) {
        List<JsonObject> found = new ArrayList<>();
        if (tourConf(projectId, confId) != null) {
            for (JsonObject r : records) {
                if (r.get("confId").getAsInt() == confId) {
                    found.add(r);
                }
            }
        }
        Collections.sort(found, (a, b) -> str(b, "startTime").compareTo(str(a, "startTime")));
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject r : found) {
            JsonObject item = new JsonObject();
            item.addProperty("id", r.get("id").getAsInt());
            item.addProperty("time", str(r, "startTime"));
            item.addProperty("checkStatus", r.get("checkStatus").getAsInt());
            list.add(item);
        }
        return list;
    }

    synchronized JsonObject tourDetail(int recordId) {
        for (JsonObject r : records) {
            if (r.get("id").getAsInt() == recordId) {
                return detail(r);
            }
        }
        throw new Fail(3, "巡检记录不存在");
    }

    synchronized JsonObject saveTour(int projectId, int confId, String name, int type, String pictures,
                                     String startTime, String endTime) {
        if (tourConf(projectId, confId) == null) {
            throw new Fail(3, "巡检配置不存在");
        }
        String now = format(new Date());
        int id = 0;
        for (JsonObject r : records) {
            id = Math.max(id, r.get("id").getAsInt());
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("id", id + 1);
        rec.addProperty("confId", confId);
        rec.addProperty("name", name == null ? "" : name);
        rec.addProperty("type", type);
        rec.addProperty("startTime", empty(startTime) ? now : startTime);
        rec.addProperty("endTime", empty(endTime) ? now : endTime);
        rec.addProperty("checkStatus", 1);
        JsonArray pics = new JsonArray();
        for (String p : (pictures == null ? "" : pictures).split(",")) {
            if (!p.trim().isEmpty()) {
                pics.add(p.trim());
            }
        }
        rec.add("pictures", pics);
        records.add(rec);
        return detail(rec);
    }

    synchronized String upload(String fileName, byte[] bytes) {
        String name = (uploads.size() + 1) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, bytes);
        return base + "/upload/" + name;
    }

    synchronized byte[] uploaded(String name) {
        return uploads.get(name);
    }

    // ---- helpers

    private JsonObject project(JsonObject p) {
        JsonObject item = new JsonObject();
        item.addProperty("projectId", str(p, "projectId"));
        item.addProperty("projectName", str(p, "projectName"));
        item.addProperty("typeName", str(p, "typeName"));
        item.addProperty("projectDesc", str(p, "projectDesc"));
        item.addProperty("iconUrl", file("icon_project.png"));
        return item;
    }

    private JsonObject mapNode(JsonObject user, JsonObject node, String lng, String lat) {
        JsonObject project = nodes.get(projectOf(node));
        List<Warn> warnings = undealtUnder(node);
        int priority = 0;
        for (Warn w : warnings) {
            int p = w.def.get("priority").getAsInt();
            priority = priority == 0 ? p : Math.min(priority, p);
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", str(node, "id"));
        item.addProperty("pId", str(node, "pId"));
        item.addProperty("name", str(node, "name"));
        item.addProperty("type", str(node, "type"));
        item.addProperty("typeName", str(node, "typeName"));
        item.addProperty("parentProjectName", str(project, "name"));
        item.addProperty("industryName", str(project, "industryName"));
        if (node.has("picture")) {
            item.addProperty("pictureURL", file(str(node, "picture")));
        }
        item.addProperty("icon", icon(node));
        item.addProperty("lng", lng);
        item.addProperty("lat", lat);
        item.addProperty("warnCount", warnings.size());
        item.addProperty("warnPriority", priority);
        item.addProperty("focus", focus.get(str(user, "account")).contains(node.get("id").getAsInt()) ? "1" : "0");
        return item;
    }

    private JsonObject warn(Warn w) {
        JsonObject item = new JsonObject();
        item.addProperty("ruleId", w.def.get("ruleId").getAsInt());
        item.addProperty("warningTimeStr", format(w.time));
        item.addProperty("warningTime", format(w.time));
        item.addProperty("content", str(w.def, "content"));
        item.addProperty("sendType", w.def.get("sendType").getAsInt());
        item.addProperty("priority", w.def.get("priority").getAsInt());
        item.addProperty("dealStatus", w.dealStatus);
        item.addProperty("vName", str(w.param.def, "paraName"));
        item.addProperty("pointId", w.param.node.get("id").getAsInt());
        item.addProperty("paraId", str(w.param.def, "paraId"));
        item.addProperty("valueName", str(w.def, "valueName"));
        return item;
    }

    private Warn warn(int ruleId, String warningTime) {
        for (Warn w : warns) {
            if (w.def.get("ruleId").getAsInt() == ruleId && format(w.time).equals(warningTime)) {
                return w;
            }
        }
        throw new Fail(3, "预警不存在");
    }

    /** The warnings in the range, newest first. */
    private List<Warn> warnings(String startTime, String endTime) {
        Date start = parse(startTime, false);
        Date end = parse(endTime, true);
        List<Warn> list = new ArrayList<>();
        for (Warn w : warns) {
            if ((start == null || !w.time.before(start)) && (end == null || !w.time.after(end))) {
                list.add(w);
            }
        }
        Collections.sort(list, (a, b) -> b.time.compareTo(a.time));
        return list;
    }

    private List<Warn> undealtUnder(JsonObject node) {
        List<Warn> list = new ArrayList<>();
        for (Warn w : warns) {
            if (w.dealStatus == 0 && under(w.param.node, node.get("id").getAsInt())) {
                list.add(w);
            }
        }
        return list;
    }

    private JsonObject detail(JsonObject r) {
        JsonObject item = new JsonObject();
        item.addProperty("id", r.get("id").getAsInt());
        item.addProperty("name", str(r, "name"));
        item.addProperty("type", r.get("type").getAsInt());
        item.addProperty("startTime", str(r, "startTime"));
        item.addProperty("endTime", str(r, "endTime"));
        item.add("pictures", r.getAsJsonArray("pictures").deepCopy());
        return item;
    }

    private JsonObject tourConf(int projectId, int confId) {
        for (JsonElement e : data.getAsJsonArray("tourConfs")) {
            JsonObject conf = e.getAsJsonObject();
            if (conf.get("id").getAsInt() == confId && conf.get("projectId").getAsInt() == projectId) {
                return conf;
            }
        }
        return null;
    }

    private JsonObject device(JsonObject d, List<Date> days) {
        Calendar today = dayOf(new Date());
        JsonArray statusList = new JsonArray();
        for (Date day : days) {
            long ago = Math.round((today.getTimeInMillis() - day.getTime()) / 86400000.0);
            String color = "green";
            if (ago < 0 || ago > d.get("sinceDays").getAsLong()) {
                color = "grey";
            } else {
                for (JsonElement off : d.getAsJsonArray("offlineDays")) {
                    if (off.getAsLong() == ago) {
                        color = "red";
                    }
                }
            }
            JsonObject status = new JsonObject();
            status.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(day));
            status.addProperty("color", color);
            statusList.add(status);
        }
        JsonObject item = new JsonObject();
        item.addProperty("rtuCode", str(d, "rtuCode"));
        item.addProperty("rtuName", str(d, "rtuName"));
        item.addProperty("projectId", d.get("projectId").getAsLong());
        item.add("statusList", statusList);
        return item;
    }

    /** Every day from the day of startTime to the day of endTime. */
    private List<Date> days(String startTime, String endTime) {
        Date start = parse(startTime, false);
        Date end = parse(endTime, false);
        if (start == null || end == null || start.after(end)) {
            throw new Fail(3, "时间范围错误");
        }
        List<Date> days = new ArrayList<>();
        Calendar last = dayOf(end);
        for (Calendar day = dayOf(start); !day.after(last); day.add(Calendar.DAY_OF_MONTH, 1)) {
            days.add(day.getTime());
        }
        return days;
    }

    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private Param param(String paraId) {
        Param param = params.get(paraId);
        if (param == null) {
            throw new Fail(3, "参数不存在");
        }
        return param;
    }

    private static Value newest(Param param) {
        Value newest = null;
        for (Value v : param.history) {
            if (newest == null || !v.time.before(newest.time)) {
                newest = v;
            }
        }
        return newest;
    }

    /** The values of the parameter in the range, oldest first. */
    private static List<Value> inRange(Param param, String startTime, String endTime) {
        Date start = parse(startTime, false);
        Date end = parse(endTime, true);
        List<Value> list = new ArrayList<>();
        for (Value v : param.history) {
            if ((start == null || !v.time.before(start)) && (end == null || !v.time.after(end))) {
                list.add(v);
            }
        }
        Collections.sort(list, (a, b) -> a.time.compareTo(b.time));
        return list;
    }

    private List<JsonObject> children(JsonObject parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject node : nodes.values()) {
            if (node.get("pId").getAsInt() == parent.get("id").getAsInt()) {
                list.add(node);
            }
        }
        return list;
    }

    /** Whether node is ancestorId or lies below it. */
    private boolean under(JsonObject node, int ancestorId) {
        for (JsonObject n = node; n != null; n = nodes.get(n.get("pId").getAsInt())) {
            if (n.get("id").getAsInt() == ancestorId) {
                return true;
            }
        }
        return false;
    }

    private int projectOf(JsonObject node) {
        JsonObject n = node;
        while (n.get("pId").getAsInt() != 0) {
            n = nodes.get(n.get("pId").getAsInt());
        }
        return n.get("id").getAsInt();
    }

    private JsonObject userByAccount(String account) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (str(e, "account").equals(account)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String icon(JsonObject node) {
        return file("icon_" + str(node, "type") + ".png");
    }

    private String file(String name) {
        return base + "/files/" + name;
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** A request time "yyyy-MM-dd HH:mm:ss" (or a day "yyyy-MM-dd": its start, or its end when end); null when absent. */
    private static Date parse(String time, boolean end) {
        if (empty(time)) {
            return null;
        }
        try {
            if (time.trim().length() == 10) {
                Date day = new SimpleDateFormat("yyyy-MM-dd").parse(time.trim());
                return end ? new Date(day.getTime() + 86399000L) : day;
            }
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.trim());
        } catch (ParseException e) {
            throw new Fail(3, "时间格式错误");
        }
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    private static String str(JsonElement o, String name) {
        JsonElement e = o.getAsJsonObject().get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
