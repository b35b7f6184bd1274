// Stand-in for the app's backend server (which manages machines in the field and cannot be had here).
// One small HTTP server on the JDK's com.sun.net.httpserver, on 127.0.0.1, keeping its state in memory,
// seeded from data.json beside it. data.json also holds the route table: "METHOD path" -> "op collection args",
// so each endpoint is one line there and the operations below are generic (page, list, get, add, edit, del,
// count, sum, value, ...). Every answer is {code, msg, result}; a request without a known token answers 403.
// Run on its own: java standin.StandInBackend <port>
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StandInBackend {

    private final Gson gson = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, List<Map<String, Object>>> store = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, String> routes = new LinkedHashMap<>();
    /** token -> user record */
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** phone -> last SMS code sent */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;
    private HttpServer server;
    private volatile int answered;

    public StandInBackend() {
        this(StandInBackend.class.getResourceAsStream("/data.json"));
    }

    @SuppressWarnings("unchecked")
    public StandInBackend(InputStream data) {
        Map<String, Object> seed = gson.fromJson(new InputStreamReader(data, StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        routes.putAll((Map<String, String>) seed.remove("routes"));
        values.putAll((Map<String, Object>) seed.remove("values"));
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            store.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
        }
    }

    /** Starts on 127.0.0.1 and the given port (0 = a free one); returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The records of a collection, as the server holds them (tests read what a job changed). */
    public synchronized List<Map<String, Object>> collection(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The last SMS code sent to a phone (the SMS stand-in also prints it). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        try {
            answer = answer(ex);
        } catch (Exception e) {
            answer = envelope(500, String.valueOf(e), null);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        answered++;
    }

    /** How many requests have been answered so far (tests wait until it stops growing). */
    public int answered() {
        return answered;
    }

    private synchronized Map<String, Object> answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String route = routes.get(ex.getRequestMethod() + " " + path);
        if (route == null) return envelope(404, "未知接口 " + path, null);
        Map<String, Object> params = params(ex);
        Map<String, Object> user = sessions.get(ex.getRequestHeaders().getFirst("Authorization"));
        // a route may chain steps with ";": each runs in turn, the last one answers
        Map<String, Object> answer = null;
        for (String step : route.split(";")) {
            answer = run(step, params, user);
            if (!Integer.valueOf(200).equals(answer.get("code"))) break;
        }
        return answer;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> run(String route, Map<String, Object> params, Map<String, Object> user) {
        String[] words = route.trim().split("\\s+");
        String op = words[0];
        if (user == null && !op.startsWith("login") && !op.equals("sms")) return envelope(403, "请重新登录", null);
        List<Map<String, Object>> records = words.length > 1 ? collection(words[1]) : null;
        String[] args = new String[Math.max(0, words.length - 2)];
        System.arraycopy(words, Math.min(2, words.length), args, 0, args.length);
        switch (op) {
            case "loginPassword": {
                Map<String, Object> u = find(records, "phone", params.get("username"));
                if (u == null || !String.valueOf(u.get("password")).equals(params.get("password"))) {
                    return envelope(500, "账号或密码错误", null);
                }
                return ok(session(u));
            }
            case "loginCode": {
                Map<String, Object> u = find(records, "phone", params.get("phone"));
                if (u == null || !checkCode(params)) return envelope(500, "验证码错误", null);
                return ok(session(u));
            }
            case "sms": {
                String phone = String.valueOf(params.get("phone"));
                if (args.length == 0 && find(records, "phone", phone) == null) return envelope(500, "该手机号未注册", null);
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return ok(null);
            }
            case "resetPassword": {
                Map<String, Object> u = find(records, "phone", params.get("phone"));
                if (u == null || !checkCode(params)) return envelope(500, "验证码错误", null);
                u.put("password", params.get("newPassword"));
                return ok(null);
            }
            case "token": {
                String token = newToken(user);
                return ok(token);
            }
            case "me":
                return ok(withoutSecrets(user));
            case "value":
                return ok(values.get(words[1]));
            case "ok":
                return ok(null);
            case "first":
                return ok(records.isEmpty() ? null : records.get(0));
            case "list":
                return ok(joined(filter(records, params, args, user), args));
            case "page": {
                List<Map<String, Object>> all = filter(records, params, args, user);
                int current = toInt(params.get("current"), 1);
                int size = toInt(params.get("size"), 10);
                int from = Math.min(all.size(), (current - 1) * size);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("current", current);
                page.put("size", size);
                page.put("total", all.size());
                page.put("records", joined(all.subList(from, Math.min(all.size(), from + size)), args));
                return ok(page);
            }
            case "get": {
                List<Map<String, Object>> all = joined(filter(records, params, args, user), args);
                return ok(all.isEmpty() ? null : all.get(0));
            }
            case "count":
                return ok(String.valueOf(filter(records, params, args, user).size()));
            case "sum": {
                BigDecimal sum = BigDecimal.ZERO;
                String field = args[0];
                String[] rest = new String[args.length - 1];
                System.arraycopy(args, 1, rest, 0, rest.length);
                for (Map<String, Object> r : filter(records, params, rest, user)) {
                    Object v = r.get(field);
                    if (v != null) sum = sum.add(new BigDecimal(String.valueOf(v)));
                }
                return ok(sum.stripTrailingZeros().toPlainString());
            }
            case "add": {
                Map<String, Object> r = new LinkedHashMap<>(params);
                for (String a : args) {
                    if (a.contains("=")) r.put(a.substring(0, a.indexOf('=')), constant(a.substring(a.indexOf('=') + 1), user));
                }
                r.put("id", String.valueOf(nextId++));
                records.add(r);
                return ok(r.get("id"));
            }
            case "edit": {
                List<Map<String, Object>> hit = byIds(records, params);
                if (hit.isEmpty()) return envelope(500, "记录不存在", null);
                for (Map<String, Object> r : hit) {
                    for (Map.Entry<String, Object> e : params.entrySet()) {
                        if (!e.getKey().equals("id") && !e.getKey().equals("ids")) r.put(e.getKey(), e.getValue());
                    }
                    for (String a : args) {
                        if (a.contains("=")) r.put(a.substring(0, a.indexOf('=')), constant(a.substring(a.indexOf('=') + 1), user));
                    }
                }
                return ok(null);
            }
            case "del": {
                // an arg names the request parameter that lists the ids, if not "id"/"ids"
                if (args.length > 0) params.put("ids", params.get(args[0]));
                List<Map<String, Object>> hit = byIds(records, params);
                if (hit.isEmpty()) return envelope(500, "记录不存在", null);
                records.removeAll(hit);
                return ok(null);
            }
            case "tally": {
                // one count per "name=value" arg: the records whose field args[0] holds that value
                Map<String, Object> counts = new LinkedHashMap<>();
                for (int i = 1; i < args.length; i++) {
                    String name = args[i].substring(0, args[i].indexOf('='));
                    String value = args[i].substring(args[i].indexOf('=') + 1);
                    int n = 0;
                    for (Map<String, Object> r : filter(records, params, new String[0], user)) {
                        if (same(field(r, args[0]), value)) n++;
                    }
                    counts.put(name, String.valueOf(n));
                }
                return ok(counts);
            }
            case "upload": {
                // an arg names the signed-in user's field that keeps the uploaded file's path
                String path = "/upload/" + (nextId++) + ".jpg";
                if (args.length > 0 && user != null) user.put(args[0], path);
                return ok(path);
            }
            case "set": {
                // "field=value" / "field<param" before "where" are written into the records the args after it select;
                // only the request parameters those args name ("param:field") take part in the selection
                int where = java.util.Arrays.asList(args).indexOf("where");
                String[] conds = java.util.Arrays.copyOfRange(args, where + 1, args.length);
                Map<String, Object> named = new HashMap<>();
                for (String c : conds) {
                    String k = c.contains("=") || !c.contains(":") ? null : c.substring(c.startsWith("~") ? 1 : 0, c.indexOf(':'));
                    if (k != null && params.containsKey(k)) named.put(k, params.get(k));
                }
                List<Map<String, Object>> hit = filter(records, named, conds, user);
                if (hit.isEmpty()) return envelope(500, "记录不存在或信息不符", null);
                for (Map<String, Object> r : hit) {
                    for (int i = 0; i < where; i++) {
                        int eq = args[i].indexOf('='), from = args[i].indexOf('<');
                        if (eq > 0) r.put(args[i].substring(0, eq), constant(args[i].substring(eq + 1), user));
                        else r.put(args[i].substring(0, from), params.get(args[i].substring(from + 1)));
                    }
                }
                return ok(withoutSecrets(hit.get(0)));
            }
            case "order": {
                // a new order of the request's items: receiver from the address (collection args[0]), titles and
                // prices from the SKUs (args[1]) and their products (args[2]); ordered cart rows (args[3]) leave the cart
                Map<String, Object> order = new LinkedHashMap<>(params);
                Map<String, Object> address = find(collection(args[0]), "id", params.get("deliveryAddressId"));
                if (address == null) return envelope(500, "收货地址不存在", null);
                String id = String.valueOf(nextId++);
                order.put("id", id);
                order.put("orderSn", "MO" + id);
                order.put("userId", user.get("id"));
                order.put("orderStatus", "PREPARE");
                order.put("discountAmount", params.get("couponAmount"));
                order.put("gmtCreate", now());
                order.put("receiverName", address.get("username"));
                order.put("receiverPhone", address.get("phone"));
                order.put("receiverRegion", address.get("region"));
                order.put("receiverAddress", address.get("address"));
                for (Map<String, Object> item : (List<Map<String, Object>>) params.get("items")) {
                    Map<String, Object> sku = find(collection(args[1]), "id", item.get("productSkuId"));
                    Map<String, Object> product = find(collection(args[2]), "id", sku.get("productId"));
                    item.put("productTitle", product.get("title"));
                    item.put("productCoverPic", sku.get("coverPic"));
                    item.put("price", sku.get("promotionPrice"));
                    item.put("totalQuantity", item.get("quantity"));
                    item.put("actualQuantity", item.get("quantity"));
                    item.put("specAttributes", gson.toJson(sku.get("specAttributeList")));
                    item.put("attributeValue", sku.get("title"));
                    item.put("type", sku.get("type"));
                    if (Boolean.TRUE.equals(params.get("isCart"))) collection(args[3]).remove(find(collection(args[3]), "id", item.get("cartId")));
                }
                records.add(order);
                return ok(id);
            }
            case "pay": {
                // BALANCE debits the signed-in user's balance and the order is paid; REMITTANCE keeps the voucher and
                // waits for the seller; WECHAT/ALIPAY answer the request the pay app takes, the order stays unpaid
                Map<String, Object> order = find(records, "id", params.get("id"));
                if (order == null) return envelope(500, "记录不存在", null);
                String type = String.valueOf(params.get("payType"));
                order.put("payType", type);
                Map<String, Object> pay = new LinkedHashMap<>();
                if (type.equals("BALANCE")) {
                    BigDecimal left = new BigDecimal(String.valueOf(user.get("balance"))).subtract(new BigDecimal(String.valueOf(order.get("payAmount"))));
                    if (left.signum() < 0) return envelope(500, "余额不足", null);
                    user.put("balance", left.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                    order.put("orderStatus", "PAID");
                    order.put("paymentTime", now());
                } else if (type.equals("REMITTANCE")) {
                    if (params.get("img") != null) order.put("remittanceImg", params.get("img"));
                } else {
                    pay.put("appid", "wx-standin");
                    pay.put("partnerid", "1900000109");
                    pay.put("prepayid", "wx" + order.get("id"));
                    pay.put("noncestr", Long.toHexString(random.nextLong()));
                    pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    pay.put("sign", "standin-" + type.toLowerCase() + "-" + order.get("id"));
                }
                return ok(pay);
            }
            case "group": {
                // one row per value of field args[0] (its last record), with args[1] = how many of the group match args[2]
                Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
                String[] rest = java.util.Arrays.copyOfRange(args, 3, args.length);
                String cf = args[2].substring(0, args[2].indexOf('=')), cv = args[2].substring(args[2].indexOf('=') + 1);
                for (Map<String, Object> r : filter(records, params, rest, user)) {
                    Map<String, Object> g = new LinkedHashMap<>(r);
                    Map<String, Object> before = groups.remove(r.get(args[0]));
                    int n = before == null ? 0 : ((Number) before.get(args[1])).intValue();
                    g.put(args[1], n + (same(r.get(cf), cv) ? 1 : 0));
                    groups.put(r.get(args[0]), g);
                }
                return ok(new ArrayList<>(groups.values()));
            }
            default:
                return envelope(500, "未知操作 " + op, null);
        }
    }

    /**
     * Records matching the route's fixed args and the request's parameters. Args: "field=value" (a constant;
     * "$user.x" is the signed-in user's x), "param:field" (request parameter matched against another field),
     * "~param:field|field" (contains search). A request parameter named like a field of the records is matched
     * against it; empty parameters and current/size are ignored.
     */
    private List<Map<String, Object>> filter(List<Map<String, Object>> records, Map<String, Object> params,
                                             String[] args, Map<String, Object> user) {
        Map<String, Object> exact = new HashMap<>();
        Map<String, String> renamed = new HashMap<>();
        Map<String, String[]> search = new HashMap<>();
        for (String a : args) {
            if (a.startsWith("join")) continue;
            if (a.contains("=")) {
                exact.put(a.substring(0, a.indexOf('=')), constant(a.substring(a.indexOf('=') + 1), user));
            } else if (a.startsWith("~")) {
                search.put(a.substring(1, a.indexOf(':')), a.substring(a.indexOf(':') + 1).split("\\|"));
            } else if (a.contains(":")) {
                renamed.put(a.substring(0, a.indexOf(':')), a.substring(a.indexOf(':') + 1));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records) {
            boolean keep = true;
            for (Map.Entry<String, Object> e : exact.entrySet()) {
                keep &= same(field(r, e.getKey()), e.getValue());
            }
            for (Map.Entry<String, Object> p : params.entrySet()) {
                String name = p.getKey();
                String value = String.valueOf(p.getValue());
                if (p.getValue() instanceof List && renamed.containsKey(name)) {
                    // a list parameter matches any of its values
                    boolean any = ((List<?>) p.getValue()).isEmpty();
                    for (Object o : (List<?>) p.getValue()) any |= same(field(r, renamed.get(name)), o);
                    keep &= any;
                    continue;
                }
                if (value.isEmpty() || name.equals("current") || name.equals("size") || exact.containsKey(name)) continue;
                if (search.containsKey(name)) {
                    boolean any = false;
                    for (String f : search.get(name)) {
                        any |= String.valueOf(field(r, f)).contains(value);
                    }
                    keep &= any;
                } else if (renamed.containsKey(name)) {
                    keep &= same(field(r, renamed.get(name)), value);
                } else if (r.containsKey(name)) {
                    keep &= same(r.get(name), value);
                }
            }
            if (keep) out.add(r);
        }
        return out;
    }

    /**
     * Copies of the records with other collections' records attached: "join:name=coll.field/path" attaches the first
     * record of coll whose field equals the record's path (dotted paths reach into what an earlier join attached),
     * "joinAll:name=coll.field/path" attaches all of them.
     */
    private List<Map<String, Object>> joined(List<Map<String, Object>> records, String[] args) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records) {
            Map<String, Object> copy = new LinkedHashMap<>(r);
            for (String a : args) {
                if (!a.startsWith("join")) continue;
                String rest = a.substring(a.indexOf('=') + 1);
                String field = rest.substring(rest.indexOf('.') + 1, rest.indexOf('/'));
                Object key = field(copy, rest.substring(rest.indexOf('/') + 1));
                List<Map<String, Object>> hits = new ArrayList<>();
                for (Map<String, Object> o : collection(rest.substring(0, rest.indexOf('.')))) {
                    if (key != null && same(field(o, field), key)) hits.add(o);
                }
                copy.put(a.substring(a.indexOf(':') + 1, a.indexOf('=')), a.startsWith("joinAll:") ? hits : hits.isEmpty() ? null : hits.get(0));
            }
            out.add(copy);
        }
        return out;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A field, or a dotted path into nested objects. */
    @SuppressWarnings("unchecked")
    private static Object field(Map<String, Object> r, String path) {
        Object v = r;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<String, Object>) v).get(part);
        }
        return v;
    }

    private Object constant(String value, Map<String, Object> user) {
        return value.startsWith("$user.") && user != null ? user.get(value.substring(6)) : value;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b != null) {
            try {
                return new BigDecimal(String.valueOf(a)).compareTo(new BigDecimal(String.valueOf(b))) == 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private List<Map<String, Object>> byIds(List<Map<String, Object>> records, Map<String, Object> params) {
        List<String> ids = new ArrayList<>();
        Object one = params.get("id");
        if (one != null) ids.add(String.valueOf(one));
        Object many = params.get("ids");
        if (many instanceof List) {
            for (Object o : (List<?>) many) ids.add(String.valueOf(o));
        } else if (many != null) {
            for (String s : String.valueOf(many).split(",")) ids.add(s.trim());
        }
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (ids.contains(String.valueOf(r.get("id")))) hit.add(r);
        }
        return hit;
    }

    private Map<String, Object> find(List<Map<String, Object>> records, String field, Object value) {
        for (Map<String, Object> r : records) {
            if (value != null && String.valueOf(value).equals(String.valueOf(r.get(field)))) return r;
        }
        return null;
    }

    private boolean checkCode(Map<String, Object> params) {
        Object code = params.get("code");
        return code != null && code.equals(smsCodes.remove(String.valueOf(params.get("phone"))));
    }

    private Map<String, Object> session(Map<String, Object> u) {
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("token", newToken(u));
        login.put("type", u.get("type"));
        return login;
    }

    private String newToken(Map<String, Object> u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u);
        return token;
    }

    private static Map<String, Object> withoutSecrets(Map<String, Object> u) {
        Map<String, Object> copy = new LinkedHashMap<>(u);
        copy.remove("password");
        return copy;
    }

    /** Query string, form body or JSON body, merged. */
    private Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String body = buf.toString(StandardCharsets.UTF_8.name());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            Object json = gson.fromJson(body, Object.class);
            if (json instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) params.put(String.valueOf(e.getKey()), e.getValue());
            } else {
                params.put("ids", json);
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            decodeForm(body, params);
        }
        return params;
    }

    private static void decodeForm(String raw, Map<String, Object> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static int toInt(Object v, int dflt) {
        try {
            return (int) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static Map<String, Object> ok(Object result) {
        return envelope(200, "成功", result);
    }

    private static Map<String, Object> envelope(int code, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("result", result);
        return m;
    }

    public static void main(String[] args) throws IOException {
        String url = new StandInBackend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend at " + url);
    }
}
