/*
 * Bank details for manual deposits. msg may be null here, unlike most answers.
 */
package com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details

// Where a manual deposit is paid to.
data class AddAdminBankDetailsResponse(
    val status: Boolean = false,
    val msg: String? = null,
    val bankDetails: List<BankDetails> = ArrayList()
)

/**
 * Every field defaults to "", so absent keys read as empty.
 */
data class BankDetails(
    val acHolderName: String = "",
    val accountNumber: String = "",
    val ifscCode: String = "",
    val upiPaymentId: String = "",
    val bank_name: String = "",
    val manualtext: String = "",
    val manualimgurl: String = ""
)
