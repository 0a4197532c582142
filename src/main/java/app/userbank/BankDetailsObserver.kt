/*
 * Observes the bank-details screen's two answers: it dismisses the progress dialog, then either
 * shows the save message or fills the form from the saved account.
 */
package app.userbank

import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.user_payment_details.UserPaymentDetailResponse
import com.selnevo.kalyan.online.presentation.feature.user_bank_detail.UserBankActivity
import util.SnackbarHelper

/**
 * The bank-details screen's answers: kind 0 the save (its message is shown), kind 1 the saved
 * account, which fills the form.
 */
class BankDetailsObserver(val activity: UserBankActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // This runs first, so the dialog closes on every answer, failed ones included.
        activity.getProgressDialog().dismiss()
        val binding = activity.binding()
        // Any kind other than 0 takes the account branch.
        when (kind) {
            0 -> {
                val response = value as CommonResponse
                SnackbarHelper.showSnackbar(binding.root, response.msg)
            }
            else -> {
                val response = value as UserPaymentDetailResponse
                // On a false status the form keeps whatever it holds; the confirm-account field is
                // never filled here.
                if (response.status) {
                    binding.holderName.setText(response.holderName)
                    binding.accountNumber.setText(response.accountNumber)
                    binding.ifscCode.setText(response.ifscCode)
                    binding.mobileNumber.setText(response.mobile)
                }
            }
        }
    }
}
