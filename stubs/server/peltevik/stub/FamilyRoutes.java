/*
 * Stand-in for the lab's API server, continued: family members, who can view my results, profile and notifications.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 *
 * Data: "familyMembers", the live family rows as the API gives them (FamilyDataModel: Fk_PatientNumber, the owner,
 * sees the results of PatientNumber, the member; ResultRoutes reads them for a member's visits), seeded by
 * seed/results.json; seed/family.json adds its "family" rows to them at every start (people who see Ahmad's results),
 * "relationships" {ID, Relationshipname} and "familyProfiles", profiles without an account of their own (e.g. a child
 * registered on a parent's phone), shaped like the seed patients and found by GetAllProfile and GetPatientInfo.
 * Profile pictures sent to InsertProfilePicture are kept in memory and served at "{{BASE}}/profile-pictures/<n>".
 */
package peltevik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FamilyRoutes {
    private FamilyRoutes() {
    }

    private static final Map<String, byte[]> PICTURES = new ConcurrentHashMap<>();

    static {
        // once: LabServer adds its contexts to every server it starts
        LabServer.context("/profile-pictures/", ex -> {
            String number = ex.getRequestURI().getPath().substring("/profile-pictures/".length());
            byte[] png = PICTURES.get(number);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(png == null ? 404 : 200, png == null ? -1 : png.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (png != null) os.write(png);
            }
        });
    }

    static void install() {
        PICTURES.clear();
        if (!LabServer.data().has("familyMembers")) LabServer.data().add("familyMembers", new JsonArray());
        JsonArray seeded = LabServer.data().getAsJsonArray("family");
        if (seeded != null) LabServer.data().getAsJsonArray("familyMembers").addAll(seeded);

        // The profile screen: PatientNo with referral 0 (patient) or 1 (doctor).
        LabServer.route("api/MobileApplication/GetPatientInfo", true, c -> {
            String number = c.need("PatientNo");
            JsonObject p = "1".equals(c.opt("referral", "0")) ? doctor(number) : person(number);
            if (p == null) throw LabServer.Fail.error(LabServer.NO_PATIENT);
            JsonObject o = new JsonObject();
            o.add("PatientNumber", p.get("Patientnumber"));
            o.add("EnglishName", p.get("Patientname"));
            o.addProperty("ArabicName", LabServer.str(p, "ArabicName"));
            o.add("Countrycode", p.get("Patientcountrycode"));
            o.add("Mobile", p.get("Patientmobile"));
            o.add("Email", p.get("Patientemail"));
            o.addProperty("DateOfBirth", LabServer.str(p, "DateOfBirth") == null ? "" : p.get("DateOfBirth").getAsString() + " 00:00:00");
            o.add("Nationality", p.get("PatNationality"));
            o.add("IDnumber", p.get("IDnumber"));
            o.add("Gender", p.get("Gender"));
            o.addProperty("PatientImage", PICTURES.containsKey(number)
                    ? LabServer.baseUrl() + "/profile-pictures/" + number : "");
            o.addProperty("Referral", c.opt("referral", "0"));
            o.addProperty("AppNotification", "1");
            o.addProperty("Family", rowsOf("Fk_PatientNumber", number).size());
            return o;
        });

        // Img: the picture, base64; it replaces the patient's picture.
        LabServer.route("api/MobileApplication/InsertProfilePicture", true, c -> {
            String number = c.need("PatientNumber");
            if (person(number) == null && doctor(number) == null) throw LabServer.Fail.error(LabServer.NO_PATIENT);
            PICTURES.put(number, Base64.getMimeDecoder().decode(c.need("Img")));
            return result(1);
        });

        // The members whose results this patient sees (his family tabs).
        LabServer.route("api/MobileApplication/Select_Familymember_mobileapp", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : rowsOf("Fk_PatientNumber", c.need("FK_Patientnumber"))) out.add(row);
            return out;
        });

        // The people who see this patient's results: each row names the one who has access.
        LabServer.route("api/MobileApplication/Select_WhoPatientAccessMyProfile_Mobileapplication", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : rowsOf("PatientNumber", c.need("Patientnumber"))) {
                JsonObject owner = person(LabServer.str(row, "Fk_PatientNumber")), o = row.deepCopy();
                if (owner == null) continue;
                o.add("Enpatientname", owner.get("Patientname"));
                o.add("Arpatientname", owner.get("ArabicName"));
                out.add(o);
            }
            return out;
        });

        // ID: the family row (either of its two patients ends it).
        LabServer.route("api/MobileApplication/DeletePatientfromfamily_Mobileapplication", true, c -> {
            String id = c.need("ID");
            JsonArray rows = LabServer.data().getAsJsonArray("familyMembers");
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (id.equals(LabServer.str(row, "ID"))) {
                    rows.remove(i);
                    return result(1);
                }
            }
            throw LabServer.Fail.error(LabServer.NO_PATIENT);
        });

        // The profiles registered to a phone, for the owner to pick from (himself excluded).
        LabServer.route("api/MobileApplication/GetAllProfile_Mobileapplication", true, c -> {
            String cc = c.need("Countrycode").replace("+", "").trim(), mobile = digits(c.need("Patientmobile"));
            String self = c.opt("PatNumber", "");
            JsonArray out = new JsonArray();
            for (JsonObject p : people()) {
                if (!cc.equals(LabServer.str(p, "Patientcountrycode")) || !mobile.equals(digits(LabServer.str(p, "Patientmobile")))
                        || self.equals(LabServer.str(p, "Patientnumber"))) continue;
                JsonObject o = new JsonObject();
                o.add("PatientNumber", p.get("Patientnumber"));
                o.add("EnglishName", p.get("Patientname"));
                o.addProperty("ArabicName", LabServer.str(p, "ArabicName"));
                o.add("Mobile", p.get("Patientmobile"));
                o.add("Countrycode", p.get("Patientcountrycode"));
                out.add(o);
            }
            return out;
        });

        LabServer.route("api/MobileApplication/Relationship_mobileapp", true,
                c -> LabServer.data().getAsJsonArray("relationships"));

        // The owner (Fk_PatientNumber) adds a profile of the given phone; the date of birth must be the member's.
        LabServer.route("api/MobileApplication/Insert_Familymember_mobileapp", true, c -> {
            String owner = c.need("Fk_PatientNumber"), number = c.need("PatientNumber");
            String relation = c.need("Relationshipid");
            JsonObject member = person(number);
            if (member == null || person(owner) == null || owner.equals(number)
                    || !digits(c.need("Childmobile")).equals(digits(LabServer.str(member, "Patientmobile")))
                    || !c.need("Countrycode_Childmobile").replace("+", "").equals(LabServer.str(member, "Patientcountrycode"))
                    || !sameDay(c.need("Dateffbirth"), LabServer.str(member, "DateOfBirth")))
                throw LabServer.Fail.error(LabServer.NO_PATIENT);
            if (relation(relation) == null) throw LabServer.Fail.error(LabServer.MISSING_DATA);
            JsonObject r = relation(relation), parent = person(owner);
            if (r == null) throw LabServer.Fail.error(LabServer.MISSING_DATA);
            JsonArray rows = LabServer.data().getAsJsonArray("familyMembers");
            JsonObject row = null;
            int next = 1;
            for (JsonElement e : rows) {
                JsonObject f = e.getAsJsonObject();
                next = Math.max(next, f.get("ID").getAsInt() + 1);
                if (owner.equals(LabServer.str(f, "Fk_PatientNumber")) && number.equals(LabServer.str(f, "PatientNumber"))) row = f;
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("ID", next);
                rows.add(row);
            }
            row.add("Fk_PatientNumber", parent.get("Patientnumber"));
            row.add("PatientNumber", member.get("Patientnumber"));
            row.add("Relationshipid", r.get("ID"));
            row.add("Relationshipname", r.get("Relationshipname"));
            row.add("Enpatientname", member.get("Patientname"));
            row.add("Arpatientname", member.get("ArabicName"));
            row.add("Countrycode_Parentmobile", parent.get("Patientcountrycode"));
            row.add("Parentmobile", parent.get("Patientmobile"));
            row.add("Countrycode_Childmobile", member.get("Patientcountrycode"));
            row.add("Childmobile", member.get("Patientmobile"));
            row.add("Dateffbirth", member.get("DateOfBirth"));
            return result(1);
        });

        // [{id, Flag 2, Read 1} | {id, Flag 3, Deleted 1}, ...]: marks notifications read, or deletes them.
        LabServer.route("api/MobileApplication/ReadNotification_Mobileapplication", true, c -> {
            JsonElement body = JsonParser.parseString(c.body.isBlank() ? "[]" : c.body);
            if (!body.isJsonArray()) throw LabServer.Fail.error(LabServer.MISSING_DATA);
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String id = LabServer.str(item, "id");
                for (Map.Entry<String, JsonElement> patient : LabServer.data().getAsJsonObject("notifications").entrySet()) {
                    JsonArray list = patient.getValue().getAsJsonArray();
                    for (int i = 0; i < list.size(); i++) {
                        JsonObject n = list.get(i).getAsJsonObject();
                        if (!LabServer.str(n, "ID").equals(id)) continue;
                        if ("3".equals(LabServer.str(item, "Flag"))) list.remove(i);
                        else n.addProperty("Read", true);
                        break;
                    }
                }
            }
            return result(1);
        });
    }

    // ---------------------------------------------------------------- helpers

    private static java.util.List<JsonObject> rowsOf(String side, String number) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : LabServer.data().getAsJsonArray("familyMembers")) {
            if (number.equals(LabServer.str(e.getAsJsonObject(), side))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Seed patients and the family profiles that have no account. */
    private static java.util.List<JsonObject> people() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (String list : new String[]{"patients", "familyProfiles"}) {
            JsonArray a = LabServer.data().getAsJsonArray(list);
            if (a != null) a.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private static JsonObject person(String number) {
        for (JsonObject p : people()) if (String.valueOf(number).equals(LabServer.str(p, "Patientnumber"))) return p;
        return null;
    }

    private static JsonObject doctor(String number) {
        for (JsonElement e : LabServer.data().getAsJsonArray("doctors")) {
            if (number.equals(LabServer.str(e.getAsJsonObject(), "Patientnumber"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject relation(String id) {
        for (JsonElement e : LabServer.data().getAsJsonArray("relationships")) {
            if (e.getAsJsonObject().get("ID").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** "1992-9-30" (the app's date picker) and "1992-09-30" are the same day. */
    private static boolean sameDay(String typed, String stored) {
        try {
            String[] a = typed.trim().split("[ T]")[0].split("-"), b = stored.split("-");
            return LocalDate.of(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]))
                    .equals(LocalDate.of(Integer.parseInt(b[0]), Integer.parseInt(b[1]), Integer.parseInt(b[2])));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String digits(String mobile) {
        String s = mobile == null ? "" : mobile.trim();
        int i = 0;
        while (i < s.length() && s.charAt(i) == '0') i++;
        return s.substring(i);
    }

    private static JsonObject result(int value) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", value);
        o.addProperty("Error", 0);
        return o;
    }
}
