/*
 * Copies the current-date answer into the red bracket activity's fields, or on refusal shows the
 * message and leaves those fields as they were.
 */
package app.dashboard.click

import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity
import util.SnackbarHelper

/**
 * The jodi-market red bracket screen's current-date answer (kind 0): keeps the wallet as the base
 * the bets draw on, the bid date and the min/max points of one bet, and shows the wallet.
 */
class RedBracketDateCallback(val activity: RedBracketActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as CurrentDateResponse
        val binding = activity.binding
        if (response.status) {
            // The base amount and the wallet text start out equal; RedBracketCallback later reads
            // that text back as the new base after a submission.
            activity.baseAmount = response.wallet_amt
            activity.bidDate = response.new_date
            activity.minPoints = response.min_bid_amount.toInt()
            activity.maxPoints = response.max_bid_amount.toInt()
            binding.totalBar.amountText.text = response.wallet_amt
        } else {
            SnackbarHelper.showError(binding.root, response.msg)
        }
    }
}
