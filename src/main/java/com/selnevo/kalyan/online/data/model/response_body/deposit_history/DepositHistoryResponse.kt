/*
 * Deposit history answer. Entries reuse TransactionHistory, and an absent list reads as empty.
 */
package com.selnevo.kalyan.online.data.model.response_body.deposit_history

import com.selnevo.kalyan.online.data.model.response_body.TransactionHistory

data class DepositHistoryResponse(
    val status: Boolean = false,
    val msg: String = "",
    val deposit_history: List<TransactionHistory> = ArrayList()
)
