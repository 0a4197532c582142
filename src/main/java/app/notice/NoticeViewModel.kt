/*
 * A view model whose one call fetches the notices from the pipeline's api for the given request.
 */
package app.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.resume.Pipeline
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.response_body.notice.NoticeResponse

/** The notice board's data. */
class NoticeViewModel(@JvmField val pipeline: Pipeline) : ViewModel() {
    /**
     * A new LiveData per call; the fetch runs once it is observed.
     */
    fun notices(body: CommonRequest): LiveData<NoticeResponse> = liveData { emit(pipeline.api.getNotices(body)) }
}
