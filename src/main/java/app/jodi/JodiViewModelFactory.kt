/*
 * Builds the jodi results view model, imported under an alias, from three use cases that share the
 * one pipeline.
 */
package app.jodi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resume.Pipeline
import usecase.GameDataUseCase
import usecase.GameResultUseCase
import usecase.GetOrSaveDataToLocalUseCase
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiViewModel as JodiResultsViewModel

/** The jodi results screen's view-model factory: builds its results view model over [pipeline]. */
class JodiViewModelFactory(@JvmField val pipeline: Pipeline) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is not checked, so the unchecked cast returns the jodi view model
     * for any request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        JodiResultsViewModel(GetOrSaveDataToLocalUseCase(pipeline), GameDataUseCase(pipeline), GameResultUseCase(pipeline)) as T
}
