/*
 * Gson model of a news-and-events list. The body's "data" array becomes Datum entries, each with a
 * title, an HTML description and an image, read and written through plain getters and setters.
 * Both classes implement Serializable, so a parsed list or a single item can travel whole in an
 * Intent or a Bundle.
 */
package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Website newsAndEvents response; description is HTML.
 */
public class NewsEventModel implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    /**
     * Null when the body has no "data" key, because Gson then leaves the field unset.
     */
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Static, so a Datum exists without an enclosing NewsEventModel and can be created or
     * deserialized on its own.
     */
    public static class Datum implements Serializable {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("image")
        @Expose
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
