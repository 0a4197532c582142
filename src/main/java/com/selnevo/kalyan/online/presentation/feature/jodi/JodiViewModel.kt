/*
 * Exposes one call, results, which returns a LiveData that emits the jodi results once it is
 * observed. Of the three injected use cases, only gameResultUseCase is used here.
 */
package com.selnevo.kalyan.online.presentation.feature.jodi

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.response_body.main.GameResponse
import usecase.GameDataUseCase
import usecase.GameResultUseCase
import usecase.GetOrSaveDataToLocalUseCase

/** The jodi market's results. */
class JodiViewModel(
    @JvmField val getOrSaveDataToLocalUseCase: GetOrSaveDataToLocalUseCase,
    @JvmField val gameDataUseCase: GameDataUseCase,
    @JvmField val gameResultUseCase: GameResultUseCase,
) : ViewModel() {
    /**
     * The response is emitted as is, with no runCatching. A thrown exception is not turned into a
     * value for the observer.
     */
    fun results(body: CommonRequest): LiveData<GameResponse> = liveData { emit(gameResultUseCase.getJodiResults(body)) }
}
