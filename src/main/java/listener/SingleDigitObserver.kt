/*
 * Applies the single digit screen's current-date answer. On success it stores the wallet, bid
 * limits and date on the activity and shows the balance; otherwise it shows the server's message.
 */
package listener

import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity
import util.SnackbarHelper

/**
 * The single digit screen's current-date answer (kind 0): the wallet, the bid limits the submit
 * checks (minPoints..maxPoints) and the bid date, and the wallet in the header.
 */
class SingleDigitObserver(private val activity: SingleDigitActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A value of any other type throws ClassCastException.
        val response = value as CurrentDateResponse
        // The progress dialog closes on either outcome.
        activity.pDialog.dismiss()
        if (response.status) {
            activity.walletBalance = response.wallet_amt
            activity.minPoints = response.min_bid_amount.toInt()
            activity.maxPoints = response.max_bid_amount.toInt()
            activity.bidDate = response.new_date
            activity.binding.includedHeader.amountText.text =
                activity.getString(R.string.txtWalletBalance, response.wallet_amt)
        } else {
            // A failed answer leaves the earlier limits and date as they were.
            SnackbarHelper.showError(activity.binding.rootLayout, response.msg)
        }
    }
}
