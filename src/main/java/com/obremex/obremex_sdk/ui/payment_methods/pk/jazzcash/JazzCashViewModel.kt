/*
 * Adds nothing to its base; the fragment sets its amount and header data.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash

import com.obremex.obremex_sdk.ui.base.BaseViewModel

class JazzCashViewModel : BaseViewModel() {
}
