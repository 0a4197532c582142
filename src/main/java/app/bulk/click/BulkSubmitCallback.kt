/*
 * Turns a server answer into screen state for the bulk single digit screen, and through
 * SinglePanaBulkObserver for the bulk single pana screen too. The kind fixed at construction
 * decides how the value is cast, so an answer of the other type fails the cast. Either way the
 * loading dialog closes first, and a refused answer only shows its message.
 */
package app.bulk.click

import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitBulkActivity
import util.SnackbarHelper

/**
 * Answers for the bulk single digit screen: kind 0 the current date (wallet, bid limits, the bid
 * date), kind 1 a submitted list (message, empty list, the wallet left as the new wallet).
 */
class BulkSubmitCallback(private val activity: SingleDigitBulkActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Dismissed before the branch, so the dialog closes on a refusal as well as on success.
        activity.loadingDialog.dismiss()
        val root = activity.binding.rootView
        when (kind) {
            0 -> {
                val response = value as CurrentDateResponse
                if (response.status) {
                    activity.walletBalance = response.wallet_amt.toInt()
                    activity.minPoints = response.min_bid_amount.toInt()
                    activity.maxPoints = response.max_bid_amount.toInt()
                    activity.biddingDate = response.new_date
                    activity.gameDate = response.new_date
                    activity.showCart()
                } else {
                    SnackbarHelper.showError(root, response.msg)
                }
            }
            else -> {
                val response = value as CommonResponse
                if (response.status) {
                    SnackbarHelper.showSnackbar(root, response.msg)
                    // walletBalance drops by the submitted total: 1000 with 150 points in the list
                    // becomes 850.
                    activity.walletBalance -= activity.totalPoint.toInt()
                    activity.betList.clear()
                    activity.showCart()
                } else {
                    SnackbarHelper.showError(root, response.msg)
                }
            }
        }
    }
}
