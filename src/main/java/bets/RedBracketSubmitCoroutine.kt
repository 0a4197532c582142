/*
 * Sends the red-bracket cart through the view model's submitBets and puts its single answer into
 * the LiveData.
 */
package bets

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import kotlin.coroutines.Continuation

/** The block of the jodi red-bracket submit LiveData: sends the cart and emits the server's answer. */
class RedBracketSubmitCoroutine(
    private val viewModel: DashBoardFormGameViewModel,
    private val body: DashBoardFormRequestBody,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<CommonResponse>) -> Unit {
    /**
     * Runs when the LiveData first gets an observer. emit suspends until the value is set on the
     * main thread, and a submit that throws emits nothing.
     */
    override suspend fun invoke(scope: LiveDataScope<CommonResponse>) {
        scope.emit(viewModel.submitBets(body))
    }
}
