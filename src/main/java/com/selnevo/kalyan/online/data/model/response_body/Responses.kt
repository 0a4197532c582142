/*
 * Holds the answer shapes the screens read. Because status defaults to false and msg to "", a bare
 * {} reads as a failure with an empty message.
 */
package com.selnevo.kalyan.online.data.model.response_body

// Answers of the backend. Every property has a default, so Gson builds them through the no-arg
// constructor and a key the server leaves out keeps its default.

data class CommonResponse(val status: Boolean = false, val msg: String = "")

/**
 * Same fields as CommonResponse, kept as its own type.
 */
data class ChangePasswordResponse(val status: Boolean = false, val msg: String = "")

/**
 * otp stays "" when the server sends none.
 */
data class OtpResponse(val status: Boolean = false, val msg: String = "", val otp: String = "")

// The session the app stores after sign-up or login.
data class SignUpResponse(
    val status: Boolean = false,
    val msg: String = "",
    val mobile: String = "",
    val userId: String = "",
    val userName: String = "",
    val securityPin: String = "",
    val notificationStatus: String? = null
)

/**
 * Every contact field defaults to "". ContactusActivity's open treats an empty value as nothing to
 * open.
 */
data class GetContactDetailResponse(
    val status: Boolean = false,
    val msg: String = "",
    val whatsapp_no: String = "",
    val email_1: String = "",
    val email_2: String = "",
    val facebook: String = "",
    val mobile_1: String = "",
    val mobile_2: String = "",
    val google_plus: String = "",
    val instagram: String = "",
    val twitter: String = "",
    val youtube: String = ""
)

// game_status: 1 while the market takes bets for the open session, 0 once only the close session is left.
data class GameStatusResponse(val status: Boolean = false, val msg: String = "", val game_status: Int? = null)

// The market's bid date and limits, and the user's wallet.
data class CurrentDateResponse(
    val status: Boolean = false,
    val msg: String = "",
    val new_date: String = "",
    val min_bid_amount: String = "0",
    val max_bid_amount: String = "0",
    val wallet_amt: String = "0"
)

/**
 * All three fields default to "".
 */
data class VersionDetail(val version: String = "", val message: String = "", val link: String = "")

// One wallet movement: a bet, a win, a deposit or a withdraw.
data class TransactionHistory(
    val transaction_id: String = "",
    val transaction_type_name: String = "",
    val game_name: String = "",
    val provider_name: String = "",
    val insert_date: String = "",
    val amount: String = "",
    val transaction_status: String = "",
    val type: String = ""
)
