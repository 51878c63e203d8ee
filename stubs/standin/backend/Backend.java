/*
 * Stand-in for the app maker's backend logic (part of the backend stand-in, see BackendServer):
 * one in-memory store seeded from stubs/backend-seed.json that answers every loginSnS request the
 * app sends. It checks passwords and session keys, stores what the app sends and returns it when
 * asked, builds vaccination plans from the member's date of birth and the seed's schedule table,
 * scores assessments against the seed's thresholds, and keeps uploaded files.
 *
 * Error codes (the ones the app's BaseActivity.onError knows): 2 a required parameter is missing,
 * 3 the record is unknown or not the user's, 4 wrong password, 5 mobile not registered, 6 wrong
 * verification code, 7 unknown or expired session, 8 payment not confirmed, 10 not enough account
 * balance, 13 invalid coupon.
 */
package standin.backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {
    private static final long SESSION_MS = 24L * 60 * 60 * 1000;
    private static final int PAGE_SIZE = 9;

    /** A failed request, answered with its error code. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code) {
            super("error " + code);
            this.code = code;
        }
    }

    /** An uploaded file. */
    public static final class Blob {
        public final String type;
        public final byte[] data;
        final int userId;

        Blob(String type, byte[] data, int userId) {
            this.type = type;
            this.data = data;
            this.userId = userId;
        }
    }

    private final JSONObject db;
    private final String base;
    private final Map<String, Blob> blobs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Backend(JSONObject seed, String base) {
        this.db = seed;
        this.base = base;
    }

    // ---------------------------------------------------------------- store helpers

    /** A table of the store (created empty when the seed has none). */
    public synchronized JSONArray table(String name) {
        JSONArray t = db.optJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            put(db, name, t);
        }
        return t;
    }

    private List<JSONObject> rows(String table, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray t = table(table);
        for (int i = 0; i < t.length(); i++) {
            JSONObject row = t.optJSONObject(i);
            if (row != null && filter.test(row)) out.add(row);
        }
        return out;
    }

    private List<JSONObject> where(String table, String key, Object value) {
        return rows(table, r -> String.valueOf(r.opt(key)).equals(String.valueOf(value)));
    }

    private JSONObject one(String table, String key, Object value) {
        List<JSONObject> found = where(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private void remove(String table, Predicate<JSONObject> filter) {
        JSONArray t = table(table);
        for (int i = t.length() - 1; i >= 0; i--) {
            if (filter.test(t.optJSONObject(i))) t.remove(i);
        }
    }

    private JSONObject insert(String table, JSONObject row) {
        table(table).put(row);
        return row;
    }

    /** The next free value of an int id column. */
    private int nextId(String table, String key) {
        int max = 0;
        for (JSONObject r : rows(table, r -> true)) max = Math.max(max, r.optInt(key));
        return max + 1;
    }

    private static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONArray arr(List<JSONObject> list) {
        JSONArray a = new JSONArray();
        for (JSONObject o : list) a.put(o);
        return a;
    }

    private static List<JSONObject> list(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.optJSONObject(i));
        return out;
    }

    /** A copy of a row without the given keys (passwords, codes and the like). */
    private static JSONObject without(JSONObject row, String... keys) {
        try {
            JSONObject copy = new JSONObject(row.toString());
            for (String k : keys) copy.remove(k);
            return copy;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String str(JSONObject p, String key) {
        return p.isNull(key) ? "" : p.optString(key, "");
    }

    private static String need(JSONObject p, String key) throws Fail {
        String v = str(p, key);
        if (v.isEmpty()) throw new Fail(2);
        return v;
    }

    private static int num(JSONObject p, String key) throws Fail {
        try {
            return (int) Double.parseDouble(need(p, key));
        } catch (NumberFormatException e) {
            throw new Fail(2);
        }
    }

    private static double amount(JSONObject p, String key) {
        try {
            return Double.parseDouble(str(p, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String token() {
        return String.format("%032x", new java.math.BigInteger(128, random));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }

    private static String day(Date date) {
        return new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(date);
    }

    // ---------------------------------------------------------------- auth

    /** The user of a valid session; the email/username parameter, when sent, must be its mobile. */
    private JSONObject auth(JSONObject p) throws Fail {
        JSONObject session = one("sessions", "session_key", str(p, "session_key"));
        if (session == null || session.optLong("expires_at") < System.currentTimeMillis()) throw new Fail(7);
        JSONObject user = one("users", "user_id", session.optInt("user_id"));
        String who = p.has("email") ? str(p, "email") : str(p, "username");
        if (user == null || (!who.isEmpty() && !who.equals(user.optString("mobile")))) throw new Fail(7);
        return user;
    }

    private JSONObject member(JSONObject user, String memId) throws Fail {
        JSONObject m = one("members", "mem_id", memId);
        if (m == null || m.optInt("user_id") != user.optInt("user_id")) throw new Fail(3);
        return m;
    }

    private JSONObject consult(JSONObject user, String constId) throws Fail {
        JSONObject c = one("consults", "const_id", constId);
        if (c == null || c.optInt("user_id") != user.optInt("user_id")) throw new Fail(3);
        return c;
    }

    private JSONObject hcp(int hcpId) throws Fail {
        JSONObject h = one("care_team", "hcp_id", hcpId);
        if (h == null) throw new Fail(3);
        return h;
    }

    private void checkClinic(JSONObject p) throws Fail {
        if (!String.valueOf(db.optJSONObject("clinic_info").optInt("hco_id")).equals(str(p, "hco_id"))) throw new Fail(3);
    }

    // ---------------------------------------------------------------- requests

    /** Answers one API request; every reply carries error_code. */
    public synchronized JSONObject call(String method, JSONObject p) {
        JSONObject r = new JSONObject();
        put(r, "error_code", 0);
        try {
            switch (method) {
                case "patLogin": login(p, r); break;
                case "patRegister": register(p); break;
                case "patResetCode": {
                    JSONObject user = one("users", "mobile", need(p, "mobile"));
                    if (user == null) throw new Fail(5);
                    put(user, "reset_code", String.format("%04d", random.nextInt(10000)));
                    break;
                }
                case "patResetPassword": {
                    JSONObject user = one("users", "mobile", need(p, "mobile"));
                    if (user == null) throw new Fail(5);
                    if (!need(p, "ph_code").equals(user.optString("reset_code"))) throw new Fail(6);
                    user.remove("reset_code");
                    put(user, "password", need(p, "password"));
                    break;
                }
                case "patRepositoryFiles":
                    put(r, "files", arr(where("repository", "mem_id", member(auth(p), need(p, "mem_id")).optInt("mem_id"))));
                    break;
                case "patSMSVerification": verify(p, r); break;
                case "patFetchClinicInfo":
                    checkClinic(p);
                    copy(r, "clinic_info", "hco_services", "hco_departments", "hco_promotions", "hco_medical_conditions");
                    break;
                case "patFetchClinicServices":
                    checkClinic(p);
                    copy(r, "hco_services", "hco_departments");
                    break;
                case "patGetCareTeam":
                    copy(r, "care_team", "hcp_slots_all");
                    break;
                case "patGetTherapistInfo":
                    auth(p);
                    put(r, "hcp_details", hcp(num(p, "hcp_id")));
                    break;
                case "patAllConsultsList": consults(auth(p), null, r); break;
                case "patConsultDetails": consultDetails(p, r); break;
                case "patGetConsultLabs": consultPart(p, r, "consult_labs"); break;
                case "patGetConsultRx": consultPart(p, r, "consult_rx", "consult_notes"); break;
                case "patGetConsultNotes": consultPart(p, r, "consult_notes"); break;
                case "patRequestAppt": requestAppointment(p, r); break;
                case "patAddTransactionOrder": addOrder(p, r, false); break;
                case "patAddTransactionOrderRV": addOrder(p, r, true); break;
                case "patUpdateTransactionOrder": updateOrder(p, r); break;
                case "patValidateCoupon": validateCoupon(p, r); break;
                case "patFollowUpClinicVisit": followUp(p, r); break;
                case "patConsultChatsNotification": chats(p); break;
                case "patConsultFeedback": {
                    JSONObject user = auth(p);
                    consult(user, need(p, "const_id"));
                    insert("feedback", without(p, "session_key"));
                    break;
                }
                case "patCallAccessToken": callToken(p, r); break;
                case "patUploadURL": uploadUrl(p, r); break;
                case "patRemoveConsultFile": removeFile(p); break;
                case "patFetchNotification": notifications(p, r, 0); break;
                case "patFetchNewNotification": notifications(p, r, num(p, "ntf_id")); break;
                case "patHealthFeed": {
                    JSONObject user = auth(p);
                    int page = Math.max(1, num(p, "page"));
                    List<JSONObject> all = articles(user, a -> true);
                    put(r, "articles", arr(all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE),
                            Math.min(all.size(), page * PAGE_SIZE))));
                    break;
                }
                case "patHCPContentList": {
                    int hcpId = num(p, "hcp_id");
                    put(r, "articles", arr(articles(auth(p), a -> a.optInt("hcp_id") == hcpId)));
                    break;
                }
                case "patHCPContentLike": like(p); break;
                case "patMedicalAssessments": {
                    List<JSONObject> out = new ArrayList<>();
                    for (JSONObject a : where("medical_assessments", "assessment_type", need(p, "assessment_type"))) {
                        out.add(without(a, "results"));
                    }
                    put(r, "medical_assessments", arr(out));
                    break;
                }
                case "patMAQuestionnaire": {
                    List<JSONObject> qs = where("ma_questions", "ma_id", need(p, "ma_id"));
                    qs.sort(Comparator.comparingInt(q -> q.optInt("ques_sequence")));
                    put(r, "ma_questions", arr(qs));
                    break;
                }
                case "patMAQuesAns": assessmentResult(p, r); break;
                case "patGetHTData": {
                    JSONObject m = member(auth(p), need(p, "mem_id"));
                    long after = (long) amount(p, "last_updated");
                    put(r, "ht_data", arr(rows("ht_data", h -> h.optInt("mem_id") == m.optInt("mem_id")
                            && h.optLong("capture_date") > after)));
                    break;
                }
                case "patHTAddAllData": addHealthData(p, r); break;
                case "patFetchMilestonesMaster": copy(r, "milestones_master"); break;
                case "patCaptureMilestone":
                case "patUpdateMilestone": milestone(p, r, method.equals("patUpdateMilestone")); break;
                case "patVacPlan": vacPlan(p, r); break;
                case "patVacEventReschedule": vacReschedule(p); break;
                case "patVacEventComplete": vacComplete(p, r); break;
                case "patAddVac": addVac(p, r); break;
                case "patMemberProfile": memberProfile(p, r); break;
                case "patMemberHistoryReport": {
                    JSONObject m = member(auth(p), need(p, "mem_id"));
                    String type = str(p, "info_type");
                    put(r, "report_data", arr(rows("member_reports", s -> s.optInt("mem_id") == m.optInt("mem_id")
                            && s.optString("info_type").equals(type))));
                    break;
                }
                case "patFetchCredits": {
                    JSONObject user = auth(p);
                    put(r, "credit_details", arr(where("credit_details", "user_id", user.optInt("user_id"))));
                    put(r, "acc_credits", (int) user.optDouble("acc_credits"));
                    break;
                }
                case "patFetchInvoices":
                    put(r, "mem_invoices", arr(where("mem_invoices", "user_id", auth(p).optInt("user_id"))));
                    break;
                case "patFetchPackages":
                    put(r, "mem_packages", arr(where("mem_packages", "user_id", auth(p).optInt("user_id"))));
                    break;
                case "patPackageDetails": {
                    JSONObject user = auth(p);
                    JSONObject pack = one("mem_packages", "pm_id", need(p, "pm_id"));
                    if (pack == null || pack.optInt("user_id") != user.optInt("user_id")) throw new Fail(3);
                    put(r, "package_details", arr(where("package_details", "pm_id", pack.optInt("pm_id"))));
                    break;
                }
                case "patSupportContact":
                case "patHCOEnquiry": {
                    JSONObject user = auth(p);
                    JSONObject msg = new JSONObject();
                    put(msg, "user_id", user.optInt("user_id"));
                    put(msg, "message", need(p, "message"));
                    put(msg, "created_at", now());
                    insert(method.equals("patSupportContact") ? "support_messages" : "enquiries", msg);
                    break;
                }
                default:
                    throw new Fail(2);
            }
        } catch (Fail f) {
            r = new JSONObject();
            put(r, "error_code", f.code);
        }
        return r;
    }

    private void copy(JSONObject r, String... keys) {
        for (String k : keys) put(r, k, db.opt(k));
    }

    // ---------------------------------------------------------------- login and profile

    private void login(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = one("users", "mobile", need(p, "mobile"));
        if (user == null) throw new Fail(5);
        if (!user.optString("password").equals(str(p, "password"))) throw new Fail(4);
        put(user, "device_regid", str(p, "device_regid"));
        put(user, "device_type", str(p, "device_type"));
        JSONObject session = new JSONObject();
        put(session, "session_key", token());
        put(session, "user_id", user.optInt("user_id"));
        put(session, "expires_at", System.currentTimeMillis() + SESSION_MS);
        insert("sessions", session);
        put(r, "session_key", session.optString("session_key"));
        profile(user, r);
        put(r, "notification", latest(notificationsOf(user, 0)));
        List<JSONObject> plans = new ArrayList<>();
        for (JSONObject m : where("members", "user_id", user.optInt("user_id"))) {
            plans.addAll(where("vac_plan", "mem_id", m.optInt("mem_id")));
        }
        put(r, "vac_plans", arr(plans));
        put(r, "milestones", arr(where("milestones", "user_id", user.optInt("user_id"))));
    }

    /** A new, unverified user with its primary member; the SMS code it is sent stays with it. */
    private void register(JSONObject p) throws Fail {
        String mobile = need(p, "mobile");
        if (one("users", "mobile", mobile) != null) throw new Fail(21);
        JSONObject user = new JSONObject();
        put(user, "user_id", nextId("users", "user_id"));
        put(user, "mobile", mobile);
        put(user, "email", need(p, "email"));
        put(user, "password", need(p, "password"));
        put(user, "verified", "");
        put(user, "sms_code", String.format("%04d", random.nextInt(10000)));
        put(user, "resource", str(p, "resource"));
        put(user, "acc_credits", 0);
        insert("users", user);
        String name = need(p, "name");
        int space = name.indexOf(' ');
        JSONObject member = new JSONObject();
        put(member, "mem_id", nextId("members", "mem_id"));
        put(member, "user_id", user.optInt("user_id"));
        put(member, "first_name", space < 0 ? name : name.substring(0, space));
        put(member, "last_name", space < 0 ? "" : name.substring(space + 1).trim());
        put(member, "is_primary_user", true);
        put(member, "email", user.optString("email"));
        put(member, "mobile_ph", mobile);
        put(member, "created_at", now());
        insert("members", member);
    }

    private void verify(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = auth(p);
        if (!user.optString("sms_code").equals(str(p, "ph_code"))) throw new Fail(6);
        put(user, "mobile", need(p, "mobile"));
        put(user, "verified", "verified");
        profile(user, r);
        put(r, "notifications", arr(notificationsOf(user, 0)));
    }

    /** What login and verification both send: the user, members, care team, clinic and records. */
    private void profile(JSONObject user, JSONObject r) {
        int userId = user.optInt("user_id");
        put(r, "user", without(user, "password", "sms_code", "account", "acc_credits", "device_regid", "device_type"));
        put(r, "members", arr(where("members", "user_id", userId)));
        copy(r, "care_team", "affiliate_orgs", "clinic_info", "hco_services", "hco_rooms", "hco_medical_conditions",
                "hco_departments");
        JSONObject account = without(user.optJSONObject("account") == null ? new JSONObject() : user.optJSONObject("account"));
        put(account, "acc_credits", (int) user.optDouble("acc_credits", 0));
        put(r, "account", account);
        put(r, "ht_prefs", arr(where("ht_prefs", "user_id", userId)));
        put(r, "ht_data", arr(rows("ht_data", h -> h.optInt("user_id") == userId && h.optInt("const_id") == 0)));
        List<JSONObject> feed = articles(user, a -> true);
        if (!feed.isEmpty()) put(r, "health_feed_item", feed.get(0));
        consults(user, null, r);
    }

    // ---------------------------------------------------------------- consults

    /** The user's consults (or one of them) with everything attached to them. */
    private void consults(JSONObject user, Integer constId, JSONObject r) {
        List<JSONObject> all = rows("consults", c -> c.optInt("user_id") == user.optInt("user_id")
                && (constId == null || c.optInt("const_id") == constId));
        Set<Integer> ids = new HashSet<>();
        List<JSONObject> online = new ArrayList<>(), visits = new ArrayList<>();
        for (JSONObject c : all) {
            ids.add(c.optInt("const_id"));
            ("IN_PERSON".equals(c.optString("visit_type")) ? visits : online).add(c);
        }
        put(r, "consultation_visit", arr(online));
        put(r, "clinic_visit", arr(visits));
        for (String part : new String[]{"consult_labs", "consult_rx", "consult_notes", "consult_diet", "consult_files",
                "consult_chat", "consult_services"}) {
            put(r, part, arr(rows(part, x -> ids.contains(x.optInt("const_id")))));
        }
        put(r, "consult_ht", arr(rows("ht_data", h -> ids.contains(h.optInt("const_id")))));
    }

    private void consultDetails(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = auth(p);
        JSONObject c = consult(user, need(p, "const_id"));
        consults(user, c.optInt("const_id"), r);
        int memId = c.optInt("mem_id");
        put(r, "ht_data", arr(rows("ht_data", h -> h.optInt("mem_id") == memId && h.optInt("const_id") == 0)));
        put(r, "vac_plan", arr(where("vac_plan", "mem_id", memId)));
    }

    private void consultPart(JSONObject p, JSONObject r, String... parts) throws Fail {
        int constId = consult(auth(p), need(p, "const_id")).optInt("const_id");
        for (String part : parts) put(r, part, arr(where(part, "const_id", constId)));
    }

    private JSONObject newConsult(JSONObject user, JSONObject member, JSONObject doctor, String visitType) {
        JSONObject c = new JSONObject();
        put(c, "const_id", nextId("consults", "const_id"));
        put(c, "user_id", user.optInt("user_id"));
        put(c, "mem_id", member.optInt("mem_id"));
        put(c, "hco_id", db.optJSONObject("clinic_info").optInt("hco_id"));
        put(c, "hcp_id", doctor.optInt("hcp_id"));
        put(c, "hcp_title", doctor.optString("title"));
        put(c, "hcp_first_name", doctor.optString("first_name"));
        put(c, "hcp_last_name", doctor.optString("last_name"));
        put(c, "hcp_specialty", doctor.optString("specialty"));
        put(c, "visit_type", visitType);
        put(c, "category", "CONSULTATION");
        put(c, "status", "NEW");
        put(c, "inv_id", 0);
        put(c, "created_at", now());
        put(c, "created_by", user.optString("email"));
        return insert("consults", c);
    }

    /** Links files sent as "ext**blobKey" to a consult. */
    private void attachFiles(JSONObject p, JSONObject c) {
        JSONArray files = p.optJSONArray("files");
        for (int i = 0; files != null && i < files.length(); i++) {
            String[] f = files.optString(i).split("\\*\\*", 2);
            if (f.length < 2 || !blobs.containsKey(f[1])) continue;
            JSONObject file = new JSONObject();
            put(file, "cf_id", nextId("consult_files", "cf_id"));
            put(file, "const_id", c.optInt("const_id"));
            put(file, "mem_id", c.optInt("mem_id"));
            put(file, "file_type", f[0]);
            put(file, "blob_key", f[1]);
            put(file, "serving_url", base + "/servefiles?blob_key=" + f[1]);
            put(file, "created_at", now());
            insert("consult_files", file);
        }
    }

    private void requestAppointment(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = auth(p);
        // Without a doctor (hcp_id 0) the clinic assigns one later: the consult keeps hcp_id 0 until then.
        JSONObject doctor = num(p, "hcp_id") == 0 ? new JSONObject() : hcp(num(p, "hcp_id"));
        JSONObject c = newConsult(user, member(user, need(p, "pat_mem_id")), doctor, "IN_PERSON");
        put(c, "appt_status", "REQUESTED");
        put(c, "date", need(p, "appt_date"));
        put(c, "time_slot", str(p, "time_slot"));
        put(c, "dpt_id", (int) amount(p, "dpt_id"));
        put(c, "serv_id", (int) amount(p, "serv_id"));
        put(c, "description", str(p, "description"));
        put(c, "consultation_notes", str(p, "consultation_notes"));
        put(c, "remote_session", p.optBoolean("remote_session"));
        attachFiles(p, c);
        put(r, "const_id", c.optInt("const_id"));
        put(r, "clinic_visit", arr(List.of(c)));
    }

    /** Stores an order's three lines (COUPON, ACCDEBIT, OTP) and returns their ids by type. */
    private void addOrder(JSONObject p, JSONObject r, boolean appointment) throws Fail {
        JSONObject user = auth(p);
        List<JSONObject> lines = list(p.optJSONArray("order_list"));
        if (lines.isEmpty()) throw new Fail(2);
        int constId = (int) amount(lines.get(0), "const_id");
        JSONObject c = constId > 0 ? consult(user, String.valueOf(constId)) : null;
        if (c == null && appointment) throw new Fail(2);
        int hcpId = c != null ? c.optInt("hcp_id") : hcp((int) amount(lines.get(0), "hcp_id")).optInt("hcp_id");
        double fee = 0;
        for (JSONObject line : lines) {
            fee += amount(line, "amount");
            if ("COUPON".equals(line.optString("type")) && amount(line, "amount") > 0
                    && amount(line, "amount") > couponAmount(line.optString("coupon_code"), hcpId, Double.MAX_VALUE) + 0.01) {
                throw new Fail(13);
            }
            if ("ACCDEBIT".equals(line.optString("type")) && amount(line, "amount") > user.optDouble("acc_credits", 0)) {
                throw new Fail(10);
            }
        }
        if (c == null) {
            JSONObject m = member(user, need(p, "mem_id"));
            c = newConsult(user, m, hcp(hcpId), str(p, "visit_type"));
            put(c, "category", str(p, "category"));
            put(c, "date", str(p, "onset_date"));
            put(c, "description", str(p, "description"));
            put(c, "previous_treatment", str(p, "prev_treatment"));
            put(c, "serv_id", (int) amount(p, "serv_id"));
            put(c, "quick_consult", p.optBoolean("quick_consult"));
            put(c, "currency", lines.get(0).optString("currency"));
            attachFiles(p, c);
            JSONArray vitals = p.optJSONArray("vitals");
            for (int i = 0; vitals != null && i < vitals.length(); i++) {
                JSONObject h = one("ht_data", "htd_id", vitals.optString(i));
                if (h != null && h.optInt("mem_id") == m.optInt("mem_id")) put(h, "const_id", c.optInt("const_id"));
            }
        }
        if (c.optDouble("consult_fee", 0) == 0) put(c, "consult_fee", fee);
        for (JSONObject line : lines) {
            JSONObject order = without(line);
            put(order, "trn_id", nextId("orders", "trn_id"));
            put(order, "const_id", c.optInt("const_id"));
            put(order, "user_id", user.optInt("user_id"));
            put(order, "mem_id", c.optInt("mem_id"));
            put(order, "order_status", "initiated");
            put(order, "created_at", now());
            put(order, "created_by_email", user.optString("email"));
            if ("OTP".equals(line.optString("type")) && amount(line, "amount") > 0) {
                put(order, "rzp_order_id", "order_" + token().substring(0, 14));
                put(r, "rzp_order_id", order.optString("rzp_order_id"));
            }
            insert("orders", order);
            put(r, line.optString("type"), String.valueOf(order.optInt("trn_id")));
        }
        put(r, "const_id", String.valueOf(c.optInt("const_id")));
    }

    /**
     * Confirms an order: the lines sent carry the ids (trn_id) given by addOrder; an OTP line with an
     * amount needs an approved payment with its payment id (bank_ref_no). The account debit is
     * taken, an invoice is made and the consult marked paid; a note (follow-up) reopens it.
     */
    private void updateOrder(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = auth(p);
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject line : list(p.optJSONArray("order_list"))) {
            JSONObject order = one("orders", "trn_id", (int) amount(line, "trn_id"));
            if (order == null || order.optInt("user_id") != user.optInt("user_id")
                    || "approved".equals(order.optString("order_status"))) throw new Fail(3);
            if ("OTP".equals(order.optString("type")) && amount(order, "amount") > 0
                    && (!"approved".equals(line.optString("status")) || str(line, "bank_ref_no").isEmpty())) {
                throw new Fail(8);
            }
            orders.add(order);
        }
        if (orders.isEmpty()) throw new Fail(2);
        JSONObject c = consult(user, String.valueOf(orders.get(0).optInt("const_id")));
        double paid = 0, discount = 0, debit = 0;
        for (JSONObject order : orders) {
            switch (order.optString("type")) {
                case "COUPON": discount += amount(order, "amount"); break;
                case "ACCDEBIT": debit += amount(order, "amount"); break;
                default: paid += amount(order, "amount");
            }
        }
        if (debit > user.optDouble("acc_credits", 0)) throw new Fail(10);
        List<JSONObject> lines = list(p.optJSONArray("order_list"));
        for (int i = 0; i < orders.size(); i++) {
            put(orders.get(i), "order_status", "approved");
            put(orders.get(i), "bank_ref_no", str(lines.get(i), "bank_ref_no"));
        }
        put(user, "acc_credits", user.optDouble("acc_credits", 0) - debit);
        JSONObject invoice = new JSONObject();
        put(invoice, "inv_id", nextId("mem_invoices", "inv_id"));
        put(invoice, "user_id", user.optInt("user_id"));
        put(invoice, "mem_id", c.optInt("mem_id"));
        put(invoice, "const_id", c.optInt("const_id"));
        put(invoice, "serv_id", c.optInt("serv_id"));
        put(invoice, "service_name", "Consultation");
        put(invoice, "invoice_number", "INV-" + invoice.optInt("inv_id"));
        put(invoice, "inv_type", "CONSULT");
        put(invoice, "service_fee", paid + discount + debit);
        put(invoice, "service_total", paid + discount + debit);
        put(invoice, "discount_amt", discount);
        put(invoice, "inv_total", paid + debit);
        put(invoice, "amt_paid", paid + debit);
        put(invoice, "amt_balance", 0);
        put(invoice, "payment_mode", paid > 0 ? "ONLINE" : "ACCOUNT");
        put(invoice, "created_at", now());
        insert("mem_invoices", invoice);
        if (debit > 0) {
            JSONObject credit = new JSONObject();
            put(credit, "uc_id", nextId("credit_details", "uc_id"));
            put(credit, "user_id", user.optInt("user_id"));
            put(credit, "mem_id", c.optInt("mem_id"));
            put(credit, "hcp_id", c.optInt("hcp_id"));
            put(credit, "serv_id", c.optInt("serv_id"));
            put(credit, "service_fee", -debit);
            put(credit, "service_name", "Consultation");
            put(credit, "inv_type", "DEBIT");
            put(credit, "payment_mode", "ACCOUNT");
            put(credit, "created_at", now());
            insert("credit_details", credit);
        }
        put(c, "inv_id", invoice.optInt("inv_id"));
        put(c, "trn_id", orders.get(orders.size() - 1).optInt("trn_id"));
        if (!str(p, "note").isEmpty()) {
            put(c, "follow_up_notes", str(p, "note"));
            put(c, "status", "IN_PROGRESS");
        }
        put(r, "const_id", c.optInt("const_id"));
        put(r, "note", str(p, "note"));
    }

    /** The discount a coupon gives on a fee (0 when the coupon is unknown, inactive or not for this doctor). */
    private double couponAmount(String code, int hcpId, double fee) {
        JSONObject coupon = one("coupons", "coupon_code", code);
        if (coupon == null || !coupon.optBoolean("active")) return 0;
        JSONArray hcps = coupon.optJSONArray("hcp_ids");
        if (hcps != null && hcps.length() > 0 && !hcps.toString().matches(".*\\b" + hcpId + "\\b.*")) return 0;
        double off = coupon.has("discount_percent") ? fee * coupon.optDouble("discount_percent") / 100
                : coupon.optDouble("discount_amount");
        return Math.min(fee, off);
    }

    private void validateCoupon(JSONObject p, JSONObject r) throws Fail {
        auth(p);
        double off = couponAmount(need(p, "coupon_code"), num(p, "hcp_id"), amount(p, "consult_fee"));
        if (off <= 0) throw new Fail(13);
        put(r, "coupon_code", str(p, "coupon_code"));
        put(r, "coupon_amount", off);
    }

    private void followUp(JSONObject p, JSONObject r) throws Fail {
        JSONObject c = consult(auth(p), need(p, "const_id"));
        if (c.optInt("hcp_id") != num(p, "hcp_id")) throw new Fail(3);
        put(c, "status", need(p, "status"));
        put(c, "updated_at", now());
        put(r, "consultation_visit", arr(List.of(c)));
    }

    private void chats(JSONObject p) throws Fail {
        JSONObject user = auth(p);
        JSONObject c = consult(user, need(p, "const_id"));
        for (JSONObject chat : list(p.optJSONArray("chat_list"))) {
            if (one("consult_chat", "chat_id", chat.optString("chat_id")) != null) continue;
            JSONObject row = without(chat);
            put(row, "const_id", c.optInt("const_id"));
            insert("consult_chat", row);
        }
    }

    private void callToken(JSONObject p, JSONObject r) throws Fail {
        JSONObject c = consult(auth(p), need(p, "const_id"));
        JSONObject call = new JSONObject();
        put(call, "call_id", nextId("calls", "call_id"));
        put(call, "const_id", c.optInt("const_id"));
        put(call, "call_token", token());
        put(call, "created_at", now());
        insert("calls", call);
        put(r, "call_token", call.optString("call_token"));
        put(r, "call_id", String.valueOf(call.optInt("call_id")));
    }

    // ---------------------------------------------------------------- files

    private void uploadUrl(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = auth(p);
        JSONObject upload = new JSONObject();
        put(upload, "token", token());
        put(upload, "user_id", user.optInt("user_id"));
        put(upload, "source", need(p, "source"));
        if (!str(p, "mem_id").isEmpty()) put(upload, "mem_id", member(user, str(p, "mem_id")).optInt("mem_id"));
        insert("uploads", upload);
        put(r, "uploadURL", base + "/upload/" + upload.optString("token"));
    }

    /** The one-shot upload URL: keeps the "file" part and answers its blob key and serving URL. */
    synchronized JSONObject upload(String token, BackendServer.Multipart mp) {
        JSONObject r = new JSONObject();
        JSONObject upload = one("uploads", "token", token);
        byte[] data = mp.fields.get("file");
        if (upload == null || data == null) {
            put(r, "error_code", upload == null ? 3 : 2);
            return r;
        }
        remove("uploads", u -> u == upload);
        String key = token();
        String type = mp.types.getOrDefault("file", "application/octet-stream");
        blobs.put(key, new Blob(type, data, upload.optInt("user_id")));
        JSONObject meta = new JSONObject();
        put(meta, "blob_key", key);
        put(meta, "user_id", upload.optInt("user_id"));
        put(meta, "source", upload.optString("source"));
        put(meta, "file_name", mp.fileNames.getOrDefault("file", mp.text("file_name")));
        put(meta, "const_id", mp.text("const_id"));
        insert("blobs", meta);
        put(r, "error_code", 0);
        put(r, "blobKey", key);
        put(r, "servingUrl", base + "/servefiles?blob_key=" + key);
        return r;
    }

    public synchronized Blob blob(String key) {
        return blobs.get(key);
    }

    private void removeFile(JSONObject p) throws Fail {
        JSONObject user = auth(p);
        String key = need(p, "blob_key");
        Blob blob = blobs.get(key);
        if (blob == null || blob.userId != user.optInt("user_id")) throw new Fail(3);
        blobs.remove(key);
        remove("blobs", b -> key.equals(b.optString("blob_key")));
        remove("consult_files", f -> key.equals(f.optString("blob_key")));
    }

    // ---------------------------------------------------------------- notifications and feed

    /** The user's (and everyone's, user_id 0) notifications above an id, newest first. */
    private List<JSONObject> notificationsOf(JSONObject user, int afterId) {
        List<JSONObject> out = rows("notifications", n -> (n.optInt("user_id") == 0
                || n.optInt("user_id") == user.optInt("user_id")) && n.optInt("ntf_id") > afterId);
        out.sort(Comparator.comparingInt((JSONObject n) -> n.optInt("ntf_id")).reversed());
        return out;
    }

    private static Object latest(List<JSONObject> list) {
        return list.isEmpty() ? JSONObject.NULL : list.get(0);
    }

    private void notifications(JSONObject p, JSONObject r, int afterId) throws Fail {
        JSONObject user = auth(p);
        checkClinic(p);
        put(r, "notification", arr(notificationsOf(user, afterId)));
    }

    /** Articles newest first, each with this user's like. */
    private List<JSONObject> articles(JSONObject user, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : rows("articles", filter)) {
            JSONObject copy = without(a);
            boolean liked = !rows("article_likes", l -> l.optInt("art_id") == a.optInt("art_id")
                    && l.optInt("user_id") == user.optInt("user_id")).isEmpty();
            put(copy, "user_like", liked ? "1" : "0");
            out.add(copy);
        }
        out.sort(Comparator.comparing((JSONObject a) -> a.optString("art_publish_date")).reversed());
        return out;
    }

    private void like(JSONObject p) throws Fail {
        JSONObject user = auth(p);
        JSONObject a = one("articles", "art_id", need(p, "art_id"));
        if (a == null) throw new Fail(3);
        if (rows("article_likes", l -> l.optInt("art_id") == a.optInt("art_id")
                && l.optInt("user_id") == user.optInt("user_id")).isEmpty()) {
            JSONObject like = new JSONObject();
            put(like, "art_id", a.optInt("art_id"));
            put(like, "user_id", user.optInt("user_id"));
            insert("article_likes", like);
            put(a, "art_likes", a.optInt("art_likes") + 1);
        }
    }

    // ---------------------------------------------------------------- assessments, health data, milestones

    /** Scores the answers with the options' scores and picks the result whose range holds the sum. */
    private void assessmentResult(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = auth(p);
        JSONObject m = member(user, need(p, "mem_id"));
        List<JSONObject> answers = list(p.optJSONArray("ma_list"));
        if (answers.isEmpty()) throw new Fail(2);
        JSONObject assessment = one("medical_assessments", "ma_id", answers.get(0).optInt("ma_id"));
        if (assessment == null) throw new Fail(3);
        int score = 0;
        for (JSONObject answer : answers) {
            JSONObject question = one("ma_questions", "maq_id", answer.optInt("maq_id"));
            JSONObject option = null;
            for (JSONObject o : question == null ? List.<JSONObject>of() : list(question.optJSONArray("options"))) {
                if (o.optInt("mao_id") == answer.optInt("mao_id")) option = o;
            }
            if (option == null) throw new Fail(3);
            score += option.optInt("option_score");
        }
        for (JSONObject result : list(assessment.optJSONArray("results"))) {
            if (score >= result.optInt("min_score") && score <= result.optInt("max_score")) {
                put(r, "result_text", result.optString("result_text"));
                put(r, "action_text", result.optString("action_text"));
            }
        }
        JSONObject stored = new JSONObject();
        put(stored, "mem_id", m.optInt("mem_id"));
        put(stored, "ma_id", assessment.optInt("ma_id"));
        put(stored, "score", score);
        put(stored, "answers", p.optJSONArray("ma_list"));
        put(stored, "created_at", now());
        insert("ma_answers", stored);
    }

    private void addHealthData(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = auth(p);
        JSONObject m = member(user, need(p, "mem_id"));
        List<JSONObject> added = new ArrayList<>();
        for (JSONObject reading : list(p.optJSONArray("ht_list"))) {
            JSONObject h = without(reading);
            put(h, "htd_id", nextId("ht_data", "htd_id"));
            put(h, "user_id", user.optInt("user_id"));
            put(h, "mem_id", m.optInt("mem_id"));
            put(h, "const_id", 0);
            put(h, "capture_date", (long) amount(reading, "capture_date"));
            added.add(insert("ht_data", h));
        }
        put(r, "ht_data", arr(added));
    }

    private void milestone(JSONObject p, JSONObject r, boolean update) throws Fail {
        JSONObject user = auth(p);
        JSONObject m = member(user, need(p, "mem_id"));
        JSONObject row;
        if (update) {
            row = one("milestones", "mmry_id", need(p, "mmry_id"));
            if (row == null || row.optInt("user_id") != user.optInt("user_id")) throw new Fail(3);
        } else {
            row = new JSONObject();
            put(row, "mmry_id", nextId("milestones", "mmry_id"));
            put(row, "user_id", user.optInt("user_id"));
            insert("milestones", row);
        }
        put(row, "mstone_id", num(p, "mstone_id"));
        put(row, "mem_id", m.optInt("mem_id"));
        for (String k : new String[]{"capture_date", "journal", "media_type", "memory_short", "development_category",
                "blob_key_preview", "blob_key_full", "serving_url_preview", "serving_url_full", "vac_event"}) {
            put(row, k, str(p, k));
        }
        put(r, "milestones", arr(List.of(row)));
    }

    // ---------------------------------------------------------------- vaccination and members

    /** The member's plan, built from the schedule table and the date of birth when missing or stale. */
    private void vacPlan(JSONObject p, JSONObject r) throws Fail {
        JSONObject m = member(auth(p), need(p, "mem_id"));
        for (String k : new String[]{"dob", "gender", "country", "state"}) {
            if (!str(p, k).isEmpty()) put(m, k, str(p, k));
        }
        int memId = m.optInt("mem_id");
        Date dob;
        try {
            dob = new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(need(m, "dob"));
        } catch (java.text.ParseException e) {
            throw new Fail(2);
        }
        List<JSONObject> plan = where("vac_plan", "mem_id", memId);
        if (plan.isEmpty() || !plan.get(0).optString("plan_dob").equals(m.optString("dob"))) {
            remove("vac_plan", v -> v.optInt("mem_id") == memId);
            for (JSONObject event : list(db.optJSONArray("vac_schedule"))) {
                int veId = nextId("vac_plan", "ve_id");
                Calendar due = Calendar.getInstance();
                due.setTime(dob);
                due.add(Calendar.DAY_OF_YEAR, event.optInt("age_days"));
                for (JSONObject vaccine : list(event.optJSONArray("vaccines"))) {
                    JSONObject v = newVaccine(m, veId, vaccine);
                    put(v, "original_due_date", day(due.getTime()));
                    put(v, "reminder_due_date", day(due.getTime()));
                    put(v, "recommended_age", event.optString("recommended_age"));
                }
            }
        }
        put(r, "vac_plan", arr(where("vac_plan", "mem_id", memId)));
    }

    private JSONObject newVaccine(JSONObject m, int veId, JSONObject vaccine) {
        JSONObject v = without(vaccine);
        put(v, "vp_id", nextId("vac_plan", "vp_id"));
        put(v, "ve_id", veId);
        put(v, "vac_event", veId);
        put(v, "mem_id", m.optInt("mem_id"));
        put(v, "user_id", m.optInt("user_id"));
        put(v, "plan_dob", m.optString("dob"));
        put(v, "actual_vac_date", "");
        put(v, "delay", "");
        put(v, "completed", false);
        return insert("vac_plan", v);
    }

    private List<JSONObject> vacEvent(JSONObject p) throws Fail {
        JSONObject m = member(auth(p), need(p, "mem_id"));
        List<JSONObject> event = rows("vac_plan", v -> v.optInt("mem_id") == m.optInt("mem_id")
                && v.optString("vac_event").equals(str(p, "vac_event")));
        if (event.isEmpty()) throw new Fail(3);
        return event;
    }

    private void vacReschedule(JSONObject p) throws Fail {
        String date = need(p, "reminder_date");
        for (JSONObject v : vacEvent(p)) put(v, "reminder_due_date", date);
    }

    private void vacComplete(JSONObject p, JSONObject r) throws Fail {
        List<JSONObject> event = vacEvent(p);
        Set<String> ids = new HashSet<>(List.of(need(p, "vp_ids").split("\\s*,\\s*")));
        for (JSONObject v : event) {
            if (ids.contains(v.optString("vp_id"))) {
                put(v, "completed", Boolean.parseBoolean(str(p, "completed")));
                put(v, "actual_vac_date", str(p, "actual_vac_date"));
            }
        }
        put(r, "vac_plan", arr(where("vac_plan", "mem_id", event.get(0).optInt("mem_id"))));
    }

    private void addVac(JSONObject p, JSONObject r) throws Fail {
        JSONObject first = vacEvent(p).get(0);
        JSONObject vaccine = new JSONObject();
        put(vaccine, "vac_name_short", need(p, "vac_name"));
        put(vaccine, "vac_name_long", str(p, "vac_name"));
        put(vaccine, "description", str(p, "description"));
        put(vaccine, "mandatory", 0);
        JSONObject v = newVaccine(one("members", "mem_id", first.optInt("mem_id")), first.optInt("ve_id"), vaccine);
        for (String k : new String[]{"original_due_date", "reminder_due_date", "recommended_age", "plan_dob"}) {
            put(v, k, first.optString(k));
        }
        put(r, "vac_plan", arr(where("vac_plan", "mem_id", first.optInt("mem_id"))));
    }

    /** Updates a member of the user; mem_id 0 adds a new one. */
    private void memberProfile(JSONObject p, JSONObject r) throws Fail {
        JSONObject user = auth(p);
        JSONObject m;
        if (num(p, "mem_id") == 0) {
            m = insert("members", new JSONObject());
            put(m, "mem_id", nextId("members", "mem_id"));
            put(m, "user_id", user.optInt("user_id"));
            put(m, "created_at", now());
        } else {
            m = member(user, need(p, "mem_id"));
        }
        String[][] fields = {{"first_name", "first_name"}, {"last_name", "last_name"}, {"mem_email", "email"},
                {"mobile_ph", "mobile_ph"}, {"address", "address"}, {"country", "country"}, {"state", "state"},
                {"city", "city"}, {"zip", "zip"}, {"gender", "gender"}, {"blood_group", "blood_group"}, {"dob", "dob"},
                {"blob_key", "blob_key"}, {"serving_url", "serving_url"}, {"profession", "profession"},
                {"qualification", "qualifications"}, {"other_preferred_language", "other_preferred_language"},
                {"allergies", "allergies"}, {"med_info", "med_info"}, {"medical_conditions", "medical_history"},
                {"current_medications", "current_medication"}};
        for (String[] f : fields) {
            if (p.has(f[0])) put(m, f[1], str(p, f[0]));
        }
        if (p.has("disable_notifications")) put(m, "disable_notifications", "1".equals(str(p, "disable_notifications")));
        put(m, "updated_at", now());
        put(r, "member", arr(List.of(m)));
    }

    /** The clinic's blog as an RSS 2.0 feed, newest post first. */
    public synchronized String feed() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\"><channel><title>")
                .append(escape(db.optJSONObject("clinic_info").optString("org_name"))).append("</title><link>").append(base).append("/blog</link>");
        for (JSONObject post : rows("blog", b -> true)) {
            xml.append("<item><title>").append(escape(post.optString("title"))).append("</title><link>").append(base)
                    .append("/blog/").append(post.optInt("post_id")).append("</link><guid>").append(base).append("/blog/")
                    .append(post.optInt("post_id")).append("</guid><pubDate>").append(post.optString("pub_date"))
                    .append("</pubDate><description>").append(escape(post.optString("content"))).append("</description><content:encoded>")
                    .append(escape(post.optString("content"))).append("</content:encoded></item>");
        }
        return xml.append("</channel></rss>").toString();
    }

    /** A blog post's page, at its guid (null when there is no such post). */
    public synchronized String post(String postId) {
        JSONObject post = one("blog", "post_id", postId);
        if (post == null) return null;
        String title = escape(post.optString("title"));
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + escape(post.optString("content")) + "</p></body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
