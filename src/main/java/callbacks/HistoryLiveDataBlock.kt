/*
 * Fetches the user's transaction history through the view model's use case and hands the single
 * answer to the LiveData.
 */
package callbacks

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.transaction_history.TransactionHistoryResponse
import com.selnevo.kalyan.online.presentation.feature.deposit_history.HistoryViewModel
import kotlin.coroutines.Continuation

/** liveData block of the statement screens: emits the user's transaction history. */
class HistoryLiveDataBlock(
    val viewModel: HistoryViewModel,
    val body: CommonRequestWithUserId,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<TransactionHistoryResponse>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<TransactionHistoryResponse>) {
        // emit suspends until the value is set on the main thread. A throwing use case leaves the
        // LiveData without a value, and a completed block is not rerun.
        scope.emit(viewModel.historyUseCase.getTransactionHistory(body))
    }
}
