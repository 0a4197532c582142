/*
 * Builds the digit-based jodi cart and drives its submit. An add turns one digit into every jodi
 * that holds it, checks the points against both the limits and the wallet shown, and adds one bet
 * per jodi. Confirming stores the dialog on the activity, and kinds 3 and 4 dismiss it through
 * that stored dialog, so confirm must run first. The submit's reply goes to
 * DigitCurrentDateHandler kind 1.
 */
package click

import android.view.View
import app.dashboard.click.ObserverCallback
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.DigitBasedJodiActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DigitBasedJodiActivity as MainDigitBasedJodiActivity
import model.BetItem
import pricelist.PriceListAdapter
import util.BetUtils
import util.SnackbarHelper

/**
 * Clicks of the digit-based jodi screen: 0 back, 1 add the jodis of the digit typed, 2 confirm the
 * cart, 3 submit it (the confirmation's Yes), 4 close the confirmation.
 */
class DigitClickListener(val activity: DigitBasedJodiActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.getBinding()
        when (kind) {
            0 -> activity.finish()
            1 -> {
                val digit = binding.inputText.text.toString().trim()
                // A blank digit stops the add before any points are checked.
                if (digit.isEmpty()) {
                    SnackbarHelper.showError(binding.root, activity.getString(R.string.jodi_enter_digit))
                    return
                }
                // Every jodi that holds the digit, on the left or on the right: 19 in all.
                // A main market's screen bets on its session; the jodi market's on none.
                val session = (activity as? MainDigitBasedJodiActivity)?.session() ?: ""
                // Both loops write the doubled jodi, such as "44" for digit 4, but the set keeps
                // it once. Insertion order is kept too, so the cart lists 40 to 49 first, then 04,
                // 14 and so on.
                val jodis = LinkedHashSet<String>()
                for (other in 0..9) {
                    jodis.add(digit + other)
                    jodis.add(other.toString() + digit)
                }
                val wallet = BetUtils.getCurrentTotal(binding.totalLayout.amountText)
                // The wallet check covers every jodi at once. For example, 10 points over 19 jodis
                // needs 190; with a wallet of 150 nothing is added.
                val points = JodiBets.checkPoints(binding.root, binding.remarkInput.text.toString().trim(), activity.minPoints, activity.maxPoints, jodis.size, wallet) ?: return
                for (jodi in jodis) {
                    activity.cartItems.add(BetItem(activity.typeId ?: "15", activity.getString(R.string.jodi_digit_based), session, jodi, "", points.toString()))
                }
                val total = points * jodis.size
                // totalAmountText holds the cart's total points and grows by the cost of this add,
                // while the header shrinks by the same amount.
                activity.totalAmountText = (activity.totalAmountText.toInt() + total).toString()
                binding.totalLayout.amountText.text = (wallet - total).toString()
                activity.firstAdapter = PriceListAdapter(activity.cartItems, "1", activity, 1)
                binding.recyclerView.adapter = activity.firstAdapter
                binding.inputText.setText("")
                binding.emptyView.visibility = View.VISIBLE
                binding.contentView.visibility = View.VISIBLE
                binding.footer.visibility = View.VISIBLE
            }
            2 -> {
                if (activity.cartItems.isEmpty()) {
                    SnackbarHelper.showError(binding.root, activity.getString(R.string.jodi_add_bids))
                    return
                }
                // The dialog is kept on the activity because the Yes and Cancel listeners close it
                // through activity.dialog, not through the dialog they are handed.
                activity.dialog = JodiBets.confirm(activity, activity.title, activity.cartItems.size, activity.totalAmountText, { DigitClickListener(activity, 3) }, { DigitClickListener(activity, 4) })
            }
            3 -> {
                activity.dialog.dismiss()
                // The progress dialog stays up until DigitCurrentDateHandler dismisses it on the
                // reply.
                activity.getProgressDialog().show()
                val viewModel = activity.viewModel
                // The request is built from the cart as it stands now, including each bet's stored
                // session.
                val body = JodiBets.request(activity.cartItems, activity.title, activity.bidDate, activity.gameId, activity.subtitle, activity.totalAmountText, viewModel.userId())
                BetUtils.submitBets(viewModel, body, null).observe(activity, ObserverCallback(0, DigitCurrentDateHandler(activity, 1)))
            }
            else -> activity.dialog.dismiss()
        }
    }
}
