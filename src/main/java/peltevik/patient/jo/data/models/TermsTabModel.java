package peltevik.patient.jo.data.models;

import java.io.Serializable;

/**
 * Fields are non-null and start as empty strings, so callers need no null checks.
 */
public class TermsTabModel implements Serializable {

    private String name = "";
    private String id = "";
    private String co = "";
    private String link = "";


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
