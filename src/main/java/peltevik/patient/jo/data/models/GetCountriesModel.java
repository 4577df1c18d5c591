package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCountriesModel {
    @SerializedName("BaseUrlAPI")
    @Expose
    private String baseUrlAPI;

    @SerializedName("CountryFlag")
    @Expose
    private String countryFlag;

    @SerializedName("CountryName")
    @Expose
    private String countryName;

    @SerializedName("CountryNameAr")
    @Expose
    public String CountryNameAr;

    /**
     * Gson matches keys case-sensitively, so this key must stay "firebaseURL" with a lowercase f.
     */
    @SerializedName("firebaseURL")
    @Expose
    private String firebaseURL;

    @SerializedName("MessageId")
    @Expose
    public String MessageId;

    @SerializedName("HyperpayId")
    @Expose
    private String hyperpayId;

    @SerializedName("HyperpayLink")
    @Expose
    private String hyperpayLink;


    @SerializedName("Infobip2faApiToken")
    @Expose
    public String Infobip2faApiToken;

    @SerializedName("InfobipBaseURL")
    @Expose
    public String InfobipBaseURL;

    @SerializedName("InfobipAppID")
    @Expose
    public String InfobipAppID;

    @SerializedName("ID")
    @Expose
    private Integer id;

    /**
     * Nullable Boolean. An absent key gives null, which callers must handle apart from false.
     */
    @SerializedName("Isloyalty")
    @Expose
    private Boolean isloyalty;

    @SerializedName("Isradiology")
    @Expose
    private Boolean isradiology;

    @SerializedName("Isclinic")
    @Expose
    private Boolean isclinic;

    @SerializedName("WebsiteURL")
    @Expose
    private String websiteURL;

    public String getBaseUrlAPI() {
        return baseUrlAPI;
    }

    public void setBaseUrlAPI(String baseUrlAPI) {
        this.baseUrlAPI = baseUrlAPI;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryNameAr() {
        return CountryNameAr;
    }

    public void setCountryNameAr(String CountryNameAr) {
        this.CountryNameAr = CountryNameAr;
    }

    public String getFirebaseURL() {
        return firebaseURL;
    }

    public void setFirebaseURL(String firebaseURL) {
        this.firebaseURL = firebaseURL;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String MessageId) {
        this.MessageId = MessageId;
    }

    public String getHyperpayId() {
        return hyperpayId;
    }

    public void setHyperpayId(String hyperpayId) {
        this.hyperpayId = hyperpayId;
    }

    public String getHyperpayLink() {
        return hyperpayLink;
    }

    public void setHyperpayLink(String hyperpayLink) {
        this.hyperpayLink = hyperpayLink;
    }

    public String getInfobip2faApiToken() {
        return Infobip2faApiToken;
    }

    public void setInfobip2faApiToken(String Infobip2faApiToken) {
        this.Infobip2faApiToken = Infobip2faApiToken;
    }

    public String getInfobipBaseURL() {
        return InfobipBaseURL;
    }

    public void setInfobipBaseURL(String InfobipBaseURL) {
        this.InfobipBaseURL = InfobipBaseURL;
    }

    public String getInfobipAppID() {
        return InfobipAppID;
    }

    public void setInfobipAppID(String InfobipAppID) {
        this.InfobipAppID = InfobipAppID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsloyalty() {
        return isloyalty;
    }

    public void setIsloyalty(Boolean isloyalty) {
        this.isloyalty = isloyalty;
    }

    public Boolean getIsradiology() {
        return isradiology;
    }

    public void setIsradiology(Boolean isradiology) {
        this.isradiology = isradiology;
    }

    public Boolean getIsclinic() {
        return isclinic;
    }

    public void setIsclinic(Boolean isclinic) {
        this.isclinic = isclinic;
    }

    public String getWebsiteURL() {
        return websiteURL;
    }

    public void setWebsiteURL(String websiteURL) {
        this.websiteURL = websiteURL;
    }
}
