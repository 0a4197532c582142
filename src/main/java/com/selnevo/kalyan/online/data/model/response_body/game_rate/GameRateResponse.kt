/*
 * Game rate answer. Each rate keeps both amounts as strings, and a missing list reads as empty.
 */
package com.selnevo.kalyan.online.data.model.response_body.game_rate

data class GameRateResponse(val status: Boolean = false, val msg: String = "", val game_rates: List<GameRate> = ArrayList())

// Paid cost_amount, won earning_amount.
data class GameRate(val game_name: String = "", val cost_amount: String = "", val earning_amount: String = "")
