package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body. Gson leaves null fields out of the JSON unless its instance was built with
 * serializeNulls, so any field left unset is omitted.
 */
public class RegisterRequestModel implements Serializable {

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("nid")
    private String nid;

    @Expose
    @SerializedName("doc")
    private String doc;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("FirstName")
    public String FirstName;

    /**
     * The wire key is "Secound", not the property name. Gson sends only the key, so keep it
     * exactly as written.
     */
    @Expose
    @SerializedName("Secound")
    public String SecoundName;

    @Expose
    @SerializedName("ThirdName")
    public String ThirdName;
    @Expose
    @SerializedName("LastName")
    public String LastName;
    @Expose
    @SerializedName("DOB")
    public String DOB;

    @Expose
    @SerializedName("NationalityID")
    public String NationalityID;

    @Expose
    @SerializedName("PatNationality")
    public String PatNationality;



    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getSecoundName() {
        return SecoundName;
    }

    public void setSecoundName(String SecoundName) {
        this.SecoundName = SecoundName;
    }

    public String getThirdName() {
        return ThirdName;
    }

    public void setThirdName(String ThirdName) {
        this.ThirdName = ThirdName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getNationalityID() {
        return NationalityID;
    }

    public void setNationalityID(String NationalityID) {
        this.NationalityID = NationalityID;
    }

    public String getPatNationality() {
        return PatNationality;
    }

    public void setPatNationality(String PatNationality) {
        this.PatNationality = PatNationality;
    }
}
