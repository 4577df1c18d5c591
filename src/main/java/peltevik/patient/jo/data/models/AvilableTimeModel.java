package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvilableTimeModel {
    @SerializedName("DateTimeavailableFrom")
    @Expose
    private String dateTimeavailableFrom;

    @SerializedName("DateTimeavailableTo")
    @Expose
    private String dateTimeavailableTo;

    @SerializedName("Dateavailable")
    @Expose
    private String dateavailable;

    @SerializedName("ID")
    @Expose
    private Integer id;

    /**
     * Not annotated, so it defaults to false after parsing.
     */
    private boolean isCheck = false;

    public String getDateTimeavailableFrom() {
        return dateTimeavailableFrom;
    }

    public void setDateTimeavailableFrom(String dateTimeavailableFrom) {
        this.dateTimeavailableFrom = dateTimeavailableFrom;
    }

    public String getDateTimeavailableTo() {
        return dateTimeavailableTo;
    }

    public void setDateTimeavailableTo(String dateTimeavailableTo) {
        this.dateTimeavailableTo = dateTimeavailableTo;
    }

    public String getDateavailable() {
        return dateavailable;
    }

    public void setDateavailable(String dateavailable) {
        this.dateavailable = dateavailable;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
