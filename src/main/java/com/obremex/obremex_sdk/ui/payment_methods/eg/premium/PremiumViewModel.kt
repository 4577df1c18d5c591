/*
 * Declares no members of its own and only takes a PremiumUseCase on top of BaseViewModel.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium

import com.obremex.obremex_sdk.domain.usecase.PremiumUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel

class PremiumViewModel(
   private val premiumUseCase: PremiumUseCase
): BaseViewModel()
