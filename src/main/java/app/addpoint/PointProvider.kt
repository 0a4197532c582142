/*
 * Fetches the operator's deposit account details for the manual add-point flow and hands them out
 * as LiveData.
 */
package app.addpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details.AddAdminBankDetailsResponse

/** Where points are paid in: the operator's account for a manual deposit. */
class PointProvider(@JvmField val pipeline: Pipeline) : ViewModel() {
    /**
     * Each call makes a new LiveData; the request runs once it gains an active observer and emits
     * its single response.
     */
    fun adminBankDetails(body: CommonRequest): LiveData<AddAdminBankDetailsResponse> =
        liveData { emit(pipeline.api.getAdminBankDetails(body)) }
}
