/*
 * Handles the single digit screen's submit answer. It closes the progress dialog, then on success
 * updates walletBalance and the header and empties the typed fields; on refusal it shows the
 * server's message.
 */
package app.bulk.click

import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity
import util.BetUtils
import util.SnackbarHelper

/**
 * The single digit screen's submit answer (kind 1): on success the message, the wallet left as
 * the new base, and the typed points cleared, which empties the cart.
 */
class ResultHandler(private val activity: SingleDigitActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val response = value as CommonResponse
        activity.pDialog.dismiss()
        val binding = activity.binding
        if (response.status) {
            SnackbarHelper.showSnackbar(binding.rootLayout, response.msg)
            // walletBalance becomes BetUtils.formatWallet of the old balance and this submit's
            // totalPoints, and the header below is drawn from this new value.
            activity.walletBalance = BetUtils.formatWallet(activity.walletBalance.toInt(), activity.totalPoints)
            activity.finishAfterConfirm = false
            for (field in listOf(
                binding.inputField, binding.editField, binding.dividerTop, binding.dividerBottom, binding.cancelButton,
                binding.titleText, binding.subtitleText, binding.hintText, binding.cardContainer, binding.listContainer,
            )) {
                val edit = field as android.widget.EditText
                // Only non-empty fields are cleared, so fields that are already empty get no text
                // change and their watchers don't fire.
                if (edit.text.isNotEmpty()) {
                    edit.text = null
                }
            }
            binding.includedHeader.amountText.text =
                activity.getString(R.string.txtWalletBalance, activity.walletBalance)
        } else {
            SnackbarHelper.showError(binding.rootLayout, response.msg)
        }
    }
}
