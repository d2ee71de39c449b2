/*
 * Stand-in for the Hikvision video platform (iVMS/MSP server and its stream media), which cannot be had: an HTTPS
 * server on loopback (its self-signed key is made at start with the JDK's keytool) that answers the SDK's MSP calls
 * in XML from the accounts and cameras of video/platform.json and really checks the login and the session, and a
 * stream port that serves each camera's preview address (rtsp://...): "PLAY <url> RTSP/1.0" is answered with a status
 * line, then a stream header and 25 frames a second (1 byte type, 4 bytes length, data).
 * Port: system property gcloud.video.port (default 18443); the stream port is a free one chosen at start.
 */
package stubs.video;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VideoPlatformServer implements HttpHandler {

    /** The running servers, kept in the system properties so that every class loader (test sandbox) finds them. */
    private static final String RUNNING = "stubs.video.VideoPlatformServer.running";
    private static final String RUNNING_STREAM = "stubs.video.VideoPlatformServer.stream";
    private static final String KEY_PASSWORD = "video-platform";

    private static VideoPlatformServer running;

    private static class Data {
        List<Account> accounts;
        List<Camera> cameras;
    }

    private static class Account {
        String userName;
        String password;
    }

    private static class Camera {
        String sysCode;
        String name;
        int talkChannels;
    }

    private final HttpsServer server;
    private final ServerSocket stream;
    private final Data data;
    /** sessionID -> user */
    private final Map<String, String> sessions = new HashMap<>();
    /** sysCode -> preset numbers set */
    private final Map<String, Set<Integer>> presets = new HashMap<>();

    private VideoPlatformServer(HttpsServer server, ServerSocket stream, Data data) {
        this.server = server;
        this.stream = stream;
        this.data = data;
    }

    public static synchronized VideoPlatformServer start() {
        Object other = System.getProperties().get(RUNNING);
        if (running != null && running.server == other) {
            return running;
        }
        if (other instanceof HttpsServer) {
            running = new VideoPlatformServer((HttpsServer) other, (ServerSocket) System.getProperties().get(RUNNING_STREAM), null);
            return running;
        }
        try {
            int port = Integer.parseInt(System.getProperty("gcloud.video.port", "18443"));
            InputStream in = VideoPlatformServer.class.getClassLoader().getResourceAsStream("video/platform.json");
            Data data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
            in.close();
            final HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            final ServerSocket stream = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            final VideoPlatformServer platform = new VideoPlatformServer(https, stream, data);
            https.createContext("/msp/mobile/", platform);
            https.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "video-platform-stand-in")));
            // the dispatcher thread takes the daemon state of the thread that starts it
            Thread starter = daemon(https::start, "video-platform-start");
            starter.start();
            starter.join();
            daemon(platform::acceptStreams, "video-platform-stream").start();
            System.getProperties().put(RUNNING, https);
            System.getProperties().put(RUNNING_STREAM, stream);
            running = platform;
            return platform;
        } catch (Exception e) {
            throw new IllegalStateException("video platform stand-in cannot start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        synchronized (VideoPlatformServer.class) {
            server.stop(0);
            try {
                stream.close();
            } catch (IOException e) {
                // already closed
            }
            System.getProperties().remove(RUNNING);
            System.getProperties().remove(RUNNING_STREAM);
            running = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        VideoPlatformServer platform = start();
        System.out.println("video platform stand-in on https://127.0.0.1:" + platform.getPort());
        Thread.currentThread().join();
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    /** A self-signed key for 127.0.0.1, made with the running JDK's keytool. */
    private static SSLContext sslContext() throws Exception {
        File keyStore = File.createTempFile("video-platform", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "video", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", KEY_PASSWORD, "-keypass", KEY_PASSWORD)
                .redirectErrorStream(true).start();
        read(keytool.getInputStream());
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, KEY_PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, KEY_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static void read(InputStream in) throws IOException {
        byte[] buffer = new byte[4096];
        while (in.read(buffer) >= 0) {
            // discard
        }
    }

    // ---- MSP calls

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring("/msp/mobile/".length());
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String answer;
        synchronized (this) {
            answer = answer(action, query);
        }
        byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml;charset=UTF-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String action, Map<String, String> query) {
        if ("login".equals(action)) {
            return login(query.get("username"), query.get("password"));
        }
        if (!"getCameraInfo".equals(action) && !"ptzCtrl".equals(action) && !"talk".equals(action)) {
            return null;
        }
        String session = query.get("sessionID");
        if (session == null || !sessions.containsKey(session)) {
            return xml(401, "会话无效", null);
        }
        Camera camera = camera(query.get("sysCode"));
        if (camera == null) {
            return xml(404, "监控点不存在", null);
        }
        if ("getCameraInfo".equals(action)) {
            int streamType = number(query.get("streamType") == null ? "1" : query.get("streamType"));
            if (streamType < 1 || streamType > 3) {
                return xml(400, "码流类型无效", null);
            }
            String url = "rtsp://127.0.0.1:" + stream.getLocalPort() + "/realplay/" + camera.sysCode + "/" + streamType
                    + "?token=" + session;
            return xml(200, "成功", element("sysCode", camera.sysCode) + element("name", camera.name)
                    + element("talkChannels", camera.talkChannels) + element("previewUrl", url));
        }
        if ("ptzCtrl".equals(action)) {
            return ptz(camera, query.get("action"), number(query.get("command")), query);
        }
        int channel = number(query.get("channel"));
        if (!"open".equals(query.get("action")) && !"close".equals(query.get("action"))) {
            return xml(400, "对讲操作无效", null);
        }
        if (channel < 1 || channel > camera.talkChannels) {
            return xml(400, "对讲通道无效", null);
        }
        return xml(200, "成功", null);
    }

    private String login(String userName, String password) {
        for (Account account : data.accounts) {
            if (account.userName.equals(userName) && md5(account.password).equalsIgnoreCase(password)) {
                String session = UUID.randomUUID().toString().replace("-", "");
                sessions.put(session, userName);
                return xml(200, "成功", element("sessionID", session));
            }
        }
        return xml(401, "用户名或密码错误", null);
    }

    /**
     * PTZ: 8 set preset, 9 delete preset, 39 call preset (presetIndex 1..256); 11-16 zoom/focus/iris, 21-29 turn and
     * auto (speed). A preset must have been set before it is called or deleted.
     */
    private String ptz(Camera camera, String action, int command, Map<String, String> query) {
        if (!"START".equals(action) && !"STOP".equals(action)) {
            return xml(400, "云台动作无效", null);
        }
        if (command == 8 || command == 9 || command == 39) {
            int preset = number(query.get("presetIndex"));
            if (preset < 1 || preset > 256) {
                return xml(400, "预置点号无效", null);
            }
            Set<Integer> set = presets.computeIfAbsent(camera.sysCode, k -> new HashSet<>());
            if ("START".equals(action) && command != 8 && !set.contains(preset)) {
                return xml(404, "预置点不存在", null);
            }
            if ("START".equals(action) && command == 8) {
                set.add(preset);
            } else if ("START".equals(action) && command == 9) {
                set.remove(preset);
            }
            return xml(200, "成功", null);
        }
        if (!(command >= 11 && command <= 16) && !(command >= 21 && command <= 29)) {
            return xml(400, "云台命令无效", null);
        }
        if (number(query.get("speed")) < 1) {
            return xml(400, "云台速度无效", null);
        }
        return xml(200, "成功", null);
    }

    private Camera camera(String sysCode) {
        for (Camera camera : data.cameras) {
            if (camera.sysCode.equals(sysCode)) {
                return camera;
            }
        }
        return null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String xml(int status, String description, String params) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Response>" + element("status", status)
                + element("description", description) + (params == null ? "" : "<params>" + params + "</params>")
                + "</Response>";
    }

    private static String element(String name, Object value) {
        String text = String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + text + "</" + name + ">";
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- streams

    private void acceptStreams() {
        while (!stream.isClosed()) {
            try {
                final Socket socket = stream.accept();
                daemon(() -> serveStream(socket), "video-platform-stream-client").start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Answers "PLAY rtsp://host:port/realplay/<sysCode>/<streamType>?token=<sessionID> RTSP/1.0". */
    private void serveStream(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String request = in.readLine();
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                // request headers are not used
            }
            String[] parts = request == null ? new String[0] : request.split(" ");
            URI uri = parts.length == 3 && "PLAY".equals(parts[0]) ? new URI(parts[1]) : null;
            String[] path = uri == null ? new String[0] : uri.getPath().split("/");
            Camera camera;
            boolean session;
            synchronized (this) {
                camera = path.length == 4 && "realplay".equals(path[1]) ? camera(path[2]) : null;
                String query = uri == null ? null : uri.getQuery();
                session = query != null && query.startsWith("token=") && sessions.containsKey(query.substring(6));
            }
            int streamType = path.length == 4 ? number(path[3]) : -1;
            String status = camera == null || streamType < 1 || streamType > 3 ? "404 Not Found"
                    : !session ? "401 Unauthorized" : "200 OK";
            OutputStream os = socket.getOutputStream();
            // The reply is only a status line followed by a blank line, with no CSeq or other
            // headers, and PLAY is accepted without any earlier DESCRIBE or SETUP. RTSP, by
            // contrast, requires every response to echo the request's CSeq and requires a SETUP
            // before PLAY.
            os.write(("RTSP/1.0 " + status + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            os.flush();
            if (!status.startsWith("200")) {
                return;
            }
            // 1 high (1280x720), 2 standard (704x576), 3 fluent (352x288)
            int width = new int[]{1280, 704, 352}[streamType - 1];
            int height = new int[]{720, 576, 288}[streamType - 1];
            int frameSize = 8192 >> (streamType - 1);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(os));
            ByteBuffer header = ByteBuffer.allocate(40);
            header.put("IMKH".getBytes(StandardCharsets.US_ASCII)).putInt(width).putInt(height).putInt(frameSize).putInt(25);
            frame(out, 1, header.array());
            for (int n = 1; !stream.isClosed(); n++) {
                byte[] frame = new byte[frameSize];
                ByteBuffer.wrap(frame).putInt(n);
                frame(out, 2, frame);
                Thread.sleep(40);
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private static void frame(DataOutputStream out, int type, byte[] data) throws IOException {
        // The frame header here is one type byte and a four-byte length, sent straight after the
        // status line. RTSP's interleaved TCP framing, by contrast, starts each packet with a '$'
        // byte, a channel byte and a two-byte length.
        out.writeByte(type);
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }
}
