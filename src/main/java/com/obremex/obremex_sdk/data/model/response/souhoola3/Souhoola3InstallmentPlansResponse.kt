/*
 * Maps the installment plans response from JSON and makes it Parcelable, writing a plan count and
 * then each plan's own encoding; read and write orders must match field for field.
 */
package com.obremex.obremex_sdk.data.model.response.souhoola3

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Souhoola3InstallmentPlansResponse(
    @SerializedName("enable_down_payment") val enableDownPayment: Boolean,
    @SerializedName("financed_amount") val financedAmount: Double,
    @SerializedName("installments_plans") val installmentsPlans: List<InstallmentsPlan>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readDouble(),
        mutableListOf<InstallmentsPlan>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(InstallmentsPlan.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableDownPayment) 1 else 0)
        parcel.writeDouble(financedAmount)
        parcel.writeInt(installmentsPlans.size)
        // Passes the same flags to each plan, whose fields follow one after another with no
        // separators.
        installmentsPlans.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Souhoola3InstallmentPlansResponse> {
        override fun createFromParcel(parcel: Parcel): Souhoola3InstallmentPlansResponse {
            return Souhoola3InstallmentPlansResponse(parcel)
        }

        override fun newArray(size: Int): Array<Souhoola3InstallmentPlansResponse?> {
            return arrayOfNulls(size)
        }
    }
}
