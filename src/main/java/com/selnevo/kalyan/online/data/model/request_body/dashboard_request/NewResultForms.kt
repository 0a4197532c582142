package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

/**
 * The two other argument sets the bet screens build a [NewResult] with. The single digit screen:
 * its game's name, the bid date, the game id and type, its bets, session, total and user.
 */
fun NewResult(
    gameName: String, date: String, gameId: String, gameType: String, result: ArrayList<Result>,
    session: String, total: String, userId: String,
): NewResult = NewResult(
    GameDefinition = gameName, GameId = date, GameType = gameId, GameTypeId = gameType, Numbers = result,
    SessionType = session, TotalPoints = total, UserId = userId,
)

/**
 * The bulk single digit screen: its market's name, user, bid date, game id, bets, session, total,
 * and its game, sent as the game type.
 */
fun NewResult(
    biddingSession: String, userId: String, biddingDate: String, gameId: String, listOfSeletedNum: Collection<Result>,
    reqClxOpx: String, totalPoints: String, biddingAmount: String,
): NewResult = NewResult(
    GameDefinition = biddingSession, GameId = biddingDate, GameType = gameId, GameTypeId = biddingAmount,
    Numbers = listOfSeletedNum.toList(), SessionType = reqClxOpx, TotalPoints = totalPoints, UserId = userId,
)
