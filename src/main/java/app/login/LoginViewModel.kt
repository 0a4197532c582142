/*
 * Wraps the login call as LiveData and saves values through the pipeline's store.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.LoginRequestBody
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse

/** Injected into LoginActivity: the login call and the store the session is saved to. */
class LoginViewModel(private val pipeline: Pipeline) {
    fun login(body: LoginRequestBody): LiveData<Result<SignUpResponse>> = liveData {
        // runCatching turns a failed call into Result.failure, so the observer receives errors as
        // values.
        emit(runCatching { pipeline.api.login(body) })
    }

    fun save(key: String, value: String) = pipeline.save(key, value)
}
