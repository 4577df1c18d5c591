/*
 * Declares no members of its own beyond those of BaseViewModel.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details

import com.obremex.obremex_sdk.ui.base.BaseViewModel

class NiftDetailsViewModel : BaseViewModel()
