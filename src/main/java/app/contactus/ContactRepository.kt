/*
 * Asks the pipeline's API for the contact details and exposes the answer as LiveData; the liveData
 * builder starts the call once it gains an active observer and emits one value.
 */
package app.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.response_body.GetContactDetailResponse

/** The operator's contact details. */
class ContactRepository(@JvmField val pipeline: Pipeline) {
    fun contactDetails(body: CommonRequest): LiveData<GetContactDetailResponse> =
        liveData { emit(pipeline.api.getContactDetail(body)) }
}
