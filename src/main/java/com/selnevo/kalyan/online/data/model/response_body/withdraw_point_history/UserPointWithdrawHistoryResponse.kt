package com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history

// last_request_status: "0" while the user's latest withdraw request is pending.
data class UserPointWithdrawHistoryResponse(
    val status: Boolean? = null,
    val msg: String = "",
    val last_request_status: String = "",
    val withdraw_open_time: String = "",
    val withdraw_close_time: String = "",
    val withdrawdata: List<Withdrawdata> = ArrayList()
)

// request_status: "0" pending, "1" rejected, "2" approved.
data class Withdrawdata(
    val withdraw_request_id: String = "",
    val request_amount: String = "",
    val payment_method: String = "",
    val request_status: String = "",
    val insert_date: String = "",
    val payment_receipt: String = "",
    val remark: String = ""
)
