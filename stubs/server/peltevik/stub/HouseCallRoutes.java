/*
 * Stand-in for the lab's API server, continued: house calls, saved addresses and insurance approvals.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 *
 * Data (seed/housecall.json, live in LabServer.data()):
 *   hcAddresses      patient number -> saved addresses (AddressModel keys)
 *   hcGenders        staff genders for house calls (GenderSlotHCModel)
 *   hcSlotTimes      the daily slot times (offset in days from the asked date, from, to, staff gender);
 *                    GetAvailableSlots answers them as dated slots, less the ones already booked
 *   insuranceCompanies
 *   hcRequests       the house-call requests made (one sub-appointment per patient, each with its tests)
 *   insuranceRequests the insurance approval requests (ReqStatusUser: a key of insuranceStatuses)
 * Prices are the lab's: a test's from the test guide (testGuide), a package's from the check-up packages
 * (checkupPackages, PriceAfterDiscount; its tests in packageTests), which the website area's seed holds and
 * WebsiteRoutes serves to the test picker (GetTestMaster, GetProfileList, GetProfileTest).
 */
package peltevik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class HouseCallRoutes {
    private HouseCallRoutes() {
    }

    static final String NOT_CONFIRMED = "Not Confirmed", PENDING = "Pending";
    private static final String HC = "api/PatientHC/", MA = "api/MobileApplication/";

    static void install() {
        // ------------------------------------------------------------ saved addresses
        LabServer.route(HC + "Selectlocationpatient_MobileApplication", true,
                c -> addresses(c.need("PatientNumber")));

        LabServer.route(HC + "Insertlocationpatient_MobileApplication", true, c -> {
            JsonObject a = address(c, new JsonObject());
            a.addProperty("ID", nextId("hcAddressId", 1));
            addresses(c.need("FK_PatNumber")).add(a);
            return ok();
        });

        LabServer.route(HC + "Updatelocationpatient_MobileApplication", true, c -> {
            address(c, find(addresses(c.need("FK_PatNumber")), "ID", c.need("ID")));
            return ok();
        });

        LabServer.route(HC + "Deletelocationpatient_MobileApplication", true, c -> {
            JsonArray list = addresses(c.need("FK_PatNumber"));
            list.remove(find(list, "ID", c.need("ID")));
            return ok();
        });

        // ------------------------------------------------------------ house-call booking
        LabServer.route(HC + "GetSlotsGender", true, c -> data().get("hcGenders"));

        // The slots of the days from the asked date on, for the staff gender asked, without the booked ones.
        LabServer.route(HC + "GetAvailableSlots_MobileApplication", true, c -> {
            LocalDate from = LocalDate.parse(c.need("dateTime").substring(0, 10));
            String gender = c.opt("Gender", "");
            c.need("Gps");
            JsonArray out = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("hcSlotTimes")) {
                JsonObject t = e.getAsJsonObject();
                if (!gender.isEmpty() && !"Any".equals(gender) && !gender.equals(LabServer.str(t, "Gender"))) continue;
                String day = from.plusDays(t.get("DayOffset").getAsInt()).toString();
                int id = slotId(day, LabServer.str(t, "From"), LabServer.str(t, "Gender"));
                if (booked(id)) continue;
                JsonObject s = new JsonObject();
                s.addProperty("ID", id);
                s.addProperty("Dateavailable", day);
                s.addProperty("DateTimeavailableFrom", LabServer.str(t, "From"));
                s.addProperty("DateTimeavailableTo", LabServer.str(t, "To"));
                out.add(s);
            }
            return out;
        });

        LabServer.route(HC + "Insurancelist_MobileApplication", true, c -> data().get("insuranceCompanies"));

        // An uploaded image (Flag 1..5: card, card back, form, ID/passport, test request) is kept; the answer
        // is its path, a bare JSON string.
        LabServer.route(HC + "Returnpathimage_MobileApplication", true, c -> {
            String image = c.need("image"), flag = c.need("Flag");
            if ("null".equals(image)) throw LabServer.Fail.error(LabServer.MISSING_DATA);
            int id = nextId("hcUploadId", 1);
            JsonObject up = new JsonObject();
            up.addProperty("Flag", flag);
            up.addProperty("image", image);
            obj("hcUploads").add(String.valueOf(id), up);
            return new JsonPrimitive(LabServer.baseUrl() + "/images/uploads/" + id + ".png");
        });

        LabServer.route(HC + "InsertAppointmentHousecall_MobileApplication", true, c -> {
            JsonObject in = c.json();
            String slot = LabServer.str(in, "IdSlot");
            JsonArray patients = in.getAsJsonArray("lHC_SubInformarionAppointment");
            if (slot == null || patients == null || patients.isEmpty() || LabServer.str(in, "PatLatitude") == null)
                throw LabServer.Fail.error(LabServer.MISSING_DATA);
            if (booked(Integer.parseInt(slot))) throw LabServer.Fail.error(LabServer.NO_SERVICE);
            JsonObject r = new JsonObject();
            int id = nextId("hcRequestId", 5001);
            r.addProperty("RequestID", id);
            for (String k : new String[]{"IdSlot", "Corporate", "Requestedby", "Slotgender", "ServiceFees", "MobileNo",
                    "Countrycode", "PatLatitude", "PatLongitude"}) r.add(k, in.get(k));
            r.addProperty("AppointmentDate", slotText(Integer.parseInt(slot)));
            r.addProperty("NickName", nickName(LabServer.str(in, "Requestedby"), LabServer.str(in, "PatLatitude"),
                    LabServer.str(in, "PatLongitude")));
            r.addProperty("Status", NOT_CONFIRMED);
            r.addProperty("Paid", 0);
            r.addProperty("TransactionNumber", "");
            JsonArray subs = new JsonArray();
            for (JsonElement pe : patients) {
                JsonObject p = pe.getAsJsonObject().deepCopy();
                p.addProperty("RequestID", nextId("hcRequestId", 5001));
                JsonArray tests = new JsonArray();
                JsonArray asked = p.getAsJsonArray("LHC_SaveTest");
                if (asked != null) for (JsonElement te : asked) {
                    JsonObject t = te.getAsJsonObject();
                    tests.add(test(LabServer.str(t, "TstNumber"), LabServer.str(t, "profilenum")));
                }
                if (tests.isEmpty() && LabServer.str(p, "TestImage") == null && !insured(p)) throw LabServer.Fail.error(LabServer.MISSING_DATA);
                p.remove("LHC_SaveTest");
                p.remove("selectedTestsIds");
                p.add("tests", tests);
                subs.add(p);
            }
            r.add("patients", subs);
            arr("hcRequests").add(r);
            return ok();
        });

        // The requests made by this patient (or by this doctor for his patients), newest first.
        LabServer.route(HC + "SelectMainAppointmentHousecall_MobileApplication", true, c -> {
            String by = c.need("Requestedby");
            JsonArray out = new JsonArray();
            JsonArray all = arr("hcRequests");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject r = all.get(i).getAsJsonObject();
                if (!by.equals(LabServer.str(r, "Requestedby"))) continue;
                JsonArray subs = r.getAsJsonArray("patients");
                JsonObject first = subs.get(0).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("RequestID", r.get("RequestID"));
                o.add("AppointmentDate", r.get("AppointmentDate"));
                status(o, r);
                o.addProperty("AvailableLoyalty", 0);
                o.addProperty("CountSubAppointment", subs.size());
                o.add("CountryCode", number(LabServer.str(r, "Countrycode")));
                o.add("PatientMobile", number(LabServer.str(r, "MobileNo")));
                o.add("Gender", r.get("Slotgender"));
                String ins = insuranceStatus(subs);
                o.addProperty("InsuranceStatusEnglish", ins);
                o.addProperty("InsuranceStatusArabic", ins.isEmpty() ? "" : "قيد المراجعة");
                o.addProperty("InsuranceColor", "#F9A825");
                o.add("PatientName", first.get("Patname"));
                o.addProperty("RefName", "");
                o.addProperty("RefNamear", "");
                o.addProperty("Price", price(r));
                o.add("TransactionNumber", r.get("TransactionNumber"));
                o.add("PatLatitude", r.get("PatLatitude"));
                o.add("PatLongitude", r.get("PatLongitude"));
                out.add(o);
            }
            return out;
        });

        // One request: a row per patient, with his tests, packages (profiles) and images.
        LabServer.route(HC + "SelectAllAppointmentHousecall_MobileApplication", true, c -> {
            JsonObject r = find(arr("hcRequests"), "RequestID", c.need("RequestId"));
            JsonArray out = new JsonArray();
            for (JsonElement pe : r.getAsJsonArray("patients")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("RequestID", p.get("RequestID"));
                o.add("FK_requestid", r.get("RequestID"));
                for (String k : new String[]{"Patname", "IDNumber", "DateOfBirth", "Gender", "InsuranceForm",
                        "InsuranceCard", "PathImage", "InsuranceCardTwo", "RefInsurancenumber"}) o.add(k, p.get(k));
                o.add("Patientid", number(LabServer.str(p, "Patientid")));
                o.addProperty("TestImage", LabServer.str(p, "TestImage") == null ? "" : LabServer.str(p, "TestImage"));
                o.add("CountryCode", r.get("Countrycode"));
                o.add("PatientMobile", r.get("MobileNo"));
                o.add("AppointmentDate", r.get("AppointmentDate"));
                o.add("PatientLatitude", r.get("PatLatitude"));
                o.add("PatientLongitude", r.get("PatLongitude"));
                o.add("NickName", r.get("NickName"));
                o.addProperty("TestRequirement", "");
                o.add("Transactionnumber", r.get("TransactionNumber"));
                JsonObject st = new JsonObject();
                status(st, r);
                o.add("AppointmentStatussEnglish", st.get("AppointmentStatusEnglish"));
                o.add("AppointmentStatussArabic", st.get("AppointmentStatusArabic"));
                o.add("AppointmentColor", st.get("AppointmentColor"));
                o.add("PaidStatusEnglish", st.get("PaidStatusEnglish"));
                o.add("PaidStatusArabic", st.get("PaidStatusArabic"));
                o.add("PaidColor", st.get("PaidColor"));
                boolean insured = insured(p);
                o.addProperty("InsuranceNameEnglish", insured ? LabServer.str(p, "RefInsurancenceName") : "");
                o.addProperty("InsuranceNameArabic", insured ? LabServer.str(p, "RefInsurancenceName") : "");
                o.addProperty("InsuranceStatusEnglish", insured ? PENDING : "");
                o.addProperty("InsuranceStatusArabic", insured ? "قيد المراجعة" : "");
                o.addProperty("InsuranceColor", "#F9A825");
                o.addProperty("Price", addTests(o, p));
                out.add(o);
            }
            return out;
        });

        // Adds (flag 1) or removes (flag 2) a test or package of a patient's sub-appointment; only while the
        // request is not yet confirmed.
        LabServer.route(HC + "Edit_housecall_TestforAppointmentMobileApplication", true, c -> {
            JsonArray edits = JsonParser.parseString(c.body).getAsJsonArray();
            for (JsonElement ee : edits) {
                JsonObject e = ee.getAsJsonObject();
                String sub = LabServer.str(e, "Requestid");
                JsonObject r = null, p = null;
                for (JsonElement re : arr("hcRequests")) {
                    for (JsonElement pe : re.getAsJsonObject().getAsJsonArray("patients")) {
                        if (sub.equals(LabServer.str(pe.getAsJsonObject(), "RequestID"))) {
                            r = re.getAsJsonObject();
                            p = pe.getAsJsonObject();
                        }
                    }
                }
                if (p == null) throw LabServer.Fail.error(LabServer.MISSING_DATA);
                if (!NOT_CONFIRMED.equals(LabServer.str(r, "Status"))) throw LabServer.Fail.error(LabServer.NO_SERVICE);
                String tst = LabServer.str(e, "TstNumber"), prof = LabServer.str(e, "profilenum");
                JsonArray tests = p.getAsJsonArray("tests");
                int held = -1;
                for (int i = 0; i < tests.size(); i++) {
                    JsonObject t = tests.get(i).getAsJsonObject();
                    boolean isProfile = !"0".equals(prof);
                    if (isProfile ? prof.equals(LabServer.str(t, "profilenum"))
                            : tst.equals(LabServer.str(t, "TstNumber")) && "0".equals(LabServer.str(t, "profilenum")))
                        held = i;
                }
                edit(tests, held, LabServer.str(e, "flag"), () -> test(tst, prof));
            }
            return ok();
        });

        // ------------------------------------------------------------ insurance approvals
        LabServer.route(MA + "Mobile_Pre_insured_approval_List", true, c -> {
            String patient = c.need("PatientNumber");
            JsonArray out = new JsonArray();
            JsonArray all = arr("insuranceRequests");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject r = all.get(i).getAsJsonObject();
                if (!patient.equals(LabServer.str(r, "Requestedby"))) continue;
                JsonObject o = r.deepCopy();
                o.remove("Requestedby");
                o.remove("InsuranceId");
                o.remove("tests");
                String st = LabServer.str(r, "ReqStatusUser");
                JsonObject status = data().getAsJsonObject("insuranceStatuses").getAsJsonObject(st);
                o.add("EnglishReqStatus", status.get("English"));
                o.add("ArabicReqStatus", status.get("Arabic"));
                o.add("ColorStatus", status.get("Color"));
                JsonArray tests = new JsonArray();
                double total = 0;
                for (JsonElement te : r.getAsJsonArray("tests")) {
                    JsonObject t = te.getAsJsonObject();
                    JsonObject x = new JsonObject();
                    x.add("Orderid", r.get("Id"));
                    x.add("TestNumber", t.get("TstNumber"));
                    x.add("TestName", t.get("TestName"));
                    x.add("Price", t.get("Price"));
                    x.add("Approval", t.get("Approval"));
                    x.addProperty("profilenum", 0);
                    total += t.get("Price").getAsDouble();
                    tests.add(x);
                }
                o.add("lIns_SaveTest", tests);
                o.addProperty("Price", total);
                out.add(o);
            }
            return out;
        });

        LabServer.route(MA + "insured_approval_Insert_MobileApplication", true, c -> {
            JsonObject in = c.json();
            JsonArray asked = in.getAsJsonArray("LIns_SaveTest");
            JsonObject company = in.has("InsuranceId") && !in.get("InsuranceId").isJsonNull()
                    ? find(data().getAsJsonArray("insuranceCompanies"), "RefNumber", LabServer.str(in, "InsuranceId")) : null;
            if (company == null || asked == null || asked.isEmpty())
                throw LabServer.Fail.error(LabServer.MISSING_DATA);
            JsonObject r = new JsonObject();
            r.addProperty("Id", nextId("insuranceRequestId", 7001));
            r.add("Requestedby", in.get("Requestedby"));
            r.add("InsuranceId", in.get("InsuranceId"));
            r.add("PatientNumber", in.get("PatientNumber"));
            r.add("PatientName", in.get("PatientName"));
            r.add("PatientPhone", in.get("PatientMobile"));
            r.add("PatientCountryCode", in.get("PatientCountrycode"));
            r.add("InsuranceNameEnglish", company.get("RefName"));
            r.add("InsuranceNameArabic", company.get("RefaraName"));
            for (String k : new String[]{"InsuranceForm", "InsuranceCard", "InsuranceCardTwo"}) r.add(k, in.get(k));
            r.add("cardImage", in.get("CardImage"));
            r.addProperty("BranchName", "Main Branch - Amman");
            r.addProperty("ArabicBranchName", "الفرع الرئيسي - عمان");
            r.addProperty("ReqDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            r.addProperty("ReqStatusDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            r.addProperty("ValidtoDateTime", LocalDate.now().plusDays(30).toString());
            r.addProperty("Note", "");
            r.addProperty("Paid", "0");
            r.addProperty("ReqStatusUser", "1");
            JsonArray tests = new JsonArray();
            for (JsonElement te : asked) tests.add(test(LabServer.str(te.getAsJsonObject(), "TestNumber"), "0"));
            r.add("tests", tests);
            arr("insuranceRequests").add(r);
            return ok();
        });

        // Adds tests to a request (flag 1) or removes them (flag 2).
        LabServer.route(MA + "insured_Test_Insert_MobileApplication", true, c -> {
            for (JsonElement ee : JsonParser.parseString(c.body).getAsJsonArray()) {
                JsonObject e = ee.getAsJsonObject();
                JsonObject r = find(arr("insuranceRequests"), "Id", LabServer.str(e, "orderid"));
                JsonArray tests = r.getAsJsonArray("tests");
                String tst = LabServer.str(e, "TestNumber");
                int held = -1;
                for (int i = 0; i < tests.size(); i++)
                    if (tst.equals(LabServer.str(tests.get(i).getAsJsonObject(), "TstNumber"))) held = i;
                edit(tests, held, "2".equals(LabServer.str(e, "flag")) ? "2" : "1", () -> test(tst, "0"));
            }
            return ok();
        });
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Applies one edit of a queue that the app sends whole each time: adding (flag 1) what the list already
     * holds, or removing (flag 2) what it no longer holds, changes nothing.
     */
    private static void edit(JsonArray tests, int held, String flag, java.util.function.Supplier<JsonObject> added) {
        if ("1".equals(flag) && held < 0) tests.add(added.get());
        if ("2".equals(flag) && held >= 0) tests.remove(held);
    }

    private static JsonObject data() {
        return LabServer.data();
    }

    private static JsonArray arr(String key) {
        if (!data().has(key)) data().add(key, new JsonArray());
        return data().getAsJsonArray(key);
    }

    private static JsonObject obj(String key) {
        if (!data().has(key)) data().add(key, new JsonObject());
        return data().getAsJsonObject(key);
    }

    private static JsonArray orEmpty(JsonElement e) {
        return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
    }

    private static int nextId(String counter, int first) {
        int id = data().has(counter) ? data().get(counter).getAsInt() + 1 : first;
        data().addProperty(counter, id);
        return id;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("Result", 1);
        o.addProperty("Error", 0);
        return o;
    }

    /** The member of list whose key has this value; Fail MISSING_DATA when there is none. */
    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equals(LabServer.str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        throw LabServer.Fail.error(LabServer.MISSING_DATA);
    }

    private static JsonArray addresses(String patient) {
        JsonObject all = obj("hcAddresses");
        if (!all.has(patient)) all.add(patient, new JsonArray());
        return all.getAsJsonArray(patient);
    }

    private static JsonObject address(LabServer.Call c, JsonObject a) {
        for (String k : new String[]{"Subject", "Street", "BuildingNumber", "ApartmentNumber", "Location", "Latitude",
                "Longitude"}) a.addProperty(k, c.need(k));
        return a;
    }

    /** The subject of the requester's saved address at this position, else "". */
    private static String nickName(String patient, String lat, String lng) {
        if (patient == null || lat == null) return "";
        for (JsonElement e : addresses(patient)) {
            JsonObject a = e.getAsJsonObject();
            if (lat.equals(LabServer.str(a, "Latitude")) && lng.equals(LabServer.str(a, "Longitude")))
                return LabServer.str(a, "Subject");
        }
        return "";
    }

    private static final LocalDate DAY_ZERO = LocalDate.of(2020, 1, 1);

    /** A slot's id: its day (counted from 2020-01-01), its start (HHmm), 1 for a male, 2 for a female member of staff. */
    private static int slotId(String day, String from, String gender) {
        long days = LocalDate.parse(day).toEpochDay() - DAY_ZERO.toEpochDay();
        return (int) (days * 100000 + Integer.parseInt(from.replace(":", "")) * 10 + ("Female".equals(gender) ? 2 : 1));
    }

    private static String slotText(int id) {
        int time = id % 100000 / 10;
        return DAY_ZERO.plusDays(id / 100000) + String.format(" %02d:%02d", time / 100, time % 100);
    }

    private static boolean booked(int slot) {
        for (JsonElement e : arr("hcRequests")) {
            if (String.valueOf(slot).equals(LabServer.str(e.getAsJsonObject(), "IdSlot"))) return true;
        }
        return false;
    }

    /** A test (profilenum 0) or a check-up package, named and priced from the lab's lists. */
    private static JsonObject test(String tstNumber, String profilenum) {
        boolean isProfile = profilenum != null && !profilenum.isEmpty() && !"0".equals(profilenum);
        JsonObject t = new JsonObject();
        if (isProfile) {
            JsonObject p = null;
            for (JsonElement e : data().getAsJsonArray("checkupPackages")) {
                JsonObject x = e.getAsJsonObject();
                if (profilenum.equals(LabServer.str(x, "ProfileNumber")) || profilenum.equals(LabServer.str(x, "CatNumber"))) p = x;
            }
            if (p == null) throw LabServer.Fail.error(LabServer.MISSING_DATA);
            t.addProperty("TstNumber", 0);
            t.addProperty("profilenum", p.get("CatNumber").getAsInt());
            t.add("TestName", p.get("CatName"));
            t.addProperty("Price", p.get("PriceAfterDiscount").getAsDouble());
        } else {
            JsonObject m = find(data().getAsJsonArray("testGuide"), "Number", tstNumber);
            t.addProperty("TstNumber", Integer.parseInt(tstNumber));
            t.addProperty("profilenum", 0);
            t.add("TestName", m.get("Name"));
            t.addProperty("Price", m.get("Price").getAsDouble());
        }
        t.addProperty("Approval", 0);
        return t;
    }

    private static boolean insured(JsonObject patient) {
        String n = LabServer.str(patient, "RefInsurancenumber");
        return n != null && !"0".equals(n) && !"-1".equals(n);
    }

    private static String insuranceStatus(JsonArray patients) {
        for (JsonElement p : patients) if (insured(p.getAsJsonObject())) return PENDING;
        return "";
    }

    /** The tests and packages of all patients plus the service fees. */
    static double price(JsonObject request) {
        double total = 0;
        for (JsonElement p : request.getAsJsonArray("patients"))
            for (JsonElement t : p.getAsJsonObject().getAsJsonArray("tests"))
                total += t.getAsJsonObject().get("Price").getAsDouble();
        return total + fees(request);
    }

    /** The request's service fees (0 when it has none). */
    static double fees(JsonObject request) {
        String fees = LabServer.str(request, "ServiceFees");
        return fees == null || fees.isEmpty() ? 0 : Double.parseDouble(fees);
    }

    /**
     * Adds a patient's tests and packages to [o] as the app reads them (lHC_SaveTest; LHC_Profile, each package with
     * its tests; an empty LHC_Package) and returns what they cost.
     */
    static double addTests(JsonObject o, JsonObject p) {
        JsonArray tests = new JsonArray(), profiles = new JsonArray();
        double total = 0;
        for (JsonElement te : p.getAsJsonArray("tests")) {
            JsonObject t = te.getAsJsonObject().deepCopy();
            t.add("Requestid", p.get("RequestID"));
            total += t.get("Price").getAsDouble();
            if (t.get("profilenum").getAsInt() == 0) {
                tests.add(t);
            } else {
                JsonObject pr = new JsonObject();
                pr.add("ProfileID", t.get("profilenum"));
                pr.add("ProfileName", t.get("TestName"));
                pr.add("ProfilePrice", t.get("Price"));
                JsonArray in = new JsonArray();
                for (JsonElement x : orEmpty(obj("packageTests").get(t.get("profilenum").getAsString()))) {
                    JsonObject pt = new JsonObject();
                    pt.add("TestName", x.getAsJsonObject().get("TestName"));
                    pt.add("TstNumber", x.getAsJsonObject().get("Testnumber"));
                    pt.add("profilenum", t.get("profilenum"));
                    pt.add("Requestid", p.get("RequestID"));
                    pt.addProperty("Price", 0);
                    in.add(pt);
                }
                pr.add("lHC_ProfileTest", in);
                profiles.add(pr);
            }
        }
        o.add("lHC_SaveTest", tests);
        o.add("LHC_Profile", profiles);
        o.add("LHC_Package", new JsonArray());
        return total;
    }

    private static void status(JsonObject o, JsonObject request) {
        JsonObject s = data().getAsJsonObject("hcStatuses").getAsJsonObject(LabServer.str(request, "Status"));
        o.add("AppointmentStatusEnglish", s.get("English"));
        o.add("AppointmentStatusArabic", s.get("Arabic"));
        o.add("AppointmentColor", s.get("Color"));
        boolean paid = request.get("Paid").getAsInt() == 1;
        o.addProperty("Paid", paid ? 1 : 0);
        o.addProperty("PaidStatusEnglish", paid ? "Paid" : "Unpaid");
        o.addProperty("PaidStatusArabic", paid ? "مدفوع" : "غير مدفوع");
        o.addProperty("PaidColor", paid ? "#2E7D32" : "#C62828");
    }

    private static JsonElement number(String digits) {
        if (digits == null) return com.google.gson.JsonNull.INSTANCE;
        String d = digits.replace("+", "").trim();
        return d.matches("\\d+") ? new JsonPrimitive(Long.parseLong(d)) : com.google.gson.JsonNull.INSTANCE;
    }
}
