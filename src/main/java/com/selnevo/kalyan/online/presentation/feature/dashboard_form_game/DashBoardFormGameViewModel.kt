/*
 * Thin view model over two use cases. The user id comes from local storage. The date and bid calls
 * pass straight to GameFormUseCase, either as suspend calls or, for a single bid, wrapped in
 * LiveData.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_game

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import usecase.GameFormUseCase
import usecase.GetOrSaveDataToLocalUseCase

/**
 * View model of the bet screens: who is betting (the stored user id), the game's current date,
 * wallet and bid limits, and the submission of a cart.
 */
class DashBoardFormGameViewModel(
    private val saveDataUseCase: GetOrSaveDataToLocalUseCase,
    private val gameFormUseCase: GameFormUseCase,
) : ViewModel() {

    /** The game the bulk single digit screen bets on (its hub's subtitle); a bulk bid sends it as its game type. */
    var gameType = ""

    fun userId(): String = saveDataUseCase.getString("userid")

    /**
     * Reads storage again on every access; nothing is cached.
     */
    val userId: String
        get() = userId()

    suspend fun currentDate(body: CurrentDateRequestBody): CurrentDateResponse =
        gameFormUseCase.getCurrentDate(body)

    suspend fun submitBets(body: DashBoardFormRequestBody): CommonResponse = gameFormUseCase.submitBid(body)

    /**
     * The liveData builder runs the submit once the LiveData has an active observer, then emits
     * its single answer.
     */
    fun submitBet(body: DashBoardFormRequestBody): LiveData<CommonResponse> = liveData { emit(submitBets(body)) }
}
