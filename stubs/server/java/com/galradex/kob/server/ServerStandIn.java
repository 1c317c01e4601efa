// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.galradex.kob.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the game's servers (SDK API and tracking), which can't be had here: a plain HTTP
 * server on 127.0.0.1 at the port of the settings file's ZGHY_SDK_URL, keeping accounts, tokens,
 * orders, role reports and tracking events in memory. Billing answers unpaid until test code sets
 * {@link #paid}. SDK answers are {"code", "msg", "data"}; tracking answers {"code", "message"}.
 */
public class ServerStandIn {
    static class Account {
        String memId, username, password, mobile;
    }

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static final AtomicInteger SEQ = new AtomicInteger(10001);
    private static final Random RANDOM = new Random();
    static final Map<String, Account> accounts = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, Account> oauthAccounts = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, Account> tokens = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, JsonObject> orders = Collections.synchronizedMap(new HashMap<>());
    /** Last SMS code sent to each mobile number. */
    public static final Map<String, String> smsCodes = Collections.synchronizedMap(new HashMap<>());
    /** Role reports, each with the reporting member's mem_id. */
    public static final List<JsonObject> roles = new CopyOnWriteArrayList<>();
    /** Tracking events received, one by one or in batches. */
    public static final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** User names whose accounts pay in the sandbox. */
    public static final List<String> testers = Collections.synchronizedList(new ArrayList<>());
    /** Third-party logins offered at startup. */
    public static volatile List<String> oauth = Arrays.asList("qq", "wx");
    /** Download address of a new version; when set, startup offers the update. */
    public static volatile String upUrl;
    /** Whether billing reports a payment as made. */
    public static volatile boolean paid;
    /** The code tracking answers with. */
    public static volatile int trackingCode = 200;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        String settings = new String(Files.readAllBytes(Paths.get("src/main/assets/zenvovel_statist_params.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<ZGHY_SDK_URL>http://127\\.0\\.0\\.1:(\\d+)</ZGHY_SDK_URL>").matcher(settings);
        if (!m.find()) {
            throw new IOException("no 127.0.0.1 port in ZGHY_SDK_URL");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(m.group(1))), 50);
        server.createContext("/", ServerStandIn::handle);
        server.start();
    }

    /** Forgets everything kept and restores the defaults. */
    public static void reset() {
        for (Map<?, ?> map : Arrays.asList(accounts, oauthAccounts, tokens, orders, smsCodes)) {
            map.clear();
        }
        roles.clear();
        events.clear();
        testers.clear();
        oauth = Arrays.asList("qq", "wx");
        upUrl = null;
        paid = false;
        trackingCode = 200;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/").replaceFirst("^/v7/", "/");
        String body = read(exchange.getRequestBody());
        String answer;
        try {
            if (path.startsWith("/api/v1/dtbs/collect/track/")) {
                answer = track(path, new JsonParser().parse(body).getAsJsonObject());
            } else if (path.equals("/user/center")) {
                Account account = tokens.get(query(exchange.getRequestURI().getRawQuery()).get("user_token"));
                answer = "<html><body>用户中心 " + (account == null ? "未登录" : account.username) + "</body></html>";
            } else {
                String data = query(body).get("data");
                answer = api(path, data == null ? new JsonObject() : new JsonParser().parse(data).getAsJsonObject());
            }
        } catch (RuntimeException e) {
            answer = result(500, String.valueOf(e), null);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String track(String path, JsonObject json) {
        if (path.endsWith("/batch")) {
            for (JsonElement report : json.getAsJsonArray("reports")) {
                events.add(report.getAsJsonObject());
            }
        } else {
            events.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", trackingCode);
        answer.addProperty("message", trackingCode == 200 ? "ok" : "事件被拒绝");
        return answer.toString();
    }

    private static String api(String path, JsonObject req) {
        Account member = tokens.get(str(req, "user_token"));
        switch (path) {
            case "/system/startup": {
                String token = UUID.randomUUID().toString();
                tokens.put(token, null);
                JsonObject data = new JsonObject();
                data.addProperty("user_token", token);
                data.addProperty("timestamp", System.currentTimeMillis());
                data.add("oauth_info", GSON.toJsonTree(oauth));
                data.addProperty("up_status", upUrl == null ? "0" : "1");
                data.addProperty("up_url", upUrl);
                return ok(data);
            }
            case "/user/login": {
                Account account = accounts.get(str(req, "username"));
                if (account == null || !account.password.equals(str(req, "password"))) {
                    return result(400, "账号或密码错误", null);
                }
                return login(req, account);
            }
            case "/user/register": {
                String username = str(req, "username");
                if (accounts.containsKey(username)) {
                    return result(400, "用户名已存在", null);
                }
                Account account = newAccount(username);
                account.password = str(req, "password");
                accounts.put(username, account);
                return login(req, account);
            }
            case "/user/oauthlogin": {
                String userfrom = str(req, "userfrom");
                String key = userfrom + ":" + ("2".equals(userfrom) ? str(req, "openid") : str(req, "code"));
                Account account = oauthAccounts.get(key);
                if (account == null) {
                    account = newAccount(("2".equals(userfrom) ? "qq_" : "wx_") + SEQ.get());
                    oauthAccounts.put(key, account);
                }
                return login(req, account);
            }
            case "/user/logout":
                tokens.put(str(req, "user_token"), null);
                return ok(new JsonObject());
            case "/user/uproleinfo":
                if (member == null) {
                    return result(401, "请先登录", null);
                }
                req.addProperty("mem_id", member.memId);
                roles.add(req);
                return ok(new JsonObject());
            case "/user/checkbind": {
                Account account = byMemId(str(req, "mem_id"));
                if (account == null) {
                    return result(404, "用户不存在", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("status", account.mobile == null ? 0 : 1);
                data.addProperty("mobile_bind_url", "");
                data.addProperty("title_text", "绑定手机");
                data.addProperty("msg_text", "账号" + account.username + "尚未绑定手机，绑定后可用手机号登录");
                data.addProperty("confirm_text", "立即绑定");
                data.addProperty("cancel_text", "下次再说");
                return ok(data);
            }
            case "/sms/send":
                smsCodes.put(str(req, "mobile"), String.format("%06d", RANDOM.nextInt(1000000)));
                return ok(new JsonObject());
            case "/user/mobilebind": {
                String mobile = str(req, "mobile");
                String code = smsCodes.get(mobile);
                if (code == null || !code.equals(str(req, "sms_code"))) {
                    return result(400, "验证码错误", null);
                }
                Account account = accounts.get(str(req, "username"));
                if (account == null || !account.password.equals(str(req, "old_pwd"))) {
                    return result(400, "原密码错误", null);
                }
                smsCodes.remove(mobile);
                account.mobile = mobile;
                account.password = str(req, "new_pwd");
                accounts.put(mobile, account);
                JsonObject data = new JsonObject();
                data.addProperty("username", account.username);
                return ok(data);
            }
            case "/pay/sdkpay": {
                if (member == null) {
                    return result(401, "请先登录", null);
                }
                JsonObject info = req.getAsJsonObject("orderinfo");
                JsonObject order = new JsonObject();
                order.addProperty("order_id", "ZG" + SEQ.getAndIncrement());
                order.addProperty("mem_id", member.memId);
                order.addProperty("product_name", str(info, "product_name"));
                order.addProperty("product_price", info.get("product_price").getAsFloat());
                order.addProperty("amount", info.get("product_price").getAsFloat());
                orders.put(order.get("order_id").getAsString(), order);
                JsonObject data = order.deepCopy();
                JsonArray types = new JsonArray();
                types.add(payType("alipay", "支付宝"));
                types.add(payType("wxpay", "微信支付"));
                types.add(payType("ptbpay", "平台币"));
                data.add("pay_type", types);
                return ok(data);
            }
            case "/pay/pay": {
                JsonObject order = orders.get(str(req, "order_id"));
                if (order == null) {
                    return result(404, "订单不存在", null);
                }
                if (!paid) {
                    return result(402, "支付未完成", null);
                }
                order.addProperty("status", "paid");
                JsonObject data = new JsonObject();
                data.addProperty("msg", "支付成功");
                data.addProperty("money", order.get("amount").getAsFloat());
                return ok(data);
            }
            case "/sandbox/config": {
                Account account = byMemId(str(req, "mem_id"));
                return account != null && testers.contains(account.username) ? ok(new JsonObject()) : result(403, "非测试账号", null);
            }
            case "/sandbox/pay": {
                JsonObject order = orders.get(str(req, "order_id"));
                if (order == null) {
                    return result(404, "订单不存在", null);
                }
                order.addProperty("status", "sandbox");
                return ok(new JsonObject());
            }
            default:
                return result(404, "no such path " + path, null);
        }
    }

    private static String login(JsonObject req, Account account) {
        tokens.put(str(req, "user_token"), account);
        JsonObject data = new JsonObject();
        data.addProperty("mem_id", account.memId);
        data.addProperty("cp_user_token", UUID.randomUUID().toString());
        data.addProperty("tester", testers.contains(account.username) ? 1 : 0);
        JsonObject notice = new JsonObject();
        notice.addProperty("title", "公告");
        notice.addProperty("content", "欢迎 " + account.username);
        notice.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        data.add("notice", notice);
        return ok(data);
    }

    private static Account newAccount(String username) {
        Account account = new Account();
        account.memId = String.valueOf(SEQ.getAndIncrement());
        account.username = username;
        return account;
    }

    private static Account byMemId(String memId) {
        synchronized (accounts) {
            for (Account a : accounts.values()) {
                if (a.memId.equals(memId)) {
                    return a;
                }
            }
        }
        return null;
    }

    private static JsonObject payType(String type, String name) {
        JsonObject payType = new JsonObject();
        payType.addProperty("type", type);
        payType.addProperty("name", name);
        return payType;
    }

    private static String str(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String ok(JsonElement data) {
        return result(200, "ok", data);
    }

    private static String result(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer.toString();
    }

    private static Map<String, String> query(String form) {
        Map<String, String> values = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    values.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toString("UTF-8");
    }
}
