/*
 * Runs as the block of a liveData builder: it fetches a game's status through the dashboard view
 * model's use case and emits the single answer.
 */
package gamestatus

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.GameStatusRequestBody
import com.selnevo.kalyan.online.data.model.response_body.GameStatusResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashBoardViewModel
import kotlin.coroutines.Continuation

/** The liveData block of a hub's status check: asks the server for the game's status and emits it. */
class GameStatusLoader(
    private val viewModel: DashBoardViewModel,
    private val body: GameStatusRequestBody,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (LiveDataScope<GameStatusResponse>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<GameStatusResponse>) {
        // emit suspends until the value is set on the LiveData, and an exception from
        // getGameStatus propagates out of the block.
        scope.emit(viewModel.gameDataUseCase.getGameStatus(body))
    }
}
