/*
 * Maps one installment plan from JSON through Gson field names and lets it cross Android
 * components as a Parcelable; the secondary constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.obremex.obremex_sdk.data.model.response.souhoola3

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InstallmentsPlan(
    @SerializedName("adminFees") val adminFees: Double,
    @SerializedName("hasOffer") val hasOffer: Boolean,
    @SerializedName("installment") val installment: Int,
    @SerializedName("isSelected") val isSelected: Boolean,
    @SerializedName("offerCode") val offerCode: String,
    @SerializedName("offerDescription") val offerDescription: String,
    @SerializedName("tenure") val tenure: Int
) : Parcelable {

    /**
     * Booleans come back from ints, where any nonzero value is true; the !! on both strings throws
     * if the parcel holds a null string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(adminFees)
        parcel.writeInt(if (hasOffer) 1 else 0)
        parcel.writeInt(installment)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(offerCode)
        parcel.writeString(offerDescription)
        parcel.writeInt(tenure)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<InstallmentsPlan> {
        override fun createFromParcel(parcel: Parcel): InstallmentsPlan {
            return InstallmentsPlan(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentsPlan?> {
            return arrayOfNulls(size)
        }
    }
}
