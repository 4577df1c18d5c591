package com.obremex.obremex_sdk.ui.result.success

import com.obremex.obremex_sdk.ui.base.BaseViewModel

/**
 * Shows the paid amount and currency, which SuccessFragment copies from the home screen.
 */
class SuccessViewModel : BaseViewModel()
