/*
 * Stand-in for the lab's API server, continued: the website API (public/index.php/api/...) and the endpoints of the information screens.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 *
 * Website (WEB base, "lang" = en/ar): lab services and their pages, health-awareness list with its PDF files
 * (served under /public/uploads/awareness/, generated with the page count the seed gives), departments, the
 * complaint form (contactUs: description and department required, kept in data "complaints"), policy pages
 * (pageContent?id=, the links the country services give). The news list stays in LabServer.
 * Lab API (MAIN base, token needed): test guide (GetTestMaster, GetTestDetailsView, GetNormalRange), check-up
 * packages (GetProfileList, GetProfileTest by the package's CatNumber), branches (GetMobileLocations) and the
 * views the screens record (CustomerBehaviorAnalysis_MobileApplication, kept in data "behaviorAnalysis").
 */
package peltevik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class WebsiteRoutes {
    private WebsiteRoutes() {
    }

    private static final String WEB = "public/index.php/api/";
    private static final String APP = "api/MobileApplication/";

    static void install() {
        // ---------------------------------------------------------------- website
        LabServer.route(WEB + "getServicesMenu", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : byLang("labServices", c)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("description");
                out.add(o);
            }
            return data(out);
        });

        LabServer.route(WEB + "getServiceMenuItemContent", false, c -> {
            String id = c.need("id");
            for (JsonElement e : byLang("labServices", c)) {
                if (id.equals(LabServer.str(e.getAsJsonObject(), "id"))) return data(e);
            }
            throw new LabServer.Fail(404, message("No such service."));
        });

        LabServer.route(WEB + "healthAwarnessList", false, c -> data(byLang("healthAwareness", c)));

        LabServer.route(WEB + "getDepartments", false, c -> data(byLang("departments", c)));

        // The complaint form: a message and a department are required, as on the website.
        LabServer.route(WEB + "contactUs", false, c -> {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"description", "department", "full_name", "phone_number", "email", "lang"}) {
                f.addProperty(k, c.opt(k, ""));
            }
            if (LabServer.str(f, "description").isBlank() || LabServer.str(f, "department").isBlank())
                throw new LabServer.Fail(422, message("The message and the department are required."));
            LabServer.data().getAsJsonArray("complaints").add(f);
            JsonObject out = message("Your message was sent.");
            out.addProperty("status", true);
            return out;
        });

        // A policy page by id (the links of the terms services in the country services).
        LabServer.route(WEB + "pageContent", false, c -> {
            JsonElement page = LabServer.data().getAsJsonObject("pages").get(c.need("id"));
            if (page == null) throw new LabServer.Fail(404, message("No such page."));
            return data(page);
        });

        // The health-awareness PDFs: "<name>.pdf" with the page count of seed "awarenessFiles".
        LabServer.context("/public/uploads/awareness/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/public/uploads/awareness/".length());
            JsonElement pages = LabServer.data().getAsJsonObject("awarenessFiles").get(name);
            byte[] out = pages == null ? new byte[0] : pdf(pages.getAsInt());
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(pages == null ? 404 : 200, pages == null ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });

        // ---------------------------------------------------------------- lab API
        LabServer.route(APP + "GetTestMaster", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : LabServer.data().getAsJsonArray("testGuide")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("Interpretation");
                o.remove("SpecialRequirements");
                out.add(o);
            }
            return out;
        });

        LabServer.route(APP + "GetTestDetailsView", true, c -> {
            String number = c.need("TestNumber");
            for (JsonElement e : LabServer.data().getAsJsonArray("testGuide")) {
                if (number.equals(LabServer.str(e.getAsJsonObject(), "Number"))) return e;
            }
            throw LabServer.Fail.error(LabServer.MISSING_DATA);
        });

        LabServer.route(APP + "GetNormalRange", true,
                c -> orEmpty(LabServer.data().getAsJsonObject("normalRanges").get(c.need("TestNumber"))));

        LabServer.route(APP + "GetProfileList", true, c -> LabServer.data().getAsJsonArray("checkupPackages"));

        LabServer.route(APP + "GetProfileTest", true,
                c -> orEmpty(LabServer.data().getAsJsonObject("packageTests").get(c.need("Profilenumber"))));

        LabServer.route(APP + "GetMobileLocations", true, c -> byLang("branches", c));

        LabServer.route(APP + "CustomerBehaviorAnalysis_MobileApplication", true, c -> {
            JsonObject view = c.json();
            LabServer.data().getAsJsonArray("behaviorAnalysis").add(view);
            JsonObject out = new JsonObject();
            out.addProperty("Result", 1);
            out.addProperty("Error", 0);
            return out;
        });
    }

    /** The seed list of this key in the request's language ("ar", else English). */
    private static JsonArray byLang(String key, LabServer.Call c) {
        String lang = "ar".equals(c.opt("lang", "en")) ? "ar" : "en";
        return LabServer.data().getAsJsonObject(key).getAsJsonArray(lang);
    }

    private static JsonObject data(JsonElement e) {
        JsonObject out = new JsonObject();
        out.add("data", e);
        return out;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", text);
        return o;
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null || e.isJsonNull() ? new JsonArray() : e;
    }

    /** A plain PDF 1.4 document of blank A6 pages. */
    static byte[] pdf(int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        for (int i = 0; i < pages; i++) objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 298 420] >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
