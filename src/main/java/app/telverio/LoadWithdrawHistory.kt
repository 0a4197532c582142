/*
 * Asks the withdraw-history repository's API for the user's withdraw history and emits the single
 * response into the given LiveData scope.
 */
package app.telverio

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history.UserPointWithdrawHistoryResponse

// Fetches the withdraw history and emits the response.
suspend fun TelveRioViewModel.loadWithdrawHistory(
    scope: LiveDataScope<UserPointWithdrawHistoryResponse>,
    apiParams: CommonRequestWithUserId
) {
    // The call suspends until the response arrives, and exceptions are not caught here.
    val result: UserPointWithdrawHistoryResponse = withdrawHistoryRepository.api.getWithdrawHistory(apiParams)
    scope.emit(result)
}
