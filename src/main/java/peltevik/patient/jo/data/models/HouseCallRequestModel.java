package peltevik.patient.jo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseCallRequestModel implements Serializable {


    @SerializedName("IdSlot")
    @Expose
    private String idSlot;

    @SerializedName("Corporate")
    @Expose
    private Integer corporate;

    @SerializedName("ServiceType")
    @Expose
    private Integer serviceType;

    @SerializedName("Requestedby")
    @Expose
    private String requestedby;

    @SerializedName("Slotgender")
    @Expose
    public String Slotgender;

    @SerializedName("ServiceFees")
    @Expose
    public String ServiceFees;

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("Countrycode")
    @Expose
    private String countrycode;
    @SerializedName("PatLatitude")
    @Expose
    private String patLatitude;
    @SerializedName("PatLongitude")
    @Expose
    private String patLongitude;

    @SerializedName("lHC_SubInformarionAppointment")
    @Expose
    public ArrayList<HCArray> hCArray;


    public static class HCArray implements Serializable {
        @SerializedName("Patname")
        @Expose
        private String patname;
        @SerializedName("IDNumber")
        @Expose
        public String IDNumber;
        @SerializedName("Patientid")
        @Expose
        private String patientid;
        @SerializedName("DateOfBirth")
        @Expose
        private String dateOfBirth;
        @SerializedName("Gender")
        @Expose
        private String gender;
        @SerializedName("RefInsurancenumber")
        @Expose
        private Integer refInsurancenumber;

        /**
         * Starting as an empty string rather than null means Gson writes this key even when it was
         * never set, because by default it omits only null fields.
         */
        @SerializedName("RefInsurancenceName")
        @Expose
        public String RefInsurancenceName = "";
        @SerializedName("RefInsurancenceFlag")
        @Expose
        public String RefInsurancenceFlag = "";
        @SerializedName("InsuranceForm")
        @Expose
        private String insuranceForm;
        @SerializedName("InsuranceCard")
        @Expose
        private String insuranceCard;

        @SerializedName("InsuranceCardTwo")
        @Expose
        private String insuranceCardTwo;

        @SerializedName("PathImage")
        @Expose
        private String pathImage;
        @SerializedName("TestImage")
        @Expose
        private String testImage;
        @SerializedName("LHC_SaveTest")
        @Expose
        public ArrayList<LHCSaveTest> LHCSaveTest;
        @SerializedName("selectedInsurance")
        @Expose
        private boolean selectedInsurance = false;

        private ArrayList<TestGuideProfileListModel> selectedTestsIds = new ArrayList<>();



        public String getPatname() {
            return patname;
        }

        public void setPatname(String patname) {
            this.patname = patname;
        }

        public String getIDNumber() {
            return IDNumber;
        }

        public void setIDNumber(String IDNumber) {
            this.IDNumber = IDNumber;
        }

        public String getPatientid() {
            return patientid;
        }

        public void setPatientid(String patientid) {
            this.patientid = patientid;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public Integer getRefInsurancenumber() {
            return refInsurancenumber;
        }

        public void setRefInsurancenumber(Integer refInsurancenumber) {
            this.refInsurancenumber = refInsurancenumber;
        }

        public String getRefInsurancenceName() {
            return RefInsurancenceName;
        }

        public void setRefInsurancenceName(String RefInsurancenceName) {
            this.RefInsurancenceName = RefInsurancenceName;
        }

        public String getRefInsurancenceFlag() {
            return RefInsurancenceFlag;
        }

        public void setRefInsurancenceFlag(String RefInsurancenceFlag) {
            this.RefInsurancenceFlag = RefInsurancenceFlag;
        }

        public String getInsuranceForm() {
            return insuranceForm;
        }

        public void setInsuranceForm(String insuranceForm) {
            this.insuranceForm = insuranceForm;
        }

        public String getInsuranceCard() {
            return insuranceCard;
        }

        public void setInsuranceCard(String insuranceCard) {
            this.insuranceCard = insuranceCard;
        }

        public String getInsuranceCardTwo() {
            return insuranceCardTwo;
        }

        public void setInsuranceCardTwo(String insuranceCardTwo) {
            this.insuranceCardTwo = insuranceCardTwo;
        }

        public String getPathImage() {
            return pathImage;
        }

        public void setPathImage(String pathImage) {
            this.pathImage = pathImage;
        }

        public String getTestImage() {
            return testImage;
        }

        public void setTestImage(String testImage) {
            this.testImage = testImage;
        }

        public ArrayList<LHCSaveTest> getLHCSaveTest() {
            return LHCSaveTest;
        }

        public void setLHCSaveTest(ArrayList<LHCSaveTest> LHCSaveTest) {
            this.LHCSaveTest = LHCSaveTest;
        }

        public boolean getSelectedInsurance() {
            return selectedInsurance;
        }

        public void setSelectedInsurance(boolean selectedInsurance) {
            this.selectedInsurance = selectedInsurance;
        }

        public ArrayList<TestGuideProfileListModel> getSelectedTestsIds() {
            return selectedTestsIds;
        }

        public void setSelectedTestsIds(ArrayList<TestGuideProfileListModel> selectedTestsIds) {
            this.selectedTestsIds = selectedTestsIds;
        }
    }

    public static class LHCSaveTest implements Serializable {
        @SerializedName("TstNumber")
        @Expose
        private String tstNumber;
        @SerializedName("TestNumber")
        @Expose
        public String TestNumber;
        @SerializedName("testName")
        @Expose
        private String testName;
        @SerializedName("Price")
        @Expose
        private String price;

        /**
         * This defaults to "0", so the key is sent as "0" unless a caller sets it or assigns null.
         */
        @SerializedName("profilenum")
        @Expose
        private String profilenum = "0";

        public String getTstNumber() {
            return tstNumber;
        }

        public void setTstNumber(String tstNumber) {
            this.tstNumber = tstNumber;
        }

        public String getTestNumber() {
            return TestNumber;
        }

        public void setTestNumber(String TestNumber) {
            this.TestNumber = TestNumber;
        }

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProfilenum() {
            return profilenum;
        }

        public void setProfilenum(String profilenum) {
            this.profilenum = profilenum;
        }
    }



    public String getIdSlot() {
        return idSlot;
    }

    public void setIdSlot(String idSlot) {
        this.idSlot = idSlot;
    }

    public Integer getCorporate() {
        return corporate;
    }

    public void setCorporate(Integer corporate) {
        this.corporate = corporate;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public String getRequestedby() {
        return requestedby;
    }

    public void setRequestedby(String requestedby) {
        this.requestedby = requestedby;
    }

    public String getSlotgender() {
        return Slotgender;
    }

    public void setSlotgender(String Slotgender) {
        this.Slotgender = Slotgender;
    }

    public String getServiceFees() {
        return ServiceFees;
    }

    public void setServiceFees(String ServiceFees) {
        this.ServiceFees = ServiceFees;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getPatLatitude() {
        return patLatitude;
    }

    public void setPatLatitude(String patLatitude) {
        this.patLatitude = patLatitude;
    }

    public String getPatLongitude() {
        return patLongitude;
    }

    public void setPatLongitude(String patLongitude) {
        this.patLongitude = patLongitude;
    }

    public ArrayList<HCArray> getHCArray() {
        return hCArray;
    }

    public void setHCArray(ArrayList<HCArray> hCArray) {
        this.hCArray = hCArray;
    }
}
