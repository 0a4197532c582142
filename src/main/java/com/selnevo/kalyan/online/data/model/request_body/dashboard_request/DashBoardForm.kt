package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

import com.google.gson.annotations.SerializedName

// A bet submission: the bets of one cart for one game and session.
data class DashBoardFormRequestBody(@SerializedName("new_result") val Result: NewResult)

data class NewResult(
    @SerializedName("game_name") val GameDefinition: String,
    @SerializedName("bid_date") val GameId: String,
    @SerializedName("game_id") val GameType: String,
    @SerializedName("game_type") val GameTypeId: String,
    @SerializedName("result") val Numbers: List<Result>,
    @SerializedName("session") val SessionType: String,
    @SerializedName("total_points") val TotalPoints: String,
    @SerializedName("user_id") val UserId: String
)

// One bet: the digit (or jodi), the pana, the points and the session ("Open"/"Close").
data class Result(
    @SerializedName("digit") val number: String,
    @SerializedName("pana") val panel: String,
    @SerializedName("points") val amount: String,
    @SerializedName("session") val type: String
)
