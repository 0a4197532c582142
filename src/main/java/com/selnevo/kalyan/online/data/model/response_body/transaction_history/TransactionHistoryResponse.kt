/*
 * Transaction history answer built on the shared TransactionHistory entry type.
 */
package com.selnevo.kalyan.online.data.model.response_body.transaction_history

import com.selnevo.kalyan.online.data.model.response_body.TransactionHistory

data class TransactionHistoryResponse(
    val status: Boolean = false,
    val msg: String = "",
    val transaction_history: List<TransactionHistory> = ArrayList()
)
