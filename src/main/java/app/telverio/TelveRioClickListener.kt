/*
 * Handles clicks on the withdraw screen, and the constructor's action number decides what a click
 * does: 0 goes back, 1 checks and submits a withdraw request, 2 to 5 pick a payment method, and
 * any other number opens the bank-detail screen. Picking a method writes the activity's
 * paymentMethod code, which action 1 then checks and forwards. Action 1 also reads minAmount and
 * lastRequestStatus, which TelveRioResponseHandler writes into the same activity, so a submit is
 * judged against whatever the last server responses stored.
 */
package app.telverio

import com.selnevo.kalyan.online.R

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.selnevo.kalyan.online.presentation.feature.security_pin.SecurityPinActivity
import com.selnevo.kalyan.online.presentation.feature.user_bank_detail.UserBankActivity
import com.selnevo.kalyan.online.presentation.feature.withdraw_point.TelveRioActivity
import util.SnackbarHelper
import util.BetUtils

class TelveRioClickListener(
    val activity: TelveRioActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // The checks run in order, and the first one that fails shows a snackbar and stops:
            // empty input, amount below minAmount, paymentMethod still "0", then the
            // pending-request status. For example, with minAmount 500, typing 300 passes the empty
            // check and then shows the minimum-amount error with "500" in it.
            1 ->
             {
                // hide the keyboard before validating the request
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)

                  if (BetUtils.inputLength(activity.binding.searchInput)==0) {
                      SnackbarHelper.showError(activity.binding.root,activity.getString(R.string.enter_withdraw_amount))
                   } else if (BetUtils.inputAmount(activity.binding.searchInput)<activity.minAmount){
                      SnackbarHelper.showError(activity.binding.root,activity.getString(R.string.min_withdraw_amount, activity.minAmount.toString()))
                   } else if (activity.paymentMethod=="0"){
                      SnackbarHelper.showError(activity.binding.root,activity.getString(R.string.choose_payment_method))
                  } else {

                     // Only a stored status of "0" blocks the request with the pending message,
                     // and any other value goes on to the PIN screen.
                     if (activity.lastRequestStatus  != "0" )
                      {
                        // The PIN screen receives the chosen method code, the trimmed amount text
                        // and the screen value "2".
                        val intent = Intent(activity, SecurityPinActivity::class.java)
                          intent.putExtra("paymentmethod",activity.paymentMethod)
                        // amount without leading/trailing spaces and control characters
                        intent.putExtra("point", activity.binding.searchInput.text.toString().trim { it <= ' ' })
                          intent.putExtra("screen", "2")
                        activity.startActivity(intent)
                        // Finishing removes the withdraw screen from the back stack, so leaving
                        // the PIN screen does not return here.
                        activity.finish()
                     } else{
                         SnackbarHelper.showError(activity.binding.root,activity.getString(R.string.withdraw_request_pending))
                     }

                  }


            }
            2 -> {
                // Options 2 to 5 each set one code and leave exactly one of the four icons
                // visible: 2 sets "1" with closeIcon, 3 sets "3" with avatar, 4 sets "2" with
                // backIcon, and 5 sets "4" with menuIcon.
                activity.binding.closeIcon.visibility = View.VISIBLE
                activity.binding.backIcon.visibility = View.GONE
                activity.binding.menuIcon.visibility = View.GONE
                activity.binding.avatar.visibility = View.GONE
                activity.paymentMethod = "1"

            }
            3 -> {
                activity.binding.closeIcon.visibility = View.GONE
                activity.binding.backIcon.visibility = View.GONE
                activity.binding.menuIcon.visibility = View.GONE
                activity.binding.avatar.visibility = View.VISIBLE
                activity.paymentMethod = "3"
            }
            4 -> {
                activity.paymentMethod = "2"
                activity.binding.closeIcon.visibility = View.GONE
                activity.binding.backIcon.visibility = View.VISIBLE
                activity.binding.menuIcon.visibility = View.GONE
                activity.binding.avatar.visibility = View.GONE
            }
            5 -> {
                activity.paymentMethod = "4"
                activity.binding.closeIcon.visibility = View.GONE
                activity.binding.backIcon.visibility = View.GONE
                activity.binding.menuIcon.visibility = View.VISIBLE
                activity.binding.avatar.visibility = View.GONE
            }
            else -> {
                // The response handler's snackbar uses action 6 to reach this branch, and so does
                // any other number that has no branch of its own.
                activity.startActivity(Intent(activity, UserBankActivity::class.java))
            }
        }
    }

}
