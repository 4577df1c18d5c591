package com.obremex.obremex_sdk.domain.model.pay

import com.obremex.obremex_sdk.data.model.response.bank_installment.BankDto

/**
 * The banks in the order the server lists them; the bank spinner's index indexes this list.
 */
data class BankInstallmentsBanksListResponse(
    val installments: List<BankDto?>?
)
