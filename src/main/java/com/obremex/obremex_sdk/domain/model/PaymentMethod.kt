package com.obremex.obremex_sdk.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A payment method offered by the intention. key is its payment token; optionalKey is the OmanNet
 * token for cards. Passed between screens as the "payment_method" argument, hence Parcelable.
 */
data class PaymentMethod(
    val name: String,
    val key: String,
    val optionalKey: String,
    val integrationId: String,
    val live: Boolean,
    val googleMerchantId: String,
    val currency: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key)
        parcel.writeString(optionalKey)
        parcel.writeString(integrationId)
        parcel.writeInt(if (live) 1 else 0)
        parcel.writeString(googleMerchantId)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
