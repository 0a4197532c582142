/*
 * Closes the progress dialog, then turns the two-panel screen's submit answer into either an empty
 * cart or the server's refusal message.
 */
package app.bulk.click

import android.view.View
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity
import pricelist.PriceListAdapter
import util.SnackbarHelper

/**
 * The two-panel screen's submit answer (kind 1): on success the message, and an empty cart; the
 * header keeps the wallet left after the bet.
 */
class TwoPanelDigitObserver(private val activity: TwoPanelDigitActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val response = value as CommonResponse
        activity.progressDialog.dismiss()
        val binding = activity.binding
        if (response.status) {
            SnackbarHelper.showSnackbar(binding.rootView, response.msg)
            activity.betItems.clear()
            // totalAmount goes back to "0" along with the list. Kind 5 of
            // TwoPanelDigitClickListener adds it to the header amount, so an old total left here
            // would raise the wallet it checks against.
            activity.totalAmount = "0"
            // A new adapter over the emptied list makes the recycler view show no rows.
            activity.betAdapter = PriceListAdapter(activity.betItems, "1", activity, 1)
            binding.recyclerView.adapter = activity.betAdapter
            binding.cardView.visibility = View.GONE
            binding.buttonOffGroup.visibility = View.GONE
            binding.selectedDigitsGroup.visibility = View.GONE
        } else {
            SnackbarHelper.showError(binding.rootView, response.msg)
        }
    }
}
