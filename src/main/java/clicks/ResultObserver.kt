/*
 * Applies server answers to GroupJodiActivity's shared fields and views, one instance per kind.
 * Kind 0 loads the wallet and limits that ButtonClickListener checks bets against. Kind 1 runs
 * after a cart is sent and resets that cart.
 */
package clicks

import android.view.View
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.GroupJodiActivity
import pricelist.PriceListAdapter
import util.BetUtils
import util.SnackbarHelper

/**
 * Answers for the group jodi screen: kind 0 the current date (wallet in the header, bid limits,
 * date), kind 1 a submitted cart (message, empty cart, the wallet left as the new base).
 */
class ResultObserver(private val activity: GroupJodiActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val binding = activity.binding
        // The progress dialog is dismissed for every answer, whether it succeeded or failed.
        activity.progressDialog.dismiss()
        when (kind) {
            0 -> {
                val response = value as CurrentDateResponse
                if (response.status) {
                    activity.previousValue = response.wallet_amt
                    // The limits must be integer strings, or toInt throws. With the defaults of
                    // "0" both limits become 0.
                    activity.minPoints = response.min_bid_amount.toInt()
                    activity.maxPoints = response.max_bid_amount.toInt()
                    activity.bidDate = response.new_date
                    binding.header.amountText.text = activity.getString(R.string.amount_format, response.wallet_amt)
                } else {
                    SnackbarHelper.showError(binding.root, response.msg)
                }
            }
            else -> {
                val response = value as CommonResponse
                if (response.status) {
                    SnackbarHelper.showSnackbar(binding.root, response.msg)
                    // The header already shows the wallet minus the sent cart, as set by
                    // ButtonClickListener kind 1. That figure becomes the new base, so 500 with a
                    // 120 cart leaves 380.
                    activity.previousValue = BetUtils.parseAmount(binding.header.amountText).toString()
                    // The cart, total, adapter and card are reset together, so the next add starts
                    // from an empty list.
                    activity.betItems.clear()
                    activity.runningTotal = "0"
                    activity.primaryAdapter = PriceListAdapter(activity.betItems, "1", activity, 1)
                    binding.recyclerView.adapter = activity.primaryAdapter
                    binding.cardView.visibility = View.GONE
                } else {
                    SnackbarHelper.showError(binding.root, response.msg)
                }
            }
        }
    }
}
