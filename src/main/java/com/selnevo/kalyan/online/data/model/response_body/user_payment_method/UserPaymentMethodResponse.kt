package com.selnevo.kalyan.online.data.model.response_body.user_payment_method

// The user's saved payment methods and the smallest amount a withdraw may ask for.
data class UserPaymentMethodResponse(
    val status: Boolean? = null,
    val msg: String? = null,
    val min_amt: String = "0",
    val result: List<PaymentMethod> = ArrayList()
)

// type: 1 account number, 2 PhonePe, 3 Google Pay, 4 PayTM.
data class PaymentMethod(val name: String = "", val value: String = "", val type: Int = 0)
