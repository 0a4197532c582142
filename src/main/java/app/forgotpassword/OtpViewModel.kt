/*
 * Turns the forgot-password OTP send into LiveData, through an AuthRepository built over the given
 * pipeline.
 */
package app.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse
import usecase.AuthRepository

/** The forgot-password screens' requests: an OTP sent to the account's mobile number. */
class OtpViewModel(pipeline: Pipeline) {
    private val authRepository = AuthRepository(pipeline)

    /**
     * Each call gives a new LiveData that sends once it is observed; exceptions from sendOtp are
     * not caught here.
     */
    fun forgotPasswordOtpRequest(body: OtpRequestBody): LiveData<OtpResponse> = liveData {
        emit(authRepository.sendOtp(body))
    }
}
