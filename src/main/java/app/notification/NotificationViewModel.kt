/*
 * Reads the stored user id and fetches that user's notifications, with each fetch wrapped as
 * LiveData.
 */
package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.notification.NotificationResponse

/** The user's notifications, for the stored user id. */
class NotificationViewModel(@JvmField val pipeline: Pipeline) : ViewModel() {
    /**
     * Reads the "userid" entry, which goes into the request body.
     */
    fun userId(): String = pipeline.getString("userid")

    /**
     * Each call is a new LiveData that runs the fetch once observed.
     */
    fun notifications(body: CommonRequestWithUserId): LiveData<NotificationResponse> =
        liveData { emit(pipeline.api.getNotifications(body)) }
}
