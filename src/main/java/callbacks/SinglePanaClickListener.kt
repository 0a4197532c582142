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
 * Clicks of the single pana screen: 0 back, 3 and 4 the session chooser (answered by 7 Open and
 * 8 Close), 5 adds the typed pana, 6 checks the cart and asks for confirmation (confirm:
 * ClickRouter kind 12).
 */
class SinglePanaClickListener(private val activity: SinglePanaActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            3 -> SnackbarHelper.showSessionDialog(
                activity, false, SinglePanaClickListener(activity, 7), SinglePanaClickListener(activity, 8),
                "Open " + activity.gameTitle, "Close " + activity.gameTitle
            )
            4 -> SnackbarHelper.showSessionDialog(
                activity, true, SinglePanaClickListener(activity, 7), SinglePanaClickListener(activity, 8),
                "Open " + activity.gameTitle, "Close " + activity.gameTitle
            )
            5 -> {
                val pana = binding.autoCompleteTextView.text.toString().trim()
                if (!activity.menuOptions.contains(pana)) {
                    SnackbarHelper.showError(binding.rootView, "Please enter a valid pana")
                    return
                }
                val points = BetCart.points(binding.pfInput.text, activity.counterA, activity.counterB)
                if (points == null) {
                    SnackbarHelper.showError(binding.rootView, BetCart.rangeMessage(activity, activity.counterA, activity.counterB))
                    return
                }
                activity.cartItems.add(
                    BetItem(
                        activity.typeId ?: "3", binding.txtGameOff.text.toString().trim(), BetCart.session(activity.openCloseFlag),
                        pana, "", points.toString()
                    )
                )
                activity.runningTotal = (activity.runningTotal.toInt() + points).toString()
                activity.totalAmount = BetUtils.parseAmount(binding.header.amountText) - points
                binding.header.amountText.text = activity.getString(R.string.amount_format, activity.totalAmount.toString())
                activity.betAdapter = PriceListAdapter(activity.cartItems, "1", activity, 1)
                binding.recyclerView.adapter = activity.betAdapter
                binding.cardView.visibility = View.VISIBLE
                binding.txtGameName.text = activity.cartItems.size.toString()
                binding.txtRate.text = activity.runningTotal
                binding.buttonOffGroup.visibility = View.VISIBLE
                binding.selectedDigitsGroup.visibility = View.VISIBLE
                binding.autoCompleteTextView.text = null
            }
            6 -> {
                val wallet = BetUtils.parseAmount(binding.header.amountText) + activity.runningTotal.toInt()
                val refusal = BetCart.refusal(activity, activity.cartItems, activity.counterA, activity.counterB, wallet)
                if (refusal != null) {
                    SnackbarHelper.showError(binding.rootView, refusal)
                    return
                }
                BetCart.confirm(
                    activity, activity.gameTitle, BetCart.session(activity.openCloseFlag), activity.runningTotal,
                    wallet.toString(), activity.betAdapter, { ClickRouter(it, 12, activity) }, { DismissDialogClickListener(it, 6) }
                )
            }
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
