/*
 * Builds the single pana screen's cart one typed number at a time. The activity decides which
 * numbers may be bet and which bets each number expands to, through refusal and betNumbers. Every
 * add takes its points from the header balance and adds them to runningTotal. The chosen session
 * is stored in openCloseFlag and copied into each bet as it is added. The submit step adds the two
 * back together to get the wallet before the cart, and the activity supplies the router kind and
 * dismiss index.
 */
package callbacks

import android.view.View
import app.bulk.click.BetCart
import app.dashboard.click.ClickRouter
import app.dashboard.click.DismissDialogClickListener
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity
import model.BetItem
import pricelist.PriceListAdapter
import util.BetUtils
import util.SnackbarHelper

/**
 * Clicks of the single pana screen and those built on it: 0 back, 3 and 4 the session chooser
 * (answered by 7 Open and 8 Close), 5 adds the typed number (the bets its screen takes for it),
 * 6 checks the cart and asks for confirmation (confirm: the screen's ClickRouter kind, 12 here).
 */
class SinglePanaClickListener(private val activity: SinglePanaActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Kinds 3 and 4 open the same chooser and differ only in the boolean passed; both
            // answer through new listeners of kinds 7 and 8 on the same activity.
            3 -> SnackbarHelper.showSessionDialog(
                activity, false, SinglePanaClickListener(activity, 7), SinglePanaClickListener(activity, 8),
                "Open " + activity.title, "Close " + activity.title
            )
            4 -> SnackbarHelper.showSessionDialog(
                activity, true, SinglePanaClickListener(activity, 7), SinglePanaClickListener(activity, 8),
                "Open " + activity.title, "Close " + activity.title
            )
            5 -> {
                val pana = binding.autoCompleteTextView.text.toString().trim()
                // The screen's own check runs first, so a refused number is reported before the
                // points are looked at.
                val refusal = activity.refusal(pana)
                if (refusal != null) {
                    SnackbarHelper.showError(binding.rootView, refusal)
                    return
                }
                val points = BetCart.points(binding.pfInput.text, activity.minPoints, activity.maxPoints)
                if (points == null) {
                    SnackbarHelper.showError(binding.rootView, BetCart.rangeMessage(activity, activity.minPoints, activity.maxPoints))
                    return
                }
                // Each number the activity returns becomes one bet at the same points, so the cost
                // of this add is points times the list size.
                val numbers = activity.betNumbers(pana)
                for (number in numbers) {
                    // The session is read from openCloseFlag now and stored in the bet, so picking
                    // Open or Close later doesn't change bets already in the cart.
                    activity.cartItems.add(
                        BetItem(
                            activity.typeId ?: "3", binding.txtGameOff.text.toString().trim(), BetCart.session(activity.openCloseFlag),
                            number, activity.panel(), points.toString()
                        )
                    )
                }
                // Worked example: 10 points over 3 numbers raises runningTotal by 30 and lowers
                // the balance parsed from the header by 30.
                activity.runningTotal = (activity.runningTotal.toInt() + points * numbers.size).toString()
                activity.totalAmount = BetUtils.parseAmount(binding.header.amountText) - points * numbers.size
                binding.header.amountText.text = activity.getString(R.string.amount_format, activity.totalAmount.toString())
                activity.betAdapter = PriceListAdapter(activity.cartItems, "1", activity, 1)
                binding.recyclerView.adapter = activity.betAdapter
                binding.cardView.visibility = View.VISIBLE
                binding.txtGameName.text = activity.cartItems.size.toString()
                binding.txtRate.text = activity.runningTotal
                binding.buttonOffGroup.visibility = View.VISIBLE
                binding.selectedDigitsGroup.visibility = View.VISIBLE
                // Clearing the number after a successful add leaves the points in place for the
                // next number.
                binding.autoCompleteTextView.text = null
            }
            6 -> {
                // The header was lowered on every add, so adding runningTotal back gives the
                // balance before the cart. For example, a header of 470 and a cart of 30 makes
                // 500.
                val wallet = BetUtils.parseAmount(binding.header.amountText) + activity.runningTotal.toInt()
                val refusal = BetCart.refusal(activity, activity.cartItems, activity.minPoints, activity.maxPoints, wallet)
                if (refusal != null) {
                    SnackbarHelper.showError(binding.rootView, refusal)
                    return
                }
                // Passing submitKind and dismissIndex from the activity lets each screen built on
                // this one route its own Yes and Cancel.
                BetCart.confirm(
                    activity, activity.title, BetCart.session(activity.openCloseFlag), activity.runningTotal,
                    wallet.toString(), activity.betAdapter, { ClickRouter(it, activity.submitKind, activity) },
                    { DismissDialogClickListener(it, activity.dismissIndex) }
                )
            }
            // Kind 7 sets flag "1" and every other unlisted kind sets "2", matching the labels
            // shown.
            7 -> {
                activity.openCloseFlag = "1"
                binding.txtInfo.text = "Open"
            }
            else -> {
                activity.openCloseFlag = "2"
                binding.txtInfo.text = "Close"
            }
        }
    }
}
