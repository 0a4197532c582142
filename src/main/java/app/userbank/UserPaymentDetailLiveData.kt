/*
 * Wraps the payment repository's userPaymentDetail call in a liveData builder, so the request runs
 * when the returned LiveData is observed and emits one response.
 */
package app.userbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.user_payment_details.UserPaymentDetailResponse

fun userPaymentDetailLiveData(
    viewModel: UserBankViewModel,
    body: CommonRequestWithUserId
): LiveData<UserPaymentDetailResponse> {
    return liveData {
        emit(viewModel.paymentRepository.api.userPaymentDetail(body))
    }
}
