/*
 * Stand-in for the app's REST backend, which cannot be had: a small HTTP server on loopback that answers every
 * call of net.ApiServer (form POSTs, one multipart upload) in the envelope {"code","msg","data"} from the data and
 * rules of BackendData, checks u_token, and serves the site pictures/icons (/files/) and uploaded pictures (/upload/).
 * Port: system property gcloud.backend.port (default 18080).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer implements HttpHandler {

    /** The running HttpServer, kept in the system properties so that every class loader (test sandbox) finds it. */
    private static final String RUNNING = "stubs.backend.BackendServer.running";

    private static BackendServer running;

    private final HttpServer server;
    private BackendData data;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    public static synchronized BackendServer start() {
        Object other = System.getProperties().get(RUNNING);
        if (running != null && running.server == other) {
            return running;
        }
        if (other instanceof HttpServer) {
            running = new BackendServer((HttpServer) other);
            return running;
        }
        try {
            int port = Integer.parseInt(System.getProperty("gcloud.backend.port", "18080"));
            final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer backend = new BackendServer(http);
            backend.data = new BackendData("http://127.0.0.1:" + http.getAddress().getPort());
            http.createContext("/", backend);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread takes the daemon state of the thread that starts it
            Thread starter = new Thread(http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.getProperties().put(RUNNING, http);
            running = backend;
            return backend;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in cannot start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        synchronized (BackendServer.class) {
            server.stop(0);
            System.getProperties().remove(RUNNING);
            running = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start();
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.getPort());
        Thread.currentThread().join();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                byte[] bytes = null;
                if (path.startsWith("/files/") && !path.contains("..")) {
                    bytes = read(BackendServer.class.getClassLoader().getResourceAsStream("backend" + path));
                } else if (path.startsWith("/upload/")) {
                    bytes = data.uploaded(path.substring("/upload/".length()));
                }
                send(exchange, bytes == null ? 404 : 200, URLConnection.guessContentTypeFromName(path), bytes);
                return;
            }
            byte[] body = read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), form, files);
            } else {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            JsonObject answer;
            try {
                answer = answer(path.substring(1), form, files);
            } catch (BackendData.Fail f) {
                answer = envelope(f.code, f.getMessage(), null);
            }
            if (answer == null) {
                send(exchange, 404, null, null);
            } else {
                send(exchange, 200, "application/json;charset=UTF-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, null, null);
        }
    }

    /** The envelope answering a call, or null for an unknown path. */
    private JsonObject answer(String path, Map<String, String> form, Map<String, byte[]> files) {
        if (path.equals("user/login.do")) {
            return ok(data.login(form.get("account"), form.get("password")));
        }
        if (path.equals("version/versionInfo.do")) {
            return ok(data.version());
        }
        String token = loginToken(form.get("u_token"));
        JsonObject user = token == null ? null : data.user(token);
        if (user == null) {
            return envelope(401, "token invalid", null);
        }
        switch (path) {
            case "user/saveULoginDeviceInfo.do":
                return ok(data.saveDeviceInfo(user, form.get("deviceToken")));
            case "user/logout.do":
                return ok(data.logout(token));
            case "project/queryProjectList.do":
                return page(data.projects(num(form, "fromType", 0)), form);
            case "project/queryVideoProjectList.do":
                return page(data.videoProjects(), null);
            case "node/queryChildNodeList.do":
                return page(data.childNodes(form.get("projectId"), form.get("nodeType"), form.get("nodeKey")), form);
            case "node/queryNewestDataList.do":
                return page(data.newestData(form.get("nodeKey"), form.get("nodeType")), null);
            case "data/queryHistoryDataList.do":
                return page(data.history(form.get("paraId"), form.get("startTime"), form.get("endTime")), form);
            case "dataChart/queryPointChart.do":
                return ok(data.chart(form.get("pointId"), form.get("startTime"), form.get("endTime")).toString());
            case "dataChart/queryDataChart.do":
                return ok(data.chart(form.get("paraId"), form.get("startTime"), form.get("endTime")));
            case "data/saveComposeData.do":
                data.saveCompose(form.get("paraId"), form.get("value"));
                return envelope(1, "保存成功", null);
            case "device/queryDeviceStatusList.do":
                return page(data.devices(form.get("startTime"), form.get("endTime"), form.get("projectId"), form.get("rtuName")), form);
            case "device/queryDeviceStatusListByRtuCode.do":
                return page(data.deviceByRtu(form.get("startTime"), form.get("endTime"), form.get("rtuCode")), null);
            case "map/queryMapNodeList.do":
                return page(data.mapNodes(user), null);
            case "map/queryProjectFocusNewestData.do":
                return page(data.focusData(user, num(form, "projectId", -1)), null);
            case "map/queryPictureNodeList.do":
                return page(data.pictureNodes(user, num(form, "projectId", -1)), null);
            case "map/addUserPointFocus.do":
                return ok(data.focus(user, num(form, "pointId", -1), true));
            case "map/delUserPointFocus.do":
                return ok(data.focus(user, num(form, "pointId", -1), false));
            case "video/queryProjectVideoList.do":
                return page(data.cameras(num(form, "projectId", -1)), form);
            case "warn/queryUnDealedWarnCount.do":
                return ok(data.undealtCount(form.get("startTime"), form.get("endTime")));
            case "warn/queryWarnSendLogList.do":
                return page(data.warnList(form.get("startTime"), form.get("endTime"), num(form, "dealStatus", 0)), form);
            case "warn/getWarnSendLogDetail.do":
                return ok(data.warnDetail(num(form, "ruleId", -1), form.get("warningTime"), num(form, "warnObjType", 0)));
            case "warn/dealOneWarnRecord.do":
                return ok(data.deal(user, num(form, "ruleId", -1), form.get("warningTime"), form.get("dealRemark"), form.get("remarks")));
            case "warn/queryWarnSendInforS.do":
                return page(data.warnSends(num(form, "ruleId", -1), form.get("warningTime")), null);
            case "tour/queryTourConfList.do":
                return page(data.tourConfs(num(form, "projectId", -1), form.get("eventName")), form);
            case "tour/queryTourRecordList.do":
                return page(data.tourRecords(num(form, "projectId", -1), num(form, "confId", -1)), form);
            case "tour/getTourRecordDetail.do":
                return ok(data.tourDetail(num(form, "recordId", -1)));
            case "tour/recordPictureUpload.do":
                byte[] file = files.get("file");
                if (file == null || file.length == 0) {
                    return envelope(3, "没有上传文件", null);
                }
                return ok(data.upload(form.get("file"), file));
            case "tour/saveTourRecord.do":
                return ok(data.saveTour(num(form, "projectId", -1), num(form, "confId", -1), form.get("name"),
                        num(form, "type", 0), form.get("pictures"), form.get("startTime"), form.get("endTime")));
            default:
                return null;
        }
    }

    /** The loginToken inside a u_token (base64 of the URI-encoded "millis,loginToken"), or null. */
    private static String loginToken(String uToken) {
        try {
            String text = URLDecoder.decode(new String(Base64.getMimeDecoder().decode(uToken), StandardCharsets.UTF_8), "UTF-8");
            int comma = text.indexOf(',');
            return comma < 0 ? null : text.substring(comma + 1);
        } catch (Exception e) {
            return null;
        }
    }

    /** One page (pageNo from 1, pageSize) of the list, or all of it without paging; code 2 when it is empty. */
    private static JsonObject page(List<JsonElement> list, Map<String, String> form) {
        int from = 0;
        int to = list.size();
        if (form != null) {
            int size = Math.max(1, num(form, "pageSize", 10));
            from = Math.max(0, num(form, "pageNo", 1) - 1) * size;
            to = Math.min(list.size(), from + size);
        }
        if (from >= to) {
            return envelope(2, "没有数据", null);
        }
        JsonArray array = new JsonArray();
        for (JsonElement e : list.subList(from, to)) {
            array.add(e);
        }
        return ok(array);
    }

    private static JsonObject ok(Object data) {
        JsonElement element = data instanceof JsonElement ? (JsonElement) data
                : data instanceof Number ? new JsonPrimitive((Number) data) : new JsonPrimitive(data.toString());
        return envelope(1, "成功", element);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static int num(Map<String, String> form, String name, int absent) {
        try {
            return form.containsKey(name) ? Integer.parseInt(form.get(name).trim()) : absent;
        } catch (NumberFormatException e) {
            throw new BackendData.Fail(3, "参数错误：" + name);
        }
    }

    /** Splits a multipart body: text parts into form, file parts into files (and their file name into form). */
    private static void multipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;   // after the delimiter's CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headersEnd + 4)];   // the content ends with CRLF before the delimiter
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.put(name, content);
                form.put(name, fileName);
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 4;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        for (int i = from; i <= hay.length - needle.length; i++) {
            int j = 0;
            while (j < needle.length && hay[i + j] == needle[j]) {
                j++;
            }
            if (j == needle.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
        exchange.close();
    }
}
