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
    /** The parameters of the request being answered ("@param" values of the route's args read them). */
    private Map<String, Object> params = new HashMap<>();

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
        String[] words = route.trim().split("\\s+");
        String op = words[0];
        Map<String, Object> user = sessions.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (user == null && !op.startsWith("login") && !op.equals("sms")) return envelope(403, "请重新登录", null);
        if (op.equals("+code")) {
            // the route asks for the SMS code last sent to the signed-in user's phone
            Map<String, Object> check = new HashMap<>(params);
            check.put("phone", user.get("phone"));
            if (!checkCode(check)) return envelope(500, "验证码错误", null);
            words = java.util.Arrays.copyOfRange(words, 1, words.length);
            op = words[0];
        }
        List<Map<String, Object>> records = words.length > 1 ? collection(words[1]) : null;
        List<String> argList = new ArrayList<>();
        List<String> shape = new ArrayList<>();
        for (int i = 2; i < words.length; i++) (words[i].startsWith(">") ? shape : argList).add(words[i]);
        String[] args = argList.toArray(new String[0]);
        this.params = params;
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
                return ok(records.isEmpty() ? null : shape(records.get(0), shape));
            case "list":
                return ok(shape(filter(records, params, args, user), shape));
            case "page": {
                List<Map<String, Object>> all = filter(records, params, args, user);
                int current = toInt(params.get("current"), 1);
                int size = toInt(params.get("size"), 10);
                int from = Math.min(all.size(), (current - 1) * size);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("current", current);
                page.put("size", size);
                page.put("total", all.size());
                page.put("records", shape(all.subList(from, Math.min(all.size(), from + size)), shape));
                return ok(page);
            }
            case "get": {
                List<Map<String, Object>> all = filter(records, params, args, user);
                return ok(all.isEmpty() ? null : shape(all.get(0), shape));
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
                // a bare arg names the key field matched against the parameter of that name (else id/ids)
                String key = null;
                for (String a : args) if (!a.contains("=")) key = a;
                List<Map<String, Object>> hit = key == null ? byIds(records, params) : new ArrayList<>();
                for (Map<String, Object> r : key == null ? hit : records) {
                    if (key != null && same(r.get(key), params.get(key)) && params.get(key) != null) hit.add(r);
                }
                if (hit.isEmpty()) return envelope(500, "记录不存在", null);
                for (Map<String, Object> r : hit) {
                    for (Map.Entry<String, Object> e : params.entrySet()) {
                        if (!e.getKey().equals("id") && !e.getKey().equals("ids")) r.put(e.getKey(), e.getValue());
                    }
                    set(r, args, user);
                }
                return ok(null);
            }
            case "copy": {
                // a new record made from the one named by id, with the request's fields and the args' sets
                List<Map<String, Object>> hit = byIds(records, params);
                if (hit.isEmpty()) return envelope(500, "记录不存在", null);
                Map<String, Object> r = new LinkedHashMap<>(hit.get(0));
                r.putAll(params);
                set(r, args, user);
                r.put("id", String.valueOf(nextId++));
                records.add(r);
                return ok(r.get("id"));
            }
            case "batch": {
                // args: listParam.keyField, conditions "field=value" ... "=>" sets ...; each listed record that
                // meets the conditions gets the sets; answers the keys that did not
                String[] list = args[0].split("\\.");
                int arrow = argList.indexOf("=>");
                String[] when = argList.subList(1, arrow).toArray(new String[0]);
                String[] sets = argList.subList(arrow + 1, argList.size()).toArray(new String[0]);
                List<Object> failed = new ArrayList<>();
                for (Object item : (List<?>) params.get(list[0])) {
                    Object key = ((Map<?, ?>) item).get(list[1]);
                    Map<String, Object> hit = null;
                    for (Map<String, Object> r : filter(records, new HashMap<>(), when, user)) {
                        if (same(r.get(list[1]), key)) hit = r;
                    }
                    if (hit == null) failed.add(key);
                    else set(hit, sets, user);
                }
                return ok(failed);
            }
            case "move": {
                // args: keyField, newParam, flag, fields: the record named by keyField (flag true) hands the
                // fields to the one named by newParam (flag false); the flags swap
                Map<String, Object> from = find(records, args[0], params.get(args[0]));
                Map<String, Object> to = find(records, args[0], params.get(args[1]));
                if (from == null || !same(from.get(args[2]), true)) return envelope(500, "旧设备不存在或未激活", null);
                if (to == null || !same(to.get(args[2]), false)) return envelope(500, "新设备不可用", null);
                for (String f : args[3].split(",")) to.put(f, from.get(f));
                to.put(args[2], true);
                from.put(args[2], false);
                return ok(null);
            }
            case "rollup": {
                // args: filter args "=>" other otherField=field rowName countsName name=cond[,cond] ...;
                // one row per record: {isHeader:false, rowName: record, countsName: {name: count of the other
                // collection's records whose otherField equals the record's field and that meet every cond}}
                // cond: field:value or field:!value
                int arrow = argList.indexOf("=>");
                List<Map<String, Object>> other = collection(argList.get(arrow + 1));
                String[] join = argList.get(arrow + 2).split("=");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : filter(records, params, argList.subList(0, arrow).toArray(new String[0]), user)) {
                    Map<String, Object> counts = new LinkedHashMap<>();
                    for (String c : argList.subList(arrow + 5, argList.size())) {
                        int n = 0;
                        for (Map<String, Object> o : other) {
                            boolean keep = same(o.get(join[0]), r.get(join[1]));
                            for (String cond : c.substring(c.indexOf('=') + 1).split(",")) {
                                String f = cond.substring(0, cond.indexOf(':')), v = cond.substring(cond.indexOf(':') + 1);
                                keep &= v.startsWith("!") ? !same(o.get(f), v.substring(1)) : same(o.get(f), v);
                            }
                            if (keep) n++;
                        }
                        counts.put(c.substring(0, c.indexOf('=')), String.valueOf(n));
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("isHeader", false);
                    row.put(argList.get(arrow + 3), r);
                    row.put(argList.get(arrow + 4), counts);
                    rows.add(row);
                }
                return ok(rows);
            }
            case "del": {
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
            case "upload":
                return ok("/upload/" + (nextId++) + ".jpg");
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

    /**
     * An arg's value: "$user.x" the signed-in user's x; "@p" the request's parameter p, "@p|a>b|c>d" mapped,
     * "@p^coll:field" the record of coll whose field equals it, "@p^coll:field.x" that record's x; a JSON
     * array/object or true/false literal as such; else the text.
     */
    private Object constant(String value, Map<String, Object> user) {
        if (value.startsWith("$user.") && user != null) return user.get(value.substring(6));
        if (value.startsWith("[") || value.startsWith("{") || value.equals("true") || value.equals("false")) {
            return gson.fromJson(value, Object.class);
        }
        if (!value.startsWith("@")) return value;
        String[] map = value.substring(1).split("\\|");
        String[] ref = map[0].split("\\^");
        Object v = params.get(ref[0]);
        for (int i = 1; i < map.length; i++) {
            if (map[i].substring(0, map[i].indexOf('>')).equals(String.valueOf(v))) {
                return constant(map[i].substring(map[i].indexOf('>') + 1), user);
            }
        }
        if (ref.length > 1) {
            String[] at = ref[1].split("[:.]");
            Map<String, Object> r = find(collection(at[0]), at[1], v);
            return r == null || at.length < 3 ? r : r.get(at[2]);
        }
        return v;
    }

    /** Applies "field=value" args to a record; a value taken from an absent parameter leaves the field. */
    private void set(Map<String, Object> r, String[] args, Map<String, Object> user) {
        for (String a : args) {
            if (!a.contains("=")) continue;
            String value = a.substring(a.indexOf('=') + 1);
            if (value.startsWith("@") && params.get(value.substring(1).split("[|^]")[0]) == null) continue;
            r.put(a.substring(0, a.indexOf('=')), constant(value, user));
        }
    }

    private List<Map<String, Object>> shape(List<Map<String, Object>> records, List<String> shape) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records) out.add(shape(r, shape));
        return out;
    }

    /**
     * A copy of a record with the route's ">" args added: ">a=b" field b as a; ">a{x,y=z}" an object of the
     * fields x and z (as y); ">a@coll:f=g" the record of coll whose f equals this one's g; ">a@@coll:f=g"
     * all such records; ">a@@coll" the whole collection.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> shape(Map<String, Object> r, List<String> shape) {
        if (shape.isEmpty()) return r;
        Map<String, Object> out = new LinkedHashMap<>(r);
        out.remove("password");
        for (String s : shape) {
            String name = s.substring(1).split("[={@]")[0];
            String rest = s.substring(1 + name.length());
            if (rest.startsWith("=")) {
                out.put(name, field(r, rest.substring(1)));
            } else if (rest.startsWith("{")) {
                Map<String, Object> part = new LinkedHashMap<>();
                for (String f : rest.substring(1, rest.length() - 1).split(",")) {
                    part.put(f.split("=")[0], field(r, f.contains("=") ? f.split("=")[1] : f));
                }
                out.put(name, part);
            } else {
                boolean many = rest.startsWith("@@");
                String[] at = rest.substring(many ? 2 : 1).split("[:=]");
                List<Map<String, Object>> hits = new ArrayList<>();
                for (Map<String, Object> o : collection(at[0])) {
                    if (at.length < 3 || same(o.get(at[1]), r.get(at[2]))) hits.add(o);
                }
                out.put(name, many ? hits : hits.isEmpty() ? null : hits.get(0));
            }
        }
        return out;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Boolean) return String.valueOf(b).equals(a.toString()) || String.valueOf(b).equals((Boolean) a ? "1" : "0");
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
