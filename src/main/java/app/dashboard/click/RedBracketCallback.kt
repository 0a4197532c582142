/*
 * Applies the server's answer to a red bracket submission to the activity's shared bet state. A
 * success resets the cart, total and base amount and hides the bet panels; a refusal only shows
 * its message.
 */
package app.dashboard.click

import android.view.View
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity
import pricelist.PriceListAdapter
import util.SnackbarHelper

/**
 * The jodi-market red bracket screen's submit answer (kind 1, from ClickRouter kind 0). On success
 * it shows the message and empties the cart; the wallet shown, already less the submitted points,
 * becomes the base of the next bets. Otherwise it shows the server's refusal.
 */
class RedBracketCallback(val activity: RedBracketActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value other than a CommonResponse throws ClassCastException here.
        val response = value as CommonResponse
        val binding = activity.binding
        if (response.status) {
            SnackbarHelper.show(binding.root, response.msg)
            activity.bidItems.clear()
            activity.runningTotal = "0"
            // Taken from the wallet text on screen, not from this response, so the next bets draw
            // on whatever amount is displayed.
            activity.baseAmount = binding.totalBar.amountText.text.toString()
            // A fresh adapter over the emptied list makes the recycler show no rows.
            activity.adapter = PriceListAdapter(activity.bidItems, "1", activity, 1)
            binding.bidsRecycler.adapter = activity.adapter
            binding.bidsLayout.visibility = View.GONE
            binding.summaryLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
        } else {
            SnackbarHelper.showError(binding.root, response.msg)
        }
    }
}
