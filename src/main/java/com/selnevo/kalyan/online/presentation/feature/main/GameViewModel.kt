/*
 * results wraps GameResultUseCase.getGameResults in a liveData builder. The request runs in a
 * coroutine once the LiveData becomes active, and its single answer is emitted to the observer.
 * The other two use cases are held, but results does not use them.
 */
package com.selnevo.kalyan.online.presentation.feature.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.response_body.main.GameResponse
import usecase.GameDataUseCase
import usecase.GameResultUseCase
import usecase.GetOrSaveDataToLocalUseCase

/** The markets' results (the compact, timed list). */
class GameViewModel(
    @JvmField val getOrSaveDataToLocalUseCase: GetOrSaveDataToLocalUseCase,
    @JvmField val gameDataUseCase: GameDataUseCase,
    @JvmField val gameResultUseCase: GameResultUseCase,
) : ViewModel() {
    /**
     * Every call builds a new LiveData, so calling it again repeats the request instead of sharing
     * the earlier result.
     */
    fun results(body: CommonRequest): LiveData<GameResponse> = liveData { emit(gameResultUseCase.getGameResults(body)) }
}
