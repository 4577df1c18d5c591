package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with String fields only. Each is null when its JSON key is absent.
 */
public class GenderSlotHCModel implements Serializable {
    @SerializedName("Arabicgender")
    @Expose
    private String arabicgender;

    @SerializedName("Englishgender")
    @Expose
    private String englishgender;

    @SerializedName("KeyValue")
    @Expose
    private String keyValue;

    public String getArabicgender() {
        return arabicgender;
    }

    public void setArabicgender(String arabicgender) {
        this.arabicgender = arabicgender;
    }

    public String getEnglishgender() {
        return englishgender;
    }

    public void setEnglishgender(String englishgender) {
        this.englishgender = englishgender;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
