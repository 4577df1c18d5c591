package peltevik.patient.jo.data.models

import java.io.Serializable

/**
 * Every field defaults to 0 until its setter runs.
 */
class PaymentTypeModel : Serializable {
    /**
     * Fields stay private so the explicit get/set pairs don't clash with generated accessors. A
     * public var here would emit a second getCountSubAppointment().
     */
    private var CountSubAppointment = 0

    fun getCountSubAppointment(): Int {
        return CountSubAppointment
    }

    fun setCountSubAppointment(countSubAppointment: Int) {
        CountSubAppointment = countSubAppointment
    }

    private var Requestid = 0
    private var Flag = 0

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

    fun getAllowPayment(): Int {
        return AllowPayment
    }

    fun setAllowPayment(allowPayment: Int) {
        AllowPayment = allowPayment
    }

    private var PaymentFlag = 0

    fun getPaymentFlag(): Int {
        return PaymentFlag
    }

    fun setPaymentFlag(paymentFlag: Int) {
        PaymentFlag = paymentFlag
    }
}
