/*
 * Adds nothing to BaseViewModel; the fragment sets its amount and headerData.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift

import com.obremex.obremex_sdk.ui.base.BaseViewModel

internal class NiftViewModel : BaseViewModel()
