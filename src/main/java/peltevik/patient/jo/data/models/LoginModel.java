package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginModel implements Serializable {

    @SerializedName("PatNationality")
    @Expose
    private String patNationality;
    @SerializedName("Patientcountrycode")
    @Expose
    private String patientcountrycode;
    @SerializedName("Patientemail")
    @Expose
    private String patientemail;
    @SerializedName("Patientmobile")
    @Expose
    private String patientmobile;
    @SerializedName("Patientname")
    @Expose
    private String patientname;
    @SerializedName("Patientnumber")
    @Expose
    private Integer patientNumber;
    @SerializedName("Patientpassword")
    @Expose
    private String patientpassword;
    @SerializedName("Reftype")
    @Expose
    private Integer reftype;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getPatNationality() {
        return patNationality;
    }

    public void setPatNationality(String patNationality) {
        this.patNationality = patNationality;
    }

    public String getPatientcountrycode() {
        return patientcountrycode;
    }

    public void setPatientcountrycode(String patientcountrycode) {
        this.patientcountrycode = patientcountrycode;
    }

    public String getPatientemail() {
        return patientemail;
    }

    public void setPatientemail(String patientemail) {
        this.patientemail = patientemail;
    }

    public String getPatientmobile() {
        return patientmobile;
    }

    public void setPatientmobile(String patientmobile) {
        this.patientmobile = patientmobile;
    }

    public String getPatientname() {
        return patientname;
    }

    public void setPatientname(String patientname) {
        this.patientname = patientname;
    }

    public Integer getPatientNumber() {
        return patientNumber;
    }

    public void setPatientNumber(Integer patientNumber) {
        this.patientNumber = patientNumber;
    }

    public String getPatientpassword() {
        return patientpassword;
    }

    public void setPatientpassword(String patientpassword) {
        this.patientpassword = patientpassword;
    }

    public Integer getReftype() {
        return reftype;
    }

    public void setReftype(Integer reftype) {
        this.reftype = reftype;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
