/*
 * User detail answer nested as data.user. Each level defaults to an empty object, so the chain
 * never reads null.
 */
package com.selnevo.kalyan.online.data.model.response_body.user

data class UserDetailResponse(val status: Boolean = false, val msg: String = "", val data: UserDetailData = UserDetailData())

data class UserDetailData(val user: UserDetail = UserDetail())

data class UserDetail(
    val user_id: String = "",
    val user_name: String = "",
    val mobile: String = "",
    val email: String = "",
    val user_whatsapp: String = "",
    val wallet_balance: String = "0"
)
