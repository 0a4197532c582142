package com.selnevo.kalyan.online.data.model.response_body.main

// Market results with the chart pages of both market kinds.
data class GameResponse(
    val status: Boolean = false,
    val msg: String = "",
    val result: List<Result> = ArrayList(),
    val web_gali_disswar_chart_url: String = "",
    val web_starline_chart_url: String = ""
)

// One market's result: open_result/close_result stay "" until declared; msg_status 1 = open for bets.
data class Result(
    val game_id: String = "",
    val game_name: String = "",
    val open_time: String = "",
    val close_time: String = "",
    val open_result: String = "",
    val close_result: String = "",
    val msg: String = "",
    val msg_status: Int = 0
)
