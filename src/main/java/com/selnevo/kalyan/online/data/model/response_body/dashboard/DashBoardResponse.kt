/*
 * Home list answer. data defaults to an empty DashBoardData, so a reply without it yields no games
 * and a wallet of "0", never null.
 */
package com.selnevo.kalyan.online.data.model.response_body.dashboard

data class DashBoardResponse(val status: Boolean = false, val msg: String = "", val data: DashBoardData = DashBoardData())

data class DashBoardData(val game_data: List<GameData> = ArrayList(), val wallet_amt: String = "0")

// One market of the home list; times as "h:mm a", msgStatus 1 while it takes bets.
data class GameData(
    val gameId: String = "",
    val gameName: String = "",
    val msg: String = "",
    val msgStatus: Int = 0,
    val openTime: String = "",
    val closeTime: String = "",
    val openResult: String = "",
    val closeResult: String = ""
)
