/*
 * Handles the enquiry screen's back and send buttons. Sending checks the text, hides the keyboard,
 * shows progress and posts the enquiry through the view model's use case. The answer is observed
 * with the activity as lifecycle owner.
 */
package handlers

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.liveData
import app.dashboard.gamestatus.ForwardingObserver
import app.kalyan.callbacks.ResponseHandler
import app.snackbar.snackError
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.EnquiryRequestBody
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryActivity

/**
 * The enquiry screen's buttons: kind 0 goes back; kind 1 sends the typed enquiry with the stored
 * user's id, name, mobile and email, and ResponseHandler kind 3 shows the server's answer.
 */
class EnquiryClickHandler(private val activity: EnquiryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kind 0 only finishes the activity; every other kind sends.
        if (kind == 0) {
            activity.finish()
            return
        }
        val binding = activity.binding
        val message = binding.messageInput.text.toString()
        // Blank text, such as only spaces, is refused before any dialog or network call.
        if (message.isBlank()) {
            binding.root.snackError(activity.getString(R.string.enquiry_empty))
            return
        }
        activity.getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(binding.root.windowToken, 0)
        activity.progressDialog.show()
        // Missing profile fields are sent as empty strings rather than null.
        val body = EnquiryRequestBody(
            user_id = activity.userId ?: "", name = activity.userName ?: "",
            mobile = activity.mobile ?: "", email = activity.email ?: "", message = message
        )
        val useCase = activity.viewModel.enquiryUseCase
        // Each tap builds a new LiveData, so each send is a separate request. Its block runs while
        // the activity's lifecycle keeps the observer active.
        liveData { emit(useCase.sendEnquiry(body)) }
            .observe(activity, ForwardingObserver(ResponseHandler(3, activity), 3))
    }
}
