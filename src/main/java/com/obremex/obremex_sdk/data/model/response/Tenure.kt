package com.obremex.obremex_sdk.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One installment plan: the number of months and the monthly installment (emi).
 */
data class Tenure(
    @SerializedName("tenorMonth") val tenorMonth: Int?,
    @SerializedName("emi") val emi: Double?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. writeValue keeps nulls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(tenorMonth)
        parcel.writeValue(emi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tenure> {
        override fun createFromParcel(parcel: Parcel): Tenure {
            return Tenure(parcel)
        }

        override fun newArray(size: Int): Array<Tenure?> {
            return arrayOfNulls(size)
        }
    }
}
