package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AllPatientModel implements Serializable {
    @SerializedName("ArabicName")
    @Expose
    private String arabicName;

    @SerializedName("Countrycode")
    @Expose
    private String countrycode;

    @SerializedName("DOB")
    @Expose
    public String DOB;

    @SerializedName("EnglishName")
    @Expose
    private String englishName;

    @SerializedName("GENDER")
    @Expose
    public String GENDER;

    /**
     * Annotated, so it is sent and read like the server fields. The class has a no-arg
     * constructor, so an absent key keeps false.
     */
    @SerializedName("isSelect")
    @Expose
    private boolean isSelect = false;

    @SerializedName("Mobile")
    @Expose
    private String mobile;

    @SerializedName("NID")
    @Expose
    public String NID;

    @SerializedName("PatientNumber")
    @Expose
    private Integer patientNumber;

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getGENDER() {
        return GENDER;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNID() {
        return NID;
    }

    public void setNID(String NID) {
        this.NID = NID;
    }

    public Integer getPatientNumber() {
        return patientNumber;
    }

    public void setPatientNumber(Integer patientNumber) {
        this.patientNumber = patientNumber;
    }
}
