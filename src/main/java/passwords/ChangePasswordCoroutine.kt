/*
 * The suspend body a liveData builder runs for a password change: it awaits the use case's answer
 * and emits it as the LiveData's single value. Nothing here catches errors, so a failing call ends
 * the builder's coroutine without an emit.
 */
package passwords

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.ChangePasswordRequestBody
import com.selnevo.kalyan.online.data.model.response_body.ChangePasswordResponse
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordViewModel
import kotlin.coroutines.Continuation

/** liveData block of the change-password screens: sends the new password and emits the answer. */
class ChangePasswordCoroutine(
    val viewModel: ChangePasswordViewModel,
    val body: ChangePasswordRequestBody,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<ChangePasswordResponse>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ChangePasswordResponse>) {
        scope.emit(viewModel.changePasswordUseCase.changePassword(body))
    }
}
