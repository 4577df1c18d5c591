/*
 * Sympl screen view model; holds a SymplUseCase and adds no members to BaseViewModel.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.sympl

import com.obremex.obremex_sdk.domain.usecase.SymplUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel

class SymplViewModel(private val symplUseCase: SymplUseCase) : BaseViewModel() {
}
