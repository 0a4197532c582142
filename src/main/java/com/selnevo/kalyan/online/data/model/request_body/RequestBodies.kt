/*
 * Defines the JSON shapes of the app's request bodies. Gson writes property names as they are
 * unless @SerializedName renames them, so userId goes out as user_id only where it is annotated
 * and as userId elsewhere.
 */
package com.selnevo.kalyan.online.data.model.request_body

import com.google.gson.annotations.SerializedName
import config.ApiConfig

// Request bodies sent to the backend as JSON. The first property of most bodies is the app key,
// which callers leave at its default; the extra (…, Int, Any?) constructors are the form the Java
// callers use for that default.

data class CommonRequest(val app_key: String = ApiConfig.APP_KEY) {
    /**
     * A null app_key falls back to ApiConfig.APP_KEY. mask and marker are ignored and only make
     * the signature distinct.
     */
    constructor(app_key: String?, mask: Int, marker: Any?) : this(app_key ?: ApiConfig.APP_KEY)
}

/**
 * user_id has no default, so every caller must supply it.
 */
data class CommonRequestWithUserId(val app_key: String = ApiConfig.APP_KEY, val user_id: String) {
    constructor(app_key: String?, user_id: String, mask: Int, marker: Any?) :
        this(app_key ?: ApiConfig.APP_KEY, user_id)
}

// The answer holds the wallet of the user userId names.
data class CurrentDateRequestBody(
    val app_key: String = ApiConfig.APP_KEY,
    @SerializedName("user_id") val userId: String,
    @SerializedName("game_id") val gameId: String
) {
    constructor(app_key: String?, userId: String, gameId: String, mask: Int, marker: Any?) :
        this(app_key ?: ApiConfig.APP_KEY, userId, gameId)
}

/**
 * The property id is sent under the key game_id.
 */
data class GameStatusRequestBody(val app_key: String = ApiConfig.APP_KEY, @SerializedName("game_id") val id: String) {
    constructor(app_key: String?, id: String, mask: Int, marker: Any?) :
        this(app_key ?: ApiConfig.APP_KEY, id)
}

/**
 * player_id defaults to "", which Gson still writes, so the key is always present.
 */
data class DashBoardRequestBody(
    val app_key: String = ApiConfig.APP_KEY,
    @SerializedName("user_id") val userId: String,
    val player_id: String = ""
)

data class OtpRequestBody(val app_key: String = ApiConfig.APP_KEY, val mobile: String)

// mPin is the password, pin the 4-digit security pin.
data class SignUpRequestBody(
    val app_key: String = ApiConfig.APP_KEY,
    val name: String,
    val mobile: String,
    val mPin: String,
    val pin: String
)

data class LoginRequestBody(val app_key: String = ApiConfig.APP_KEY, val mobile: String, val password: String)

// userId is the account's mobile number or its user id.
data class ChangePasswordRequestBody(
    val app_key: String = ApiConfig.APP_KEY,
    val userId: String,
    val newPassword: String
)

/**
 * app_key comes last here, so positional callers pass it at the end or name it. Every key goes out
 * in camelCase.
 */
data class AddUserBankDetailRequestBody(
    val holderName: String,
    val accountNumber: String,
    val branchName: String = "",
    val ifscCode: String,
    val mobile: String,
    val userId: String,
    val app_key: String = ApiConfig.APP_KEY
)

/**
 * userId is sent as user_id, next to the token.
 */
data class PushTokenRequestBody(
    val app_key: String = ApiConfig.APP_KEY,
    @SerializedName("user_id") val userId: String,
    val token: String
)

data class WithdrawRequestBody(
    val app_key: String = ApiConfig.APP_KEY,
    val user_id: String,
    val request_amount: String,
    val payment_method: String
)

/**
 * txn_id and txn_ref default to "" for deposits with no transaction reference.
 */
data class AddFundRequestBody(
    val app_key: String = ApiConfig.APP_KEY,
    val user_id: String,
    val amount: String,
    val txn_id: String = "",
    val txn_ref: String = ""
)

/**
 * name, mobile and email may stay empty. message has no default and must be given.
 */
data class EnquiryRequestBody(
    val app_key: String = ApiConfig.APP_KEY,
    val user_id: String,
    val name: String = "",
    val mobile: String = "",
    val email: String = "",
    val message: String
)
