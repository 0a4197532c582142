/*
 * Applies the current-date answer to the two-panel digit screen: it closes the progress dialog,
 * then either stores the wallet, bid limits and date or shows the server's refusal.
 */
package app.bulk.click

import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity
import util.SnackbarHelper

/**
 * The two-panel screen's current-date answer (kind 0): the wallet shown in the header, the bid
 * limits and the date.
 */
class LiveDataCallback(private val activity: TwoPanelDigitActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val response = value as CurrentDateResponse
        activity.progressDialog.dismiss()
        if (response.status) {
            activity.walletAmount = response.wallet_amt.toInt()
            activity.minPoints = response.min_bid_amount.toInt()
            activity.maxPoints = response.max_bid_amount.toInt()
            activity.bidDate = response.new_date
            // The header shows the raw wallet string, and TwoPanelDigitClickListener later parses
            // this text back to work out the balance.
            activity.binding.header.amountText.text = activity.getString(R.string.rs, response.wallet_amt)
        } else {
            SnackbarHelper.showError(activity.binding.rootView, response.msg)
        }
    }
}
