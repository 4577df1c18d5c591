/*
 * Holds one set of payment settings that Gson reads from or writes to a JSON object. Each field
 * maps to the exact key in its @SerializedName, and each has a plain getter and setter. No field
 * is computed or checked here, so values go in and out as they are given.
 */
package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the default one, and every field stays null
 * until it is set or filled from JSON.
 */
public class test {

    @SerializedName("EntityId")
    @Expose
    private String entityId;

    @SerializedName("PaymentAuthorization")
    @Expose
    private String paymentAuthorization;

    /**
     * The field is a boxed Integer, so a missing JSON key leaves null rather than 0, and callers
     * that unbox it must handle null.
     */
    @SerializedName("PaymentMethod")
    @Expose
    private Integer paymentMethod;

    @SerializedName("Currency")
    @Expose
    private String currency;

    @SerializedName("ClientSecret")
    @Expose
    private String clientSecret;

    /**
     * Unlike the other keys, this one starts in lowercase. Gson matches names exactly, so the JSON
     * must use this spelling.
     */
    @SerializedName("merchantTransactionId")
    @Expose
    private String merchantTransactionId;

    /**
     * The field name aPIKey differs from its JSON key APIKey. The annotation supplies the mapping,
     * and the accessors are named getAPIKey and setAPIKey.
     */
    @SerializedName("APIKey")
    @Expose
    private String aPIKey;

    @SerializedName("BaseURL")
    @Expose
    private String baseURL;

    @SerializedName("CheckoutURL")
    @Expose
    private String checkoutURL;

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getCheckoutURL() {
        return checkoutURL;
    }

    public void setCheckoutURL(String checkoutURL) {
        this.checkoutURL = checkoutURL;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getPaymentAuthorization() {
        return paymentAuthorization;
    }

    public void setPaymentAuthorization(String paymentAuthorization) {
        this.paymentAuthorization = paymentAuthorization;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getMerchantTransactionId() {
        return merchantTransactionId;
    }

    public void setMerchantTransactionId(String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }

    public String getAPIKey() {
        return aPIKey;
    }

    public void setAPIKey(String aPIKey) {
        this.aPIKey = aPIKey;
    }

}
