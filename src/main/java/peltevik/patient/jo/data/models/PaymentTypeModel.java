package peltevik.patient.jo.data.models;

import java.io.Serializable;

/**
 * Every field defaults to 0 until its setter runs.
 */
public class PaymentTypeModel implements Serializable {
    /**
     * Fields stay private behind explicit get/set pairs, which Kotlin callers use as properties.
     */
    private int CountSubAppointment = 0;

    public int getCountSubAppointment() {
        return CountSubAppointment;
    }

    public void setCountSubAppointment(int countSubAppointment) {
        CountSubAppointment = countSubAppointment;
    }

    private int Requestid = 0;
    private int Flag = 0;

    public int getRequestid() {
        return Requestid;
    }

    public void setRequestid(int requestid) {
        Requestid = requestid;
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    private int AllowPayment = 0;

    public int getAllowPayment() {
        return AllowPayment;
    }

    public void setAllowPayment(int allowPayment) {
        AllowPayment = allowPayment;
    }

    private int PaymentFlag = 0;

    public int getPaymentFlag() {
        return PaymentFlag;
    }

    public void setPaymentFlag(int paymentFlag) {
        PaymentFlag = paymentFlag;
    }
}
