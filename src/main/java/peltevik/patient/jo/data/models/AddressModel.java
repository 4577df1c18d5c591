/*
 * A Serializable bean that Gson fills from the keys named in @SerializedName, with a getter and
 * setter for each field. Being Serializable, the whole object can be put in an Intent or Bundle.
 * Coordinates arrive as text, and the ID is boxed, so both can be null when the server omits them.
 */
package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A saved patient address. isCheck is only the local selection flag of the address lists.
 */
public class AddressModel implements Serializable {

    /**
     * Boxed, so a missing ID stays null, and unboxing it to an int would throw
     * NullPointerException.
     */
    @SerializedName("ID")
    @Expose
    private Integer id;

    @SerializedName("Subject")
    @Expose
    private String subject;

    @SerializedName("Street")
    @Expose
    private String street;

    @SerializedName("BuildingNumber")
    @Expose
    private String buildingNumber;

    @SerializedName("ApartmentNumber")
    @Expose
    private String apartmentNumber;

    @SerializedName("Location")
    @Expose
    private String location;

    /**
     * Kept as text as received; a caller that needs a coordinate must parse it, together with
     * longitude.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;

    @SerializedName("Longitude")
    @Expose
    private String longitude;

    private boolean isCheck;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * isCheck and setCheck form the JavaBean accessors of a boolean property named check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
