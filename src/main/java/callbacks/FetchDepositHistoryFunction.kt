/*
 * Fetches the user's deposits through the view model's history use case and publishes the one
 * answer to the LiveData.
 */
package callbacks

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.deposit_history.DepositHistoryResponse
import com.selnevo.kalyan.online.presentation.feature.deposit_history.HistoryViewModel
import kotlin.coroutines.Continuation

/** liveData block of the deposit history screen: emits the user's deposits. */
class FetchDepositHistoryFunction(
    val viewModel: HistoryViewModel,
    val body: CommonRequestWithUserId,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<DepositHistoryResponse>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<DepositHistoryResponse>) {
        // Suspends until the use case answers, then emit sets the value on the main thread. A
        // throw emits nothing, and a finished block is not rerun.
        scope.emit(viewModel.historyUseCase.getDepositHistory(body))
    }
}
