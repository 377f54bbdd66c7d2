package com.sysafen.line.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stands in for the app's server: the HTTP API that net.api.RetrofitService and RetrofitBService call (sign-in, user,
 * company, flights, hotels, trains, orders, refunds, changes, invoices, passengers, approvals, reports, wallet,
 * messages). It runs on MockWebServer on a free port of 127.0.0.1 and sets the system property line.api.url, which
 * net.RetrofitClient takes as its base URL.
 * backend/routes.txt maps each endpoint to the work it does (kind), the resource it works on, the shape of its reply
 * and the request parameters that select records; backend/seed.json holds the cities, airports, airlines, flights,
 * hotels and trains that searches filter. Every reply is the BaseApiEntity envelope: code (200 = success), message (in
 * the app's words: see said), data, and signKey (the request's RequestKey header, which the presenters compare with
 * SingKeyUtils.getRequestKey).
 * Paths with "api/" need a token from a sign-in here, sent as "Authorization: Bearer token" (else code 401), but for a
 * company's sign-up and the SMS codes that it and other signed-out forms send.
 */
public class Backend extends Dispatcher {

    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static MockWebServer server;

    /** Parameters that steer a request (paging, signing, flags) and are never stored or matched. */
    private static final List<String> IGNORED = Arrays.asList("pageNo", "pageSize", "current", "size", "offset",
            "nextId", "isBusiness", "app-type", "timestamp", "sign", "sign-key", "Authorization", "payWay", "operation");
    /** What an order's status becomes on the operation that a request names. */
    private static final Map<String, String> STATUS_OF = new HashMap<>();

    static {
        STATUS_OF.put("CANCEL", "HAS_CANCEL");
        STATUS_OF.put("APPLY_REFUND", "REFUNDING");
        STATUS_OF.put("APPLY_CHANGE", "WAIT_CHANGE");
    }
    /** What an application's status (and its label) becomes on the outcome that its approver gives. */
    private static final Map<String, String[]> AUDIT_STATUS = new HashMap<>();

    static {
        AUDIT_STATUS.put("PASS", new String[]{"2", "审批通过"});
        AUDIT_STATUS.put("REJECT", new String[]{"3", "已驳回"});
    }

    /** What a reply says of the work of its kind (a query's: 获取成功); see said. */
    private static final Map<String, String> SAID = new HashMap<>();

    static {
        for (String kind : new String[]{"store", "save", "staff", "standard", "item", "me"}) SAID.put(kind, "保存成功");
        for (String kind : new String[]{"order", "book", "rebook", "refund", "audit", "invoice", "exchange", "signup", "register"}) SAID.put(kind, "提交成功");
        String[][] said = {{"change", "操作成功"}, {"delete", "删除成功"}, {"revoke", "取消成功"}, {"code", "发送成功"}, {"upload", "上传成功"},
                {"login", "登录成功"}, {"trust", "登录成功"}, {"logout", "申请注销成功"}};
        for (String[] s : said) SAID.put(s[0], s[1]);
    }

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private String baseUrl;
    /** The signed-in user of the request being answered (null when none). */
    private JsonObject me;
    private long seq = 1000;

    /** Starts the server (once), points line.api.url at it and returns it. */
    public static synchronized MockWebServer start() throws IOException {
        if (server == null) {
            Backend backend = new Backend();
            LOG.setLevel(Level.WARNING);
            MockWebServer s = new MockWebServer();
            s.setDispatcher(backend);
            s.start(InetAddress.getByName("127.0.0.1"), 0);
            backend.baseUrl = "http://127.0.0.1:" + s.getPort() + "/";
            server = s;
        }
        System.setProperty("line.api.url", ((Backend) server.getDispatcher()).baseUrl);
        return server;
    }

    /** Starts the server if needed and gives it a fresh store and seed, for the next test (the port stays). */
    public static synchronized MockWebServer reset() throws IOException {
        start();
        Backend fresh = new Backend();
        fresh.baseUrl = ((Backend) server.getDispatcher()).baseUrl;
        server.setDispatcher(fresh);
        return server;
    }

    /** The code last sent to a phone (what the user would read in the SMS). */
    public static String codeFor(String phone) {
        Backend b = (Backend) server.getDispatcher();
        synchronized (b) {
            return b.codes.get(phone);
        }
    }

    private Backend() throws IOException {
        for (String line : read("routes.txt").split("\n")) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) routes.add(new Route(line.trim().split("\\s+")));
        }
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(read("seed.json")).getAsJsonObject().entrySet()) {
            for (JsonElement r : e.getValue().getAsJsonArray()) table(e.getKey()).add(r.getAsJsonObject());
        }
        // the seed's picture (the banner's), served as the uploads are; the seed names it by its path, static/banner.png
        files.put("static/banner.png", Backend.class.getResourceAsStream("/backend/banner.png").readAllBytes());
        // the timetables run on today and the next seven days; a flight has one quote per cabin, whose product title names
        // it (the cabin's own title, else its name, a 特价 where its fare is below the full price)
        Calendar day = Calendar.getInstance();
        for (int d = 0; d < 8; d++, day.add(Calendar.DATE, 1)) {
            for (JsonObject plan : table("flightPlan")) {
                JsonObject flight = dated(plan, "depDate", day);
                String id = str(plan, "flightNo") + "-" + str(flight, "depDate");
                JsonObject lowest = null;
                for (JsonElement cabin : plan.getAsJsonArray("cabins")) {
                    JsonObject quote = merge(flight.deepCopy(), cabin.getAsJsonObject());
                    quote.addProperty("id", id + "-" + str(quote, "cabinCode"));
                    if (!cabin.getAsJsonObject().has("title")) quote.addProperty("title", str(quote, "cabinDesc")
                            + (num(quote, "civilPrice") < num(quote, "fullPrice") ? "特价" : ""));
                    table("quote").add(quote);
                    if (lowest == null || num(quote, "civilPrice") < num(lowest, "civilPrice")) lowest = quote;
                }
                table("flight").add(merge(merge(flight, lowest), obj("id", id)));
            }
            for (JsonObject plan : table("trainPlan")) {
                JsonObject train = dated(plan, "trainDate", day);
                train.addProperty("trainId", str(plan, "trainNo") + "-" + str(train, "trainDate"));
                table("train").add(train);
            }
        }
        // the first hotel list (v1) gives a hotel's location as "lat,lon"; its rooms' products are price-checked one by one
        for (JsonObject hotel : table("hotel")) {
            // its price, as the hotel lists show it and their price filters read it, is the lowest of its rooms'
            JsonObject cheapest = null;
            for (JsonElement room : array(hotel, "rooms")) {
                if (cheapest == null || num(room.getAsJsonObject(), "lowestPrice") < num(cheapest, "lowestPrice")) cheapest = room.getAsJsonObject();
            }
            for (String f : cheapest == null ? new String[0] : new String[]{"price", "lowestPrice", "avPrice"}) hotel.add(f, cheapest.get("lowestPrice"));
            JsonObject v1 = hotel.deepCopy();
            v1.addProperty("location", str(hotel, "latitude") + "," + str(hotel, "longitude"));
            table("hotelV1").add(v1);
            for (JsonElement room : array(hotel, "rooms")) {
                for (JsonElement product : array(room.getAsJsonObject(), "hotelProducts")) table("hotelProduct").add(product.getAsJsonObject());
            }
        }
    }

    private static String read(String name) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Backend.class.getResourceAsStream("/backend/" + name), StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            for (String line; (line = in.readLine()) != null; ) sb.append(line).append('\n');
            return sb.toString();
        }
    }

    /** A timetable row on the given day; its arrDate is dayOffset days later. */
    private static JsonObject dated(JsonObject plan, String field, Calendar day) {
        JsonObject o = plan.deepCopy();
        o.remove("cabins");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        o.addProperty(field, f.format(day.getTime()));
        Calendar arr = (Calendar) day.clone();
        arr.add(Calendar.DATE, (int) num(o, "dayOffset"));
        o.addProperty("arrDate", f.format(arr.getTime()));
        return o;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest req) {
        HttpUrl url = req.getRequestUrl();
        String path = url.encodedPath().substring(1);
        if (files.containsKey(path)) return new MockResponse().setBody(new Buffer().write(files.get(path)));
        String auth = req.getHeader("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        JsonObject user = token == null ? null : find("user", "id", tokens.get(token));
        me = user;
        catchUpOrders();
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!r.method.equals(req.getMethod()) || !m.matches()) continue;
            if (r.when != null && !r.when[1].equals(url.queryParameter(r.when[0]))) continue;
            if (path.contains("api/") && user == null && !"signup".equals(r.kind) && !"code".equals(r.kind) && !"open".equals(r.kind)) return reply(req, 401, "请先登录", null);
            try {
                JsonObject p = new JsonObject();
                for (String n : url.queryParameterNames()) {
                    List<String> vs = url.queryParameterValues(n);
                    p.add(n, vs.size() == 1 ? new JsonPrimitive(String.valueOf(vs.get(0))) : gson.toJsonTree(vs));
                }
                for (int i = 0; i < r.vars.size(); i++) p.addProperty(r.vars.get(i), m.group(i + 1));
                JsonArray items = null;
                String type = String.valueOf(req.getHeader("Content-Type"));
                if (type.startsWith("multipart/")) {
                    items = parts(type, new String(req.getBody().readByteArray(), StandardCharsets.ISO_8859_1));
                } else if (req.getBodySize() > 0) {
                    JsonElement b = JsonParser.parseString(req.getBody().readUtf8());
                    if (b.isJsonArray()) items = b.getAsJsonArray();
                    else if (b.isJsonObject()) merge(p, b.getAsJsonObject());
                    else p.add("body", b);
                }
                for (String[] k : r.keys) {
                    if (".".equals(k[1]) && p.has(k[0]) && p.get(k[0]).isJsonObject()) merge(p, p.remove(k[0]).getAsJsonObject());
                }
                List<JsonObject> recs = work(r, p, items, user, token);
                // msg:field answers with the field of the records (joined by 、) as the message (the app reads a new
                // token there, or the names that a check found)
                if (r.shape.startsWith("msg:")) {
                    List<String> values = new ArrayList<>();
                    for (JsonObject rec : recs) if (first(rec, r.shape.substring(4)) != null) values.add(str(rec, r.shape.substring(4)));
                    return reply(req, 200, String.join("、", values), null);
                }
                return reply(req, 200, said(r), shape(r.shape, r, p, recs));
            } catch (IllegalArgumentException e) {
                return reply(req, 400, e.getMessage(), null);
            } catch (RuntimeException e) {
                return reply(req, 500, String.valueOf(e), null);
            }
        }
        return reply(req, 404, "no such endpoint: " + req.getMethod() + " " + path, null);
    }

    /**
     * What a reply says of the work done, in the app's words (which it may show as they are): by the route's kind, and
     * for a route that cancels (fixes a status of HAS_CANCEL), 取消成功.
     */
    private static String said(Route r) {
        for (String[] k : r.keys) if (":=".equals(k[1]) && k[2].startsWith("HAS_CANCEL")) return "取消成功";
        return "me".equals(r.kind) && "GET".equals(r.method) ? "获取成功" : SAID.getOrDefault(r.kind, "获取成功");
    }

    private MockResponse reply(RecordedRequest req, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        o.addProperty("signKey", req.getHeader("RequestKey"));
        // an address of the stand-in's own (static/...) is answered whole, at the port it runs on
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(o).replace("\"static/", "\"" + baseUrl + "static/"));
    }

    /** Does the work of a route and returns the records it touched. */
    private List<JsonObject> work(Route r, JsonObject p, JsonArray items, JsonObject user, String token) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> table = table(r.resource);
        String phone = plain(first(p, "phone", "mobile", "phoneNo", "accountNo", "contactPhone"));
        switch (r.kind) {
            case "verified":
                vouch(p, phone);
                // vouched for: answered as a query
            case "query":
            case "open":
                out = select(r, p, false);
                // keys that add to each record answered: param&resource:field:flag (whether its field is that of the record the
                // param names; the param me names the signed-in user), field:as (its field, or an amount a-b, also as `as`),
                // field#resource:... (the records linked to it), field%name (its field as an object of it under name), param@ (the
                // request's param, as sent)
                for (String[] k : r.keys) {
                    if ("&@".contains(k[1]) ? !p.has(k[0]) && !"me".equals(k[0]) : !":#%".contains(k[1])) continue;
                    String[] f = k[2].split(":", -1);
                    JsonObject named = "&".equals(k[1]) ? find(f[0], "id", "me".equals(k[0]) ? str(me, "id") : first(p, k[0])) : null;
                    List<JsonObject> flagged = new ArrayList<>();
                    for (JsonObject rec : out) {
                        JsonObject c = rec.deepCopy();
                        if ("&".equals(k[1])) c.addProperty(f[2], named != null && String.valueOf(str(named, f[1])).equals(str(rec, f[1])));
                        else if (":".equals(k[1]) && rec.has(k[0].split("-")[0])) c.add(k[2], k[0].contains("-") ? new JsonPrimitive(amount(rec, k[0])) : rec.get(k[0]));
                        else if ("#".equals(k[1])) link(c, k[0], f);
                        else if ("%".equals(k[1]) && rec.has(k[0])) c.add(k[0], obj(k[2], str(rec, k[0])));
                        else if ("@".equals(k[1])) c.add(k[0], p.get(k[0]));
                        flagged.add(c);
                    }
                    out = flagged;
                }
                return out;
            case "revoke":
                vouch(p, phone);
                // vouched for: deleted
            case "delete":
                out = select(r, p, true);
                table.removeAll(out);
                return out;
            case "store":
                // list*field: one record for each element of the list, that element under field; list**field: and the list
                // is the whole set: the records that the other keys select and it leaves out are removed
                for (String[] k : r.keys) {
                    if (!"*".equals(k[1]) || k[2].contains(":") || items != null || !p.has(k[0])) continue;
                    items = new JsonArray();
                    JsonArray list = p.remove(k[0]).getAsJsonArray();
                    String field = k[2].replace("*", "");
                    for (JsonElement e : list) items.add(obj(field, e.getAsString()));
                    if (k[2].startsWith("*")) for (JsonObject old : select(r, p, true, false)) if (!list.contains(old.get(field))) table.remove(old);
                }
                if (items == null) out.add(store(r, p));
                else for (JsonElement item : items) out.add(store(r, merge(item.getAsJsonObject(), p)));
                // param/field: a record stored is the only one of its param's value: the others, of another field, are
                // removed (e.g. a user moved to a position is out of the one held before)
                for (String[] k : r.keys) {
                    if (!"/".equals(k[1])) continue;
                    for (JsonObject rec : out) {
                        table.removeIf(o -> o != rec && String.valueOf(str(rec, k[0])).equals(str(o, k[0])) && !String.valueOf(str(rec, k[2])).equals(str(o, k[2])));
                    }
                }
                return out;
            case "exchange":
                // goods bought with points: the points of goodsNum of them (1 where none is sent) are taken from the
                // signed-in user's, and the exchange is refused where they fall short
                if (!p.has("goodsNum")) p.addProperty("goodsNum", 1);
                JsonObject exchange = store(r, p);
                long cost = (long) (num(exchange, "integralNum") * num(exchange, "goodsNum"));
                long left = (long) num(user, "integral") - cost;
                if (left < 0) {
                    table.remove(exchange);
                    throw new IllegalArgumentException("积分不足");
                }
                exchange.addProperty("integral", -cost);
                user.addProperty("integral", String.valueOf(left));
                out.add(exchange);
                return out;
            case "rebook":
                // where the request books another trip (trainTrip), the order changed to it (see order); else changed as
                // change does (e.g. by the operation it names)
                if (p.has("trainTrip")) {
                    out.add(order(r, p));
                    return out;
                }
            case "change":
                JsonObject rec = locate(r, p);
                if (rec == null) throw new IllegalArgumentException("记录不存在");
                write(r, rec, p);
                out.add(rec);
                return out;
            case "refund":
                out.add(refund(r, p));
                return out;
            case "item":
                // an object in a list that a record holds (at any depth), named by its id in the key's param: the request's
                // other parameters are written into it
                String itemId = first(p, r.keys.get(0)[0]);
                p.remove(r.keys.get(0)[0]);
                for (JsonObject holder : table) {
                    JsonObject item = item(holder, itemId);
                    if (item == null) continue;
                    write(r, item, p);
                    out.add(holder);
                    return out;
                }
                throw new IllegalArgumentException("记录不存在");
            case "save":
                if (table.isEmpty()) store(r, p);
                else write(r, table.get(0), p);
                out.add(table.get(0));
                return out;
            case "me":
                if (!"GET".equals(r.method)) write(r, user, p);
                out.add(user);
                return out;
            case "code":
                if (phone == null) throw new IllegalArgumentException("请输入手机号");
                String image = plain(first(p, "imageCode"));
                if (image != null && codes.containsKey("image:" + phone) && !image.equalsIgnoreCase(codes.get("image:" + phone))) {
                    throw new IllegalArgumentException("图形验证码错误");
                }
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                System.out.println("[backend] SMS code for " + phone + ": " + codes.get(phone));
                return out;
            case "captcha":
                String text = String.format("%04d", random.nextInt(10000));
                codes.put("image:" + phone, text);
                // the picture itself, Base64 (ImageCodeDialog and the staff-invite QR decode it)
                out.add(obj("image", Base64.getEncoder().encodeToString(png(text))));
                return out;
            case "check":
                String want = codes.get("image:" + phone);
                if (want == null || !want.equalsIgnoreCase(plain(first(p, "imageCode")))) {
                    throw new IllegalArgumentException("图形验证码错误");
                }
                return out;
            case "login":
                String code = plain(first(p, "verifyCode", "code", "smsCode"));
                JsonObject known = find("user", "phone", phone);
                boolean ok = code != null ? code.equals(codes.get(phone)) : known != null
                        && String.valueOf(plain(first(p, "password", "pwd"))).equals(plain(str(known, "password")));
                if (!ok) throw new IllegalArgumentException(code != null ? "验证码错误" : "手机号或密码错误");
                codes.remove(phone);
                out.add(login(phone, known));
                return out;
            case "trust":
                // a sign-in that another service vouched for: one-click phone auth, QR code (of a session that a scan reported),
                // company swap
                if (p.has("sessionId") && find("qrLogin", "sessionId", first(p, "sessionId")) == null) throw new IllegalArgumentException("二维码已失效");
                String who = user != null ? str(user, "phone") : first(p, "token", "sessionId");
                out.add(login(who, user != null ? user : find("user", "phone", who)));
                return out;
            case "register":
                if (find("user", "phone", phone) != null) throw new IllegalArgumentException("该手机号已注册");
                out.add(login(phone, null));
                write(r, find("user", "phone", phone), p);
                return out;
            case "signup":
                // a company signed up by its contact, who proves the phone with the SMS code and becomes its admin
                if (phone == null || !String.valueOf(plain(first(p, "code"))).equals(codes.get(phone))) {
                    throw new IllegalArgumentException("验证码错误");
                }
                codes.remove(phone);
                out.add(login(phone, find("user", "phone", phone)));
                JsonObject tenant = obj("id", String.valueOf(++seq));
                tenant.addProperty("tenantId", str(tenant, "id"));
                table.add(tenant);
                write(r, tenant, p);
                JsonObject admin = find("user", "phone", phone);
                admin.addProperty("tenantId", str(tenant, "id"));
                JsonObject staff = obj("id", str(admin, "id"));
                String[][] fields = {{"userId", str(admin, "id")}, {"tenantId", str(tenant, "id")}, {"tenantName", str(tenant, "name")},
                        {"name", first(p, "contactName")}, {"phone", phone}, {"roleCode", "admin"}, {"roleName", "管理员"}};
                for (String[] f : fields) staff.addProperty(f[0], f[1]);
                table("employee").add(staff);
                return out;
            case "token":
                out.add(obj("token", token));
                return out;
            case "logout":
                // the account is closed: the user is dropped, and every sign-in of it
                table.remove(user);
                tokens.values().removeIf(str(user, "id")::equals);
                return out;
            case "upload":
                for (JsonElement part : items) {
                    JsonObject f = part.getAsJsonObject();
                    // the form's other fields (an sts, a kind) are no files
                    if (!f.get("file").getAsBoolean()) continue;
                    out.add(obj("url", baseUrl + file(str(f, "bytes").getBytes(StandardCharsets.ISO_8859_1), str(f, "ext"))));
                }
                return out;
            case "book":
                // the leg back of a round trip (the returnFlight of another quote booked with it) is priced in that one's booking
                List<String> inTrip = new ArrayList<>();
                for (JsonElement item : items != null ? items : single(p)) {
                    JsonElement back = item.getAsJsonObject().get("returnFlight");
                    if (back != null && back.isJsonObject()) inTrip.add(str(back.getAsJsonObject(), "id"));
                }
                for (JsonElement item : items != null ? items : single(p)) {
                    JsonObject booked = book(table, item.getAsJsonObject(), p);
                    if (inTrip.contains(str(booked, "quoteId"))) booked.add("feeItems", new JsonArray());
                    out.add(booked);
                }
                return out;
            case "order":
                out.add(order(r, p));
                return out;
            case "audit":
                out.add(audit(r, p));
                return out;
            case "staff":
                out.add(staff(store(r, p)));
                return out;
            case "standard":
                out.add(standard(store(r, p)));
                return out;
            case "effective":
                // of the records, the one whose scope holds the signed-in employee, the narrowest first (an employee's own,
                // then a position's, a department's, everyone's)
                JsonObject employee = me == null ? null : find("employee", "id", str(me, "id"));
                JsonObject best = null;
                for (JsonObject rule : select(r, p, false)) {
                    if (covers(rule, employee) && (best == null || num(rule, "scopeType") > num(best, "scopeType"))) best = rule;
                }
                if (best != null) out.add(best);
                return out;
            case "terms":
                out.add(terms(find(r.resource, "airCode", first(p, "airCode")), p));
                return out;
            case "fee":
                out.add(fee(find(r.resource, "id", first(p, "changeOrderId", "orderId", "id")), p));
                return out;
            case "ticket":
                out.addAll(tickets(find(r.resource, "id", first(p, "orderId", "id")), first(p, "value")));
                return out;
            case "invoice":
                JsonArray invoices = items != null ? items : p.has("itemList") ? array(p, "itemList") : single(p);
                for (JsonElement item : invoices) out.add(invoice(r, p, item.getAsJsonObject()));
                return out;
            case "invoiceable":
                // the orders that may be invoiced, as the invoice screens list them, selected as a query selects
                tables.put(r.resource, invoiceOrders(null));
                return select(r, p, false);
            default:
                throw new IllegalStateException("unknown kind " + r.kind);
        }
    }

    /** Refuses a request that the SMS code last sent to its phone does not vouch for. */
    private void vouch(JsonObject p, String phone) {
        if (phone == null || !String.valueOf(plain(first(p, "code", "verifyCode", "smsCode"))).equals(codes.get(phone))) {
            throw new IllegalArgumentException("验证码错误");
        }
    }

    /** Records of the route's resource that the request selects; strict: only those that a parameter picked. */
    private List<JsonObject> select(Route r, JsonObject p, boolean strict) {
        return select(r, p, strict, true);
    }

    private List<JsonObject> select(Route r, JsonObject p, boolean strict, boolean fixed) {
        List<String[]> keys = r.keys;
        if (keys.isEmpty()) {
            keys = new ArrayList<>();
            for (String n : p.keySet()) if (!IGNORED.contains(n)) keys.add(new String[]{n, "=", n});
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : table(r.resource)) {
            boolean all = true;
            int used = 0;
            for (String[] k : keys) {
                if ("&:#*%@|/".contains(k[1])) continue;
                if (":=".equals(k[1])) {
                    String v = fixed(k[2], p);
                    all &= !fixed || v == null || matches(rec, k[2].startsWith("%") ? "^" : "=", k[0], gson.toJsonTree(v.split(",")));
                    continue;
                }
                JsonElement want = p.get(k[0]);
                if (want == null || want.isJsonNull() || want.toString().matches("\"\"|\\[]")) continue;
                if (r.keys.isEmpty() && !rec.has(k[2])) continue;
                used++;
                all &= matches(rec, k[1], k[2], want);
            }
            if (all && (used > 0 || !strict)) out.add(rec);
        }
        return out;
    }

    private boolean matches(JsonObject rec, String op, String field, JsonElement want) {
        if (want.isJsonArray()) {
            for (JsonElement w : want.getAsJsonArray()) if (matches(rec, op, field, w)) return true;
            return false;
        }
        // an option picked from a list ({code, name}) stands for its name
        if (want.isJsonObject() && want.getAsJsonObject().has("name")) want = want.getAsJsonObject().get("name");
        String w = want.isJsonPrimitive() ? want.getAsString() : want.toString();
        if ("*".equals(field)) {
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase().contains(w.toLowerCase())) return true;
            }
            return false;
        }
        JsonElement have = rec.get(field);
        if (have == null || have.isJsonNull()) return false;
        if (have.isJsonArray()) return have.getAsJsonArray().contains(new JsonPrimitive(w));
        String h = have.isJsonPrimitive() ? have.getAsString() : have.toString();
        switch (op) {
            case "^": return h.startsWith(w);
            case "~": return h.toLowerCase().contains(w.toLowerCase());
            case ">": return compare(h, w) >= 0;
            case "<": return compare(h, w) <= 0;
            case "!": return !h.equalsIgnoreCase(w);
            default: return h.equalsIgnoreCase(w);
        }
    }

    /** Numbers by value, else text by as much of it as the bound has (a time of 2025-12-05 is within ..2025-12-05). */
    private static int compare(String h, String w) {
        try {
            return new BigDecimal(h).compareTo(new BigDecimal(w));
        } catch (NumberFormatException e) {
            return h.substring(0, Math.min(h.length(), w.length())).compareTo(w);
        }
    }

    /** The record that the request's id (else the route's keys) name. */
    private JsonObject locate(Route r, JsonObject p) {
        JsonObject rec = find(r.resource, "id", first(p, "id"));
        List<JsonObject> named = rec == null && !r.keys.isEmpty() ? select(r, p, true, false) : null;
        return named != null && !named.isEmpty() ? named.get(0) : rec;
    }

    /** Changes the record that the request names, or stores a new one with a new id. */
    private JsonObject store(Route r, JsonObject p) {
        JsonObject rec = locate(r, p);
        if (rec == null) {
            rec = obj("id", String.valueOf(++seq));
            rec.addProperty("createTime", now(0));
            table(r.resource).add(rec);
        }
        write(r, rec, p);
        return rec;
    }

    /** Writes the request's parameters into a record, renamed and fixed as the route's keys say. */
    private void write(Route r, JsonObject rec, JsonObject p) {
        boolean paid = "PAID".equals(str(rec, "payStatus"));
        String status = str(rec, "orderStatus");
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            List<String> fields = new ArrayList<>();
            for (String[] k : r.keys) if (k[0].equals(e.getKey()) && "=".equals(k[1])) fields.add(k[2]);
            if (fields.isEmpty()) fields.add(e.getKey());
            for (String field : fields) {
                if (!IGNORED.contains(e.getKey()) && !("id".equals(field) && rec.has("id"))) rec.add(field, e.getValue());
            }
        }
        // field#resource:...: what the resource's records linked to the record's field give (see link)
        for (String[] k : r.keys) if ("#".equals(k[1])) link(rec, k[0], k[2].split(":", -1));
        for (String[] k : r.keys) if (":=".equals(k[1]) && fixed(k[2], p, rec) != null) rec.addProperty(k[0], fixed(k[2], p, rec));
        // field|groupField: where the record's field is true, the others of its groupField have it false (e.g. the passenger
        // who is the user, of the user's passengers)
        for (String[] k : r.keys) {
            if (!"|".equals(k[1]) || !Boolean.parseBoolean(str(rec, k[0]))) continue;
            for (JsonObject o : table(r.resource)) if (o != rec && String.valueOf(str(rec, k[2])).equals(str(o, k[2]))) o.addProperty(k[0], false);
        }
        // param+resource[.field]: the fields of the resource's (last) record whose field (else its id) holds the param's value
        for (String[] k : r.keys) {
            String[] f = k[2].split(":")[0].split("\\.");
            JsonObject named = null;
            for (JsonObject o : "+".equals(k[1]) ? table(f[0]) : new ArrayList<JsonObject>()) {
                if (values(o, f.length > 1 ? f[1] : "id").contains(first(p, k[0]))) named = o;
            }
            if (named != null) for (Map.Entry<String, JsonElement> e : named.entrySet()) if (!rec.has(e.getKey())) rec.add(e.getKey(), e.getValue());
        }
        // param+resource:field,...: and the record's fields written back into the resource's record of that id
        for (String[] k : r.keys) {
            JsonObject named = "+".equals(k[1]) && k[2].contains(":") ? find(k[2].split(":")[0], "id", first(p, k[0])) : null;
            if (named != null) copy(named, rec, k[2].split(":")[1].replace(',', ' '));
        }
        // list*as:field[:f=v]: the record's list `as` gets, for each element of the list param, an object of the element under
        // field (and f as v; v = $g: the record's field g), e.g. a refund's files from the addresses of the pictures sent with
        // it; list**as:field: the elements move here, each object taken out of the `as` lists of the resource's records
        for (String[] k : r.keys) {
            String[] s = k[2].replaceFirst("^\\*", "").split(":");
            if (!"*".equals(k[1]) || s.length < 2) continue;
            JsonArray list = array(rec, s[0]);
            for (JsonElement e : array(p, k[0])) {
                JsonObject o = obj(s[1], e.getAsString());
                for (JsonObject other : k[2].startsWith("*") ? table(r.resource) : new ArrayList<JsonObject>()) {
                    for (Iterator<JsonElement> it = array(other, s[0]).iterator(); it.hasNext(); ) {
                        JsonObject was = it.next().getAsJsonObject();
                        if (e.getAsString().equals(str(was, s[1]))) o = merge(was, o);
                        if (was == o) it.remove();
                    }
                }
                for (int i = 2; i < s.length; i++) {
                    String v = s[i].split("=")[1];
                    o.add(s[i].split("=")[0], v.startsWith("$") ? rec.get(v.substring(1)) : new JsonPrimitive(v));
                }
                list.add(o);
            }
            rec.add(s[0], list);
        }
        if (STATUS_OF.containsKey(first(p, "operation"))) rec.addProperty("orderStatus", STATUS_OF.get(first(p, "operation")));
        if (p.has("planList")) trip(rec);
        if (AUDIT_STATUS.containsKey(first(p, "outcome"))) decide(rec, first(p, "outcome"), first(p, "comment"));
        if (!paid && "PAID".equals(str(rec, "payStatus"))) account(rec, false);
        // a paid order that comes to its refund (applied for, or done) is refunded to the account it was paid from
        if (paid && !String.valueOf(status).matches("REFUNDING|HAS_REFUND") && String.valueOf(str(rec, "orderStatus")).matches("REFUNDING|HAS_REFUND")) {
            account(rec, true);
        }
        if (first(p, "payWay") != null && rec.has("payOrderNo")) pay(rec, first(p, "payWay"), true);
        // an order's user is told of the status it comes to
        if ("order".equals(r.resource) && !String.valueOf(status).equals(String.valueOf(str(rec, "orderStatus")))) tell(rec);
    }

    /**
     * A pay order to be paid in the given way, with the code that the payment app reads (payInfo); from the company's
     * prepaid account (BALANCE_PAY), or at the cashier on the company's credit (CREDIT_PAY), it is paid at once, and
     * ticketed (a hotel then waits for the stay).
     */
    private void pay(JsonObject order, String payWay, boolean cashier) {
        order.addProperty("payWay", payWay);
        order.addProperty("payInfo", baseUrl + "pay/" + str(order, "payOrderNo") + "?payWay=" + payWay);
        if (!("BALANCE_PAY".equals(payWay) || cashier && "CREDIT_PAY".equals(payWay)) || "PAID".equals(str(order, "payStatus"))) return;
        order.addProperty("payStatus", "PAID");
        order.addProperty("orderStatus", "HOTEL".equals(str(order, "bizType")) ? "WAIT_STAY" : "HAS_TICKET");
        account(order, false);
    }

    /**
     * A paid order's payment, which gets its trade number (trxSn), or its refund; and the company's prepaid account (kept
     * on its record) after it: a recharge (bizType WALLET) goes into it, an order paid from it (BALANCE_PAY) comes out of
     * it, and its refund (refundAmount, else what was paid) goes back into it; each with its bill (walletBill), of the
     * department of the employee whose order it is (departId, departName).
     */
    private void account(JsonObject order, boolean refund) {
        if (!refund) order.addProperty("trxSn", "T" + (++seq));
        boolean wallet = "WALLET".equals(str(order, "bizType"));
        boolean in = wallet || refund;
        JsonObject company = find("company", "tenantId", str(order, "tenantId"));
        if (company == null || !wallet && !"BALANCE_PAY".equals(str(order, "payWay"))) return;
        BigDecimal amount = BigDecimal.valueOf(num(order, refund && order.has("refundAmount") ? "refundAmount" : "payAmount"));
        BigDecimal balance = BigDecimal.valueOf(num(company, "balance")).add(in ? amount : amount.negate());
        company.addProperty("balance", balance);
        company.addProperty("availableBalance", balance);
        JsonObject bill = obj("id", String.valueOf(++seq));
        JsonObject staff = find("employee", "userId", str(order, "userId"));
        String[][] fields = {{"walletId", str(company, "id")}, {"tenantId", str(company, "tenantId")}, {"inOutType", in ? "IN" : "OUT"},
                {"spendType", refund ? "退款" : in ? "充值" : "消费"}, {"bizType", wallet ? null : str(order, "bizType")},
                {"orderType", refund ? "REFUND" : in ? "RECHARGE" : "PAY"}, {"orderId", refund ? str(order, "id") : null},
                {"trxNo", str(order, "payOrderNo")}, {"spendTime", now(0)}, {"departName", staff == null ? null : str(staff, "departName")},
                {"departId", staff == null || values(staff, "deptId").isEmpty() ? null : values(staff, "deptId").get(0)}};
        for (String[] f : fields) bill.addProperty(f[0], f[1]);
        bill.addProperty("walletType", 1);
        bill.addProperty("amount", amount);
        table("walletBill").add(bill);
    }

    /**
     * A fixed key's value: as written, or @field for that field of the signed-in user (null when the user has none), or
     * @resource.field for that field of the resource's record of the user's id (e.g. the user's employee record), or
     * $field for that field of the record written (text$field: after the text), %pattern for the clock's date in that
     * pattern (which a record's field matches where it starts with it); value?param=v holds only where the
     * request's param (else, when written, the record's field) is v, value?param= only where neither has it (else null).
     */
    private String fixed(String value, JsonObject... in) {
        String[] when = value.split("\\?", 2);
        String have = null;
        for (int i = 0; when.length > 1 && have == null && i < in.length; i++) have = first(in[i], when[1].split("=")[0]);
        if (when.length > 1 && !when[1].equals(when[1].split("=")[0] + "=" + (have == null ? "" : have))) return null;
        value = when[0];
        int at = value.indexOf('$');
        if (at >= 0) return in.length > 1 && first(in[1], value.substring(at + 1)) != null ? value.substring(0, at) + first(in[1], value.substring(at + 1)) : null;
        if (value.startsWith("%")) return new SimpleDateFormat(value.substring(1)).format(new Date());
        if (!value.startsWith("@")) return value;
        String[] of = value.substring(1).split("\\.");
        JsonObject who = me == null || of.length == 1 ? me : find(of[0], "id", str(me, "id"));
        return who == null ? null : str(who, of[of.length - 1]);
    }

    /** Issues a token for the user of the phone, who is registered on the first sign-in. */
    private JsonObject login(String phone, JsonObject user) {
        boolean isNew = user == null;
        if (isNew) {
            user = obj("id", String.valueOf(++seq));
            user.addProperty("userId", str(user, "id"));
            user.addProperty("phone", phone);
            user.addProperty("newGuest", true);
            table("user").add(user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        JsonObject o = obj("token", token);
        o.addProperty("isReg", isNew);
        o.addProperty("userId", str(user, "id"));
        return o;
    }

    /**
     * A booking of one chosen quote (priced from this server's own quote where it has it), with its fee items (a round
     * trip's, whose quote carries the leg back as returnFlight: those of both legs); a change booking where the request
     * names the order changed (changeOrderId).
     */
    private JsonObject book(List<JsonObject> bookings, JsonObject chosen, JsonObject p) {
        JsonObject quote = find("quote", "id", first(chosen, "id"));
        JsonObject b = merge(chosen.deepCopy(), quote != null ? quote : new JsonObject());
        b.addProperty("quoteId", str(b, "id"));
        b.addProperty("id", String.valueOf(++seq));
        b.addProperty("bookingTime", now(0));
        b.addProperty("bookingType", first(p, "changeOrderId") != null ? "CHANGE" : "NORMAL");
        JsonArray fees = new JsonArray();
        String[][] items = {{"票价", "TICKET", "civilPrice"}, {"机建费", "AIRPORT_TAX", "apTax"}, {"燃油费", "FUEL_TAX", "yqTax"},
                {"服务费", "SERVICE_FEE", "serviceFee"}, {"车票", "TICKET", "seatPrice"}};
        JsonElement back = chosen.get("returnFlight");
        JsonObject backQuote = back != null && back.isJsonObject() ? find("quote", "id", str(back.getAsJsonObject(), "id")) : null;
        for (JsonObject leg : backQuote == null ? Collections.singletonList(b) : Arrays.asList(b, backQuote)) {
            for (String[] it : items) {
                if (num(leg, it[2]) == 0) continue;
                JsonObject fee = feeItem(it[0], it[1], num(leg, it[2]));
                fee.addProperty("count", 1);
                fees.add(fee);
            }
        }
        b.add("feeItems", fees);
        bookings.add(b);
        return b;
    }

    /**
     * An order waiting for payment. Its amount is summed from what it buys, for each passenger: the fee items of its
     * flight bookings, the seat of its train trip (of each passenger, on a timetabled train), or the nights of its hotel
     * product; and its insurances (on each flight). A paid order that the request names by its id is changed to what
     * the request books, and costs what that comes to more than its travellers' seats did; its travellers that the request
     * does not name keep theirs, in an order of their own (see part).
     */
    private JsonObject order(Route r, JsonObject p) {
        JsonObject was = find(r.resource, "id", first(p, "id"));
        boolean rebooked = was != null && "PAID".equals(str(was, "payStatus"));
        BigDecimal paidFare = BigDecimal.ZERO;
        for (JsonElement e : rebooked ? array(was, "passengerList") : new JsonArray()) {
            if (values(p, "passengerIds").contains(str(e.getAsJsonObject(), "id"))) paidFare = paidFare.add(BigDecimal.valueOf(num(e.getAsJsonObject(), "seatPrice")));
        }
        // the travellers that it does not name keep their seats on the old trip, in an order of their own
        if (rebooked) keepOthers(r, was, p);
        JsonObject o = store(r, p);
        // the flights that the international order form sends (connectFlight) are its picks, not the connections of the order
        // (which its order detail reads there): its flights are its bookings'
        o.remove("connectFlight");
        JsonArray passengers = new JsonArray();
        for (JsonElement id : array(p, "passengerIds")) {
            // a company's bookings are for its staff
            JsonObject pass = find("passenger", "id", id.getAsString()) != null ? find("passenger", "id", id.getAsString()) : find("employee", "id", id.getAsString());
            if (pass != null) passengers.add(pass);
        }
        if (passengers.size() > 0) o.add("passengers", passengers);
        // who booked it and who travels, by name (as order lists show them), and each traveller with their names and the card travelled on
        List<String> names = new ArrayList<>();
        JsonArray travellers = new JsonArray();
        for (JsonElement e : passengers) {
            JsonObject pass = e.getAsJsonObject();
            names.add(str(pass, "name"));
            JsonObject card = array(pass, "cardList").size() > 0 ? array(pass, "cardList").get(0).getAsJsonObject() : pass;
            JsonObject t = obj("id", str(pass, "id"));
            t.addProperty("name", str(pass, "name"));
            t.addProperty("phone", str(pass, "phone"));
            copy(t, pass, "lastName firstName");
            t.addProperty("idcType", first(card, "cardType"));
            t.addProperty("idcNo", first(card, "card", "idcard"));
            JsonObject idType = find("idType", "cardType", first(card, "cardType"));
            if (idType != null) t.addProperty("idcTypeTxt", str(idType, "name"));
            travellers.add(t);
        }
        if (travellers.size() > 0 && !o.has("passengerList")) o.add("passengerList", travellers);
        if (!names.isEmpty()) o.addProperty("passenger", String.join(",", names));
        if (me != null && str(me, "name") != null) o.addProperty("booker", str(me, "name"));
        // a company's staff book for it
        if (me != null && me.has("tenantId")) o.add("tenantId", me.get("tenantId"));
        // the signed-in user's order
        if (me != null) o.add("userId", me.get("id"));
        BigDecimal count = BigDecimal.valueOf(Math.max(1, array(o, "passengers").size()));
        BigDecimal amount = BigDecimal.ZERO;
        JsonArray fees = new JsonArray();
        JsonArray legs = new JsonArray();
        for (JsonElement id : array(p, "bookingIds")) {
            JsonObject b = find("booking", "id", id.getAsString());
            if (b == null) throw new IllegalArgumentException("预订已失效，请重新查询");
            b.addProperty("orderId", str(o, "id"));
            for (JsonElement f : b.getAsJsonArray("feeItems")) {
                JsonObject fee = f.getAsJsonObject().deepCopy();
                fee.addProperty("count", count);
                fees.add(fee);
                amount = amount.add(fee.get("itemPrice").getAsBigDecimal().multiply(count));
            }
            JsonObject leg = b.deepCopy();
            leg.remove("id");
            leg.addProperty("depCity", str(b, "depCityName"));
            leg.addProperty("arrCity", str(b, "arrCityName"));
            leg.add("bookingInfo", b.deepCopy());
            for (String end : new String[]{"dep", "arr"}) {
                JsonObject city = find("city", "cityCode", str(b, end + "CityCode"));
                leg.addProperty(end.replace("dep", "dept") + "CityType", city != null && num(city, "international") == 1 ? "GLOBAL" : "DOMESTIC");
            }
            legs.add(leg);
        }
        if (legs.size() > 0) merge(o, legs.get(0).getAsJsonObject());
        if (legs.size() > 1) o.add("subList", legs);
        if (legs.size() > 0) o.addProperty("isReturn", legs.size() > 1);
        if (fees.size() > 0) o.add("feeItems", fees);
        JsonObject trip = p.has("trainTrip") ? p.getAsJsonObject("trainTrip") : new JsonObject();
        JsonObject train = null;
        for (JsonObject t : table("train")) {
            if (str(t, "trainNo").equals(first(p, "trainNo") != null ? first(p, "trainNo") : str(trip, "trainNum"))
                    && str(t, "trainDate").equals(first(p, "travelDate") != null ? first(p, "travelDate") : str(trip, "departDate"))) train = t;
        }
        if (p.has("trainTrip") && train == null) amount = amount.add(new BigDecimal(num(trip, "seatPrice")).multiply(count));
        if (train != null) {
            // a train trip: each passenger's seat (their own, or the trip's), priced from that day's timetable
            String[][] as = {{"trainNum", "trainNo"}, {"depStation", "fromStation"}, {"arrStation", "toStation"},
                    {"depDate", "trainDate"}, {"arrDate", "arrDate"}, {"depTime", "fromTime"}, {"arrTime", "toTime"}, {"takeTime", "last"}};
            for (String[] a : as) o.add(a[0], train.get(a[1]));
            JsonArray list = new JsonArray();
            for (JsonElement e : array(o, "passengers")) {
                JsonObject rider = e.getAsJsonObject();
                String seatClass = rider.has("seatClass") ? str(rider, "seatClass") : str(trip, "seatKey");
                JsonObject seat = null;
                for (JsonElement s : array(train, "priceDtoList")) {
                    if (str(s.getAsJsonObject(), "seatNameCode").equals(seatClass)) seat = s.getAsJsonObject();
                }
                if (seat == null) throw new IllegalArgumentException("该车次无此坐席");
                JsonObject t = obj("id", first(rider, "passengerId", "id"));
                // where the request lacks them (a passport passenger has no idcard), the stored passenger's (or employee's)
                // that passengerId names: its name, else its English one, and its first card
                JsonObject known = find("passenger", "id", str(t, "id"));
                if (known == null) known = find("employee", "id", str(t, "id"));
                JsonObject card = known != null && array(known, "cardList").size() > 0 ? array(known, "cardList").get(0).getAsJsonObject() : known;
                String name = first(rider, "passengerName", "name");
                if (name == null && known != null) name = first(known, "name");
                if (name == null && known != null && first(known, "lastName") != null) name = str(known, "lastName") + "/" + str(known, "firstName");
                t.addProperty("name", name);
                t.addProperty("idcNo", first(rider, "idCard", "idcard") != null || card == null ? first(rider, "idCard", "idcard") : first(card, "card", "idcard"));
                t.addProperty("seatName", str(seat, "seatName"));
                t.addProperty("seatPrice", num(seat, "price"));
                list.add(t);
                JsonObject fee = feeItem("票价", "TICKET", num(seat, "price"));
                fee.addProperty("idNo", str(t, "idcNo"));
                fees.add(fee);
                o.addProperty("seatName", str(seat, "seatName"));
                o.addProperty("seatPrice", num(seat, "price"));
                amount = amount.add(new BigDecimal(str(seat, "price")));
            }
            o.add("passengerList", list);
            o.add("feeItems", fees);
            o.addProperty("invoiced", false);
        }
        // the app reads the product id back from JSON as a double ("10011.0")
        JsonObject product = product(String.valueOf(first(p, "productId")).replaceAll("\\.0+$", ""));
        if (product != null) {
            // a product's price is in fen, per room for the stay; the order's amount is in yuan; its rooms are roomNum, else
            // one for each guest (passengerIds, as the first hotel order form sends them)
            int rooms = (int) Math.max(1, p.has("roomNum") ? num(p, "roomNum") : array(p, "passengerIds").size());
            JsonObject priced = product.deepCopy();
            stay(priced, p);
            amount = amount.add(priced.getAsJsonObject("orderTotalPriceVO").get("totalSalePrice").getAsBigDecimal()
                    .multiply(BigDecimal.valueOf(rooms)).movePointLeft(2));
            // what the order screens show of the room and the hotel booked
            JsonObject room = product.getAsJsonObject("room");
            o.addProperty("roomId", str(room, "roomId"));
            o.addProperty("roomName", str(room, "roomName"));
            o.addProperty("breakfastDesc", str(product, "breakfastDesc"));
            o.addProperty("cancelDesc", str(product, "cancelDesc"));
            o.addProperty("roomCount", rooms);
            o.addProperty("expire", 1800);
            String arrive = first(p, "arrTime");
            if (arrive != null && arrive.matches("\\d{2}:\\d{2}")) o.addProperty("arrTime", first(p, "checkin") + " " + arrive + ":00");
            if (p.has("passengers")) o.add("passengerList", array(p, "passengers"));
            // its guests by name, as order lists show them
            List<String> guests = new ArrayList<>();
            for (JsonElement e : array(p, "passengers")) guests.add(str(e.getAsJsonObject(), "name"));
            if (!guests.isEmpty()) o.addProperty("passenger", String.join(",", guests));
            JsonObject hotel = find("hotel", "hotelId", first(p, "hotelId"));
            if (hotel != null) o.add("hotelContent", hotel.get("hotelContent"));
            copy(o, hotel, "name:hotelName address:hotelAddress");
        }
        JsonArray policies = new JsonArray();
        List<String> cards = new ArrayList<>();
        for (JsonElement e : array(o, "passengerList")) cards.add(str(e.getAsJsonObject(), "idcNo"));
        for (JsonElement id : array(p, "insuranceIds")) {
            JsonObject ins = find("insurance", "id", id.getAsString());
            // the travellers of a paid order changed who hold a policy of it already (insured on their ID number) keep theirs,
            // and are not charged again
            List<String> held = new ArrayList<>();
            for (JsonElement e : rebooked && ins != null ? array(o, "insuranceList") : new JsonArray()) {
                if (!str(ins, "name").equals(str(e.getAsJsonObject(), "insuranceName")) || !cards.contains(str(e.getAsJsonObject(), "insuredIdcNo"))) continue;
                held.add(str(e.getAsJsonObject(), "insuredIdcNo"));
                policies.add(e);
            }
            BigDecimal insured = count.subtract(BigDecimal.valueOf(held.size()));
            // for each traveller on each flight: in the amount, and among the fee items (a train's: one of each traveller
            // insured, of their card (idNo), as their seat is)
            if (ins != null && insured.signum() > 0) {
                BigDecimal each = ins.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(Math.max(1, legs.size())));
                amount = amount.add(each.multiply(insured));
                for (JsonElement e : train != null ? array(o, "passengerList") : single(new JsonObject())) {
                    if (held.contains(str(e.getAsJsonObject(), "idcNo"))) continue;
                    JsonObject fee = feeItem(str(ins, "name"), "INSURANCE", each);
                    if (train != null) fee.addProperty("idNo", str(e.getAsJsonObject(), "idcNo"));
                    else fee.addProperty("count", insured);
                    fees.add(fee);
                }
                o.add("feeItems", fees);
            }
            // each traveller's policy of it
            for (JsonElement e : ins == null ? new JsonArray() : array(o, "passengerList")) {
                JsonObject t = e.getAsJsonObject();
                if (held.contains(str(t, "idcNo"))) continue;
                JsonObject policy = obj("id", String.valueOf(++seq));
                policy.addProperty("bizType", str(o, "bizType"));
                policy.addProperty("bizOrderId", str(o, "id"));
                policy.addProperty("insuranceName", str(ins, "name"));
                policy.add("insurancePrice", ins.get("price"));
                copy(policy, t, "name:insuredName phone:insuredPhone idcType:insuredIdcType idcNo:insuredIdcNo");
                policies.add(policy);
            }
        }
        if (policies.size() > 0) o.add("insuranceList", policies);
        if (legs.size() == 0 && !p.has("trainTrip") && train == null && product == null) amount = new BigDecimal(num(p, "amount"));
        // a change, on any airline, is of the trip of the order that it changed: 因公 or not (officialTravel) as that one is
        copy(o, find("order", "id", first(p, "changeOrderId")), "officialTravel");
        // a change on the same airline costs the change (its fee and the fare's difference), not the new fare, and is
        // ticketed at once where that comes to nothing (nothing to pay); the ticket changed waits for it. A voluntary change
        // whose fee is left to be confirmed (operation WAIT_CONFIRM, as the international confirm sends it) is priced as the
        // agency would: for each traveller, the new fare less the one paid (not below nothing), and the rule's change fee.
        // An international change's fee items are what it costs each traveller, its 差价 and 改签费, as the international
        // screens read a change's (over the fee items of the order that it changed)
        JsonObject changed = Boolean.parseBoolean(first(p, "isSameAirLine")) ? find("order", "id", first(p, "changeOrderId")) : null;
        if (changed != null) {
            amount = BigDecimal.valueOf(num(p, "totalAmount"));
            BigDecimal changeFee = BigDecimal.ZERO;
            if ("WAIT_CONFIRM".equals(first(p, "operation")) && Boolean.parseBoolean(first(p, "isVoluntary"))) {
                changeFee = fee(changed, obj("operation", "APPLY_CHANGE")).get("amount").getAsBigDecimal();
                amount = fare(fees).subtract(paid(changed)).max(BigDecimal.ZERO).add(changeFee).multiply(count);
            }
            if (Boolean.parseBoolean(str(o, "isGlobal"))) {
                JsonArray cost = new JsonArray();
                cost.add(feeItem("差价", "TICKET", per(amount, count.intValue()).subtract(changeFee)));
                cost.add(feeItem("改签费", "CHANGE_FEE", changeFee));
                for (JsonElement e : cost) e.getAsJsonObject().addProperty("count", count);
                o.add("feeItems", cost);
            }
            changed.addProperty("orderStatus", "WAIT_CHANGE");
        }
        o.addProperty("payOrderNo", "P" + (++seq));
        // its number, as the car, meal and meeting details show it, is that of its pay order
        o.addProperty("orderNo", str(o, "payOrderNo"));
        o.addProperty("bizOrderId", str(o, "id"));
        o.add("bizOrderIds", single(new JsonPrimitive(str(o, "id"))));
        o.addProperty("orderAmount", amount);
        o.addProperty("payAmount", rebooked ? amount.subtract(paidFare).max(BigDecimal.ZERO) : amount);
        boolean free = changed != null && amount.signum() == 0;
        o.addProperty("orderStatus", free ? "HAS_TICKET" : "WAIT_PAY");
        o.addProperty("payStatus", free ? "PAID" : "WAIT_PAY");
        // an order that costs nothing is not paid for
        if (first(p, "payWay") != null && !free) pay(o, first(p, "payWay"), false);
        o.addProperty("orderTime", now(0));
        o.addProperty("validTime", now(30));
        tell(o);
        return o;
    }

    /** A fee item of an order: its name, category (TICKET, INSURANCE, CHANGE_FEE, ...) and price. */
    private static JsonObject feeItem(String name, String category, Number price) {
        JsonObject fee = obj("itemName", name);
        fee.addProperty("feeCategory", category);
        fee.addProperty("itemPrice", price);
        return fee;
    }

    /** A traveller's fare of fee items: the price of each but the insurances' and a change's fee. */
    private static BigDecimal fare(JsonArray items) {
        BigDecimal fare = BigDecimal.ZERO;
        for (JsonElement e : items) {
            if (!Arrays.asList("INSURANCE", "CHANGE_FEE").contains(str(e.getAsJsonObject(), "feeCategory"))) fare = fare.add(e.getAsJsonObject().get("itemPrice").getAsBigDecimal());
        }
        return fare;
    }

    /** The fare that each traveller of an order paid: of its fee items, and an international change's, of the order it changed. */
    private BigDecimal paid(JsonObject order) {
        JsonObject changed = Boolean.parseBoolean(str(order, "isGlobal")) ? find("order", "id", str(order, "changeOrderId")) : null;
        return fare(array(order, "feeItems")).add(changed != null ? paid(changed) : BigDecimal.ZERO);
    }

    /**
     * A refund of an order's travellers (passengerIds, else all of them): the others keep their tickets, in an order of their
     * own (see part), and the order, changed as the request says, holds the refund: its travellers (passengersList), and in
     * its fundList the fee of them by the trial (see fee) and what comes back, the fee items of each (an item of one
     * traveller's, idNo, as a train's seat is, once) less the fee, which is also its refundAmount and its amount (what its
     * detail reads as the refund to expect); and, as a train's detail reads it, that of the tickets (refundItems) and of
     * the insurance (refundOthers).
     */
    private JsonObject refund(Route r, JsonObject p) {
        JsonObject order = locate(r, p);
        if (order == null) throw new IllegalArgumentException("记录不存在");
        if (p.has("passengerIds")) keepOthers(r, order, p);
        BigDecimal count = BigDecimal.valueOf(Math.max(1, array(order, "passengerList").size()));
        BigDecimal fee = fee(order, p).get("amount").getAsBigDecimal().multiply(count);
        BigDecimal amount = fee.negate();
        BigDecimal insurance = BigDecimal.ZERO;
        // an international change's fee items are what it cost: it gives back those of the order that it changed, too
        JsonArray items = array(order, "feeItems").deepCopy();
        JsonObject changed = Boolean.parseBoolean(str(order, "isGlobal")) ? find(r.resource, "id", str(order, "changeOrderId")) : null;
        if (changed != null) items.addAll(array(changed, "feeItems"));
        for (JsonElement e : items) {
            BigDecimal item = e.getAsJsonObject().get("itemPrice").getAsBigDecimal().multiply(e.getAsJsonObject().has("idNo") ? BigDecimal.ONE : count);
            amount = amount.add(item);
            if ("INSURANCE".equals(str(e.getAsJsonObject(), "feeCategory"))) insurance = insurance.add(item);
        }
        JsonObject tickets = new JsonObject();
        tickets.addProperty("refundFee", fee);
        tickets.addProperty("refundAmount", amount.subtract(insurance).max(BigDecimal.ZERO));
        order.add("refundItems", single(tickets));
        JsonObject others = obj("refundType", "REFUND_INSURANCE");
        others.addProperty("refundAmount", insurance);
        order.add("refundOthers", single(others));
        JsonObject fund = obj("refundType", "REFUND_FLIGHT_ORDER");
        fund.addProperty("refundTypeStr", "退机票订单");
        fund.addProperty("refundFee", fee);
        fund.addProperty("refundAmount", amount.max(BigDecimal.ZERO));
        fund.addProperty("createTime", now(0));
        order.add("refundAmount", fund.get("refundAmount"));
        write(r, order, p);
        order.add("fundList", single(fund));
        order.add("passengersList", array(order, "passengerList"));
        order.add("orderAmount", fund.get("refundAmount"));
        return order;
    }

    /** The travellers of a paid order that the request's passengerIds does not name keep theirs, in an order of their own. */
    private void keepOthers(Route r, JsonObject order, JsonObject p) {
        List<String> staying = new ArrayList<>();
        for (JsonElement e : array(order, "passengerList")) {
            if (!values(p, "passengerIds").contains(str(e.getAsJsonObject(), "id"))) staying.add(str(e.getAsJsonObject(), "id"));
        }
        if (!staying.isEmpty() && staying.size() < array(order, "passengerList").size()) table(r.resource).add(part(order, staying));
    }

    /**
     * Takes the travellers of the ids out of an order: a copy of it that holds them is returned (under a new id and pay order,
     * not yet stored) and the order keeps the others; each with its travellers (passengerIds, passengers, passengerList and
     * their names), their fee items (of their card, idNo, or counted for them), their insurance policies and their share of
     * its amounts.
     */
    private JsonObject part(JsonObject order, List<String> ids) {
        JsonObject copy = order.deepCopy();
        copy.addProperty("id", String.valueOf(++seq));
        copy.addProperty("payOrderNo", "P" + (++seq));
        copy.addProperty("orderNo", str(copy, "payOrderNo"));
        copy.addProperty("bizOrderId", str(copy, "id"));
        copy.add("bizOrderIds", single(copy.get("id")));
        int all = array(order, "passengerList").size();
        for (JsonObject o : Arrays.asList(copy, order)) {
            for (String f : new String[]{"passengerIds", "passengers", "passengerList"}) {
                JsonArray kept = new JsonArray();
                for (JsonElement e : array(o, f)) {
                    if (ids.contains(e.isJsonObject() ? first(e.getAsJsonObject(), "passengerId", "id") : e.getAsString()) == (o == copy)) kept.add(e);
                }
                if (o.has(f)) o.add(f, kept);
            }
            List<String> names = new ArrayList<>();
            List<String> cards = new ArrayList<>();
            for (JsonElement e : array(o, "passengerList")) {
                names.add(str(e.getAsJsonObject(), "name"));
                cards.add(str(e.getAsJsonObject(), "idcNo"));
            }
            o.addProperty("passenger", String.join(",", names));
            JsonArray fees = new JsonArray();
            for (JsonElement e : array(o, "feeItems")) {
                JsonObject fee = e.getAsJsonObject();
                if (fee.has("count")) fee.addProperty("count", names.size());
                if (!fee.has("idNo") || cards.contains(str(fee, "idNo"))) fees.add(fee);
            }
            if (o.has("feeItems")) o.add("feeItems", fees);
            JsonArray policies = new JsonArray();
            for (JsonElement e : array(o, "insuranceList")) {
                if (!cards.contains(str(e.getAsJsonObject(), "insuredIdcNo"))) continue;
                e.getAsJsonObject().addProperty("bizOrderId", str(o, "id"));
                policies.add(e);
            }
            if (o.has("insuranceList")) o.add("insuranceList", policies);
            for (String f : new String[]{"orderAmount", "payAmount"}) {
                if (o.has(f)) o.addProperty(f, per(BigDecimal.valueOf(num(o, f)).multiply(BigDecimal.valueOf(names.size())), all));
            }
        }
        return copy;
    }

    /**
     * An approval sent for orders (bizOrderIds) or for an application, stored with a number, the time it is sent
     * (taskCreateTime) and its nodes: those of the company's audit rule (its order nodes for orders), each with the
     * approvers picked for it (node<N>Approver), fixed on it, or, for a direct manager (auditorType 1) or one levelUpNum
     * levels up (2), the applicant's (see leader), the first one waiting. An approval for orders has their travellers
     * (userList) and trips (planList), and where it is sent with no reason, the reasons given for booking them over the
     * standard. Its orders then wait for approval (their users are told) and carry it (orderApply), the first one as
     * the approval's orderInfo.
     */
    private JsonObject audit(Route r, JsonObject p) {
        JsonObject apply = store(r, p);
        if (!apply.has("applyNo")) apply.addProperty("applyNo", "SP" + (++seq));
        apply.addProperty("taskCreateTime", now(0));
        apply.addProperty("taskId", str(apply, "id"));
        JsonObject rule = table("auditRule").isEmpty() ? new JsonObject() : table("auditRule").get(0);
        JsonArray ruleNodes = array(rule, p.has("bizOrderIds") ? "orderNodeList" : "applyNodeList");
        JsonArray nodes = new JsonArray();
        for (int i = 0; i < ruleNodes.size(); i++) {
            JsonObject node = ruleNodes.get(i).getAsJsonObject();
            int index = node.has("nodeIndex") ? (int) num(node, "nodeIndex") : i + 1;
            JsonObject n = obj("nodeName", index + "级审批");
            n.addProperty("nodeIndex", index);
            n.addProperty("nodeStatus", i == 0 ? "AUDITING" : "NOT_START");
            String ids = first(apply, "node" + index + "Approver") != null ? first(apply, "node" + index + "Approver") : first(node, "fixedUserIds");
            int up = num(node, "auditorType") == 1 ? 1 : num(node, "auditorType") == 2 ? (int) Math.max(1, num(node, "levelUpNum")) : 0;
            if (ids == null && up > 0) ids = leader(first(apply, "creatorUserId") != null ? str(apply, "creatorUserId") : me == null ? null : str(me, "id"), up);
            JsonArray idList = new JsonArray();
            JsonArray names = new JsonArray();
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                idList.add(id);
                JsonObject staff = find("employee", "userId", id);
                if (staff != null) names.add(str(staff, "name"));
            }
            n.add("auditorUserIdList", idList);
            n.add("auditorUserNameList", names);
            n.addProperty("nodeEnable", true);
            nodes.add(n);
        }
        apply.add("nodeDetailList", nodes);
        if (nodes.size() > 0) {
            apply.addProperty("currentActiveNodeIndex", 0);
            apply.add("currentActiveNodeName", nodes.get(0).getAsJsonObject().get("nodeName"));
            apply.add("taskName", nodes.get(0).getAsJsonObject().get("nodeName"));
        }
        // orders' travellers and trips, and the reasons given for booking them over the standard
        JsonArray users = new JsonArray();
        JsonArray plans = new JsonArray();
        List<String> reasons = new ArrayList<>();
        for (JsonElement id : array(p, "bizOrderIds")) {
            JsonObject order = find("order", "id", id.getAsString());
            for (JsonElement e : order == null ? new JsonArray() : array(order, "passengerList")) {
                JsonObject user = new JsonObject();
                copy(user, e.getAsJsonObject(), "id:userId name:userName phone:mobile");
                if (!users.contains(user)) users.add(user);
            }
            for (JsonElement e : order == null ? new JsonArray() : order.has("subList") ? array(order, "subList") : single(order)) {
                JsonObject plan = obj("planType", str(order, "bizType"));
                copy(plan, e.getAsJsonObject(), "depStation:departCity arrStation:arriveCity cityName:arriveCity depCity:departCity arrCity:arriveCity"
                        + " depDate:startDate checkin:startDate checkout:endDate");
                plans.add(plan);
                for (String f : new String[]{"cabinOverReason", "priceOverReason", "prebookOverReason", "changeOverReason"}) {
                    String reason = first(e.getAsJsonObject(), f);
                    if (reason != null && !reasons.contains(reason)) reasons.add(reason);
                }
            }
        }
        // an approval for orders that is sent with no reason has theirs
        if (first(apply, "reason") == null && !reasons.isEmpty()) apply.addProperty("reason", String.join("、", reasons));
        if (plans.size() > 0) {
            apply.add("userList", users);
            apply.add("planList", plans);
            apply.add("startDate", plans.get(0).getAsJsonObject().get("startDate"));
        } else {
            trip(apply);
        }
        JsonObject ref = new JsonObject();
        copy(ref, apply, "id applyNo status statusStr");
        for (JsonElement id : array(p, "bizOrderIds")) {
            JsonObject order = find("order", "id", id.getAsString());
            if (order == null) throw new IllegalArgumentException("订单不存在");
            order.addProperty("orderStatus", "WAIT_APPROVE");
            tell(order);
            if (!apply.has("orderInfo")) {
                apply.addProperty("bizOrderId", str(order, "id"));
                apply.add("orderInfo", order.deepCopy());
            }
            order.add("orderApply", ref);
        }
        // it waits on its first node's approvers; with no node to pass, it is passed at once
        if (nodes.size() > 0) waitOn(apply, nodes.get(0).getAsJsonObject());
        else decide(apply, "PASS", null);
        return apply;
    }

    /** An application's trip: from the first of its plans' starts to the last of their ends. */
    private static void trip(JsonObject apply) {
        String start = null;
        String end = null;
        for (JsonElement e : array(apply, "planList")) {
            String from = first(e.getAsJsonObject(), "startDate");
            String to = first(e.getAsJsonObject(), "endDate", "startDate");
            if (from != null && (start == null || from.compareTo(start) < 0)) start = from;
            if (to != null && (end == null || to.compareTo(end) > 0)) end = to;
        }
        if (start != null) apply.addProperty("startDate", start);
        if (end != null) apply.addProperty("endDate", end);
    }

    /** The leader (leaderId) of the employee of the user id, and so on for the levels asked: the highest one found (null when none). */
    private String leader(String userId, int levels) {
        String found = null;
        for (JsonObject e = find("employee", "userId", userId); levels-- > 0 && e != null && first(e, "leaderId") != null; e = find("employee", "userId", found)) {
            found = str(e, "leaderId");
        }
        return found;
    }

    /**
     * An approver's outcome (PASS / REJECT) on an approval: its waiting node takes it, with the record of it (node, who
     * decided, when, the outcome and the comment; also among the auditRecords), the approval the one who decided
     * (auditedUserIdList), and its to-dos are done. A pass moves it on to its next node, which then waits; else (its
     * last node passed, or a reject) it ends so: its orders go on (to payment, or ticketing where paid) or are
     * cancelled (their users are told), their copy of it (orderApply) follows, and its applicant is told.
     */
    private void decide(JsonObject apply, String outcome, String comment) {
        for (JsonObject m : table("message")) if (str(apply, "id").equals(str(m, "applyId")) && "TODO_MSG".equals(str(m, "msgType"))) m.addProperty("isRead", 1);
        JsonArray nodes = array(apply, "nodeDetailList");
        int at = (int) num(apply, "currentActiveNodeIndex");
        if (at < nodes.size()) {
            JsonObject node = nodes.get(at).getAsJsonObject();
            node.addProperty("nodeStatus", outcome);
            JsonObject record = obj("applyId", str(apply, "id"));
            copy(record, node, "nodeIndex nodeName");
            JsonObject who = find("employee", "userId", str(me, "id"));
            String[][] fields = {{"auditorUserId", str(me, "id")}, {"auditorUserName", str(who != null ? who : me, "name")}, {"auditTime", now(0)},
                    {"auditResult", outcome}, {"comment", comment}};
            for (String[] f : fields) record.addProperty(f[0], f[1]);
            JsonArray records = array(node, "auditRecordList");
            records.add(record);
            node.add("auditRecordList", records);
            table("auditRecord").add(record);
            JsonArray decided = array(apply, "auditedUserIdList");
            decided.add(str(record, "auditorUserId"));
            apply.add("auditedUserIdList", decided);
        }
        if ("PASS".equals(outcome) && at + 1 < nodes.size()) {
            JsonObject next = nodes.get(at + 1).getAsJsonObject();
            next.addProperty("nodeStatus", "AUDITING");
            apply.addProperty("currentActiveNodeIndex", at + 1);
            apply.add("currentActiveNodeName", next.get("nodeName"));
            apply.add("taskName", next.get("nodeName"));
            waitOn(apply, next);
            return;
        }
        apply.addProperty("status", Integer.parseInt(AUDIT_STATUS.get(outcome)[0]));
        apply.addProperty("statusStr", AUDIT_STATUS.get(outcome)[1]);
        apply.add("auditorUserIdList", new JsonArray());
        for (String id : values(apply, apply.has("bizOrderIds") ? "bizOrderIds" : "bizOrderId")) {
            JsonObject order = find("order", "id", id);
            if (order == null) continue;
            order.addProperty("orderStatus", "REJECT".equals(outcome) ? "HAS_CANCEL" : "PAID".equals(str(order, "payStatus")) ? "HAS_TICKET" : "WAIT_PAY");
            tell(order);
            if (order.has("orderApply")) copy(order.getAsJsonObject("orderApply"), apply, "status statusStr");
            if (id.equals(str(apply, "bizOrderId"))) apply.add("orderInfo", order.deepCopy());
        }
        note(str(apply, "creatorUserId"), "APPROVE_MSG", AUDIT_STATUS.get(outcome)[1], "您的" + subject(apply) + AUDIT_STATUS.get(outcome)[1], apply);
    }

    /** The approval waits on the approvers of the node (auditorUserIdList): each is given a to-do. */
    private void waitOn(JsonObject apply, JsonObject node) {
        apply.add("auditorUserIdList", array(node, "auditorUserIdList").deepCopy());
        for (String id : values(node, "auditorUserIdList")) {
            note(id, "TODO_MSG", "待审批", str(apply, "creatorUserName") + "提交的" + subject(apply) + "待您审批", apply);
        }
    }

    /** What an approval is for: an order, or the application of its reason. */
    private static String subject(JsonObject apply) {
        return apply.has("bizOrderId") ? "订单" : "出差申请「" + str(apply, "reason") + "」";
    }

    /** A message to the user about an approval, which opens it (extraJson: applyId, applyType, bizId, bizType). */
    private void note(String userId, String msgType, String title, String content, JsonObject apply) {
        JsonObject extra = obj("applyId", str(apply, "id"));
        extra.addProperty("applyType", apply.has("bizOrderId") ? 2 : 1);
        copy(extra, apply, "bizOrderId:bizId bizType");
        message(userId, msgType, title, content, extra);
    }

    /**
     * An order's user is told (ORDER_MSG) of the status it came to, where that has words (label); the message opens it.
     * Ticketed, it first gets its ticket and policy numbers (see ticket), and a train order its pickup number and seats (see
     * seat).
     */
    private void tell(JsonObject order) {
        ticket(order);
        seat(order);
        JsonObject status = find("label", "code", str(order, "orderStatus"));
        JsonObject kind = find("label", "code", str(order, "bizType"));
        if (status == null || kind == null) return;
        JsonObject extra = obj("bizId", str(order, "id"));
        extra.addProperty("bizType", str(order, "bizType"));
        message(str(order, "userId"), "ORDER_MSG", "订单" + str(status, "name"), "您的" + str(kind, "name") + "订单" + str(status, "name"), extra);
    }

    /**
     * A ticketed order's travellers get their ticket numbers (ticketNo), and its policies theirs (policyNo), each held by the
     * traveller insured (orderInsurance); those that have them keep them.
     */
    private void ticket(JsonObject order) {
        for (JsonElement t : "HAS_TICKET".equals(str(order, "orderStatus")) ? array(order, "passengerList") : new JsonArray()) {
            if (!t.getAsJsonObject().has("ticketNo")) t.getAsJsonObject().addProperty("ticketNo", "TK" + (++seq));
            for (JsonElement e : array(order, "insuranceList")) {
                // a policy issued gets its number, and its status (INSURED) in the words of its label
                if (!e.getAsJsonObject().has("policyNo")) {
                    e.getAsJsonObject().addProperty("policyNo", "BD" + (++seq));
                    e.getAsJsonObject().addProperty("insuranceStatus", "INSURED");
                    e.getAsJsonObject().addProperty("insuranceStatusStr", str(find("label", "code", "INSURED"), "name"));
                }
                // its traveller is the one of its ID number (insuredIdcNo)
                if (String.valueOf(str(e.getAsJsonObject(), "insuredIdcNo")).equals(str(t.getAsJsonObject(), "idcNo"))) t.getAsJsonObject().add("orderInsurance", e);
            }
        }
    }

    /**
     * A ticketed train order gets its pickup number (ticketNo), and each traveller the next seat not yet given on its train
     * that day: a carriage (catNo) of 100 seats, five to a row (seatNo: A, B, C, D, F); those that have them keep them (in
     * an order of their own too: see part).
     */
    private void seat(JsonObject order) {
        if (!"TRAIN".equals(str(order, "bizType")) || !"HAS_TICKET".equals(str(order, "orderStatus"))) return;
        if (!order.has("ticketNo")) order.addProperty("ticketNo", "E" + (++seq));
        int taken = 0;
        for (JsonObject o : table("order")) {
            if (!(str(o, "trainNum") + str(o, "depDate")).equals(str(order, "trainNum") + str(order, "depDate"))) continue;
            for (JsonElement e : array(o, "passengerList")) if (e.getAsJsonObject().has("seatNo")) taken++;
        }
        for (JsonElement e : array(order, "passengerList")) {
            if (e.getAsJsonObject().has("seatNo")) continue;
            e.getAsJsonObject().addProperty("catNo", String.format("%02d车", taken / 100 + 1));
            e.getAsJsonObject().addProperty("seatNo", String.format("%02d%s号", taken % 100 / 5 + 1, "ABCDF".charAt(taken++ % 5)));
        }
    }

    /** A message to the user, unread, with what opens it (extraJson); the newest first, as the message lists show them. */
    private void message(String userId, String msgType, String title, String content, JsonObject extra) {
        JsonObject m = obj("id", String.valueOf(++seq));
        String[][] fields = {{"userId", userId}, {"msgType", msgType}, {"title", title}, {"content", content}, {"createTime", now(0)},
                {"applyId", str(extra, "applyId")}};
        for (String[] f : fields) m.addProperty(f[0], f[1]);
        m.addProperty("isRead", 0);
        m.addProperty("extraJson", extra.toString());
        table("message").add(0, m);
    }

    /**
     * A refund's or a change's trial (operation APPLY_REFUND / APPLY_CHANGE) for an order: the fee per passenger by its
     * airline's (a train's: the railway's) refund (feeType 1) or change rule (feeType 2) that holds for the time left
     * before departure (its timeDes names a time N小时 before it: the rule holds before that time (isAfter 0), or after it
     * (isAfter 1, or 以内)), a share of the fare ("10%") or an amount; for a change also what the new fare
     * (civilPrice) costs more. Where no rule holds it is left for an agent to price (WAIT_CONFIRM).
     */
    private JsonObject fee(JsonObject order, JsonObject p) {
        boolean change = "APPLY_CHANGE".equals(first(p, "operation"));
        JsonObject trial = obj("operation", "WAIT_CONFIRM");
        trial.addProperty("amount", 0);
        JsonObject airline = order == null ? null : order.has("airCode") ? find("airline", "airCode", str(order, "airCode"))
                : find("railway", "bizType", str(order, "bizType"));
        double hours;
        try {
            hours = (new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(str(order, "depDate") + " " + str(order, "depTime")).getTime()
                    - System.currentTimeMillis()) / 3600000.0;
        } catch (ParseException | NullPointerException e) {
            return trial;
        }
        for (JsonElement e : airline == null ? new JsonArray() : array(airline, "refundAndChangeList")) {
            JsonObject rule = e.getAsJsonObject();
            Matcher m = Pattern.compile("(\\d+)小时(以内)?").matcher(String.valueOf(str(rule, "timeDes")));
            if (num(rule, "feeType") != (change ? 2 : 1)
                    || m.find() && hours >= Integer.parseInt(m.group(1)) != (num(rule, "isAfter") == 0 && m.group(2) == null)) continue;
            BigDecimal amount = charge(str(rule, "fee"), first(order, "civilPrice", "seatPrice"));
            BigDecimal diff = BigDecimal.valueOf(Math.max(0, num(p, "civilPrice") - num(order, "civilPrice"))).setScale(0, RoundingMode.HALF_UP);
            trial.addProperty("operation", "HAS_CONFIRM");
            trial.addProperty("amount", amount);
            if (change) {
                trial.addProperty("changeFee", amount);
                trial.addProperty("diffAmount", diff);
                trial.addProperty("totalAmount", amount.add(diff));
            }
            return trial;
        }
        return trial;
    }

    /** A rule's fee for a price: a share of it ("10%") or an amount, to the yuan. */
    private static BigDecimal charge(String fee, String price) {
        return (fee.endsWith("%") ? new BigDecimal(price).multiply(new BigDecimal(fee.replace("%", ""))).movePointLeft(2)
                : new BigDecimal(fee)).setScale(0, RoundingMode.HALF_UP);
    }

    /**
     * A fare's terms (the fare as booked: airCode, civilPrice, baggage): the least refund (feeType 1) and change fee
     * (feeType 2) of its airline's rules, and its free baggage.
     */
    private static JsonObject terms(JsonObject airline, JsonObject fare) {
        JsonObject terms = new JsonObject();
        for (JsonElement e : airline == null ? new JsonArray() : array(airline, "refundAndChangeList")) {
            JsonObject rule = e.getAsJsonObject();
            String as = num(rule, "feeType") == 2 ? "minChangeFee" : "minRefundFee";
            BigDecimal fee = charge(str(rule, "fee"), str(fare, "civilPrice"));
            if (!terms.has(as) || fee.compareTo(terms.get(as).getAsBigDecimal()) < 0) terms.addProperty(as, fee);
        }
        terms.add("baggageAllow", fare.get("baggage"));
        return terms;
    }

    /** An employee stored, in the staff of the department that departId names (and out of any other's). */
    private JsonObject staff(JsonObject employee) {
        JsonObject dept = find("dept", "id", str(employee, "departId"));
        if (dept == null) return employee;
        JsonObject entry = new JsonObject();
        copy(entry, employee, "id userId name phone");
        copy(entry, dept, "id:departId departName orgCode");
        for (JsonObject d : table("dept")) array(d, "staffList").remove(item(d, str(employee, "id")));
        JsonArray list = array(dept, "staffList");
        list.add(entry);
        dept.add("staffList", list);
        copy(employee, dept, "departName departName:deptName");
        employee.add("deptId", single(dept.get("id")));
        return employee;
    }

    /**
     * A travel standard stored with the names of its scope (scopeValueStr) and, for each level of its cityList (cityId:
     * a city level's id), its limit (cityLimitLevel1..3, else cityLimitOther) and all of them in words (cityLimitStr).
     */
    private JsonObject standard(JsonObject rule) {
        String[][] of = {{"dept", "departName"}, {"position", "name"}, {"employee", "name"}};
        int type = (int) num(rule, "scopeType");
        List<String> names = new ArrayList<>();
        for (String id : type >= 1 && type <= 3 ? values(rule, "scopeValue") : new ArrayList<String>()) {
            JsonObject named = find(of[type - 1][0], "id", id);
            if (named != null) names.add(str(named, of[type - 1][1]));
        }
        rule.addProperty("scopeValueStr", type >= 1 && type <= 3 ? String.join(",", names) : null);
        List<String> limits = new ArrayList<>();
        for (JsonElement e : array(rule, "cityList")) {
            JsonObject city = e.getAsJsonObject();
            JsonObject level = find("cityLevel", "id", str(city, "cityId"));
            if (level == null) continue;
            int t = (int) num(level, "levelType");
            rule.add(t >= 1 && t <= 3 ? "cityLimitLevel" + t : "cityLimitOther", city.get("cityLimit"));
            limits.add(str(level, "levelName") + str(city, "cityLimit") + "元/间夜");
        }
        rule.addProperty("cityLimitStr", limits.isEmpty() ? "不限" : String.join("；", limits));
        return rule;
    }

    /**
     * Whether a rule's scope holds the employee: scopeType 0 (or none) everyone; 1, 2, 3 the departments, positions or
     * employees whose ids scopeValue lists.
     */
    private static boolean covers(JsonObject rule, JsonObject employee) {
        String[] field = {null, "deptId", "positionId", "id"};
        int type = (int) num(rule, "scopeType");
        return type == 0 || type < field.length && employee != null && !Collections.disjoint(values(rule, "scopeValue"), values(employee, field[type]));
    }

    /**
     * The tickets of an order's traveller (by name): one for each of its flights (its legs, else the order's flight), as a
     * ticket names them (flightNumber, carrier, cabin, airports and terminals, depTime), OPEN FOR USE, or CHECKED IN where
     * the traveller has checked in on that flight.
     */
    private List<JsonObject> tickets(JsonObject order, String name) {
        if (order == null) throw new IllegalArgumentException("订单不存在");
        String traveller = null;
        for (JsonElement e : array(order, "passengerList")) {
            if (String.valueOf(name).equals(str(e.getAsJsonObject(), "name"))) traveller = str(e.getAsJsonObject(), "id");
        }
        if (traveller == null) throw new IllegalArgumentException("无此乘机人");
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonElement e : order.has("subList") ? array(order, "subList") : single(order)) {
            JsonObject leg = e.getAsJsonObject();
            JsonObject ticket = obj("depTime", str(leg, "depDate") + " " + str(leg, "depTime"));
            copy(ticket, leg, "flightNo:flightNumber airCode:carrier cabinCode:cabin depAirportCode:depAirport arrAirportCode:arrAirport"
                    + " depTerm:depTerminal arrTerm:arrTerminal");
            boolean checkedIn = false;
            for (JsonObject c : table("checkIn")) {
                checkedIn |= traveller.equals(str(c, "passengerId")) && str(leg, "flightNo").equals(str(c, "flightNo"));
            }
            ticket.addProperty("ticket_status", checkedIn ? "CHECKED IN" : "OPEN FOR USE");
            tickets.add(ticket);
        }
        return tickets;
    }

    /**
     * An invoice application (or, by its id, the change of one) for the user's invoiceable orders: one for each item of
     * itemList (its invoiceType, and for each order the chosen passengers: itemPaxList), or for each order that the body
     * lists with its chosen passengers, else one for the orders of orderIds. It holds what its type names, the orders it covers with the chosen passengers and the amount they come
     * to, their kinds (titleContent), and the title, contact and address that titleId, contactId and addressId name; each invoice of
     * invoiceOrderList carries the title that its invoiceTitleId names, and the application is for what they come to. Issued
     * (INVOICED), it gets its number.
     */
    private JsonObject invoice(Route r, JsonObject p, JsonObject item) {
        JsonObject req = merge(p.deepCopy(), item);
        req.remove("itemList");
        if (req.has("invoiceType")) req.add("type", req.get("invoiceType"));
        // the change of one counts its modifies (editCount)
        JsonObject was = find(r.resource, "id", first(req, "id"));
        JsonObject rec = store(r, req);
        if (was != null) rec.addProperty("editCount", (int) num(rec, "editCount") + 1);
        copy(rec, find("invoiceType", "type", str(rec, "type")), "typeName typeFullName typeDesc voucherName");
        JsonArray chosen = req.has("itemPaxList") ? array(req, "itemPaxList") : new JsonArray();
        for (JsonElement id : array(req, "orderIds")) chosen.add(obj("bizId", id.getAsString()));
        // an order that the body lists itself, with the passengers chosen
        if (item.has("payOrderNo") && item.has("passengers")) {
            JsonObject c = obj("bizId", str(item, "id"));
            JsonArray picked = new JsonArray();
            for (JsonElement pax : array(item, "passengers")) picked.add(pax.getAsJsonObject().get("id"));
            c.add("passengerIdList", picked);
            chosen.add(c);
        }
        JsonArray orders = new JsonArray();
        JsonArray orderIds = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        List<JsonObject> invoiceable = invoiceOrders(str(rec, "id"));
        for (JsonElement c : chosen) {
            JsonObject order = null;
            for (JsonObject o : invoiceable) if (str(o, "id").equals(str(c.getAsJsonObject(), "bizId"))) order = o;
            if (order == null) throw new IllegalArgumentException("订单不存在");
            orderIds.add(str(order, "id"));
            JsonArray picked = array(c.getAsJsonObject(), "passengerIdList");
            JsonObject o = order.deepCopy();
            JsonArray names = new JsonArray();
            BigDecimal sum = order.has("paxList") ? BigDecimal.ZERO : new BigDecimal(str(order, "price"));
            for (JsonElement e : array(order, "paxList")) {
                JsonObject pax = e.getAsJsonObject();
                if (picked.size() > 0 && !picked.contains(pax.get("id"))) continue;
                names.add(str(pax, "name"));
                sum = sum.add(new BigDecimal(str(pax, "price")).multiply(BigDecimal.valueOf(Math.max(1, num(pax, "count")))));
            }
            o.add("passengerList", names);
            o.addProperty("amount", sum);
            orders.add(o);
            amount = amount.add(sum);
            // an electronic invoice is one for the order, an itinerary one for each passenger
            count += "ELECTRONIC".equals(str(rec, "type")) ? 1 : Math.max(1, names.size());
        }
        BigDecimal fare = BigDecimal.ZERO;
        for (JsonElement e : array(item, "passengers")) fare = fare.add(new BigDecimal(str(e.getAsJsonObject(), "price")));
        if (item.has("passengers")) {
            rec.addProperty("count", array(item, "passengers").size());
            rec.addProperty("invoiceAmount", fare);
        }
        if (orders.size() > 0) {
            rec.add("orderIds", orderIds);
            rec.add("orderList", orders);
            rec.add("bizOrders", orders);
            rec.addProperty("orderCount", orders.size());
            rec.addProperty("count", count);
            rec.addProperty("amount", amount);
        }
        // its content: the kinds of the orders it covers (机票, 酒店, …)
        List<String> kinds = new ArrayList<>();
        for (JsonElement e : array(rec, "orderList")) {
            JsonObject kind = find("label", "code", str(e.getAsJsonObject(), "bizType"));
            if (kind != null && !kinds.contains(str(kind, "name"))) kinds.add(str(kind, "name"));
        }
        if (!kinds.isEmpty()) rec.addProperty("titleContent", String.join("、", kinds));
        copy(rec, find("invoiceTitle", "id", first(req, "titleId", "invoiceTitleId")), "title taxNo address telephone depositBank bankAccount titleType");
        copy(rec, find("address", "id", first(req, "addressId", "contactAddressId")), "email:contactEmail");
        copy(rec, find("contact", "id", str(req, "contactId")), "mail:contactEmail name:receiver name:contactName phone:contactPhone");
        copy(rec, find("address", "id", first(req, "addressId", "contactAddressId")),
                "contactName contactPhone address:contactAddress addressName:contactAddressName");
        // the whole address, its region (province, city, district) and its street, as a paper invoice's detail reads it
        String region = first(rec, "contactAddressName");
        if (rec.has("contactAddress")) rec.addProperty("wholeAddress", (region == null ? "" : region) + str(rec, "contactAddress"));
        BigDecimal invoiced = BigDecimal.ZERO;
        for (JsonElement e : array(rec, "invoiceOrderList")) {
            JsonObject inv = e.getAsJsonObject();
            copy(inv, find("invoiceTitle", "id", str(inv, "invoiceTitleId")), "title taxNo address telephone depositBank bankAccount");
            copy(inv, inv, "amount:invoiceAmount");
            copy(inv, rec, "type:invoiceType contactEmail createTime");
            invoiced = invoiced.add(amount(inv, "amount"));
        }
        // split into invoices (invoiceOrderList), it is for the amount that they come to
        if (rec.has("invoiceOrderList")) {
            rec.add("list", rec.get("invoiceOrderList"));
            rec.addProperty("amount", per(invoiced, 1));
        }
        // issued, it has its number (payOrderNo, as the invoice's detail reads it)
        if ("INVOICED".equals(str(rec, "status")) && first(rec, "payOrderNo") == null) rec.addProperty("payOrderNo", "FP" + (++seq));
        rec.addProperty("date", now(0).substring(0, 10));
        rec.addProperty("updateTime", now(0));
        return rec;
    }

    /**
     * The paid flight and hotel orders that still cost something (less their refund) and that no invoice application holds
     * (but the one of the id except), each as the invoice screens list an order: its month (dateIndex), what it is (detail,
     * voucher), what it still costs (price), its travellers (userList; each with their share of the amount in paxList and
     * passengers) or its stay (dateDesc), and whether a refund or change of it is under way (isReturn, disabled: it is not
     * invoiced online then).
     */
    private List<JsonObject> invoiceOrders(String except) {
        List<String> held = held(except);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : table("order")) {
            boolean hotel = "HOTEL".equals(str(order, "bizType"));
            boolean paid = "PAID".equals(str(order, "payStatus")) && (hotel || "FLIGHT".equals(str(order, "bizType")));
            // what it still costs (less its refund): an order refunded in full is not invoiced
            BigDecimal cost = per(amount(order, "payAmount-refundAmount"), 1);
            if (!paid || cost.signum() <= 0 || held.contains(str(order, "id"))) continue;
            JsonObject o = order.deepCopy();
            String time = str(order, "orderTime");
            o.addProperty("dateIndex", time.substring(0, 4) + "年" + time.substring(5, 7) + "月");
            o.addProperty("theRest", false);
            o.addProperty("voucher", hotel ? "发票" : "行程单");
            o.addProperty("detail", hotel ? str(order, "checkin") + "入住" : str(order, "depDate") + " " + str(order, "depTime") + "出发");
            o.addProperty("price", cost);
            boolean changing = Arrays.asList("REFUNDING", "WAIT_CHANGE").contains(str(order, "orderStatus"));
            o.addProperty("isReturn", changing);
            o.addProperty("disabled", changing);
            JsonArray names = new JsonArray();
            JsonArray pax = new JsonArray();
            for (JsonElement e : array(order, "passengerList")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                names.add(str(t, "name"));
                t.addProperty("price", per(cost, array(order, "passengerList").size()));
                t.addProperty("count", 1);
                t.addProperty("voucherName", "行程单");
                t.addProperty("voucherType", "ITINERARY");
                pax.add(t);
            }
            o.add("userList", names);
            if (!hotel) {
                o.add("paxList", pax);
                o.add("passengers", pax);
            } else {
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat md = new SimpleDateFormat("M月d日");
                    o.addProperty("dateDesc", md.format(f.parse(str(order, "checkin"))) + "-" + md.format(f.parse(str(order, "checkout")))
                            + " " + nights(order) + "晚");
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
                o.add("hotelOrderStatus", order.get("orderStatus"));
                o.addProperty("hotelOrderAmount", cost);
            }
            out.add(o);
        }
        return out;
    }

    /** The ids of the orders that invoice applications hold (but the one of the id except). */
    private List<String> held(String except) {
        List<String> ids = new ArrayList<>();
        for (JsonObject invoice : table("invoice")) if (!str(invoice, "id").equals(except)) ids.addAll(values(invoice, "orderIds"));
        return ids;
    }

    /**
     * Brings the orders up to date before a request: a hotel stay that was confirmed ends (HAS_FINISH) once its check-out day
     * has passed, and a ticketed flight order once the day of its last flight has; a paid flight or hotel order may be
     * invoiced (canInvoice), and is invoiced once an invoice application holds it. Once a change of a flight order
     * (changeOrderId) is paid and ticketed, the travellers it changed move to it: the order changed is HAS_CHANGE where
     * all of its travellers did, else it keeps the others' tickets (see part). A change to another airline
     * (isSameAirLine false) is a new ticket: the travellers it moved are refunded on the order changed, as a refund of them
     * is (see refund), to the account that it was paid from.
     */
    private void catchUpOrders() {
        String today = now(0).substring(0, 10);
        List<String> held = held(null);
        for (JsonObject change : new ArrayList<>(table("order"))) {
            JsonObject was = "PAID".equals(str(change, "payStatus")) && "HAS_TICKET".equals(str(change, "orderStatus"))
                    && "FLIGHT".equals(str(change, "bizType")) ? find("order", "id", str(change, "changeOrderId")) : null;
            List<String> moved = new ArrayList<>();
            for (JsonElement e : was == null || String.valueOf(str(was, "orderStatus")).matches("HAS_CHANGE|REFUNDING|HAS_REFUND") ? new JsonArray() : array(was, "passengerList")) {
                if (values(change, "passengerIds").contains(str(e.getAsJsonObject(), "id"))) moved.add(str(e.getAsJsonObject(), "id"));
            }
            if (moved.isEmpty()) continue;
            if ("false".equals(str(change, "isSameAirLine"))) {
                JsonObject p = obj("id", str(was, "id"));
                p.addProperty("operation", "APPLY_REFUND");
                p.add("passengerIds", gson.toJsonTree(moved));
                refund(new Route("PUT v1/api/flights/orders/{id} refund order none".split(" ")), p);
                continue;
            }
            boolean some = moved.size() < array(was, "passengerList").size();
            if (some) part(was, moved);
            was.addProperty("orderStatus", some ? "HAS_TICKET" : "HAS_CHANGE");
        }
        for (JsonObject order : table("order")) {
            if ("WAIT_STAY".equals(str(order, "orderStatus")) && String.valueOf(str(order, "checkout")).compareTo(today) < 0) {
                order.addProperty("orderStatus", "HAS_FINISH");
            }
            JsonArray legs = order.has("subList") ? array(order, "subList") : single(order);
            if ("FLIGHT".equals(str(order, "bizType")) && "HAS_TICKET".equals(str(order, "orderStatus")) && legs.size() > 0
                    && String.valueOf(str(legs.get(legs.size() - 1).getAsJsonObject(), "arrDate")).compareTo(today) < 0) {
                order.addProperty("orderStatus", "HAS_FINISH");
            }
            if (!"PAID".equals(str(order, "payStatus")) || !Arrays.asList("FLIGHT", "HOTEL").contains(str(order, "bizType"))) continue;
            order.addProperty("canInvoice", true);
            order.addProperty("invoiced", held.contains(str(order, "id")));
        }
    }

    /**
     * Links a record to those of a resource (s: resource, matchField, nameField, asNames[, asIds]) that share a value of
     * its field with their matchField (either may be a list): their nameField joined by 、 under asNames (the records
     * themselves where no nameField is given, the first of them where it is `one`, how many where it is `#`; asNames+:
     * the names after those that the record holds under it), and their ids under asIds.
     */
    private void link(JsonObject rec, String field, String[] s) {
        JsonArray linked = new JsonArray();
        JsonArray ids = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonObject o : table(s[0])) {
            if (Collections.disjoint(values(rec, field), values(o, s[1]))) continue;
            linked.add(o);
            ids.add(o.get("id"));
            names.add(str(o, s[2]));
        }
        if (s[2].isEmpty()) rec.add(s[3], linked);
        else if ("one".equals(s[2])) rec.add(s[3], linked.size() > 0 ? linked.get(0) : JsonNull.INSTANCE);
        else if ("#".equals(s[2])) rec.addProperty(s[3], linked.size());
        else {
            if (s[3].endsWith("+") && first(rec, s[3].replace("+", "")) != null) names.add(0, str(rec, s[3].replace("+", "")));
            rec.addProperty(s[3].replace("+", ""), String.join("、", names));
        }
        if (s.length > 4) rec.add(s[4], ids);
    }

    /** The object of this id in the lists that e holds, at any depth (null when none). */
    private static JsonObject item(JsonElement e, String id) {
        List<JsonElement> in = new ArrayList<>();
        if (e.isJsonArray()) e.getAsJsonArray().forEach(in::add);
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) in.add(c.getValue());
        for (JsonElement c : in) {
            if (e.isJsonArray() && c.isJsonObject() && id != null && id.equals(str(c.getAsJsonObject(), "id"))) return c.getAsJsonObject();
            JsonObject found = item(c, id);
            if (found != null) return found;
        }
        return null;
    }

    /** The values of a field: its elements where it is a list, or a text's parts between commas. */
    private static List<String> values(JsonObject o, String field) {
        List<String> values = new ArrayList<>();
        JsonElement e = o.get(field);
        for (JsonElement v : e == null || e.isJsonNull() ? new JsonArray() : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
            if (v.isJsonPrimitive()) values.addAll(Arrays.asList(v.getAsString().split(",")));
        }
        return values;
    }

    /** Copies the fields that spec names (field, or field:asField) from a record, if there is one. */
    private static void copy(JsonObject to, JsonObject from, String spec) {
        if (from == null) return;
        for (String f : spec.split(" ")) {
            String[] as = f.split(":");
            if (from.has(as[0])) to.add(as[as.length - 1], from.get(as[0]));
        }
    }

    private JsonObject product(String productId) {
        for (JsonObject hotel : table("hotel")) {
            for (JsonElement a : array(hotel, "availProduct")) if (str(a.getAsJsonObject(), "productId").equals(productId)) return a.getAsJsonObject();
        }
        return null;
    }

    /**
     * Prices for the stay asked (checkin to checkout; else one night from today) each product in e (an object with an
     * inclusivePrice, at any depth): its night's price (the first inclusivePrice) for each night, and their sums as its
     * orderTotalPriceVO.
     */
    private static void stay(JsonElement e, JsonObject p) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) stay(c, p);
        if (!e.isJsonObject()) return;
        JsonObject product = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> c : product.entrySet()) if (!"inclusivePrice".equals(c.getKey())) stay(c.getValue(), p);
        if (array(product, "inclusivePrice").size() == 0) return;
        JsonObject price = array(product, "inclusivePrice").get(0).getAsJsonObject();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar night = Calendar.getInstance();
        try {
            night.setTime(f.parse(str(p, "checkin")));
        } catch (ParseException | NullPointerException x) {
            // no stay named: from today
        }
        JsonArray prices = new JsonArray();
        BigDecimal sale = BigDecimal.ZERO;
        BigDecimal sub = BigDecimal.ZERO;
        for (long n = nights(p); n > 0; n--, night.add(Calendar.DATE, 1)) {
            JsonObject each = obj("date", f.format(night.getTime()));
            each.add("salePrice", price.get("salePrice"));
            each.add("subPrice", price.get("subPrice"));
            prices.add(each);
            sale = sale.add(price.get("salePrice").getAsBigDecimal());
            sub = sub.add(price.get("subPrice").getAsBigDecimal());
        }
        product.add("inclusivePrice", prices);
        JsonObject total = new JsonObject();
        total.addProperty("totalSalePrice", sale);
        total.addProperty("totalSubPrice", sub);
        product.add("orderTotalPriceVO", total);
    }

    /**
     * Gives e, and each object in it (at any depth) that has a price under field, a {date, price, salePrice} of that price
     * under list for each night of the stay asked (checkin, or checkIn, to checkout; else one night from today).
     */
    private static void nightly(JsonElement e, String list, String field, JsonObject p) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) nightly(c, list, field, p);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> c : o.entrySet()) nightly(c.getValue(), list, field, p);
        if (!o.has(field) || !o.get(field).isJsonPrimitive()) return;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar night = Calendar.getInstance();
        try {
            night.setTime(f.parse(first(p, "checkin", "checkIn")));
        } catch (ParseException | NullPointerException x) {
            // no stay named: from today
        }
        JsonArray prices = new JsonArray();
        for (long n = nights(p); n > 0; n--, night.add(Calendar.DATE, 1)) {
            JsonObject price = obj("date", f.format(night.getTime()));
            price.add("price", o.get(field));
            price.add("salePrice", o.get(field));
            prices.add(price);
        }
        o.add(list, prices);
    }

    private static long nights(JsonObject p) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return Math.max(1, (f.parse(str(p, "checkout")).getTime() - f.parse(first(p, "checkin", "checkIn")).getTime()) / 86400000L);
        } catch (ParseException | NullPointerException e) {
            return 1;
        }
    }

    /** The reply's data in the shape that the route names. */
    private JsonElement shape(String spec, Route r, JsonObject p, List<JsonObject> recs) {
        // spec/field: that field of what spec gives
        if (spec.contains("/")) return shape(spec.substring(0, spec.indexOf('/')), r, p, recs).getAsJsonObject().get(spec.substring(spec.indexOf('/') + 1));
        String[] s = spec.split(":");
        boolean sized = p.has("pageSize") || p.has("size");
        int size = (int) Math.max(1, sized ? num(p, p.has("pageSize") ? "pageSize" : "size") : p.has("offset") ? 15 : recs.size());
        int no = (int) Math.max(1, num(p, p.has("pageNo") ? "pageNo" : p.has("current") ? "current" : "nextId"));
        int from = Math.min(recs.size(), p.has("offset") ? (int) num(p, "offset") : (no - 1) * size);
        List<JsonObject> page = recs.subList(from, Math.min(recs.size(), from + size));
        JsonObject o = new JsonObject();
        switch (s[0]) {
            case "list":
                return gson.toJsonTree(recs);
            case "one":
                return recs.isEmpty() ? JsonNull.INSTANCE : recs.get(0);
            case "each":
                JsonArray each = new JsonArray();
                for (JsonObject rec : recs) {
                    for (JsonElement e : array(rec, s[1])) {
                        JsonObject item = merge(rec.deepCopy(), e.getAsJsonObject());
                        item.add(s[2], e.getAsJsonObject().get("id"));
                        // each:field:idField:resource:matchField: but those that a record of the resource holds (its idField and
                        // matchField the same), e.g. a traveller who has checked in on the flight
                        boolean held = false;
                        for (JsonObject h : s.length > 4 ? table(s[3]) : new ArrayList<JsonObject>()) {
                            held |= String.valueOf(str(h, s[2])).equals(str(item, s[2])) && String.valueOf(str(h, s[4])).equals(str(item, s[4]));
                        }
                        if (!held) each.add(item);
                    }
                }
                return each;
            case "back":
                // the flights back, each priced as the round trip with the flight out that the request names (its price and
                // taxFee added), which it carries as returnFlight
                JsonObject out = find("flight", "id", first(p, "id"));
                JsonArray back = new JsonArray();
                for (JsonObject rec : recs) back.add(out == null ? rec : roundTrip(rec, out));
                return back;
            case "trip":
                // the quotes; for a round trip (flightSegType rt) of a flight back that carries the flight out as returnFlight:
                // for each quote of the flight back, the quote of its cabin of the flight out, priced as the round trip, with
                // the quote of the flight back as its returnFlight
                JsonObject go = p.has("returnFlight") && p.get("returnFlight").isJsonObject() ? p.getAsJsonObject("returnFlight") : null;
                if (!"rt".equals(first(p, "flightSegType")) || go == null) return gson.toJsonTree(recs);
                JsonArray trips = new JsonArray();
                for (JsonObject rec : recs) {
                    JsonObject there = find("quote", "id", str(go, "flightNo") + "-" + str(go, "depDate") + "-" + str(rec, "cabinCode"));
                    if (there != null) trips.add(roundTrip(there, rec));
                }
                return trips;
            case "mask":
                // mask:listField:fields: the record's list, the fields (a,b) of each of its objects masked: all but their first 3
                // and last 4 characters as *
                JsonArray masked = new JsonArray();
                for (JsonElement e : recs.isEmpty() ? new JsonArray() : array(recs.get(0), s[1])) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    for (String f : s[2].split(",")) {
                        String v = str(m, f);
                        if (v == null || v.length() <= 7) continue;
                        m.addProperty(f, v.substring(0, 3) + v.substring(3, v.length() - 4).replaceAll(".", "*") + v.substring(v.length() - 4));
                    }
                    masked.add(m);
                }
                return masked;
            case "nest":
                if (recs.isEmpty()) return JsonNull.INSTANCE;
                o = recs.get(0).deepCopy();
                o.add(s[1], recs.get(0));
                return o;
            case "tree":
                List<String> ids = new ArrayList<>();
                for (JsonObject rec : recs) ids.add(str(rec, "id"));
                JsonArray roots = new JsonArray();
                for (JsonObject rec : recs) if (!ids.contains(str(rec, s[1]))) roots.add(tree(r, rec, s[1], s[2]));
                return roots;
            case "group":
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonObject rec : recs) groups.computeIfAbsent(str(rec, s[1]), k -> new JsonArray()).add(rec);
                if (s.length == 2) return gson.toJsonTree(groups);
                JsonArray grouped = new JsonArray();
                for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                    JsonObject g = obj(s[1], e.getKey());
                    g.add(s[2], new JsonArray());
                    // group:field:listField:flag:flaggedField: the records whose flag is true go under flaggedField
                    if (s.length > 4) g.add(s[4], new JsonArray());
                    for (JsonElement rec : e.getValue()) {
                        boolean flagged = s.length > 4 && Boolean.parseBoolean(str(rec.getAsJsonObject(), s[3]));
                        g.getAsJsonArray(flagged ? s[4] : s[2]).add(rec);
                    }
                    grouped.add(g);
                }
                return grouped;
            case "stay":
                // the record, its products priced for the stay asked (see stay)
                if (recs.isEmpty()) return JsonNull.INSTANCE;
                o = recs.get(0).deepCopy();
                stay(o, p);
                return o;
            case "nights":
                // the record, with its price (of field s[2]) for each night of the stay, from checkin to checkout; and so each
                // object in it that has such a price (a hotel's rooms and their products)
                if (recs.isEmpty()) return JsonNull.INSTANCE;
                o = recs.get(0).deepCopy();
                nightly(o, s[1], s[2], p);
                return o;
            case "count":
                return new JsonPrimitive(recs.size());
            case "stat":
                // stat:groupField:amountField:timeField:groups[:countParam]: of the records of the groups, the figure (the
                // amounts, or where the request's countParam is 2 the records) summed (totalCount), the amounts summed
                // (totalAmount), the records (orderCount), the amounts and records per month (perMonthAmount, perMonthOrder:
                // the months of the request's startDate..endDate, else those of the records) and the amount per record
                // (averagePrice); for each group (in lower case) its figure (<group>Count), its records (<group>Order) and its
                // figure in each month (<group>List of dataMonth, dataDate, dataCount), its share of the figure (pieItemList
                // of dataType, rate) and its row (typeList of dataType, dataTotal, totalAmount, data), dataType its name (label's);
                // ...:countParam:flag=asYes,asNo: and the figure of the records whose flag is true (asYes), of the others (asNo)
                boolean counting = s.length > 5 && "2".equals(first(p, s[5]));
                List<String> kinds = Arrays.asList(s[4].split(","));
                TreeSet<String> months = new TreeSet<>();
                if (first(p, "startDate") != null && first(p, "endDate") != null) {
                    for (YearMonth m = YearMonth.parse(first(p, "startDate").substring(0, 7)); !m.isAfter(YearMonth.parse(first(p, "endDate")
                            .substring(0, 7))); m = m.plusMonths(1)) months.add(m.toString());
                } else {
                    for (JsonObject rec : recs) if (kinds.contains(str(rec, s[1]))) months.add(str(rec, s[3]).substring(0, 7));
                }
                BigDecimal figure = BigDecimal.ZERO;
                BigDecimal amount = BigDecimal.ZERO;
                int records = 0;
                JsonArray rows = new JsonArray();
                for (String g : kinds) {
                    BigDecimal part = BigDecimal.ZERO;
                    BigDecimal spent = BigDecimal.ZERO;
                    int n = 0;
                    Map<String, BigDecimal> byMonth = new TreeMap<>();
                    for (String m : months) byMonth.put(m, BigDecimal.ZERO);
                    for (JsonObject rec : recs) {
                        if (!g.equals(str(rec, s[1]))) continue;
                        BigDecimal a = amount(rec, s[2]);
                        spent = spent.add(a);
                        part = part.add(counting ? BigDecimal.ONE : a);
                        n++;
                        byMonth.merge(str(rec, s[3]).substring(0, 7), counting ? BigDecimal.ONE : a, BigDecimal::add);
                    }
                    JsonArray list = new JsonArray();
                    for (Map.Entry<String, BigDecimal> m : byMonth.entrySet()) {
                        JsonObject d = obj("dataMonth", m.getKey());
                        d.addProperty("dataDate", m.getKey());
                        d.addProperty("dataCount", m.getValue());
                        list.add(d);
                    }
                    o.addProperty(g.toLowerCase() + "Count", part);
                    o.addProperty(g.toLowerCase() + "Order", n);
                    o.add(g.toLowerCase() + "List", list);
                    JsonObject label = find("label", "code", g);
                    JsonObject row = obj("dataType", label != null ? str(label, "name") : g);
                    row.addProperty("dataTotal", part);
                    row.addProperty("totalAmount", spent);
                    row.add("data", list);
                    rows.add(row);
                    figure = figure.add(part);
                    amount = amount.add(spent);
                    records += n;
                }
                JsonArray pie = new JsonArray();
                for (JsonElement row : rows) {
                    JsonObject slice = obj("dataType", str(row.getAsJsonObject(), "dataType"));
                    slice.addProperty("rate", figure.signum() == 0 ? BigDecimal.ZERO : row.getAsJsonObject().get("dataTotal").getAsBigDecimal()
                            .divide(figure, 4, RoundingMode.HALF_UP));
                    pie.add(slice);
                }
                o.addProperty("totalCount", figure);
                o.addProperty("totalAmount", amount);
                o.addProperty("orderCount", records);
                o.addProperty("perMonthAmount", per(amount, months.size()));
                o.addProperty("perMonthOrder", per(BigDecimal.valueOf(records), months.size()));
                o.addProperty("averagePrice", per(amount, records));
                o.add("pieItemList", pie);
                o.add("typeList", rows);
                for (int i = 6; i < s.length; i++) {
                    String[] split = s[i].split("[=,]");
                    BigDecimal yes = BigDecimal.ZERO;
                    BigDecimal other = BigDecimal.ZERO;
                    for (JsonObject rec : recs) {
                        if (!kinds.contains(str(rec, s[1]))) continue;
                        BigDecimal a = counting ? BigDecimal.ONE : amount(rec, s[2]);
                        if (Boolean.parseBoolean(str(rec, split[0]))) yes = yes.add(a);
                        else other = other.add(a);
                    }
                    o.addProperty(split[1], yes);
                    o.addProperty(split[2], other);
                }
                return o;
            case "period":
                // period:timeField:amountField:shape: a bill for each month of the records' timeField, the latest first: the
                // month (billPeriod, as its first day), its first and last days (periodStartDate, periodEndDate) and the sum
                // of the amounts of its records (billTotalAmount); in shape
                Map<YearMonth, BigDecimal> totals = new TreeMap<>(Collections.reverseOrder());
                for (JsonObject rec : recs) totals.merge(YearMonth.parse(str(rec, s[1]).substring(0, 7)), amount(rec, s[2]), BigDecimal::add);
                List<JsonObject> bills = new ArrayList<>();
                for (Map.Entry<YearMonth, BigDecimal> e : totals.entrySet()) {
                    JsonObject bill = obj("billPeriod", e.getKey().atDay(1).toString());
                    bill.addProperty("periodStartDate", e.getKey().atDay(1).toString());
                    bill.addProperty("periodEndDate", e.getKey().atEndOfMonth().toString());
                    bill.addProperty("billTotalAmount", e.getValue());
                    bills.add(bill);
                }
                return shape(s[3], r, p, bills);
            case "get":
                return recs.isEmpty() || !recs.get(0).has(s[1]) ? JsonNull.INSTANCE : recs.get(0).get(s[1]);
            case "col":
                JsonArray col = new JsonArray();
                for (JsonObject rec : recs) col.add(rec.get(s[1]));
                return col;
            case "sum":
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject rec : recs) sum = sum.add(amount(rec, s[1]));
                if (s.length < 4) return new JsonPrimitive(sum);
                // sum:field:groupField:value=name,...: the sum of the records of each value of groupField, under its name
                for (String g : s[3].split(",")) {
                    String[] as = g.split("=");
                    BigDecimal part = o.has(as[1]) ? o.get(as[1]).getAsBigDecimal() : BigDecimal.ZERO;
                    for (JsonObject rec : recs) if (as[0].equals(str(rec, s[2]))) part = part.add(amount(rec, s[1]));
                    o.addProperty(as[1], part);
                }
                return o;
            case "page":
                o.add("records", gson.toJsonTree(page));
                o.addProperty("current", no);
                o.addProperty("size", size);
                o.addProperty("total", recs.size());
                o.addProperty("pages", (recs.size() + size - 1) / size);
                return o;
            case "wrap":
                o.add(s[1], gson.toJsonTree(page));
                o.addProperty(s[2], recs.size());
                if (from + size < recs.size()) o.addProperty("nextId", String.valueOf(no + 1));
                // wrap:listField:countField:field:as: and the sum of the records' field as `as`
                if (s.length > 4) o.add(s[4], shape("sum:" + s[3], r, p, recs));
                return o;
            case "offset":
                o.add("records", gson.toJsonTree(page));
                o.addProperty("offset", from + page.size());
                return o;
            case "tally":
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JsonObject rec : recs) counts.merge(str(rec, s[1]), 1, Integer::sum);
                JsonArray tally = new JsonArray();
                for (Map.Entry<String, Integer> e : counts.entrySet()) {
                    JsonObject t = obj(s[1], e.getKey());
                    t.addProperty(s[2], e.getValue());
                    tally.add(t);
                }
                return tally;
            default:
                return JsonNull.INSTANCE;
        }
    }

    /** A copy of a flight or quote priced as the round trip with the other leg (its price and taxFee added), which it carries as returnFlight. */
    private static JsonObject roundTrip(JsonObject leg, JsonObject other) {
        JsonObject trip = leg.deepCopy();
        for (String f : new String[]{"price", "taxFee"}) trip.addProperty(f, per(BigDecimal.valueOf(num(leg, f) + num(other, f)), 1));
        trip.add("returnFlight", other);
        return trip;
    }

    /** a / n (n at least 1), to the cent, with no trailing zeros. */
    private static BigDecimal per(BigDecimal a, int n) {
        BigDecimal v = a.divide(BigDecimal.valueOf(Math.max(1, n)), 2, RoundingMode.HALF_UP).stripTrailingZeros();
        return v.scale() < 0 ? v.setScale(0) : v;
    }

    /** A record with the records that name it in parentField under childField, and theirs under them. */
    private JsonObject tree(Route r, JsonObject rec, String parentField, String childField) {
        JsonObject o = rec.deepCopy();
        JsonArray children = new JsonArray();
        for (JsonObject c : table(r.resource)) if (str(rec, "id").equals(str(c, parentField))) children.add(tree(r, c, parentField, childField));
        o.add(childField, children);
        return o;
    }

    /** The files of a multipart body, each with its bytes (as ISO-8859-1 text) and file extension. */
    private static JsonArray parts(String type, String body) {
        JsonArray parts = new JsonArray();
        for (String part : body.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher name = Pattern.compile("filename=\"[^\"]*\\.(\\w+)\"").matcher(part.substring(0, head));
            JsonObject o = obj("ext", name.find() ? name.group(1) : "bin");
            o.addProperty("bytes", part.substring(head + 4, part.length() - 2));
            o.addProperty("file", part.substring(0, head).contains("filename="));
            parts.add(o);
        }
        return parts;
    }

    private String file(byte[] bytes, String ext) {
        String name = "files/" + (++seq) + "." + ext;
        files.put(name, bytes);
        return name;
    }

    /** The picture of an image code. */
    private static byte[] png(String text) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(text, 18, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A value that the app sends Base64-encoded (phone, code, password), read back as it was typed. */
    private static String plain(String v) {
        if (v == null || v.matches("\\d+")) return v;
        try {
            String d = new String(Base64.getDecoder().decode(v), StandardCharsets.UTF_8);
            return d.matches("[\\x21-\\x7e]+") ? d : v;
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject find(String table, String field, String value) {
        for (JsonObject rec : table(table)) if (value != null && value.equals(str(rec, field))) return rec;
        return null;
    }

    private static String first(JsonObject o, String... names) {
        for (String n : names) if (str(o, n) != null && !str(o, n).isEmpty()) return str(o, n);
        return null;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String name) {
        try {
            return o.has(name) ? Double.parseDouble(str(o, name)) : 0;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** A record's amount of a field; of a-b, its a less its b (e.g. payAmount-refundAmount, what an order still costs). */
    private static BigDecimal amount(JsonObject o, String field) {
        String[] f = field.split("-");
        BigDecimal a = BigDecimal.valueOf(num(o, f[0]));
        for (int i = 1; i < f.length; i++) a = a.subtract(BigDecimal.valueOf(num(o, f[i])));
        return a;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject obj(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    private static String now(int plusMinutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusMinutes * 60000L));
    }

    /** One line of routes.txt: METHOD path kind[?param=v] resource shape [key ...], a key being {param, op, field or value}. */
    private static final class Route {
        final String method;
        final Pattern path;
        final List<String> vars = new ArrayList<>();
        final String kind;
        final String[] when;
        final String resource;
        final String shape;
        final List<String[]> keys = new ArrayList<>();

        Route(String[] f) {
            method = f[0];
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(f[1]);
            while (m.find()) vars.add(m.group(1));
            path = Pattern.compile(f[1].replaceAll("\\{\\w+}", "([^/]+)"));
            kind = f[2].split("\\?")[0];
            when = f[2].contains("?") ? f[2].split("\\?")[1].split("=", 2) : null;
            resource = f[3];
            shape = f[4];
            for (int i = 5; i < f.length; i++) {
                Matcher k = Pattern.compile("([\\w-]+)(:=|[=^~<>+.*&:#%!@|/])?(\\S*)").matcher(f[i]);
                if (!k.matches()) throw new IllegalArgumentException("bad key " + f[i]);
                keys.add(new String[]{k.group(1), k.group(2) == null ? "=" : k.group(2), k.group(2) == null ? k.group(1) : k.group(3)});
            }
        }
    }
}
