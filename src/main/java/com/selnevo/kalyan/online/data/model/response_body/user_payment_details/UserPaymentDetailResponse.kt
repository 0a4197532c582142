package com.selnevo.kalyan.online.data.model.response_body.user_payment_details

// The bank account the user saved.
data class UserPaymentDetailResponse(
    val status: Boolean = false,
    val msg: String = "",
    val holderName: String = "",
    val accountNumber: String = "",
    val branchName: String = "",
    val ifscCode: String = "",
    val mobile: String = ""
)
