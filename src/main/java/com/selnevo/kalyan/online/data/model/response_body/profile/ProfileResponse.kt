/*
 * Profile answer. profile is a list, and wallet_balance is a string that defaults to "0".
 */
package com.selnevo.kalyan.online.data.model.response_body.profile

data class ProfileResponse(val status: Boolean = false, val msg: String = "", val profile: List<Profile> = ArrayList())

data class Profile(
    val user_id: String = "",
    val user_name: String = "",
    val email: String = "",
    val mobile: String = "",
    val wallet_balance: String = "0"
)
