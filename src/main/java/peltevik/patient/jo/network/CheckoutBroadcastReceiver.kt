/*
 * Answers the checkout dialog's before-submit broadcast by starting the sending component again
 * with the same action, the received checkout id and an aborted flag of false. Broadcasts with any
 * other action are ignored.
 */
package peltevik.patient.jo.network

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class CheckoutBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, oldIntent: Intent?) {
        if ("com.zentero.mobile.connect.checkout.dialog.action.ACTION_ON_BEFORE_SUBMIT" == oldIntent?.action) {
            val paymentBrand = oldIntent.getStringExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_PAYMENT_BRAND")
            val checkoutId = oldIntent.getStringExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID")
            val senderComponentName = oldIntent.getParcelableExtra<ComponentName>(
                    "com.zentero.mobile.connect.checkout.dialog.EXTRA_SENDER_COMPONENT_NAME"
            )

            val intent = Intent("com.zentero.mobile.connect.checkout.dialog.action.ACTION_ON_BEFORE_SUBMIT")
            intent.component = senderComponentName
            // Without a sender component the intent keeps only its action and resolves like an
            // implicit intent.
            if (senderComponentName != null) {
                intent.setPackage(senderComponentName.packageName)
            }

            // Starting an activity from a receiver's non-Activity context requires
            // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID", checkoutId)
            intent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_TRANSACTION_ABORTED", false)

            context?.startActivity(intent)
        }
    }

}
