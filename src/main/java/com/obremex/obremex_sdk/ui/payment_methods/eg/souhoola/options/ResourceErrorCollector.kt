/*
 * Shows each non-null string resource id from the view model as a toast on the fragment; null
 * means no error.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import com.obremex.obremex_sdk.ui.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

class ResourceErrorCollector(private val fragment: SouhoolaOptionsFragment) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let {
            showToast(fragment, fragment.getString(it))
        }
    }
}
