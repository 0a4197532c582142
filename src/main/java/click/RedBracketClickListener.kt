/*
 * Builds the jodi-market red bracket cart and confirms it. The wallet the points are checked
 * against depends on whether every bracket is bet or one is added. A single add appends one bet,
 * updates runningTotal, and redraws the header and list. Confirming opens a dialog that isn't
 * stored, since its Yes goes to ClickRouter and its Cancel to DismissDialogClickListener, each
 * given the dialog.
 */
package click

import android.view.View
import app.dashboard.click.ClickRouter
import app.dashboard.click.DismissDialogClickListener
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity
import model.BetItem
import pricelist.PriceListAdapter
import util.BetUtils
import util.SnackbarHelper

/**
 * Clicks of the jodi-market red bracket screen: 0 back, 1 bet the points on every bracket (box
 * ticked, in place of the cart) or add a bet on the bracket chosen, 2 confirm the cart, whose Yes
 * submits it (ClickRouter kind 0).
 */
class RedBracketClickListener(val activity: RedBracketActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding
        when (kind) {
            0 -> activity.finish()
            1 -> {
                val all = binding.confirmCheckBox.isChecked
                val chosen = binding.gameTypeDropdown.text.toString().trim()
                // A bracket is needed only when the box is unticked; typed text that isn't in
                // gameTypes is refused.
                if (!all && chosen !in activity.gameTypes) {
                    SnackbarHelper.showError(binding.root, activity.getString(R.string.jodi_select_bracket_first))
                    return
                }
                val count = if (all) activity.gameTypes.size else 1
                // Every bracket replaces the cart; one bracket adds to it, so the wallet must hold the cart too.
                val wallet = (activity.baseAmount.toIntOrNull() ?: 0) - if (all) 0 else activity.runningTotal.toInt()
                // The checked value is dropped; the bet below uses the same trimmed text, which
                // has just passed the range and wallet checks.
                JodiBets.checkPoints(binding.root, binding.pointsInput.text.toString().trim(), activity.minPoints, activity.maxPoints, count, wallet) ?: return
                if (all) {
                    activity.populateBetList()
                } else {
                    // A bet like those populateBetList builds, for the one bracket chosen.
                    val bet = BetItem(activity.categoryId ?: "17", binding.numberInput.text.toString().trim(), "", chosen, "", binding.pointsInput.text.toString().trim())
                    activity.bidItems.add(bet)
                    activity.runningTotal = BetUtils.addAmount(bet, activity.runningTotal.toInt())
                    // The header is recomputed from baseAmount and the new runningTotal, not
                    // lowered step by step.
                    binding.totalBar.amountText.text = BetUtils.differenceAsString(activity.baseAmount.toInt(), activity.runningTotal)
                    activity.adapter = PriceListAdapter(activity.bidItems, "1", activity, 1)
                    binding.bidsRecycler.adapter = activity.adapter
                    binding.bidsLayout.visibility = View.VISIBLE
                }
                binding.summaryLayout.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.VISIBLE
            }
            else -> {
                // The else branch takes kind 2 and any other kind; an empty bidItems stops before
                // the dialog.
                if (activity.bidItems.isEmpty()) {
                    SnackbarHelper.showError(binding.root, activity.getString(R.string.jodi_add_bids))
                    return
                }
                JodiBets.confirm(activity, activity.title, activity.bidItems.size, activity.runningTotal, { ClickRouter(it, 0, activity) }, { DismissDialogClickListener(it, 0) })
            }
        }
    }
}
