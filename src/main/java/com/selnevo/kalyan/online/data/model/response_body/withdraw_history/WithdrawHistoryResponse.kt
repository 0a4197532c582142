/*
 * Withdraw history answer. Entries reuse TransactionHistory, and an absent list reads as empty.
 */
package com.selnevo.kalyan.online.data.model.response_body.withdraw_history

import com.selnevo.kalyan.online.data.model.response_body.TransactionHistory

data class WithdrawHistoryResponse(
    val status: Boolean = false,
    val msg: String = "",
    val withdraw_history: List<TransactionHistory> = ArrayList()
)
