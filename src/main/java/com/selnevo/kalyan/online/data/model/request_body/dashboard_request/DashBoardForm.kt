/*
 * Defines the bet submission JSON. The cart sits under new_result, and its bets go out under the
 * key result. Every Kotlin name here differs from its wire key.
 */
package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

import com.google.gson.annotations.SerializedName

// A bet submission: the bets of one cart for one game and session.
data class DashBoardFormRequestBody(@SerializedName("new_result") val newResult: NewResult)

/**
 * totalPoints is the string the screen summed, sent as given rather than derived from bets.
 */
data class NewResult(
    @SerializedName("game_name") val gameName: String,
    @SerializedName("bid_date") val bidDate: String,
    @SerializedName("game_id") val gameId: String,
    @SerializedName("game_type") val gameType: String,
    @SerializedName("result") val bets: List<Result>,
    @SerializedName("session") val session: String,
    @SerializedName("total_points") val totalPoints: String,
    @SerializedName("user_id") val userId: String
)

// One bet: the digit (or jodi), the pana, the points and the session ("Open"/"Close").
data class Result(
    @SerializedName("digit") val number: String,
    @SerializedName("pana") val panel: String,
    @SerializedName("points") val amount: String,
    @SerializedName("session") val type: String
)
