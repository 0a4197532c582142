package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

/**
 * The two other argument sets the bet screens build a [NewResult] with. The single digit screen:
 * its game's name, the bid date, the game id and type, its bets, session, total and user.
 */
fun NewResult(
    gameName: String, date: String, gameId: String, gameType: String, result: ArrayList<Result>,
    session: String, total: String, userId: String,
): NewResult = NewResult(
    gameName = gameName, bidDate = date, gameId = gameId, gameType = gameType, bets = result,
    session = session, totalPoints = total, userId = userId,
)

/**
 * The bulk single digit screen: its market's name, user, bid date, game id, bets, session, total,
 * and its game, sent as the game type.
 */
fun NewResult(
    marketName: String, userId: String, biddingDate: String, gameId: String, selectedBets: Collection<Result>,
    betSession: String, totalPoints: String, bulkGame: String,
): NewResult = NewResult(
    gameName = marketName, bidDate = biddingDate, gameId = gameId, gameType = bulkGame,
    bets = selectedBets.toList(), session = betSession, totalPoints = totalPoints, userId = userId,
)
