// Stands in for the app's SOAP backend (srvcms/srvcon/srvent/srvexp/srvknowledge/srvwork), its file server and version file.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small SOAP server over an in-memory H2 database. {@link #start()} answers the base URL, e.g.
 * "http://127.0.0.1:41234/welretro/", for MomoConfigurator.server(base).apiTag("ws/"). Each SOAP method the
 * app calls is one entry of {@link #M}; the callers' search fragments run as the WHERE part of the queries,
 * with the table aliases the callers use.
 */
public final class BackendStub {

    interface Fn { Object call(Map<String, String> p) throws Exception; }

    private static final Map<String, Fn> M = new HashMap<>();
    /** table (upper case) -> column (upper case) -> {declared name, type}; declared names are the beans' field names. */
    private static final Map<String, Map<String, String[]>> COLS = new HashMap<>();
    private static final Map<String, String> NAMES = new HashMap<>();
    private static final Gson GSON = new Gson();
    private static final SecureRandom RND = new SecureRandom();
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";
    private static Connection db;
    private static HttpServer server;
    private static final java.util.concurrent.atomic.AtomicInteger BUSY = new java.util.concurrent.atomic.AtomicInteger();

    private BackendStub() {
    }

    /** Starts a fresh database and server on 127.0.0.1 and a free port; answers the base URL. */
    public static synchronized String start() throws Exception {
        stop();
        org.h2.Driver.load(); // registers this class loader's driver: each Robolectric sandbox loads its own copy
        db = DriverManager.getConnection("jdbc:h2:mem:welretro" + UUID.randomUUID().toString().replace("-", "") + ";DB_CLOSE_DELAY=-1");
        String schema = resource("backend/schema.sql");
        Matcher t = Pattern.compile("CREATE TABLE (\\w+)\\((.*?)\\);", Pattern.DOTALL).matcher(schema);
        while (t.find()) {
            Map<String, String[]> cols = new LinkedHashMap<>();
            Matcher c = Pattern.compile("(?:^|,)\\s*(\\w+) (VARCHAR|INT|TINYINT|TIMESTAMP|DOUBLE|CLOB|BLOB)").matcher(t.group(2));
            while (c.find()) {
                cols.put(c.group(1).toUpperCase(Locale.ROOT), new String[]{c.group(1), c.group(2)});
                NAMES.putIfAbsent(c.group(1).toUpperCase(Locale.ROOT), c.group(1));
            }
            COLS.put(t.group(1).toUpperCase(Locale.ROOT), cols);
        }
        org.h2.tools.RunScript.execute(db, new StringReader(schema));
        org.h2.tools.RunScript.execute(db, new StringReader(resource("backend/seed.sql")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/welretro/ws/", counted(BackendStub::soap));
        server.createContext("/welretro/download/", counted(ex -> {
            if (!ex.getRequestURI().getPath().endsWith("/version.json")) {
                file(ex, ex.getRequestURI().getPath().substring("/welretro/".length()));
                return;
            }
            String v;
            synchronized (BackendStub.class) {
                try {
                    v = GSON.toJson(one("SELECT a.verCode, a.verUrl, a.verInfo FROM AppVersion a"));
                } catch (Exception e) {
                    v = "{}";
                }
            }
            send(ex, 200, "application/json;charset=utf-8", v.getBytes(StandardCharsets.UTF_8));
        }));
        for (String root : new String[]{"/welretro/", "/app/"}) {
            server.createContext(root + "pub/getfile.do", counted(ex -> file(ex, param(ex.getRequestURI().getRawQuery(), "file.attachurl"))));
            server.createContext(root + "static/", counted(ex -> file(ex, ex.getRequestURI().getPath().substring(root.length()))));
        }
        server.createContext("/welretro/pub/downavatar.do", counted(ex -> file(ex, param(ex.getRequestURI().getRawQuery(), "file.attachuuid"))));
        server.createContext("/welretro/file/", counted(ex -> file(ex, ex.getRequestURI().getPath().substring("/welretro/file/".length()))));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/welretro/";
    }

    /** Whether a request is being answered: a host waiting for the app's calls to come back reads it. */
    public static boolean busy() {
        return BUSY.get() > 0;
    }

    private static HttpHandler counted(HttpHandler handler) {
        return ex -> {
            BUSY.incrementAndGet();
            try {
                handler.handle(ex);
            } finally {
                BUSY.decrementAndGet();
            }
        };
    }

    public static synchronized void stop() throws Exception {
        if (server != null) server.stop(0);
        if (db != null) db.close();
        server = null;
        db = null;
    }

    /** Sets what GET &lt;base&gt;download/version.json answers. */
    public static synchronized void setVersion(int verCode, String verUrl, String verInfo) throws Exception {
        x("DELETE FROM AppVersion");
        x("INSERT INTO AppVersion(verCode, verUrl, verInfo) VALUES(?, ?, ?)", verCode, verUrl, verInfo);
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP and SOAP
    // ---------------------------------------------------------------------------------------------

    private static void soap(HttpExchange ex) {
        try {
            String xml = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
            Matcher b = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(?:\\w+:)?(\\w+)[^>]*>(.*)</(?:\\w+:)?\\1>", Pattern.DOTALL).matcher(xml);
            Matcher n = Pattern.compile("xmlns:app=\"([^\"]*)\"").matcher(xml);
            String ns = n.find() ? n.group(1) : "";
            Fn fn = b.find() ? M.get(b.group(1)) : null;
            if (fn == null) {
                send(ex, 500, "text/xml;charset=utf-8", envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                        + (b.find(0) ? "Cannot find dispatch method for " + b.group(1) : "No SOAP body") + "</faultstring></soap:Fault>"));
                return;
            }
            Map<String, String> p = new HashMap<>();
            Matcher m = Pattern.compile("<(\\w+)>(.*?)</\\1>", Pattern.DOTALL).matcher(b.group(2));
            while (m.find()) p.put(m.group(1), unescape(m.group(2)));
            Object rv;
            synchronized (BackendStub.class) {
                try {
                    rv = fn.call(p);
                } catch (Exception e) {
                    rv = fail("服务器处理失败：" + e.getMessage());
                }
            }
            send(ex, 200, "text/xml;charset=utf-8", envelope("<ns2:" + b.group(1) + "Response xmlns:ns2=\"" + ns + "\"><return>"
                    + GSON.toJson(rv) + "</return></ns2:" + b.group(1) + "Response>"));
        } catch (Exception e) {
            ex.close();
        }
    }

    private static byte[] envelope(String body) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    private static void file(HttpExchange ex, String path) throws java.io.IOException {
        byte[] content;
        synchronized (BackendStub.class) {
            try (PreparedStatement st = ps("SELECT content FROM Attach WHERE attachurl = ?", path); ResultSet rs = st.executeQuery()) {
                content = rs.next() ? rs.getBytes(1) : null;
            } catch (Exception e) {
                content = null;
            }
        }
        if (content == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, String.valueOf(URLConnection.guessContentTypeFromName(path)), content);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static String param(String query, String name) throws java.io.IOException {
        for (String kv : query == null ? new String[0] : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && URLDecoder.decode(kv.substring(0, i), "UTF-8").equals(name)) return URLDecoder.decode(kv.substring(i + 1), "UTF-8");
        }
        return "";
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    private static String resource(String name) throws java.io.IOException {
        try (InputStream in = BackendStub.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new java.io.FileNotFoundException(name);
            return new String(read(in), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ReturnValue and SQL helpers
    // ---------------------------------------------------------------------------------------------

    private static Map<String, Object> rv(boolean success, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", success);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static Object ok(Object data) {
        return rv(true, "操作成功", data);
    }

    private static Object fail(String msg) {
        return rv(false, msg, null);
    }

    private static String s(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    private static int i(Map<String, String> p, String k) {
        String v = s(p, k);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static PreparedStatement ps(String sql, Object... args) throws Exception {
        PreparedStatement st = db.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int k = 0; k < args.length; k++) st.setObject(k + 1, args[k]);
        return st;
    }

    private static int x(String sql, Object... args) throws Exception {
        try (PreparedStatement st = ps(sql, args)) {
            return st.executeUpdate();
        }
    }

    private static List<Map<String, Object>> qRaw(String sql, Object... args) throws Exception {
        try (PreparedStatement st = ps(sql, args); ResultSet rs = st.executeQuery()) {
            List<Map<String, Object>> out = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> r = new LinkedHashMap<>();
                for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) r.put(rs.getMetaData().getColumnLabel(c).toLowerCase(Locale.ROOT), rs.getObject(c));
                out.add(r);
            }
            return out;
        }
    }

    /** Rows as the beans read them: keys are the beans' field names, dates as "yyyy-MM-dd HH:mm:ss", TINYINT as boolean. */
    private static List<Map<String, Object>> q(String sql, Object... args) throws Exception {
        try (PreparedStatement st = ps(sql, args); ResultSet rs = st.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<Map<String, Object>> out = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> r = new LinkedHashMap<>();
                for (int c = 1; c <= md.getColumnCount(); c++) {
                    String label = md.getColumnLabel(c);
                    String[] col = COLS.getOrDefault(md.getTableName(c), new HashMap<>()).get(label);
                    String key = !label.equals(label.toUpperCase(Locale.ROOT)) ? label : col != null ? col[0]
                            : NAMES.getOrDefault(label, label.toLowerCase(Locale.ROOT));
                    if (key.equals("custpwd")) continue;
                    int type = md.getColumnType(c);
                    Object v = rs.getObject(c);
                    if (type == Types.TINYINT || type == Types.BOOLEAN) v = v == null ? null : rs.getInt(c) != 0;
                    else if (v instanceof Timestamp) v = new SimpleDateFormat(DATE).format((Timestamp) v);
                    else if (v instanceof java.sql.Clob) v = rs.getString(c);
                    else if (v == null && (type == Types.VARCHAR || type == Types.CLOB)) v = "";
                    r.put(key, v);
                }
                out.add(r);
            }
            return out;
        }
    }

    private static Map<String, Object> one(String sql, Object... args) throws Exception {
        List<Map<String, Object>> l = q(sql, args);
        return l.isEmpty() ? null : l.get(0);
    }

    /** sql WHERE fixed AND (search) order; with paging parameters, rows start..end (record numbers, both included). */
    private static List<Map<String, Object>> page(String sql, String fixed, Map<String, String> p, String order, Object... args) throws Exception {
        String search = s(p, "search");
        sql += " WHERE " + fixed + (search.isEmpty() ? "" : " AND (" + search + ")") + order;
        if (!p.containsKey("end")) return q(sql, args);
        int start = Math.max(0, i(p, "start"));
        Object[] a = java.util.Arrays.copyOf(args, args.length + 2);
        a[args.length] = Math.max(0, i(p, "end") - start + 1);
        a[args.length + 1] = start;
        return q(sql + " LIMIT ? OFFSET ?", a);
    }

    /** A bean's JSON as column values of table (only columns the table has, empty strings as null). */
    private static Map<String, Object> cols(String table, JsonObject o) throws Exception {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String[] col = COLS.get(table.toUpperCase(Locale.ROOT)).get(e.getKey().toUpperCase(Locale.ROOT));
            if (col == null || !e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (v.isEmpty()) continue;
            switch (col[1]) {
                case "INT": out.put(col[0], (int) Double.parseDouble(v)); break;
                case "DOUBLE": out.put(col[0], Double.parseDouble(v)); break;
                case "TINYINT": out.put(col[0], Boolean.parseBoolean(v) || v.equals("1") ? 1 : 0); break;
                case "TIMESTAMP": Timestamp d = date(e.getValue()); if (d != null) out.put(col[0], d); break;
                case "BLOB": break;
                default: out.put(col[0], v);
            }
        }
        return out;
    }

    private static Timestamp date(JsonElement e) {
        if (e.getAsJsonPrimitive().isNumber()) return new Timestamp(e.getAsLong());
        for (String f : new String[]{DATE, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MMM d, yyyy h:mm:ss a", "EEE MMM dd HH:mm:ss zzz yyyy"}) {
            try {
                return new Timestamp(new SimpleDateFormat(f, Locale.US).parse(e.getAsString()).getTime());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** Inserts the values; answers the generated key, if any. */
    private static Object insert(String table, Map<String, Object> v) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int k = 0; k < v.size(); k++) q.append(k == 0 ? "?" : ", ?");
        try (PreparedStatement st = ps("INSERT INTO " + table + "(" + String.join(", ", v.keySet()) + ") VALUES(" + q + ")", v.values().toArray())) {
            st.executeUpdate();
            try (ResultSet k = st.getGeneratedKeys()) {
                return k.next() ? k.getObject(1) : null;
            }
        }
    }

    private static int update(String table, Map<String, Object> v, String where, Object... args) throws Exception {
        if (v.isEmpty()) return 0;
        List<Object> a = new ArrayList<>(v.values());
        a.addAll(java.util.Arrays.asList(args));
        return x("UPDATE " + table + " SET " + String.join(" = ?, ", v.keySet()) + " = ? WHERE " + where, a.toArray());
    }

    private static JsonObject json(String s) {
        JsonElement e = new JsonParser().parse(s.isEmpty() ? "{}" : s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The bean's deal action (2 create, 3 update, 4 delete). */
    private static int action(JsonObject o) {
        JsonElement d = o.get("deal");
        return d != null && d.isJsonObject() && d.getAsJsonObject().has("action") ? d.getAsJsonObject().get("action").getAsInt() : 0;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    /** Stamps the current time where the app sends no date or its unset date (1900-01-01); keeps a date it sends. */
    private static void stamp(Map<String, Object> v, String col) {
        Object d = v.get(col);
        if (d == null || ((Timestamp) d).before(Timestamp.valueOf("1901-01-01 00:00:00"))) v.put(col, now());
    }

    private static String store(String dir, String custid, String filename, String base64) throws Exception {
        String name = filename.replaceAll("[^\\w.\\-]", "_");
        String url = dir + "/" + custid + "/" + newId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        x("INSERT INTO Attach(attachurl, attachname, custid, content) VALUES(?, ?, ?, ?)", url, filename, custid, Base64.getMimeDecoder().decode(base64));
        return url;
    }

    private static Map<String, Object> cust(String where, Object... args) throws Exception {
        Map<String, Object> c = one("SELECT a.* FROM CmsCust a WHERE " + where, args);
        if (c != null) c.put("models", q("SELECT a.custmodel, a.custmodelname FROM CmsCustModel a WHERE a.custid = ? ORDER BY a.custmodel", c.get("custid")));
        return c;
    }

    /** Checks and uses up a code from GetVerifyCodeSimulation (valid 10 minutes). */
    private static boolean code(String mobile, String type, String code) throws Exception {
        return x("DELETE FROM VerifyCode WHERE custmobile = ? AND codetype = ? AND verifycode = ? AND trandate > ?", mobile, type, code,
                new Timestamp(System.currentTimeMillis() - 600_000)) > 0;
    }

    private static List<Map<String, Object>> withMedias(List<Map<String, Object>> cons) throws Exception {
        for (Map<String, Object> c : cons) c.put("medias", q("SELECT a.* FROM ConMedia a WHERE a.conid = ? ORDER BY a.sortorder", c.get("conid")));
        return cons;
    }

    private static List<Map<String, Object>> withHonors(List<Map<String, Object>> exps) throws Exception {
        for (Map<String, Object> e : exps) e.put("honors", q("SELECT a.* FROM ExpHonor a WHERE a.expid = ? ORDER BY a.honordate DESC", e.get("expid")));
        return exps;
    }

    private static List<Map<String, Object>> withColumns(List<Map<String, Object>> topics) throws Exception {
        for (Map<String, Object> t : topics) t.put("columns", q("SELECT a.* FROM ConTopicColumn a WHERE a.topicid = ? ORDER BY a.sortorder", t.get("topicid")));
        return topics;
    }

    private static <T> T first(List<T> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    /** Like (06), collect (05), share (07) and read (01) records: action 2 adds one, 4 takes it back. */
    private static Object visit(Map<String, String> p, String type, String typename, String counter) throws Exception {
        String custid = s(p, "custid");
        int conid = i(p, "conid"), action = i(p, "action");
        if (one("SELECT a.conid FROM ConBase a WHERE a.conid = ?", conid) == null) return fail("内容不存在");
        boolean repeatable = type.equals("07") || type.equals("01");
        if (action == 4) {
            if (x("DELETE FROM ConVisit WHERE conid = ? AND custid = ? AND visittype = ?", conid, custid, type) > 0)
                x("UPDATE ConBase SET " + counter + " = GREATEST(" + counter + " - 1, 0) WHERE conid = ?", conid);
        } else if (repeatable || one("SELECT a.visitid FROM ConVisit a WHERE a.conid = ? AND a.custid = ? AND a.visittype = ?", conid, custid, type) == null) {
            Map<String, Object> c = cust("a.custid = ?", custid);
            x("INSERT INTO ConVisit(conid, custid, custname, visittype, visittypename) VALUES(?, ?, ?, ?, ?)", conid, custid,
                    c == null ? null : c.get("custname"), type, typename);
            x("UPDATE ConBase SET " + counter + " = " + counter + " + 1 WHERE conid = ?", conid);
        }
        return ok(one("SELECT a." + counter + " FROM ConBase a WHERE a.conid = ?", conid).get(counter));
    }

    private static Object comment(Map<String, String> p, String type, String typename) throws Exception {
        JsonObject o = json(s(p, "data"));
        Map<String, Object> v = cols("ConComment", o);
        v.remove("commentid");
        Map<String, Object> c = cust("a.custid = ?", s(p, "custid"));
        if (c == null) return fail("用户不存在");
        if (one("SELECT a.conid FROM ConBase a WHERE a.conid = ?", v.get("conid")) == null) return fail("内容不存在");
        v.put("custid", c.get("custid"));
        v.put("custname", c.get("custname"));
        v.put("custavatar", c.get("custavatar"));
        v.putIfAbsent("commenttype", type);
        v.put("commenttypename", typename);
        v.putIfAbsent("commentstatus", "01");
        v.put("trandate", now());
        v.put("createdate", now());
        Object id = insert("ConComment", v);
        x("UPDATE ConBase SET commentcount = commentcount + 1 WHERE conid = ?", v.get("conid"));
        return rv(true, "发布成功", id);
    }

    // ---------------------------------------------------------------------------------------------
    // The SOAP methods the app calls
    // ---------------------------------------------------------------------------------------------

    static {
        // --- srvcms ---
        M.put("GetVerifyCodeSimulation", p -> {
            String mobile = s(p, "custmobile"), type = s(p, "codetype");
            if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号码");
            boolean known = cust("a.custmobile = ?", mobile) != null;
            if ((type.equals("01") || type.equals("03")) && known) return fail("该手机号已注册");
            if ((type.equals("02") || type.equals("04")) && !known) return fail("该手机号未注册");
            String code = String.format("%06d", RND.nextInt(1_000_000));
            x("MERGE INTO VerifyCode(custmobile, codetype, verifycode, trandate) KEY(custmobile, codetype) VALUES(?, ?, ?, ?)", mobile, type, code, now());
            return rv(true, "验证码已发送（模拟短信）：" + code, code);
        });
        M.put("CustRegister", p -> {
            String mobile = s(p, "custmobile"), pwd = s(p, "custpwd");
            if (!pwd.equals(s(p, "recustpwd"))) return fail("两次输入的密码不一致");
            if (!pwd.matches("^(?=.*?[0-9])(?=.*?[a-z])(?=.*?[A-Z])[0-9A-Za-z]{6,16}$")) return fail("密码须为6-16位并同时包含数字、大小写字母");
            if (cust("a.custmobile = ?", mobile) != null) return fail("该手机号已注册");
            if (!code(mobile, "01", s(p, "verifycode"))) return fail("验证码错误或已过期");
            String custid = String.valueOf(((Number) qRaw("SELECT COALESCE(MAX(CAST(custid AS INT)), 10000) + 1 AS n FROM CmsCust").get(0).get("n")).intValue());
            x("INSERT INTO CmsCust(custid, custname, custmobile, custpwd, custsource, membertype, membertypename, registerdate) "
                    + "VALUES(?, ?, ?, RAWTOHEX(HASH('SHA-256', ?)), ?, '1', '普通会员', ?)", custid, mobile, mobile, pwd, s(p, "custsource"), now());
            x("INSERT INTO CmsCustModel(custid, custmodel, custmodelname) VALUES(?, '01', '普通用户')", custid);
            return rv(true, "注册成功", GSON.toJson(cust("a.custid = ?", custid)));
        });
        M.put("CustLoginBySms", p -> {
            // The login screens show the message up to its first "(": the detail in brackets is for the log.
            if (!code(s(p, "custmobile"), "04", s(p, "verifycode"))) return fail("验证码错误或已过期(CustLoginBySms)");
            x("UPDATE CmsCust SET lastlogindate = ? WHERE custmobile = ?", now(), s(p, "custmobile"));
            Map<String, Object> c = cust("a.custmobile = ?", s(p, "custmobile"));
            return c == null ? fail("该手机号未注册(CustLoginBySms)") : rv(true, "登录成功", c);
        });
        M.put("CustLoginByPwd", p -> {
            Map<String, Object> c = cust("(a.custmobile = ? OR a.custid = ?) AND a.custpwd = RAWTOHEX(HASH('SHA-256', ?))", s(p, "loginid"), s(p, "loginid"), s(p, "custpwd"));
            if (c == null) return fail("账号或密码错误(CustLoginByPwd)");
            x("UPDATE CmsCust SET lastlogindate = ? WHERE custid = ?", now(), c.get("custid"));
            return rv(true, "登录成功", c);
        });
        M.put("DealCustSupple", p -> {
            Map<String, Object> v = cols("CmsCust", json(s(p, "data")));
            for (String k : new String[]{"memberid", "custid", "custpwd", "custmobile", "registerdate", "membertype", "membertypename", "custstatus"}) v.remove(k);
            v.put("modifydate", now());
            return update("CmsCust", v, "custid = ?", s(p, "custid")) > 0 ? rv(true, "保存成功", cust("a.custid = ?", s(p, "custid"))) : fail("用户不存在");
        });
        M.put("UploadAvatar", p -> {
            if (cust("a.custid = ?", s(p, "custid")) == null) return fail("用户不存在");
            String url = store("avatar", s(p, "custid"), s(p, "filename"), s(p, "data"));
            x("UPDATE CmsCust SET custavatar = ?, modifydate = ? WHERE custid = ?", url, now(), s(p, "custid"));
            JsonObject o = new JsonObject();
            o.addProperty("custavatar", url);
            return rv(true, "上传成功", o.toString());
        });
        M.put("DealCustChangeMobile", p -> {
            if (cust("a.custmobile = ? AND a.custid <> ?", s(p, "custmobile"), s(p, "custid")) != null) return fail("该手机号已被使用");
            if (!code(s(p, "custmobile"), "03", s(p, "verifycode"))) return fail("验证码错误或已过期");
            return x("UPDATE CmsCust SET custmobile = ?, modifydate = ? WHERE custid = ?", s(p, "custmobile"), now(), s(p, "custid")) > 0
                    ? rv(true, "手机号修改成功，请重新登录", cust("a.custid = ?", s(p, "custid"))) : fail("用户不存在");
        });
        M.put("DealCustChangePwd", p -> {
            if (!s(p, "newpwd").equals(s(p, "renew"))) return fail("两次输入的密码不一致");
            if (cust("a.custid = ? AND a.custmobile = ?", s(p, "custid"), s(p, "custmobile")) == null) return fail("手机号与账号不符");
            if (!code(s(p, "custmobile"), "02", s(p, "verifycode"))) return fail("验证码错误或已过期");
            x("UPDATE CmsCust SET custpwd = RAWTOHEX(HASH('SHA-256', ?)), modifydate = ? WHERE custid = ?", s(p, "newpwd"), now(), s(p, "custid"));
            return rv(true, "密码修改成功", null);
        });
        M.put("GetCmsCust", p -> {
            Map<String, Object> c = cust("a.custid = ?", s(p, "getcustid"));
            return c == null ? fail("用户不存在") : ok(c);
        });
        M.put("SearchCmsCollect", p -> ok(page("SELECT a.visitid AS tranid, a.custid, a.custname, a.conid, b.contitle, a.trandate AS collectdate "
                + "FROM ConVisit a JOIN ConBase b ON b.conid = a.conid", "a.custid = ?", p, " ORDER BY a.trandate DESC, a.visitid DESC", s(p, "custid"))));
        M.put("DealCmsCustFollow", p -> {
            JsonObject o = json(s(p, "data"));
            Map<String, Object> v = cols("CmsCustFollow", o);
            v.remove("followid");
            v.put("custid", s(p, "custid"));
            if (v.get("followcust") == null) return fail("请选择关注对象");
            x("DELETE FROM CmsCustFollow WHERE custid = ? AND followcust = ?", v.get("custid"), v.get("followcust"));
            if (action(o) != 4) {
                v.putIfAbsent("followstatus", "01");
                v.put("followdate", now());
                insert("CmsCustFollow", v);
            }
            return ok(null);
        });
        M.put("SearchCmsCustFollow", p -> ok(page("SELECT b.* FROM CmsCustFollow a JOIN CmsCust b ON b.custid = a.followcust",
                "a.custid = ? AND a.followstatus = '01'", p, " ORDER BY a.followdate DESC", s(p, "custid"))));
        M.put("GetCmsCustFollow", p -> ok(one("SELECT a.* FROM CmsCustFollow a WHERE a.custid = ? AND a.followcust = ?", s(p, "custid"), s(p, "followcust"))));

        // --- srvcon ---
        M.put("SearchConTopic", p -> ok(withColumns(page("SELECT a.* FROM ConTopic a", "1 = 1", p, " ORDER BY a.sortorder, a.topicid"))));
        M.put("GetArticleByTopic", p -> ok(withMedias(page("SELECT a.* FROM ConBase a JOIN ConTopicDetail b ON b.conid = a.conid",
                "b.topicid = ?", p, " ORDER BY b.sortorder, a.trandate DESC", i(p, "topicid")))));
        M.put("SearchConColumn", p -> ok(page("SELECT a.* FROM ConColumn a", "1 = 1", p, " ORDER BY a.sortorder, a.columnid")));
        M.put("SearchEntColumn", p -> ok(page("SELECT a.* FROM EntColumn a", "1 = 1", p, " ORDER BY a.sortorder")));
        M.put("GetColumnByTopic", p -> ok(q("SELECT a.* FROM ConTopicColumn a WHERE a.topicid = ? ORDER BY a.sortorder", i(p, "topicid"))));
        M.put("GetConTopic", p -> {
            Map<String, Object> t = first(withColumns(q("SELECT a.* FROM ConTopic a WHERE a.topicid = ?", i(p, "topicid"))));
            return t == null ? fail("专题不存在") : ok(t);
        });
        M.put("GetConBase", p -> {
            Map<String, Object> c = first(withMedias(q("SELECT a.* FROM ConBase a WHERE a.conid = ?", i(p, "conid"))));
            if (c == null) return fail("内容不存在");
            c.put("cmscusts", q("SELECT a.custid, a.custname FROM ConCust a WHERE a.conid = ?", c.get("conid")));
            return ok(c);
        });
        M.put("GetConLikeOrCollect", p -> ok(first(page("SELECT CAST(a.visitid AS VARCHAR) AS visitid, a.conid, b.contitle, a.custid, a.custname, a.trandate, a.visittype, a.visittypename "
                + "FROM ConVisit a JOIN ConBase b ON b.conid = a.conid",
                "a.conid = ? AND a.custid = ?", p, " ORDER BY a.trandate DESC", i(p, "conid"), s(p, "custid")))));
        M.put("SearchConTrain", p -> ok(withMedias(page("SELECT a.* FROM ConBase a", "1 = 1", p, " ORDER BY a.trandate DESC, a.conid DESC"))));
        M.put("SearchVideoDevice", p -> ok(page("SELECT a.*, b.entname FROM VideoDevice a LEFT JOIN EntBase b ON b.entid = a.entid",
                "1 = 1", p, " ORDER BY a.videoid")));
        M.put("SearchConBase", p -> ok(withMedias(page("SELECT a.* FROM ConBase a LEFT JOIN ConColumn b ON b.columnid = a.columnid",
                "1 = 1", p, " ORDER BY a.trandate DESC, a.conid DESC"))));
        M.put("SaveConBase", p -> {
            JsonObject o = json(s(p, "data"));
            Map<String, Object> v = cols("ConBase", o);
            Object conid = v.remove("conid");
            String custid = s(p, "custid");
            int action = action(o);
            if (action == 2) {
                Map<String, Object> c = cust("a.custid = ?", custid);
                if (c == null) return fail("用户不存在");
                if (v.get("contitle") == null) return fail("内容标题不能为空!");
                for (String k : new String[]{"viewcount", "commentcount", "collectcount", "sharecount", "likecount", "disscount", "istop", "ishot", "isrecomm"}) v.remove(k);
                v.put("custid", custid);
                v.put("custname", c.get("custname"));
                v.put("custavatar", c.get("custavatar"));
                v.put("trandate", now());
                Object id = insert("ConBase", v);
                if (o.has("cmscusts") && o.get("cmscusts").isJsonArray())
                    for (JsonElement e : o.getAsJsonArray("cmscusts")) {
                        Map<String, Object> cc = cols("ConCust", e.getAsJsonObject());
                        x("INSERT INTO ConCust(conid, custid, custname) VALUES(?, ?, ?)", id, cc.get("custid"), cc.get("custname"));
                    }
                return rv(true, "发布成功", id);
            }
            if (one("SELECT a.conid FROM ConBase a WHERE a.conid = ? AND a.custid = ?", conid, custid) == null) return fail("内容不存在或无权操作");
            if (action == 4) {
                for (String t : new String[]{"ConComment", "ConVisit", "ConCust", "ConMedia", "ConTopicDetail", "ConBase"}) x("DELETE FROM " + t + " WHERE conid = ?", conid);
                return rv(true, "删除成功", conid);
            }
            v.remove("custid");
            v.put("modifydate", now());
            update("ConBase", v, "conid = ?", conid);
            return rv(true, "保存成功", conid);
        });
        M.put("LikeConBase", p -> visit(p, "06", "点赞", "likecount"));
        M.put("CollectConBase", p -> visit(p, "05", "收藏", "collectcount"));
        M.put("ShareConBase", p -> visit(p, "07", "分享", "sharecount"));
        M.put("ReadConBase", p -> visit(p, "01", "浏览", "viewcount"));
        M.put("CommentConComment", p -> comment(p, "01", "评论"));
        M.put("AnswerConComment", p -> comment(p, "02", "回答"));
        M.put("DeleteConComment", p -> {
            JsonElement e = new JsonParser().parse(s(p, "deletes"));
            int n = 0;
            for (JsonElement c : e.isJsonArray() ? e.getAsJsonArray() : new com.google.gson.JsonArray()) {
                Map<String, Object> v = cols("ConComment", c.getAsJsonObject());
                Map<String, Object> row = one("SELECT a.conid FROM ConComment a WHERE a.commentid = ? AND a.custid = ?", v.get("commentid"), s(p, "custid"));
                if (row == null) continue;
                n += x("DELETE FROM ConComment WHERE commentid = ?", v.get("commentid"));
                x("UPDATE ConBase SET commentcount = GREATEST(commentcount - 1, 0) WHERE conid = ?", row.get("conid"));
            }
            return n > 0 ? rv(true, "删除成功", n) : fail("评论不存在或无权删除");
        });
        M.put("SearchConComment", p -> ok(page("SELECT a.*, b.contitle FROM ConComment a LEFT JOIN ConBase b ON b.conid = a.conid",
                "1 = 1", p, " ORDER BY a.trandate DESC, a.commentid DESC")));
        M.put("SearchSolr", p -> {
            String like = "%" + s(p, "concontent").replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
            return ok(withMedias(page("SELECT a.* FROM ConBase a", "a.constatus = '01' AND (a.contitle LIKE ? OR a.concontent LIKE ?)",
                    p, " ORDER BY a.trandate DESC", like, like)));
        });
        M.put("UploadConImage", p -> {
            JsonObject o = new JsonObject();
            o.addProperty("attachurl", store("conimage", s(p, "custid"), s(p, "filename"), s(p, "data")));
            return rv(true, "上传成功", o);
        });

        // --- srvent ---
        M.put("GetEntCustsByEnt", p -> ok(page("SELECT b.* FROM EntCust a JOIN CmsCust b ON b.custid = a.custid", "a.entid = ?", p, " ORDER BY b.custid", s(p, "entid"))));
        M.put("GetEntBaseByCust", p -> ok(q("SELECT a.* FROM EntBase a JOIN EntCust c ON c.entid = a.entid WHERE c.custid = ? ORDER BY a.entid", s(p, "custid"))));
        M.put("SearchEntBase", p -> ok(page("SELECT a.* FROM EntBase a", "1 = 1", p, " ORDER BY a.entid")));
        M.put("SearchEntCon", p -> ok(page("SELECT a.* FROM ConBase a", "a.entid IS NOT NULL", p, " ORDER BY a.trandate DESC")));
        M.put("SearchEntBrand", p -> ok(page("SELECT a.*, b.entname FROM EntBrand a JOIN EntBase b ON b.entid = a.entid", "1 = 1", p, " ORDER BY a.brandid")));
        M.put("GetEntProductByBrand", p -> ok(q("SELECT a.* FROM EntProduct a WHERE a.brandid = ? ORDER BY a.productid", s(p, "brandid"))));
        M.put("GetEntAuthByEnt", p -> ok(q("SELECT a.*, b.entname FROM EntAuth a LEFT JOIN EntBase b ON b.entid = a.entid WHERE a.entid = ? ORDER BY a.authdate DESC", s(p, "entid"))));
        M.put("ApplyEntCustApply", p -> {
            Map<String, Object> v = cols("EntCustApply", json(s(p, "data")));
            v.remove("tranid");
            if (v.get("entid") == null || one("SELECT a.entid FROM EntBase a WHERE a.entid = ?", v.get("entid")) == null) return fail("请选择企业");
            if (one("SELECT a.entid FROM EntCust a WHERE a.entid = ? AND a.custid = ?", v.get("entid"), s(p, "custid")) != null) return fail("您已是该企业人员");
            v.put("custid", s(p, "custid"));
            v.put("checkresult", "01");
            v.put("checkresultname", "待审核");
            stamp(v, "applydate");
            return rv(true, "申请已提交，请等待审核", insert("EntCustApply", v));
        });
        M.put("SearchEntCustApply", p -> ok(page("SELECT a.*, c.custname, b.entname, u.custname AS tranusername FROM EntCustApply a "
                        + "LEFT JOIN EntBase b ON b.entid = a.entid LEFT JOIN CmsCust c ON c.custid = a.custid LEFT JOIN CmsCust u ON u.custid = a.tranuser",
                "a.custid = ? AND (? = '' OR a.entid = ?)", p, " ORDER BY a.applydate DESC", s(p, "custid"), s(p, "entid"), s(p, "entid"))));

        // --- srvexp ---
        M.put("ApplyExpApply", p -> {
            Map<String, Object> v = cols("ExpApply", json(s(p, "data")));
            Map<String, Object> c = cust("a.custid = ?", s(p, "custid"));
            if (c == null) return fail("用户不存在");
            if (one("SELECT a.tranid FROM ExpApply a WHERE a.custid = ? AND a.checkresult = '01'", s(p, "custid")) != null) return fail("您已有待审核的申请");
            v.put("tranid", newId());
            v.put("custid", s(p, "custid"));
            v.putIfAbsent("custname", c.get("realname").toString().isEmpty() ? c.get("custname") : c.get("realname"));
            stamp(v, "trandate");
            v.put("checkresult", "01");
            v.put("checkresultname", "待审核");
            insert("ExpApply", v);
            return rv(true, "申请已提交，请等待审核", v.get("tranid"));
        });
        M.put("GetExpApplyByCust", p -> ok(q("SELECT a.* FROM ExpApply a WHERE a.custid = ? ORDER BY a.trandate DESC", s(p, "custid"))));
        M.put("GetExpCust", p -> {
            Map<String, Object> e = first(withHonors(q("SELECT a.* FROM ExpCust a WHERE a.expid = ?", s(p, "expid"))));
            return e == null ? fail("专家不存在") : ok(e);
        });
        M.put("SearchExpCust", p -> ok(withHonors(page("SELECT a.* FROM ExpCust a", "1 = 1", p, " ORDER BY a.sortOrder, a.expid"))));

        // --- srvknowledge ---
        M.put("SearchFarm", p -> ok(page("SELECT a.* FROM FarmKnowledge a", "1 = 1", p, " ORDER BY a.postdate DESC, a.infoid")));
        M.put("GetFarm", p -> {
            Map<String, Object> f = one("SELECT a.* FROM FarmKnowledge a WHERE a.infoid = ?", s(p, "infoid"));
            return f == null ? fail("资料不存在") : ok(f);
        });

        // --- srvwork ---
        M.put("SearchWorkTask", p -> ok(page("SELECT a.* FROM WorkTask a", "a.custid = ?", p, " ORDER BY a.taskbegin DESC", s(p, "custid"))));
        M.put("GetWorkTask", p -> {
            Map<String, Object> t = one("SELECT a.* FROM WorkTask a WHERE a.taskid = ?", s(p, "taskid"));
            return t == null ? fail("任务不存在") : ok(t);
        });
        M.put("SearchWorkTaskWork", p -> ok(page("SELECT a.*, b.tasktitle FROM WorkTaskWork a LEFT JOIN WorkTask b ON b.taskid = a.taskid",
                "1 = 1", p, " ORDER BY a.finishdate DESC")));
        M.put("SaveWorkTaskWork", p -> {
            String custid = s(p, "custid"), taskid = s(p, "taskid");
            Map<String, Object> w = one("SELECT a.tranid FROM WorkTaskWork a WHERE a.custid = ? AND (a.tranid = ? OR a.taskid = ?)", custid, s(p, "tranid"), taskid);
            if (i(p, "action") == 4)
                return w != null && x("DELETE FROM WorkTaskWork WHERE tranid = ?", w.get("tranid")) > 0 ? rv(true, "删除成功", null) : fail("记录不存在");
            if (s(p, "finishcontent").isEmpty()) return fail("请填写任务反馈");
            if (one("SELECT a.taskid FROM WorkTask a WHERE a.taskid = ?", taskid) == null) return fail("任务不存在");
            if (w != null) {
                x("UPDATE WorkTaskWork SET finishcontent = ?, finishdate = ?, reportdate = ?, isreport = 1 WHERE tranid = ?", s(p, "finishcontent"), now(), now(), w.get("tranid"));
                return rv(true, "上报成功", w.get("tranid"));
            }
            Map<String, Object> c = cust("a.custid = ?", custid);
            String tranid = newId();
            x("INSERT INTO WorkTaskWork(tranid, taskid, custid, custname, finishcontent, taskstatus, taskstatusname) VALUES(?, ?, ?, ?, ?, '03', '已反馈')",
                    tranid, taskid, custid, c == null ? null : c.get("custname"), s(p, "finishcontent"));
            return rv(true, "上报成功", tranid);
        });
        M.put("SearchConCust", p -> ok(page("SELECT b.conid, b.contitle, b.trandate AS createdate, b.custid, b.custname FROM ConCust a JOIN ConBase b ON b.conid = a.conid",
                "a.custid = ?", p, " ORDER BY b.trandate DESC", s(p, "custid"))));
        M.put("SearchSignByCust", p -> ok(page("SELECT a.* FROM WorkEvent a JOIN WorkEventSign b ON b.eventid = a.eventid", "b.custid = ?", p,
                " ORDER BY a.eventbegin DESC", s(p, "custid"))));
        M.put("SearchWorkEvent", p -> ok(page("SELECT a.* FROM WorkEvent a", "1 = 1", p, " ORDER BY a.eventbegin DESC")));
        M.put("GetWorkEvent", p -> {
            Map<String, Object> e = one("SELECT a.* FROM WorkEvent a WHERE a.eventid = ?", s(p, "eventid"));
            return e == null ? fail("活动不存在") : ok(e);
        });
        M.put("SearchWorkNoticeByCust", p -> ok(page("SELECT a.*, d.isView AS iscustview, d.isReply AS iscustreply FROM WorkNotice a "
                + "JOIN WorkNoticeCust d ON d.noticeid = a.noticeid", "d.custid = ?", p, " ORDER BY a.trandate DESC", s(p, "custid"))));
        M.put("ViewWorkNotice", p -> {
            if (x("UPDATE WorkNoticeCust SET isView = 1, viewdate = ? WHERE noticeid = ? AND custid = ?", now(), s(p, "noticeid"), s(p, "custid")) == 0)
                x("INSERT INTO WorkNoticeCust(noticeid, custid, isView, viewdate) VALUES(?, ?, 1, ?)", s(p, "noticeid"), s(p, "custid"), now());
            return ok(null);
        });
        M.put("SearchWorkEventSign", p -> ok(page("SELECT a.* FROM WorkEventSign a", "a.custid = ?", p, " ORDER BY a.signdate DESC", s(p, "custid"))));
        M.put("SaveWorkEventSign", p -> {
            JsonObject o = json(s(p, "data"));
            Map<String, Object> v = cols("WorkEventSign", o);
            String custid = s(p, "custid");
            Map<String, Object> e = one("SELECT a.* FROM WorkEvent a WHERE a.eventid = ?", v.get("eventid"));
            if (e == null) return fail("活动不存在");
            Map<String, Object> old = one("SELECT a.tranid FROM WorkEventSign a WHERE a.custid = ? AND a.eventid = ?", custid, v.get("eventid"));
            if (action(o) == 4) {
                if (old == null) return fail("报名记录不存在");
                x("DELETE FROM WorkEventSign WHERE tranid = ?", old.get("tranid"));
                x("UPDATE WorkEvent SET attendcount = GREATEST(attendcount - 1, 0) WHERE eventid = ?", v.get("eventid"));
                return rv(true, "已取消报名", null);
            }
            v.remove("tranid");
            v.remove("approvaldec");
            v.put("custid", custid);
            v.put("eventname", e.get("eventname"));
            v.put("approvalstatus", "01");
            v.put("signdate", now());
            if (old != null) {
                update("WorkEventSign", v, "tranid = ?", old.get("tranid"));
                return rv(true, "修改成功，等待审核", old.get("tranid"));
            }
            if (!"02".equals(e.get("eventstatus"))) return fail("该活动不在报名期");
            if ((Integer) e.get("membercount") > 0 && (Integer) e.get("attendcount") >= (Integer) e.get("membercount")) return fail("报名人数已满");
            v.put("tranid", newId());
            insert("WorkEventSign", v);
            x("UPDATE WorkEvent SET attendcount = attendcount + 1 WHERE eventid = ?", v.get("eventid"));
            return rv(true, "报名成功，等待审核", v.get("tranid"));
        });
    }
}
