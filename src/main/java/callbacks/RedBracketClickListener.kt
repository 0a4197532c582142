/*
 * Reads the points first and stops on a refusal; only then does it look at the tick box and the
 * bracket. A single-bracket add puts one bet in the activity's cart, recomputes the running total
 * from the whole cart and redraws the header and list from that cart. Submitting checks the cart
 * as a whole against the starting wallet before the confirmation opens.
 */
package callbacks

import android.view.View
import app.bulk.click.BetCart
import app.dashboard.click.ClickRouter
import app.dashboard.click.DismissDialogClickListener
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity
import model.BetItem
import pricelist.PriceListAdapter
import util.SnackbarHelper

/**
 * Clicks of the red-bracket screen: 0 back, 1 adds the chosen bracket (every bracket while the
 * box is ticked), 2 checks the cart and asks for confirmation (confirm: ClickRouter kind 11).
 */
class RedBracketClickListener(private val activity: RedBracketActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.viewBinding
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // BetCart.points gives null for points it refuses against minPoints and maxPoints,
                // so nothing is added on that path and only the range message shows.
                val points = BetCart.points(binding.searchInput.text, activity.minPoints, activity.maxPoints)
                if (points == null) {
                    SnackbarHelper.showError(binding.root, BetCart.rangeMessage(activity, activity.minPoints, activity.maxPoints))
                    return
                }
                // The ticked box wins: populateBets runs without any bracket chosen, so the
                // dropdown check below applies only to single-bracket adds.
                if (binding.checkBox.isChecked) {
                    activity.populateBets()
                    return
                }
                val bracket = binding.dropdownInput.text.toString().trim()
                if (!activity.menuOptions.contains(bracket)) {
                    SnackbarHelper.showError(binding.root, "Please choose a bracket")
                    return
                }
                activity.cartItems.add(
                    BetItem(activity.typeId ?: "17", binding.inputText.text.toString().trim(), "", bracket, "", points.toString())
                )
                activity.runningTotal = BetCart.total(activity.cartItems).toString()
                // The header shows what is left. For example, a startingTotal of 500 and a cart
                // totalling 120 shows 380; a startingTotal that doesn't parse counts as 0.
                binding.includedHeader.amountText.text = activity.getString(
                    R.string.amount_format, ((activity.startingTotal.toIntOrNull() ?: 0) - activity.runningTotal.toInt()).toString()
                )
                activity.betAdapter = PriceListAdapter(activity.cartItems, "1", activity, 1)
                binding.recyclerView.adapter = activity.betAdapter
                binding.groupFirst.visibility = View.VISIBLE
            }
            else -> {
                // This branch takes kind 2 and any other kind; the cart is weighed against the
                // limits and the whole starting wallet, because the header already shows the cart
                // taken off.
                val refusal = BetCart.refusal(
                    activity, activity.cartItems, activity.minPoints, activity.maxPoints, activity.startingTotal.toIntOrNull() ?: 0
                )
                if (refusal != null) {
                    SnackbarHelper.showError(binding.root, refusal)
                    return
                }
                BetCart.confirm(
                    activity, activity.gameTitle, "", activity.runningTotal, activity.startingTotal, activity.betAdapter,
                    { ClickRouter(it, 11, activity) }, { DismissDialogClickListener(it, 5) }
                )
            }
        }
    }
}
