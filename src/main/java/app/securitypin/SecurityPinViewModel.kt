/*
 * Reads the stored user id and security pin, and sends the withdraw request as LiveData through
 * the pipeline.
 */
package app.securitypin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.WithdrawRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse

/** The security-pin screen: the stored pin and user, and the withdraw request it confirms. */
class SecurityPinViewModel(@JvmField val pipeline: Pipeline) : ViewModel() {
    fun userId(): String = pipeline.getString("userid")

    /**
     * Read from the "security_pin" entry of the store.
     */
    fun securityPin(): String = pipeline.getString("security_pin")

    /**
     * A new LiveData per call; the request is sent once it is observed.
     */
    fun withdraw(body: WithdrawRequestBody): LiveData<CommonResponse> = liveData { emit(pipeline.api.withdrawRequest(body)) }
}
