/*
 * Top-level helpers that wrap an AuthRepository call as LiveData; the file-name annotation lets
 * Java call them as AuthCalls.otpRequest and AuthCalls.signUpRequest.
 */
@file:JvmName("AuthCalls")

package app.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse
import usecase.AuthRepository

// The sign-up calls of PreferenceViewModel: each runs once the LiveData is observed and emits the answer.

fun otpRequest(authRepository: AuthRepository, body: OtpRequestBody): LiveData<OtpResponse> =
    liveData { emit(authRepository.sendOtp(body)) }

/**
 * As with otpRequest, each call returns a new LiveData that sends once observed, and repository
 * exceptions are not caught.
 */
fun signUpRequest(authRepository: AuthRepository, body: SignUpRequestBody): LiveData<SignUpResponse> =
    liveData { emit(authRepository.signUp(body)) }
