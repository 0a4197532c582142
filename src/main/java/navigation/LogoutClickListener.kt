/*
 * Runs when the logout dialog's positive button is tapped. It closes the dialog and overwrites the
 * stored "userid" value through the splash view model's local-data use case. It then starts the
 * login screen and finishes the drawer activity.
 */
package navigation

import android.content.DialogInterface
import android.content.Intent
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity
import com.selnevo.kalyan.online.presentation.feature.login.LoginActivity

/** Yes button of the logout dialog (kind 0, the only one): forgets the stored user and goes back to login. */
class LogoutClickListener(private val kind: Int, private val activity: NavigationMainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.splashViewModel.value.saveDataUseCase.save("userid", "")
        val intent = Intent(activity, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the old task, so Back from the login screen
        // cannot return to any logged-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
