/*
 * Handles clicks on the user bank details screen: mode 0 acts as a back button and any other mode
 * validates the form and then submits it. Fields are checked in a fixed order, and only the first
 * failing check shows its message in a snackbar. When every check passes, it shows the progress
 * dialog and builds an AddUserBankDetailRequestBody from the form and the session user id. It then
 * observes the API result through a liveData block tied to the activity's lifecycle.
 */
package app.userbank

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.liveData
import app.dashboard.click.ObserverCallback
import util.SnackbarHelper
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.AddUserBankDetailRequestBody
import com.selnevo.kalyan.online.presentation.feature.user_bank_detail.UserBankActivity

class UserBankClickHandler(private val activity: UserBankActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The safe call passes a null token when no view has focus.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()?.getWindowToken(), 0)

                if (activity.binding().holderName.text.toString().length == 0) {
                    SnackbarHelper.show(activity.binding().root, "Please Enter your Bank account holder name")
                } else if (activity.binding().accountNumber.text.toString().length == 0) {
                    SnackbarHelper.show(activity.binding().root, activity.getString(R.string.enter_acco))
                } else if (activity.binding().accountNumber.length() < 5) {
                    SnackbarHelper.show(activity.binding().root, activity.getString(R.string.enter_valid_acc))
                } else if (activity.binding().confirmAccountNumber.text.toString().length == 0) {
                    SnackbarHelper.show(activity.binding().root, activity.getString(R.string.conf_acco))
                } else if (activity.binding().accountNumber.text.toString() != activity.binding().confirmAccountNumber.text.toString()) {
                    SnackbarHelper.show(activity.binding().root, activity.getString(R.string.con_acco_nomatch))
                } else if (activity.binding().mobileNumber.text.toString().length == 0) {
                    SnackbarHelper.show(activity.binding().root, activity.getString(R.string.mob_num))
                } else if (activity.binding().mobileNumber.length() < 10) {
                    SnackbarHelper.show(activity.binding().root, activity.getString(R.string.enter_valid_mob))
                } else {
                    activity.getProgressDialog().show()
                    val viewModel = activity.viewModel()
                    val userId = activity.viewModel().session.prefs.getString("userid")
                    val fullName = activity.binding().holderName.text.toString()
                    // The IFSC code is not validated and is sent even when empty.
                    val ifscCode = activity.binding().ifscCode.text.toString()
                    val accountNumber = activity.binding().accountNumber.text.toString()
                    val mobile = activity.binding().mobileNumber.text.toString()
                    // The third constructor parameter keeps its default value
                    val body = AddUserBankDetailRequestBody(fullName, accountNumber, branchName = "", ifscCode = ifscCode, mobile = mobile, userId = userId)
                    // The builder runs the suspend API call once the activity's observer is active
                    // and emits its one response to the ObserverCallback.
                    liveData {
                        emit(viewModel.bankRepository.api.addUserBankDetail(body))
                    }.observe(activity, ObserverCallback(18, BankDetailsObserver(activity, 0)))
                }
            }
        }
    }
}
