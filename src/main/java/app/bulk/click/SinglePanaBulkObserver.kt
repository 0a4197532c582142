package app.bulk.click

import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaBulkActivity
import util.SnackbarHelper

/** The submit answer (kind 1) of SinglePanaBulkActivity: the server's message, and on success an empty cart. */
class SinglePanaBulkObserver(private val activity: SinglePanaBulkActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val response = value as CommonResponse
        activity.progressDialog.dismiss()
        if (response.status) {
            activity.betItems.clear()
            SnackbarHelper.showSnackbarOn(activity, response.msg, activity)
        } else {
            SnackbarHelper.showError(activity.findViewById(android.R.id.content), response.msg)
        }
    }
}
