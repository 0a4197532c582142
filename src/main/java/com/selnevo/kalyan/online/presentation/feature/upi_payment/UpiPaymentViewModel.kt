/*
 * userId reads the "userid" value that login stores. addFund runs UpiPaymentUseCase.addFund in a
 * liveData builder and emits its single response once the LiveData is observed.
 */
package com.selnevo.kalyan.online.presentation.feature.upi_payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.AddFundRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import usecase.GetOrSaveDataToLocalUseCase
import usecase.UpiPaymentUseCase

/** The UPI deposit screen: the stored user and the deposit request. */
class UpiPaymentViewModel(
    @JvmField val getOrSaveDataToLocalUseCase: GetOrSaveDataToLocalUseCase,
    @JvmField val upiPaymentUseCase: UpiPaymentUseCase,
) : ViewModel() {
    fun userId(): String = getOrSaveDataToLocalUseCase.getString("userid")

    /**
     * A new LiveData per call, so each call sends its own request.
     */
    fun addFund(body: AddFundRequestBody): LiveData<CommonResponse> = liveData { emit(upiPaymentUseCase.addFund(body)) }
}
