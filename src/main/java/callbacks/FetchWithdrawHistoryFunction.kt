/*
 * Fetches the user's withdrawals through the history use case and publishes that single answer as
 * the LiveData's value.
 */
package callbacks

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.withdraw_history.WithdrawHistoryResponse
import com.selnevo.kalyan.online.presentation.feature.deposit_history.HistoryViewModel
import kotlin.coroutines.Continuation

/** liveData block of the withdraw history screen: emits the user's withdrawals. */
class FetchWithdrawHistoryFunction(
    val viewModel: HistoryViewModel,
    val body: CommonRequestWithUserId,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<WithdrawHistoryResponse>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<WithdrawHistoryResponse>) {
        // Runs when the LiveData gains an active observer. If the use case throws, nothing is
        // emitted, and a completed block is not run again.
        scope.emit(viewModel.historyUseCase.getWithdrawHistory(body))
    }
}
