/*
 * A suspend block for the liveData builder: when run, it asks the view model's game-rate use case
 * for the banner data with the request body it was built with, and emits that one answer.
 */
package app.gamerate

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.response_body.slider.SliderResponse
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRatesViewModel
import kotlin.coroutines.Continuation

/** liveData block of the game-rate screens: emits the banner entries. */
class FetchBannerBlock(
    val viewModel: GameRatesViewModel,
    val body: CommonRequest,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<SliderResponse>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<SliderResponse>) {
        // Exceptions from getBannerData are not caught here.
        scope.emit(viewModel.getGameRateUseCase.getBannerData(body))
    }
}
