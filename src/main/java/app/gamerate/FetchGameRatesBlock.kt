/*
 * A suspend block for the liveData builder: when run, it asks the view model's game-rate use case
 * for the game rates with the request body it was built with, and emits that one answer.
 */
package app.gamerate

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.response_body.game_rate.GameRateResponse
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRatesViewModel
import kotlin.coroutines.Continuation

/** liveData block of the game-rate screens: emits the game rates. */
class FetchGameRatesBlock(
    val viewModel: GameRatesViewModel,
    val body: CommonRequest,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<GameRateResponse>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<GameRateResponse>) {
        // Exceptions from getGameRates are not caught here.
        scope.emit(viewModel.getGameRateUseCase.getGameRates(body))
    }
}
