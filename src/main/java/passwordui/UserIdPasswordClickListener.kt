/*
 * Drives the logged-in change-password form. A back click finishes the screen. A submit click
 * reads the three fields, stops at the first failed check with a snackbar, hides the keyboard, and
 * starts a liveData request whose single answer reaches the ResponseHandler through a
 * ForwardingObserver. The observer is bound to the activity's lifecycle, so an answer that arrives
 * after the screen is destroyed is not delivered.
 */
package passwordui

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.liveData
import app.dashboard.gamestatus.ForwardingObserver
import app.kalyan.callbacks.ResponseHandler
import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.ChangePasswordRequestBody
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordViewModel
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordWithUserIdActivity
import passwords.ChangePasswordCoroutine
import util.SnackbarHelper

/**
 * The logged-in change-password screen's buttons: kind 0 goes back; kind 1 checks the fields in
 * order (current, new, confirmation, match) and sends the new password for the stored user; the
 * answer is shown by ResponseHandler kind 23.
 */
class UserIdPasswordClickListener(private val activity: ChangePasswordWithUserIdActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            activity.finish()
            return
        }
        val binding = activity.binding
        val current = (binding.currentPasswordInput as TextInputEditText).text.toString()
        val newPassword = (binding.newPasswordInput as TextInputEditText).text.toString()
        val confirmPassword = (binding.confirmPasswordInput as TextInputEditText).text.toString()
        // Checks run in this order and only the first failure is reported; 0 means all checks
        // passed, since no resource id is 0. For example, an empty current password plus
        // mismatched new fields shows only the current-password message.
        val message = when {
            current.isEmpty() -> R.string.va_current_password
            newPassword.isEmpty() -> R.string.va_new_password
            confirmPassword.isEmpty() -> R.string.password_blank
            confirmPassword != newPassword -> R.string.passwordnotmatched
            else -> 0
        }
        if (message != 0) {
            SnackbarHelper.show(binding.root, activity.getString(message))
            return
        }
        val inputManager = activity.getSystemService(InputMethodManager::class.java)!!
        inputManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        // Without a stored user id the click ends silently, after the keyboard has already been
        // hidden.
        val userId = activity.userId ?: return
        val viewModel = activity.viewModel.value as ChangePasswordViewModel
        // Each valid click builds and observes a new liveData, so two quick clicks send two
        // requests.
        liveData(block = ChangePasswordCoroutine(viewModel, ChangePasswordRequestBody(userId = userId, newPassword = newPassword), null))
            .observe(activity, ForwardingObserver(ResponseHandler(23, activity), 18))
    }
}
