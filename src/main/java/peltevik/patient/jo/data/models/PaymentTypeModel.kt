/*
 * Java-serializable holder of four integer payment values; each field is reachable through a
 * Kotlin property and also through explicit get/set methods, and both routes read and write the
 * same backing field.
 */
package peltevik.patient.jo.data.models

import java.io.Serializable

class PaymentTypeModel : Serializable {
    private var CountSubAppointment = 0
    /**
     * The JVM getter and setter are renamed with a Value suffix because the default names would
     * clash with the explicit getCountSubAppointment and setCountSubAppointment methods below.
     */
    @get:JvmName("getCountSubAppointmentValue") @set:JvmName("setCountSubAppointmentValue")
    var countSubAppointment: Int get() = CountSubAppointment; set(value) { CountSubAppointment = value }

    /**
     * Same result as the countSubAppointment property; both return CountSubAppointment.
     */
    fun getCountSubAppointment(): Int {
        return CountSubAppointment
    }

    fun setCountSubAppointment(countSubAppointment: Int) {
        CountSubAppointment = countSubAppointment
    }

    /**
     * Each field starts at 0 until it is set.
     */
    private var Requestid = 0
    @get:JvmName("getRequestidValue") @set:JvmName("setRequestidValue")
    var requestid: Int get() = Requestid; set(value) { Requestid = value }
    private var Flag = 0
    @get:JvmName("getFlagValue") @set:JvmName("setFlagValue")
    var flag: Int get() = Flag; set(value) { Flag = value }

    fun getRequestid(): Int {
        return Requestid
    }

    fun setRequestid(requestid: Int) {
        Requestid = requestid
    }

    fun getFlag(): Int {
        return Flag
    }

    fun setFlag(flag: Int) {
        Flag = flag
    }

    private var AllowPayment = 0
    @get:JvmName("getAllowPaymentValue") @set:JvmName("setAllowPaymentValue")
    var allowPayment: Int get() = AllowPayment; set(value) { AllowPayment = value }

    fun getAllowPayment(): Int {
        return AllowPayment
    }

    fun setAllowPayment(allowPayment: Int) {
        AllowPayment = allowPayment
    }

    private var PaymentFlag = 0
    @get:JvmName("getPaymentFlagValue") @set:JvmName("setPaymentFlagValue")
    var paymentFlag: Int get() = PaymentFlag; set(value) { PaymentFlag = value }

    fun getPaymentFlag(): Int {
        return PaymentFlag
    }

    fun setPaymentFlag(paymentFlag: Int) {
        PaymentFlag = paymentFlag
    }
}
