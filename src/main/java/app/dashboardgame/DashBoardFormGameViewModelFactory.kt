/*
 * Builds the bet screens' view model from the shared pipeline, giving each new view model its own
 * two use cases.
 */
package app.dashboardgame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resume.Pipeline
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import usecase.GameFormUseCase
import usecase.GetOrSaveDataToLocalUseCase

/** The view-model factory injected into the bet screens: it builds their [DashBoardFormGameViewModel]. */
class DashBoardFormGameViewModelFactory(private val pipeline: Pipeline) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also accepts supertypes such as ViewModel; any other class throws
        // IllegalArgumentException.
        require(modelClass.isAssignableFrom(DashBoardFormGameViewModel::class.java)) { "Unknown view model $modelClass" }
        return DashBoardFormGameViewModel(GetOrSaveDataToLocalUseCase(pipeline), GameFormUseCase(pipeline)) as T
    }
}
