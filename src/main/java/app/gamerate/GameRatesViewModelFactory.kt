/*
 * Builds GameRatesViewModel from a local-data use case and a game-rate use case over one pipeline;
 * the class is open so the activity's factory subclass reuses it, and pipeline is a plain field
 * for Java.
 */
package app.gamerate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resume.Pipeline
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRatesViewModel
import usecase.GetGameRateUseCase
import usecase.GetOrSaveDataToLocalUseCase

/** The game-rate screen's view-model factory: builds its [GameRatesViewModel] over [pipeline]. */
open class GameRatesViewModelFactory(@JvmField val pipeline: Pipeline) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GameRatesViewModel(GetOrSaveDataToLocalUseCase(pipeline), GetGameRateUseCase(pipeline)) as T
}
