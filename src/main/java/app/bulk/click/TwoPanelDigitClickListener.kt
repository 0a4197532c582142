/*
 * Each click on the two-panel digit screen goes through a new instance whose kind fixes the
 * action. The session dialog's buttons are themselves instances of kinds 6 and 7, which set
 * sessionType and the info text. Kind 4 turns the typed panel into its panas, adds one bet for
 * each, and lowers the header wallet at once. Kind 5 adds the cart back onto that amount to check
 * and confirm it.
 */
package app.bulk.click

import android.view.View
import app.dashboard.click.ClickRouter
import app.dashboard.click.DismissDialogClickListener
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity
import model.BetItem
import pricelist.PriceListAdapter
import util.BetUtils
import util.SnackbarHelper

/**
 * Clicks of the two-panel digit screen: 0 back, 2 and 3 the session chooser (answered by 6 Open
 * and 7 Close), 4 adds the ten panas of the typed two-digit panel, 5 checks the cart and asks
 * for confirmation (confirm: ClickRouter kind 17).
 */
class TwoPanelDigitClickListener(private val activity: TwoPanelDigitActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            2 -> SnackbarHelper.showSessionDialog(
                activity, false, TwoPanelDigitClickListener(activity, 6), TwoPanelDigitClickListener(activity, 7),
                "Open " + activity.gameTitle, "Close " + activity.gameTitle
            )
            3 -> SnackbarHelper.showSessionDialog(
                activity, true, TwoPanelDigitClickListener(activity, 6), TwoPanelDigitClickListener(activity, 7),
                "Open " + activity.gameTitle, "Close " + activity.gameTitle
            )
            4 -> {
                // A panel typed the other way round ("21") is the same panel ("12").
                var panel = binding.autoCompleteTextView.text.toString().trim()
                // reversed is the typed text's index in secondPanelItems, or -1 if it isn't there.
                // A match replaces the panel only when the text is not already in firstPanelItems.
                val reversed = activity.secondPanelItems.indexOf(panel)
                if (!activity.firstPanelItems.contains(panel) && reversed >= 0) {
                    panel = activity.firstPanelItems[reversed]
                }
                // digitMap keys are pana lists and its values are panels, so the first entry whose
                // value equals the panel gives the list. No such entry, or a null key, means the
                // panel is refused.
                val panas = (activity.digitMap as Map<*, *>).entries.firstOrNull { it.value == panel }?.key as List<*>?
                if (panas == null) {
                    SnackbarHelper.showError(binding.rootView, "Please enter a valid panel")
                    return
                }
                // A null from BetCart.points is reported with the message that names the min-max
                // range.
                val points = BetCart.points(binding.pfInput.text, activity.minPoints, activity.maxPoints)
                if (points == null) {
                    SnackbarHelper.showError(binding.rootView, BetCart.rangeMessage(activity, activity.minPoints, activity.maxPoints))
                    return
                }
                activity.selectedBet = panel
                val session = BetCart.session(activity.sessionType)
                for (pana in panas) {
                    // One BetItem per pana, each with the same points; typeId falls back to "21"
                    // when the screen has none.
                    activity.betItems.add(
                        BetItem(activity.typeId ?: "21", binding.txtGameOff.text.toString().trim(), session, pana.toString(), "", points.toString())
                    )
                }
                // The cost is points times panas: 5 points on a panel of 10 panas adds 50 to
                // totalAmount and takes 50 off the header wallet.
                val added = points * panas.size
                activity.totalAmount = (activity.totalAmount.toInt() + added).toString()
                activity.walletAmount = BetUtils.parseAmount(binding.header.amountText) - added
                binding.header.amountText.text = activity.getString(R.string.rs, activity.walletAmount.toString())
                activity.betAdapter = PriceListAdapter(activity.betItems, "1", activity, 1)
                binding.recyclerView.adapter = activity.betAdapter
                binding.cardView.visibility = View.VISIBLE
                binding.txtGameName.text = activity.betItems.size.toString()
                binding.txtRate.text = activity.totalAmount
                binding.buttonOffGroup.visibility = View.VISIBLE
                binding.selectedDigitsGroup.visibility = View.VISIBLE
                // The points field is emptied, so the next panel needs its points typed again.
                binding.pfInput.text = null
            }
            5 -> {
                // The header already has the cart taken off, so adding totalAmount back gives the
                // balance the cart is checked against: a header of 950 with a 50-point cart gives
                // 1000.
                val wallet = BetUtils.parseAmount(binding.header.amountText) + activity.totalAmount.toInt()
                val refusal = BetCart.refusal(activity, activity.betItems, activity.minPoints, activity.maxPoints, wallet)
                if (refusal != null) {
                    SnackbarHelper.showError(binding.rootView, refusal)
                    return
                }
                // BetCart.confirm is given factories rather than listeners, so each button's
                // listener is built from the value that confirm passes in.
                BetCart.confirm(
                    activity, activity.gameTitle, BetCart.session(activity.sessionType), activity.totalAmount, wallet.toString(),
                    activity.betAdapter, { ClickRouter(it, 17, activity) }, { DismissDialogClickListener(it, 11) }
                )
            }
            6 -> {
                activity.sessionType = "1"
                binding.txtInfo.text = activity.getString(R.string.close_result)
            }
            else -> {
                activity.sessionType = "2"
                binding.txtInfo.text = activity.getString(R.string.open_result)
            }
        }
    }
}
