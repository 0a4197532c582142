package app.home.push

import androidx.lifecycle.LiveDataScope

import com.selnevo.kalyan.online.data.model.request_body.PushTokenRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.home.HomeViewModel

// Sends the push token and emits the server's response to the observing LiveData.
suspend fun LiveDataScope<CommonResponse>.pushToken(
    viewModel: HomeViewModel,
    pushTokenRequestBody: PushTokenRequestBody
) {
    // Any exception from updatePushToken propagates out of this block, and nothing is emitted in
    // that case.
    emit(viewModel.profileUseCase.repository.updatePushToken(pushTokenRequestBody))
}
