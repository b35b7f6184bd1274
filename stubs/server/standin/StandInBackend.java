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
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StandInBackend {

    private final Gson gson = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, List<Map<String, Object>>> store = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    /** "METHOD path" -> a route string, or an object whose entries are answered by their own routes */
    private final Map<String, Object> routes = new LinkedHashMap<>();
    /** token -> user record */
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** phone -> last SMS code sent */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;
    private HttpServer server;
    private String requestPath;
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
        routes.putAll((Map<String, Object>) seed.remove("routes"));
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

    /**
     * The records of a collection, as the server holds them (tests read what a job changed); "coll/field": the
     * records held in the list field of each record of coll (the same maps, so edits reach them).
     */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> collection(String name) {
        if (!name.contains("/")) return store.computeIfAbsent(name, k -> new ArrayList<>());
        List<Map<String, Object>> nested = new ArrayList<>();
        for (Map<String, Object> r : collection(name.substring(0, name.indexOf('/')))) {
            Object list = r.get(name.substring(name.indexOf('/') + 1));
            if (list instanceof List) nested.addAll((List<Map<String, Object>>) list);
        }
        return nested;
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
        // a "file" answer is the file itself, not the JSON envelope
        boolean file = answer.containsKey("file");
        Object body = answer.get("file");
        byte[] out = file ? (body instanceof byte[] ? (byte[]) body : String.valueOf(body).getBytes(StandardCharsets.UTF_8))
                : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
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

    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        requestPath = path;
        Object route = routes.get(ex.getRequestMethod() + " " + path);
        if (route == null && path.matches("(?i).*\\.(png|jpe?g)$")) return picture(path);
        if (route == null) return envelope(404, "未知接口 " + path, null);
        return run(route, params(ex), sessions.get(ex.getRequestHeaders().getFirst("Authorization")));
    }

    /** A picture the records name (goods, banners, uploads) that no file record holds: a plain square, its colour from the path. */
    private static Map<String, Object> picture(String path) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("file", png.toByteArray());
        return m;
    }

    /** A route object answers with an object of the same keys, each answered by its own route (nested). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> run(Object route, Map<String, Object> params, Map<String, Object> user) {
        if (route instanceof String && ((String) route).contains(";")) {
            // a route may chain steps with ";": each runs in turn, the last one answers
            Map<String, Object> answer = null;
            for (String step : ((String) route).split(";")) {
                answer = run(step, params, user);
                if (!Integer.valueOf(200).equals(answer.get("code"))) break;
            }
            return answer;
        }
        if (route instanceof Map) {
            if (user == null) return envelope(403, "请重新登录", null);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) route).entrySet()) {
                Map<String, Object> part = run(e.getValue(), params, user);
                if (!Integer.valueOf(200).equals(part.get("code"))) return part;
                out.put(e.getKey(), part.get("result"));
            }
            return ok(out);
        }
        String[] words = String.valueOf(route).trim().split("\\s+");
        String op = words[0];
        // files stand for the media host (MyUrl.imgBaseUrl), which asks for no token
        if (user == null && !op.startsWith("login") && !op.equals("sms") && !op.equals("resetPassword") && !op.equals("file")) return envelope(403, "请重新登录", null);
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
                return ok(newToken(user));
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
                return ok(shape(joined(filter(records, params, args, user), args), shape));
            case "page":
                return ok(page(shape(joined(filter(records, params, args, user), args), shape), params));
            case "pairs": {
                // a page of {id, key, value} picked from fields args[0] and args[1] of the filtered records
                String[] rest = new String[args.length - 2];
                System.arraycopy(args, 2, rest, 0, rest.length);
                List<Map<String, Object>> picked = new ArrayList<>();
                for (Map<String, Object> r : filter(records, params, rest, user)) {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("id", r.get("id"));
                    p.put("key", field(r, args[0]));
                    p.put("value", field(r, args[1]));
                    picked.add(p);
                }
                return ok(page(picked, params));
            }
            case "export": {
                // a spreadsheet (tab-separated text) of the filtered records, columns = the fields args[0] lists
                String[] rest = new String[args.length - 1];
                System.arraycopy(args, 1, rest, 0, rest.length);
                StringBuilder sheet = new StringBuilder(args[0].replace(',', '\t')).append('\n');
                for (Map<String, Object> r : filter(records, params, rest, user)) {
                    for (String f : args[0].split(",")) sheet.append(field(r, f) == null ? "" : field(r, f)).append('\t');
                    sheet.setCharAt(sheet.length() - 1, '\n');
                }
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("file", sheet.toString());
                return file;
            }
            case "get": {
                List<Map<String, Object>> all = joined(filter(records, params, args, user), args);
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
            case "add":
            case "addGet": {
                // args: "field=constant"; "param:field" stores a parameter under another name too;
                // "param>collection.f1|f2" copies fields of the record of that collection the parameter names by id
                Map<String, Object> r = new LinkedHashMap<>(params);
                for (String a : args) {
                    if (a.contains("=")) r.put(a.substring(0, a.indexOf('=')), constant(a.substring(a.indexOf('=') + 1), user));
                    else if (a.contains(">")) {
                        String[] p = a.split("[>.]", 3);
                        Map<String, Object> src = find(collection(p[1]), "id", params.get(p[0]));
                        for (String f : p[2].split("\\|")) r.put(f, src == null ? null : src.get(f));
                    } else if (a.contains(":")) r.put(a.substring(a.indexOf(':') + 1), params.get(a.substring(0, a.indexOf(':'))));
                }
                r.put("id", String.valueOf(nextId++));
                records.add(r);
                for (String a : args) {
                    // "*other.field:param": the records of other whose ids the param lists get field = the new id
                    if (a.startsWith("*")) {
                        Map<String, Object> ids = new HashMap<>();
                        ids.put("ids", params.get(a.substring(a.indexOf(':') + 1)));
                        for (Map<String, Object> o : byIds(collection(a.substring(1, a.indexOf('.'))), ids)) o.put(a.substring(a.indexOf('.') + 1, a.indexOf(':')), r.get("id"));
                    }
                }
                return ok(op.equals("add") ? r.get("id") : r);
            }
            case "pick": {
                // args: a flag field, its "on" and "off" values; the record the id names gets "on", the other records
                // (matching the rest of args) "off"
                String[] rest = new String[args.length - 3];
                System.arraycopy(args, 3, rest, 0, rest.length);
                List<Map<String, Object>> hit = byIds(records, params);
                if (hit.isEmpty()) return envelope(500, "记录不存在", null);
                for (Map<String, Object> r : filter(records, new HashMap<>(), rest, user)) r.put(args[0], hit.contains(r) ? args[1] : args[2]);
                return ok(null);
            }
            case "assign": {
                // args: "field" matched against the list parameter args[1]; "target=param" sets target to that
                // parameter's value ("target=" clears it)
                String target = args[2].substring(0, args[2].indexOf('='));
                Object value = params.get(args[2].substring(args[2].indexOf('=') + 1));
                for (Object key : (List<?>) params.get(args[1])) {
                    Map<String, Object> r = find(records, args[0], key);
                    if (r != null) r.put(target, value == null ? "" : value);
                }
                return ok(null);
            }
            case "pluck": {
                // the field args[0] of the first record matching the rest of args and the parameters
                String[] rest = new String[args.length - 1];
                System.arraycopy(args, 1, rest, 0, rest.length);
                List<Map<String, Object>> all = filter(records, params, rest, user);
                return ok(all.isEmpty() ? new ArrayList<>() : all.get(0).get(args[0]));
            }
            case "sums": {
                // "+name:field" or "+name:field@f=v" (only records whose f is v): one sum per name
                List<String> rest = new ArrayList<>();
                for (String a : args) if (!a.startsWith("+")) rest.add(a);
                List<Map<String, Object>> all = filter(records, params, rest.toArray(new String[0]), user);
                Map<String, Object> sums = new LinkedHashMap<>();
                for (String a : args) {
                    if (!a.startsWith("+")) continue;
                    String[] p = a.substring(1).split("[:@=]");
                    BigDecimal sum = BigDecimal.ZERO;
                    for (Map<String, Object> r : all) {
                        if (r.get(p[1]) != null && (p.length < 4 || same(field(r, p[2]), p[3]))) sum = sum.add(new BigDecimal(String.valueOf(r.get(p[1]))));
                    }
                    sums.put(p[0], sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                }
                return ok(sums);
            }
            case "regions": {
                // product areas of an administrator: records {adminId, id=specSn, productCounty[{key,value}],
                // data[] = territoryCounty[]}; args[0] "set": the checked counties replace each spec's own,
                // "drop": the checked counties are removed
                boolean set = args[0].equals("set");
                Map<String, List<?>> codes = new HashMap<>();
                for (Object o : (List<?>) params.get("productRegions")) {
                    codes.put(String.valueOf(((Map<?, ?>) o).get("specSn")), (List<?>) ((Map<?, ?>) o).get("countyCodes"));
                }
                for (Map<String, Object> r : records) {
                    if (!same(r.get("adminId"), params.get("id")) || (!set && !codes.containsKey(String.valueOf(r.get("id"))))) continue;
                    List<?> chosen = codes.getOrDefault(String.valueOf(r.get("id")), new ArrayList<>());
                    List<Object> keep = new ArrayList<>();
                    for (Object c : (List<?>) r.get(set ? "productCounty" : "data")) {
                        if (chosen.contains(((Map<?, ?>) c).get("key")) == set) keep.add(c);
                    }
                    r.put("data", keep);
                    r.put("territoryCounty", keep);
                }
                return ok(null);
            }
            case "edit": {
                // a bare arg names the key field matched against the parameter of that name, "#param" takes the ids
                // from that parameter (else id/ids); "?param=value" makes the args after it apply only when the
                // request's param has that value; "param:field" stores a request parameter under another field name
                String key = null;
                Map<String, Object> which = params;
                // "#field=param": the records whose field holds the param's value (or each of its list of values),
                // all of which must exist; "+field": the params appended, with the time, to the record's list field
                List<Map<String, Object>> byField = null;
                String skip = null;
                for (String a : args) {
                    if (a.startsWith("#") && a.contains("=")) {
                        skip = a.substring(a.indexOf('=') + 1);
                        byField = byField(records, a.substring(1, a.indexOf('=')), params.get(skip));
                        if (byField == null) return envelope(500, "记录不存在", null);
                    } else if (a.startsWith("#")) {
                        which = new HashMap<>();
                        which.put("ids", params.get(a.substring(1)));
                    } else if (!a.contains("=") && !a.contains(":") && !a.startsWith("+")) {
                        key = a;
                    }
                }
                List<Map<String, Object>> hit = byField != null ? byField : key == null ? byIds(records, which) : new ArrayList<>();
                for (Map<String, Object> r : key == null ? new ArrayList<Map<String, Object>>() : records) {
                    if (same(r.get(key), params.get(key)) && params.get(key) != null) hit.add(r);
                }
                if (hit.isEmpty()) return envelope(500, "记录不存在", null);
                for (Map<String, Object> r : hit) {
                    for (Map.Entry<String, Object> e : params.entrySet()) {
                        if (!e.getKey().equals("id") && !e.getKey().equals("ids") && !e.getKey().equals(skip)) r.put(e.getKey(), like(r.get(e.getKey()), e.getValue()));
                    }
                    boolean on = true;
                    for (String a : args) {
                        if (a.startsWith("#")) continue;
                        if (a.startsWith("+")) {
                            Map<String, Object> entry = new LinkedHashMap<>(params);
                            entry.put("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                            ((List<Object>) r.computeIfAbsent(a.substring(1), k -> new ArrayList<>())).add(entry);
                        } else if (a.startsWith("?")) on = same(params.get(a.substring(1, a.indexOf('='))), a.substring(a.indexOf('=') + 1));
                        else if (on && a.contains("=")) set(r, new String[]{a}, user);
                        else if (on && a.contains(":") && params.containsKey(a.substring(0, a.indexOf(':')))) r.put(a.substring(a.indexOf(':') + 1), params.get(a.substring(0, a.indexOf(':'))));
                    }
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
                // an arg names the request parameter that lists the ids, if not "id"/"ids"
                if (args.length > 0) params.put("ids", params.get(args[0]));
                List<Map<String, Object>> hit = byIds(records, params);
                if (hit.isEmpty()) return envelope(500, "记录不存在", null);
                records.removeAll(hit);
                return ok(null);
            }
            case "tally": {
                // one count per "name=value" arg: the records whose field (named first) holds that value;
                // "filter args => field name=value ...": only the records those filter args keep are counted
                int arrow = argList.indexOf("=>");
                List<Map<String, Object>> kept = filter(records, params, argList.subList(0, Math.max(arrow, 0)).toArray(new String[0]), user);
                String[] tally = argList.subList(arrow + 1, argList.size()).toArray(new String[0]);
                Map<String, Object> counts = new LinkedHashMap<>();
                for (int i = 1; i < tally.length; i++) {
                    String name = tally[i].substring(0, tally[i].indexOf('='));
                    String value = tally[i].substring(tally[i].indexOf('=') + 1);
                    int n = 0;
                    // "name=value&field=value": further conditions on other fields
                    String[] conds = value.split("&");
                    for (Map<String, Object> r : kept) {
                        boolean keep = same(field(r, tally[0]), conds[0]);
                        for (int c = 1; c < conds.length; c++) {
                            keep &= same(field(r, conds[c].substring(0, conds[c].indexOf('='))), conds[c].substring(conds[c].indexOf('=') + 1));
                        }
                        if (keep) n++;
                    }
                    counts.put(name, String.valueOf(n));
                }
                return ok(counts);
            }
            case "listAs": {
                // the filtered records under one key: "listAs coll key filters..." -> {key: [...]}
                Map<String, Object> wrapped = new LinkedHashMap<>();
                String[] rest = new String[args.length - 1];
                System.arraycopy(args, 1, rest, 0, rest.length);
                wrapped.put(args[0], shape(filter(records, params, rest, user), shape));
                return ok(wrapped);
            }
            case "summary": {
                // one figure per "name=what": "#" counts the records, "#field:value" counts those whose
                // field holds value, any other "what" sums that field
                Map<String, Object> figures = new LinkedHashMap<>();
                List<Map<String, Object>> all = filter(records, params, new String[0], user);
                for (String a : args) {
                    String what = a.substring(a.indexOf('=') + 1);
                    BigDecimal n = BigDecimal.ZERO;
                    for (Map<String, Object> r : all) {
                        if (what.equals("#")) n = n.add(BigDecimal.ONE);
                        else if (what.startsWith("#")) n = n.add(same(field(r, what.substring(1, what.indexOf(':'))), what.substring(what.indexOf(':') + 1)) ? BigDecimal.ONE : BigDecimal.ZERO);
                        else if (r.get(what) != null) n = n.add(new BigDecimal(String.valueOf(r.get(what))));
                    }
                    figures.put(a.substring(0, a.indexOf('=')), n.stripTrailingZeros().toPlainString());
                }
                return ok(figures);
            }
            case "file": {
                // the record whose "path" is the one asked for: its text "content", or its bytes in "base64"
                Map<String, Object> f = find(records, "path", "/" + requestPath);
                if (f == null) return envelope(404, "文件不存在", null);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("file", f.containsKey("base64") ? java.util.Base64.getDecoder().decode(String.valueOf(f.get("base64")))
                        : String.valueOf(f.get("content")).getBytes(StandardCharsets.UTF_8));
                return m;
            }
            case "upload": {
                // an arg names the signed-in user's field that keeps the uploaded file's path
                String path = "/upload/" + (nextId++) + ".jpg";
                if (args.length > 0 && user != null) user.put(args[0], path);
                return ok(path);
            }
            case "setWhere": {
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
                // prices from the SKUs (args[1]) and their products (args[2]); ordered cart rows (args[3]) leave the cart;
                // each item pays its share of the order's payAmount; "field=value" args after those set order fields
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
                set(order, java.util.Arrays.copyOfRange(args, 4, args.length), user);
                BigDecimal whole = BigDecimal.ZERO;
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
                    item.put("productSkuType", sku.get("type"));
                    item.put("id", String.valueOf(nextId++));
                    whole = whole.add(new BigDecimal(String.valueOf(item.get("price"))).multiply(new BigDecimal(String.valueOf(item.get("quantity")))));
                    if (Boolean.TRUE.equals(params.get("isCart"))) collection(args[3]).remove(find(collection(args[3]), "id", item.get("cartId")));
                }
                for (Map<String, Object> item : (List<Map<String, Object>>) params.get("items")) {
                    BigDecimal line = new BigDecimal(String.valueOf(item.get("price"))).multiply(new BigDecimal(String.valueOf(item.get("quantity"))));
                    item.put("payAmount", whole.signum() == 0 ? "0.00" : new BigDecimal(String.valueOf(params.get("payAmount")))
                            .multiply(line).divide(whole, 2, java.math.RoundingMode.HALF_UP).toPlainString());
                }
                records.add(order);
                return ok(id);
            }
            case "pay": {
                // BALANCE debits the signed-in user's balance and the order is paid; REMITTANCE keeps the voucher and
                // waits for the seller; WECHAT/ALIPAY answer the request the pay app takes, the order stays unpaid
                Map<String, Object> order = find(records, "id", params.get("id"));
                if (order == null) return envelope(500, "记录不存在", null);
                if (params.get("payType") == null || String.valueOf(params.get("payType")).isEmpty()) return envelope(500, "请选择支付类型", null);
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
            case "latest": {
                // one row per value of field args[0] (its last record), with args[1] = how many of the group match args[2]
                Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
                String[] rest = java.util.Arrays.copyOfRange(args, 3, args.length);
                String countField = args[2].substring(0, args[2].indexOf('=')), countValue = args[2].substring(args[2].indexOf('=') + 1);
                for (Map<String, Object> r : filter(records, params, rest, user)) {
                    Map<String, Object> g = new LinkedHashMap<>(r);
                    Map<String, Object> before = groups.remove(r.get(args[0]));
                    int n = before == null ? 0 : ((Number) before.get(args[1])).intValue();
                    g.put(args[1], n + (same(r.get(countField), countValue) ? 1 : 0));
                    groups.put(r.get(args[0]), g);
                }
                return ok(new ArrayList<>(groups.values()));
            }
            case "set":
                // a switch the app turns: the request parameter of that name becomes the value
                values.put(words[1], params.get(words[1]));
                return ok(null);
            case "update": {
                // "field:=value" ("@param": that request parameter) on the records the other args match:
                // "field=value", "param:field" (skipped when the request lacks param), "param[]:field" (field in that list)
                int n = 0;
                for (Map<String, Object> r : records) {
                    boolean keep = true;
                    for (String a : args) {
                        if (a.contains(":=")) continue;
                        if (a.contains("=")) {
                            keep &= same(field(r, a.substring(0, a.indexOf('='))), constant(a.substring(a.indexOf('=') + 1), user));
                            continue;
                        }
                        String p = a.substring(0, a.indexOf(':')), f = a.substring(a.indexOf(':') + 1);
                        Object v = params.get(p.replace("[]", ""));
                        if (v == null) continue;
                        if (p.endsWith("[]")) keep &= v instanceof List && ((List<?>) v).stream().anyMatch(x -> same(field(r, f), x));
                        else keep &= same(field(r, f), v);
                    }
                    if (!keep) continue;
                    for (String a : args) {
                        if (!a.contains(":=")) continue;
                        String v = a.substring(a.indexOf(":=") + 2);
                        String k = a.substring(0, a.indexOf(":="));
                        r.put(k, like(r.get(k), v.startsWith("@") ? params.get(v.substring(1)) : constant(v, user)));
                    }
                    n++;
                }
                return n == 0 ? envelope(500, "记录不存在", null) : ok(null);
            }
            case "merge": {
                // each item of the list (or object) parameters the args name is written into the record of its id
                for (String a : args) {
                    Object v = params.get(a);
                    for (Object item : v instanceof List ? (List<?>) v : v == null ? new ArrayList<>() : List.of(v)) {
                        Map<String, Object> r = find(records, "id", ((Map<?, ?>) item).get("id"));
                        if (r == null) return envelope(500, "记录不存在", null);
                        for (Map.Entry<?, ?> e : ((Map<?, ?>) item).entrySet()) r.put(String.valueOf(e.getKey()), e.getValue());
                    }
                }
                return ok(null);
            }
            case "replace": {
                // the records whose field args[0] equals that request parameter give way to the items of list parameter args[1]
                Object key = params.get(args[0]);
                records.removeIf(r -> same(r.get(args[0]), key));
                if (params.get(args[1]) instanceof List) {
                    for (Object item : (List<?>) params.get(args[1])) {
                        Map<String, Object> r = new LinkedHashMap<>((Map<String, Object>) item);
                        r.put(args[0], key);
                        r.put("id", String.valueOf(nextId++));
                        records.add(r);
                    }
                }
                return ok(null);
            }
            case "group": {
                // one row per value of field args[0] ("@param": the field the request parameter names), holding the
                // "name:=aggregate" args over its records; largest first by the first count/sum; other args filter
                String by = args[0].startsWith("@") ? String.valueOf(params.get(args[0].substring(1))) : args[0];
                Map<Object, List<Map<String, Object>>> groups = new LinkedHashMap<>();
                for (Map<String, Object> r : filter(records, params, java.util.Arrays.copyOfRange(args, 1, args.length), user)) {
                    groups.computeIfAbsent(field(r, by), k -> new ArrayList<>()).add(r);
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map.Entry<Object, List<Map<String, Object>>> g : groups.entrySet()) {
                    rows.add(aggregate(new LinkedHashMap<>(), g.getKey(), g.getValue(), args));
                }
                for (String a : args) {
                    if (a.contains(":=count") || a.contains(":=sum")) {
                        String name = a.substring(0, a.indexOf(":="));
                        rows.sort(Comparator.comparing((Map<String, Object> r) -> new BigDecimal(String.valueOf(r.get(name)))).reversed());
                        break;
                    }
                }
                return ok(pageOrList(rows, params));
            }
            case "join": {
                // the records (filtered by the other args), each with the "name:=aggregate" args over the records of
                // collection args[0] whose field matches (args[1] "field:otherField"); "only:matched"/"only:unmatched"
                List<Map<String, Object>> other = filter(collection(args[0]), params, new String[0], user);
                String mine = args[1].substring(0, args[1].indexOf(':')), theirs = args[1].substring(args[1].indexOf(':') + 1);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : filter(records, params, java.util.Arrays.copyOfRange(args, 2, args.length), user)) {
                    List<Map<String, Object>> hit = new ArrayList<>();
                    for (Map<String, Object> o : other) if (same(field(o, theirs), field(r, mine))) hit.add(o);
                    String only = java.util.Arrays.asList(args).contains("only:matched") ? "m" : java.util.Arrays.asList(args).contains("only:unmatched") ? "u" : "";
                    if (only.equals("m") && hit.isEmpty() || only.equals("u") && !hit.isEmpty()) continue;
                    rows.add(aggregate(new LinkedHashMap<>(r), field(r, mine), hit, args));
                }
                return ok(pageOrList(rows, params));
            }
            default:
                return envelope(500, "未知操作 " + op, null);
        }
    }

    /**
     * Records matching the route's fixed args and the request's parameters. Args: "field=value" (a constant;
     * "$user.x" is the signed-in user's x), "param:field" (request parameter matched against another field),
     * "~param:field|field" (contains search), "@day:field" / "@month:field" / "@prev:field" (the field's date lies in
     * the request's date window, see window()). A request parameter named like a field of the records is matched
     * against it; empty parameters and current/size are ignored. "?param=value": the value to match when the
     * request does not send that parameter; "-param": a request parameter left out of the match.
     */
    private List<Map<String, Object>> filter(List<Map<String, Object>> records, Map<String, Object> params,
                                             String[] args, Map<String, Object> user) {
        Map<String, Object> exact = new HashMap<>();
        Map<String, String> renamed = new HashMap<>();
        Map<String, String[]> search = new HashMap<>();
        List<String> ignored = new ArrayList<>();
        Map<String, String[]> windows = new HashMap<>();
        for (String a : args) {
            if (a.startsWith("join")) continue;
            if (a.contains(":=")) continue;
            if (a.startsWith("?")) {
                if (!params.containsKey(a.substring(1, a.indexOf('=')))) exact.put(a.substring(1, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
            } else if (a.startsWith("-")) {
                ignored.add(a.substring(1));
            } else if (a.startsWith("@")) {
                windows.put(a.substring(a.indexOf(':') + 1), window(a.substring(1, a.indexOf(':')), params));
            } else if (a.contains("=")) {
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
            for (Map.Entry<String, String[]> w : windows.entrySet()) {
                String date = String.valueOf(field(r, w.getKey()));
                if (w.getValue() == null) continue;
                keep &= date.length() >= 10 && date.substring(0, 10).compareTo(w.getValue()[0]) >= 0
                        && date.substring(0, 10).compareTo(w.getValue()[1]) <= 0;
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
                if (value.isEmpty() || name.equals("current") || name.equals("size") || exact.containsKey(name) || ignored.contains(name)) continue;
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
     * Adds the "name:=aggregate" args computed over rows: key (the group's value), count, sum:field, distinct:field
     * (how many values), first:field, matched (any rows); count and sum may end in ":field=value" to take only
     * those rows. Counts and sums are strings, as the app parses them.
     */
    private static Map<String, Object> aggregate(Map<String, Object> out, Object key, List<Map<String, Object>> rows, String[] args) {
        for (String a : args) {
            if (!a.contains(":=")) continue;
            String[] agg = a.substring(a.indexOf(":=") + 2).split(":");
            List<Map<String, Object>> taken = new ArrayList<>(rows);
            String cond = agg[agg.length - 1];
            if (agg.length > 1 && cond.contains("=")) {
                taken.removeIf(r -> !same(field(r, cond.substring(0, cond.indexOf('='))), cond.substring(cond.indexOf('=') + 1)));
            }
            Object v;
            switch (agg[0]) {
                case "key": v = key; break;
                case "count": v = String.valueOf(taken.size()); break;
                case "matched": v = !rows.isEmpty(); break;
                case "first": v = rows.isEmpty() ? null : field(rows.get(0), agg[1]); break;
                case "distinct": v = String.valueOf(taken.stream().map(r -> String.valueOf(field(r, agg[1]))).distinct().count()); break;
                default: {
                    BigDecimal sum = BigDecimal.ZERO;
                    for (Map<String, Object> r : taken) if (field(r, agg[1]) != null) sum = sum.add(new BigDecimal(String.valueOf(field(r, agg[1]))));
                    v = sum.stripTrailingZeros().toPlainString();
                }
            }
            out.put(a.substring(0, a.indexOf(":=")), v);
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

    /** A page (current/size) when the request asks for one, else the whole list. */
    private static Object pageOrList(List<Map<String, Object>> all, Map<String, Object> params) {
        return params.get("current") == null ? all : page(all, params);
    }

    /** The page of the records that the request's current/size ask for (page 1 of 10 by default). */
    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, Object> params) {
        int current = toInt(params.get("current"), 1);
        int size = toInt(params.get("size"), 10);
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("size", size);
        page.put("total", all.size());
        page.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return page;
    }

    /**
     * The dates [from, to] (yyyy-MM-dd) a "@level:field" arg keeps, from the request's startDate/endDate or
     * year/month/day: "@day" the range or the most precise of year/month/day, "@month" that month, "@prev" the day
     * (or month) before, "@this" the current month; null when the request names no date.
     */
    private static String[] window(String level, Map<String, Object> p) {
        if (level.equals("this")) p = Map.<String, Object>of("year", LocalDate.now().getYear(), "month", LocalDate.now().getMonthValue());
        if (level.equals("day") && p.get("startDate") != null && p.get("endDate") != null) {
            return new String[]{String.valueOf(p.get("startDate")), String.valueOf(p.get("endDate"))};
        }
        if (p.get("year") == null) return null;
        int y = toInt(p.get("year"), 0), m = toInt(p.get("month"), 0), d = toInt(p.get("day"), 0);
        if (m == 0) return new String[]{y + "-01-01", y + "-12-31"};
        LocalDate from = LocalDate.of(y, m, 1);
        if (d == 0 || level.equals("month")) {
            if (level.equals("prev")) from = from.minusMonths(1);
            return new String[]{from.toString(), from.plusMonths(1).minusDays(1).toString()};
        }
        from = LocalDate.of(y, m, d).minusDays(level.equals("prev") ? 1 : 0);
        return new String[]{from.toString(), from.toString()};
    }

    /** Keeps a stored field's type: true/false stays a boolean when written as 1/0, a number stays a number. */
    private static Object like(Object old, Object v) {
        if (old instanceof Boolean && v instanceof Number) return ((Number) v).intValue() != 0;
        if (old instanceof Number && v instanceof String && String.valueOf(v).matches("-?\\d+")) return Long.valueOf((String) v);
        return v;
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

    /**
     * An arg's value: "$user.x" the signed-in user's x; "@p" the request's parameter p, "@p|a>b|c>d" mapped,
     * "@p^coll:field" the record of coll whose field equals it, "@p^coll:field.x" that record's x; a JSON
     * array/object or true/false literal as such; else the text.
     */
    private Object constant(String value, Map<String, Object> user) {
        if (value.equals("$now")) return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        if (value.equals("$sn")) return new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + nextId;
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
     * all such records; ">a@@coll" the whole collection; ">a^f" the minutes from the time in field f until now.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> shape(Map<String, Object> r, List<String> shape) {
        if (shape.isEmpty()) return r;
        Map<String, Object> out = new LinkedHashMap<>(r);
        out.remove("password");
        for (String s : shape) {
            String name = s.substring(1).split("[={@^]")[0];
            String rest = s.substring(1 + name.length());
            if (rest.startsWith("^")) {
                out.put(name, String.valueOf(java.time.Duration.between(java.time.LocalDateTime.parse(
                        String.valueOf(field(r, rest.substring(1))).replace(' ', 'T')), java.time.LocalDateTime.now()).toMinutes()));
            } else if (rest.startsWith("=")) {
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
        if (a == null) a = "";  // a field never set matches an empty value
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

    private List<Map<String, Object>> byField(List<Map<String, Object>> records, String field, Object values) {
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Object v : values instanceof List ? (List<?>) values : java.util.Collections.singletonList(values)) {
            Map<String, Object> r = find(records, field, v);
            if (r == null) return null;
            hit.add(r);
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
        // a right code is used up; a wrong one leaves the sent code for the next try
        Object code = params.get("code");
        String phone = String.valueOf(params.get("phone"));
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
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
        } else if (type.contains("multipart/form-data")) {
            // the text parts become parameters; uploaded files are not kept
            for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int head = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]+)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (name.find() && !part.substring(0, head).contains("filename=")) params.put(name.group(1), part.substring(head + 4, part.length() - 2));
            }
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
