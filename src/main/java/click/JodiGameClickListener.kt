/*
 * Drives the jodi grid screen's confirm and submit. The bets already entered are checked for being
 * present and for a wallet that isn't negative, then confirmed with their summed points. The
 * confirmation is kept on the activity, so the Yes and Cancel kinds can dismiss it, and the
 * submit's reply goes to JodiGameResponseHandler kind 1.
 */
package click

import android.view.View
import app.dashboard.click.JodiGameResponseHandler
import app.dashboard.click.ObserverCallback
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.JodiGameActivity
import util.BetUtils
import util.SnackbarHelper

/**
 * Clicks of the jodi grid screen: 0 back, 1 confirm the jodis holding points, 2 submit them (the
 * confirmation's Yes), 3 close the confirmation.
 */
class JodiGameClickListener(val activity: JodiGameActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.getBinding()
        when (kind) {
            0 -> activity.finish()
            1 -> {
                if (activity.betItems.isEmpty()) {
                    SnackbarHelper.showError(binding.root, activity.getString(R.string.jodi_add_bids))
                    return
                }
                // The wallet shown below 0 means the points entered exceed the balance, so the
                // submit is refused.
                if (BetUtils.getCurrentTotal(binding.includedLayout.amountText) < 0) {
                    SnackbarHelper.showError(binding.root, activity.getString(R.string.jodi_low_wallet))
                    return
                }
                // The total is summed fresh from betItems rather than kept in a running field.
                activity.dialog = JodiBets.confirm(activity, activity.title, activity.betItems.size, total().toString(), { JodiGameClickListener(activity, 2) }, { JodiGameClickListener(activity, 3) })
            }
            2 -> {
                activity.dialog.dismiss()
                activity.getProgressDialog().show()
                val viewModel = activity.viewModel
                // The request takes the date from newDate and sums the total again at submit time.
                val body = JodiBets.request(activity.betItems, activity.title, activity.newDate, activity.gameId, activity.subtitle, total().toString(), viewModel.userId())
                BetUtils.submitBets(viewModel, body, null).observe(activity, ObserverCallback(2, JodiGameResponseHandler(activity, 1)))
            }
            else -> activity.dialog.dismiss()
        }
    }

    /**
     * Each amount must be a whole number, or toInt throws.
     */
    private fun total(): Int = activity.betItems.sumOf { it.amount.toInt() }
}
