/*
 * Gson model for the ValU tenure list. It is Parcelable so the list can travel as a screen
 * argument, each Tenure written and read through Tenure's own parcel code.
 */
package com.obremex.obremex_sdk.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Passed to the ValU options screen as the "tenorsKey" argument, hence Parcelable.
 */
data class ValuTenuresInquiryResponse(
    @SerializedName("tenureList") val tenureList: List<Tenure>?
) : Parcelable {

    /**
     * createTypedArrayList reads what writeTypedList wrote, building each element through
     * Tenure.CREATOR. A list written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Tenure.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(tenureList)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValuTenuresInquiryResponse> {
        override fun createFromParcel(parcel: Parcel): ValuTenuresInquiryResponse {
            return ValuTenuresInquiryResponse(parcel)
        }

        override fun newArray(size: Int): Array<ValuTenuresInquiryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
