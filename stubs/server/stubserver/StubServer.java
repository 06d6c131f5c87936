// Stand-in for the app's record server (REST API under /api/) and its Alibaba OSS bucket (the object
// API under /<bucket>/), which cannot be had here. It stores what is posted per table by id, answers
// queries from what it stores, computes the server time, login codes and use counters, and keeps
// the bucket's objects as files. State lives in one folder.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class StubServer {
    /** Voice and camera uses allowed per account and day. */
    public static final int DAILY_QUOTA = 20;
    private static final String[] TABLES = {"bill", "billStatistic", "todo", "punch", "studyTime", "member", "subject", "category"};
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final File dir;
    private final NanoHTTPD server;
    private JsonObject state;

    public StubServer(int port, File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        File stateFile = new File(dir, "state.json");
        state = stateFile.exists()
                ? JsonParser.parseString(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        for (String name : new String[]{"bill", "billStatistic", "todo", "punch", "studyTime", "member", "subject", "category",
                "bigDataSay", "like", "comment", "users", "loginCodes", "aiUse"}) {
            if (!state.has(name)) {
                state.add(name, new JsonObject());
            }
        }
        server = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession session) {
                return handle(session);
            }
        };
    }

    public void start() throws IOException {
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("stub server on http://127.0.0.1:" + server.getListeningPort() + "/ data " + dir);
    }

    public void stop() {
        server.stop();
    }

    /** Marks an account as blocked, as the real service's operators can. */
    public synchronized void block(String mobile) {
        user(mobile, "").addProperty("allowLogin", 1);
        save();
    }

    /** The login code last sent to this number, as its SMS would show it. */
    public synchronized String sentCode(String mobile) {
        JsonObject sent = state.getAsJsonObject("loginCodes").getAsJsonObject(mobile);
        return sent == null ? null : string(sent, "code");
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File dir = new File(args.length > 1 ? args[1] : "target/stub-server");
        new StubServer(port, dir).start();
        Thread.currentThread().join();
    }

    private synchronized NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session) {
        try {
            String path = session.getUri();
            String length = session.getHeaders().get("content-length");
            byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
            int read = 0;
            while (read < body.length) {
                read += session.getInputStream().read(body, read, body.length - read);
            }
            if (path.startsWith("/api/")) {
                JsonElement request = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                JsonObject reply = api(path.substring("/api/".length()).split("/"), request);
                save();
                return send(reply == null ? 404 : 200, "application/json", GSON.toJson(reply == null ? result(1, "no such path") : reply).getBytes(StandardCharsets.UTF_8));
            }
            return oss(session.getMethod().name(), path.substring(1), body, session.getQueryParameterString());
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return send(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject api(String[] p, JsonElement request) {
        String route = p[0] + "/" + p[1];
        JsonObject body = request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
        switch (route) {
            case "business/pay": case "business/updateBill": return upsert("bill", body);
            case "business/saveBillStatistic": return upsert("billStatistic", body);
            case "business/saveCategory": return upsert("category", body);
            case "business/updateCategory": rename("bill", "category", body); return upsert("category", body);
            case "business/saveMember": return upsert("member", body);
            case "business/updateMember": rename("subject", "member", body); rename("studyTime", "member", body); return upsert("member", body);
            case "business/saveSubject": return upsert("subject", body);
            case "business/updateSubject": rename("studyTime", "subject", body); return upsert("subject", body);
            case "business/savePunch": return upsert("punch", body);
            case "business/saveStudyTime": case "business/updateStudyTime": return upsert("studyTime", body);
            case "business/saveTodo": return upsert("todo", body);
            case "business/delBill": return delete("bill", body);
            case "business/delCategory": return delete("category", body);
            case "business/delSubject": return delete("subject", body);
            case "business/delSleepTime": return delete("punch", body);
            case "business/delStudyTime": return delete("studyTime", body);
            case "business/delMember":
                JsonObject subjects = state.getAsJsonObject("subject");
                String name = string(stored("member", body), "name");
                subjects.entrySet().removeIf(e -> name.equals(string(e.getValue().getAsJsonObject(), "member")) && sameAccount(body, e.getValue()));
                return delete("member", body);
            case "business/delBillStatistic":
                state.getAsJsonObject("billStatistic").entrySet().removeIf(e ->
                        e.getValue().getAsJsonObject().get("money").getAsDouble() == body.get("money").getAsDouble()
                                && string(e.getValue().getAsJsonObject(), "memo").equals(string(body, "memo")));
                return result(0, "ok");
            case "business/batchAdd":
                for (JsonElement bill : body.getAsJsonArray("billList")) upsert("bill", bill.getAsJsonObject());
                return result(0, "ok");
            case "business/saveMembersAndSubjects":
                for (JsonElement e : body.getAsJsonArray("members")) upsert("member", e.getAsJsonObject());
                for (JsonElement e : body.getAsJsonArray("subjects")) upsert("subject", e.getAsJsonObject());
                for (JsonElement e : body.getAsJsonArray("categories")) upsert("category", e.getAsJsonObject());
                return result(0, "ok");
            case "business/hideTodo":
                JsonObject todo = stored("todo", body);
                if (todo == null) {
                    upsert("todo", body);
                    todo = body;
                }
                todo.addProperty("hide", 1);
                return result(0, "ok");
            case "bigDataSay/saveBigDataSay": return append("bigDataSay", body);
            case "bigDataSay/saveLike": return append("like", body);
            case "bigDataSay/saveComment": return append("comment", body);
            case "statistic/saveVoiceUseNum": return useCount("voice", body);
            case "statistic/saveCameraUseNum": return useCount("camera", body);
            case "business/getServerTime":
                JsonObject time = result(0, "ok");
                time.addProperty("currentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                return time;
            case "business/updateAllUserId":
                for (String table : TABLES) {
                    for (Map.Entry<String, JsonElement> e : state.getAsJsonObject(table).entrySet()) {
                        JsonObject row = e.getValue().getAsJsonObject();
                        if (string(body, "oldUserId").equals(string(row, "userId"))) row.addProperty("userId", string(body, "id"));
                    }
                }
                return result(0, "ok");
            case "business/getLoginData": return loginData(p[2]);
            case "login/getMobile": return userResult(p[3].startsWith("onekey:") ? user(p[3].substring(7), p[2]) : null);
            case "login/getLoginCode":
                String code = String.valueOf(100000 + new SecureRandom().nextInt(900000));
                JsonObject entry = new JsonObject();
                entry.addProperty("code", code);
                entry.addProperty("expires", System.currentTimeMillis() + 5 * 60 * 1000);
                state.getAsJsonObject("loginCodes").add(p[3], entry);
                System.out.println("SMS to " + p[3] + ": login code " + code);
                return result(0, "ok");
            case "login/loginByCode":
                JsonObject sent = state.getAsJsonObject("loginCodes").getAsJsonObject(p[3]);
                boolean valid = sent != null && string(sent, "code").equals(p[4]) && sent.get("expires").getAsLong() > System.currentTimeMillis();
                if (!valid) return result(1, "wrong or expired code");
                state.getAsJsonObject("loginCodes").remove(p[3]);
                return userResult(user(p[3], p[2]));
            default: return null;
        }
    }

    private JsonObject user(String mobile, String userId) {
        JsonObject users = state.getAsJsonObject("users");
        if (!users.has(mobile)) {
            JsonObject user = new JsonObject();
            user.addProperty("id", userId.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : userId);
            user.addProperty("mobile", mobile);
            user.addProperty("allowLogin", 0);
            user.addProperty("token", "");
            user.addProperty("oldUserId", "");
            user.addProperty("isUpload", true);
            users.add(mobile, user);
        }
        return users.getAsJsonObject(mobile);
    }

    private JsonObject userResult(JsonObject user) {
        JsonObject reply = result(user == null ? 1 : 0, user == null ? "unknown token" : "ok");
        reply.add("user", user);
        return reply;
    }

    private JsonObject useCount(String kind, JsonObject statistic) {
        String account = string(statistic, "mobile").isEmpty() ? string(statistic, "userId") : string(statistic, "mobile");
        String key = account + "/" + kind + "/" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonObject uses = state.getAsJsonObject("aiUse");
        int count = uses.has(key) ? uses.get(key).getAsInt() : 0;
        if (statistic.has("saved") && statistic.get("saved").getAsInt() == 1) {
            uses.addProperty(key, ++count);
        }
        statistic.addProperty(kind + "AllowUse", count >= DAILY_QUOTA ? 1 : 0);
        JsonObject reply = result(0, "ok");
        reply.add("aiStatistic", statistic);
        return reply;
    }

    private JsonObject loginData(String userId) {
        JsonObject reply = result(0, "ok");
        String[] lists = {"billList", "billStatistics", "todoList", "punchList", "studyTimeList", "memberList", "subjectList", "categoryList"};
        for (int i = 0; i < TABLES.length; i++) {
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject(TABLES[i]).entrySet()) {
                JsonObject row = e.getValue().getAsJsonObject();
                if (userId.equals(string(row, "userId")) && (!row.has("deleted") || row.get("deleted").getAsInt() == 0)) rows.add(row);
            }
            reply.add(lists[i], rows);
        }
        return reply;
    }

    private JsonObject upsert(String table, JsonObject row) {
        state.getAsJsonObject(table).add(string(row, "id"), row);
        return result(0, "ok");
    }

    private JsonObject append(String table, JsonObject row) {
        JsonObject rows = state.getAsJsonObject(table);
        rows.add(String.valueOf(rows.size()), row);
        return result(0, "ok");
    }

    private JsonObject delete(String table, JsonObject row) {
        state.getAsJsonObject(table).remove(string(row, "id"));
        return result(0, "ok");
    }

    private JsonObject stored(String table, JsonObject row) {
        JsonElement found = state.getAsJsonObject(table).get(string(row, "id"));
        return found == null ? null : found.getAsJsonObject();
    }

    /** A rename of a member, subject or category reaches the rows of the same account that name it. */
    private void rename(String table, String field, JsonObject renamed) {
        String oldName = string(renamed, "oldName");
        if (oldName.isEmpty()) return;
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject(table).entrySet()) {
            JsonObject row = e.getValue().getAsJsonObject();
            if (oldName.equals(string(row, field)) && sameAccount(renamed, row)) row.addProperty(field, string(renamed, "name"));
        }
    }

    /** Rows belong to the account whose userId they carry. */
    private static boolean sameAccount(JsonObject request, JsonElement row) {
        return string(request, "userId").equals(string(row.getAsJsonObject(), "userId"));
    }

    private static String string(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static JsonObject result(int code, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        return result;
    }

    private void save() {
        try {
            Files.write(new File(dir, "state.json").toPath(), GSON.toJson(state).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET, PUT, POST ?append, HEAD and DELETE of bucket keys, path style: /<bucket>/<key>. */
    private NanoHTTPD.Response oss(String method, String bucketAndKey, byte[] body, String query) throws IOException {
        // No bucket or signature is checked: any path is served from this folder. OSS answers
        // NoSuchBucket for an unknown bucket and rejects a request whose Authorization signature
        // does not verify.
        File file = new File(new File(dir, "oss"), bucketAndKey);
        NanoHTTPD.Response response;
        // The position parameter is not checked, and each append just adds the body to the end of
        // the file. OSS answers 409 PositionNotEqualToLength when the position differs from the
        // object's length, and ObjectNotAppendable for an object written by PUT.
        if ("POST".equals(method) && query != null && query.contains("append")) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), body, java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            response = send(200, null, new byte[0]);
            response.addHeader("x-oss-next-append-position", String.valueOf(file.length()));
        } else if ("PUT".equals(method)) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), body);
            response = send(200, null, new byte[0]);
            // OSS gives the content's MD5 in hex as the ETag of an object written by PUT. This
            // value is a Java array hash instead, so it will not match an MD5 that a client
            // computes.
            response.addHeader("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        } else if ("DELETE".equals(method)) {
            file.delete();
            response = send(204, null, new byte[0]);
        } else if (!file.isFile()) {
            String error = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><RequestId>stub</RequestId><HostId>127.0.0.1</HostId></Error>";
            response = send(404, "application/xml", "HEAD".equals(method) ? new byte[0] : error.getBytes(StandardCharsets.UTF_8));
        } else {
            // A Range header is ignored and the whole object comes back with 200. OSS answers a
            // range request with 206 and only the requested bytes.
            byte[] content = Files.readAllBytes(file.toPath());
            SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            http.setTimeZone(TimeZone.getTimeZone("GMT"));
            // The Content-Type is always application/octet-stream, whereas OSS returns the type
            // given when the object was written.
            response = send(200, "application/octet-stream", "HEAD".equals(method) ? new byte[0] : content);
            response.addHeader("Last-Modified", http.format(new Date(file.lastModified())));
            response.addHeader("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(content)) + "\"");
            if ("HEAD".equals(method)) {
                response.addHeader("Content-Length", String.valueOf(content.length));
            }
        }
        response.addHeader("x-oss-request-id", UUID.randomUUID().toString());
        return response;
    }

    private static NanoHTTPD.Response send(int status, String type, byte[] content) {
        NanoHTTPD.Response.IStatus code = NanoHTTPD.Response.Status.lookup(status);
        return NanoHTTPD.newFixedLengthResponse(code, type, new ByteArrayInputStream(content), content.length);
    }
}
