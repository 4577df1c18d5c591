package peltevik.patient.jo.data.models;

/**
 * Saved credentials for fingerprint login and "remember me" (prefs biometric, biometricDR,
 * rememberme, remembermeDR): mobile and country for patients, email for doctors.
 */
public class LoginBioMetricModel {

    private String email;
    private String pass;
    private String mobile;
    private String country;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
