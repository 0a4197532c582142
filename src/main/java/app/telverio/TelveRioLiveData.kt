/*
 * Each call builds a fresh LiveData whose block starts when it first gets an active observer and
 * hands its scope to the matching load function, which emits the answer.
 */
package app.telverio

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.user_payment_method.UserPaymentMethodResponse
import com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history.UserPointWithdrawHistoryResponse

/** The withdraw screen's two requests as LiveData, run by the load blocks beside this file. */
fun TelveRioViewModel.paymentMethods(body: CommonRequestWithUserId): LiveData<UserPaymentMethodResponse> =
    liveData { loadPaymentMethods(this, body) }

/**
 * Calling either function twice makes two LiveData objects, and so two requests.
 */
fun TelveRioViewModel.withdrawHistory(body: CommonRequestWithUserId): LiveData<UserPointWithdrawHistoryResponse> =
    liveData { loadWithdrawHistory(this, body) }
