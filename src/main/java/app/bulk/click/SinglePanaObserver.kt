/*
 * Applies the single pana screen's server answers, and through delegation those of the double
 * pana, jodi digit, panel group and triple pana screens. The constructor's kind decides whether
 * the value is cast to a current-date answer or a submit answer, and the progress dialog closes
 * first in both cases. Kind 0 fills in the wallet, limits and date that the cart checks use. A
 * successful submit empties the cart and hides its panels.
 */
package app.bulk.click

import android.view.View
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity
import pricelist.PriceListAdapter
import util.SnackbarHelper

/**
 * Answers for the single pana screen: kind 0 the current date (wallet in the header, bid limits,
 * date), kind 1 a submitted cart (message and an empty cart; the header keeps the wallet left).
 */
class SinglePanaObserver(private val activity: SinglePanaActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val binding = activity.binding
        activity.progressDialog.dismiss()
        when (kind) {
            0 -> {
                val response = value as CurrentDateResponse
                if (response.status) {
                    // walletAmount keeps the server string as it is, unlike the limits, which are
                    // converted to Int.
                    activity.walletAmount = response.wallet_amt
                    activity.minPoints = response.min_bid_amount.toInt()
                    activity.maxPoints = response.max_bid_amount.toInt()
                    activity.bidDate = response.new_date
                    binding.header.amountText.text = activity.getString(R.string.amount_format, response.wallet_amt)
                } else {
                    SnackbarHelper.showError(binding.rootView, response.msg)
                }
            }
            else -> {
                val response = value as CommonResponse
                if (response.status) {
                    SnackbarHelper.showSnackbar(binding.rootView, response.msg)
                    activity.cartItems.clear()
                    // runningTotal is reset along with the list, so the next cart's total starts
                    // at zero. The fresh adapter then shows the empty list.
                    activity.runningTotal = "0"
                    activity.betAdapter = PriceListAdapter(activity.cartItems, "1", activity, 1)
                    binding.recyclerView.adapter = activity.betAdapter
                    binding.cardView.visibility = View.GONE
                    binding.buttonOffGroup.visibility = View.GONE
                    binding.selectedDigitsGroup.visibility = View.GONE
                } else {
                    SnackbarHelper.showError(binding.rootView, response.msg)
                }
            }
        }
    }
}
