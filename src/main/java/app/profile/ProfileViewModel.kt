/*
 * Reads the stored user id and fetches that user's profile as LiveData through the pipeline's api.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.profile.ProfileResponse

/** The stored user's profile. */
class ProfileViewModel(@JvmField val pipeline: Pipeline) : ViewModel() {
    fun userId(): String = pipeline.getString("userid")

    /**
     * Each call returns a new LiveData that fetches once observed.
     */
    fun profile(body: CommonRequestWithUserId): LiveData<ProfileResponse> = liveData { emit(pipeline.api.getProfile(body)) }
}
