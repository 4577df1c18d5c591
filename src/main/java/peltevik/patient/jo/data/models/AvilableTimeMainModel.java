package peltevik.patient.jo.data.models;

import java.util.List;

/**
 * Has no Gson annotations, so any JSON mapping would use the field names as spelled, including
 * dateStrinng.
 */
public class AvilableTimeMainModel {

    private String dateStrinng;
    private boolean isCheck = false;
    private List<AvilableTimeModel> timeModel;


    public String getDateStrinng() {
        return dateStrinng;
    }

    public void setDateStrinng(String dateStrinng) {
        this.dateStrinng = dateStrinng;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public List<AvilableTimeModel> getTimeModel() {
        return timeModel;
    }

    public void setTimeModel(List<AvilableTimeModel> timeModel) {
        this.timeModel = timeModel;
    }
}
