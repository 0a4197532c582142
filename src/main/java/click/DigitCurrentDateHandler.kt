/*
 * Handles the server replies on the digit-based jodi screen; the kind given at construction says
 * whether a reply is the current date or the submit result. Each reply first closes the progress
 * dialog that the submit shows, then updates the activity's fields and views.
 */
package click

import android.view.View
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.DigitBasedJodiActivity
import pricelist.PriceListAdapter
import util.SnackbarHelper

/**
 * The digit-based jodi screen's answers. 0 the current date: the bid date, the min/max points of
 * one bet and the wallet shown in the header. 1 the submit: on success the message and an empty
 * cart (the wallet shown is already less the points sent), else the server's refusal.
 */
class DigitCurrentDateHandler(val activity: DigitBasedJodiActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Dismissed on every reply, success or not, so a refusal doesn't leave the screen blocked.
        activity.getProgressDialog().dismiss()
        val binding = activity.getBinding()
        when (kind) {
            0 -> {
                val response = value as CurrentDateResponse
                if (response.status) {
                    activity.bidDate = response.new_date
                    // These limits are what DigitClickListener passes to JodiBets.checkPoints for
                    // every later add.
                    activity.minPoints = response.min_bid_amount.toInt()
                    activity.maxPoints = response.max_bid_amount.toInt()
                    binding.totalLayout.amountText.text = response.wallet_amt
                } else {
                    SnackbarHelper.showError(binding.root, response.msg)
                }
            }
            else -> {
                val response = value as CommonResponse
                if (response.status) {
                    SnackbarHelper.show(binding.root, response.msg)
                    // The cart, its total and the list are all reset together. The next add starts
                    // from "0", and a new adapter over the now-empty list clears the rows.
                    activity.cartItems.clear()
                    activity.totalAmountText = "0"
                    activity.firstAdapter = PriceListAdapter(activity.cartItems, "1", activity, 1)
                    binding.recyclerView.adapter = activity.firstAdapter
                    binding.emptyView.visibility = View.GONE
                    binding.contentView.visibility = View.GONE
                    binding.footer.visibility = View.GONE
                } else {
                    SnackbarHelper.showError(binding.root, response.msg)
                }
            }
        }
    }
}
