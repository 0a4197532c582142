/*
 * One listener class serves every button of the group jodi screen, and each instance is fixed to a
 * kind. All state lives on GroupJodiActivity: betItems is the cart, runningTotal is its sum as a
 * string, previousValue is the wallet base, and minPoints/maxPoints are the bid limits. Kind 2
 * builds the confirmation dialog with fresh kind 3 and 4 listeners. Kind 3 sends the cart and
 * passes the answer to ResultObserver kind 1, which resets the cart.
 */
package clicks

import android.view.View
import app.bulk.click.BetCart
import app.bulk.click.ObserverAdapter
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.GroupJodiActivity
import model.BetItem
import pricelist.PriceListAdapter
import util.BetUtils
import util.SnackbarHelper

/**
 * Clicks of the group jodi screen: 0 back, 1 adds every jodi of the typed jodi's group, 2 checks
 * the cart and asks for confirmation, whose buttons are 3 (send the cart) and 4 (cancel).
 */
class ButtonClickListener(private val activity: GroupJodiActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                val jodi = binding.jodiInput.text.toString().trim()
                // The trimmed text must equal an entry exactly. The first group that contains it
                // wins, so a jodi found in two groups adds only the first group's entries.
                val group = activity.allGroups.firstOrNull { (it as List<*>).contains(jodi) } as List<*>?
                if (group == null) {
                    SnackbarHelper.showError(binding.root, "Please enter a valid jodi")
                    return
                }
                // A null from BetCart.points rejects the points text, and the cart is left
                // untouched.
                if (BetCart.points(binding.inputText.text, activity.minPoints, activity.maxPoints) == null) {
                    SnackbarHelper.showError(binding.root, BetCart.rangeMessage(activity, activity.minPoints, activity.maxPoints))
                    return
                }
                activity.addBets(group)
                val items = activity.betItems as List<BetItem>
                // The total is recomputed from the whole cart rather than added to, so repeated
                // adds stay consistent with betItems.
                activity.runningTotal = BetCart.total(items).toString()
                // The header shows the wallet minus the cart. For example, previousValue "500"
                // with a cart totalling 120 shows 380. An unparsable wallet counts as 0.
                binding.header.amountText.text = activity.getString(
                    R.string.amount_format, ((activity.previousValue.toIntOrNull() ?: 0) - activity.runningTotal.toInt()).toString()
                )
                // A new adapter replaces the old one instead of notifying it. It is kept on the
                // activity because the confirmation dialog in kind 2 reads it.
                activity.primaryAdapter = PriceListAdapter(activity.betItems, "1", activity, 1)
                binding.recyclerView.adapter = activity.primaryAdapter
                binding.cardView.visibility = View.VISIBLE
                // Only the jodi is cleared. The points input stays, so the next group reuses the
                // same points.
                binding.jodiInput.text = null
            }
            2 -> {
                // BetCart.refusal returns a message to show, or null when the cart may be sent.
                val refusal = BetCart.refusal(
                    activity, activity.betItems as List<BetItem>, activity.minPoints, activity.maxPoints,
                    activity.previousValue.toIntOrNull() ?: 0
                )
                if (refusal != null) {
                    SnackbarHelper.showError(binding.root, refusal)
                    return
                }
                // The buttons get factories, so each dialog creates its own kind 3 and kind 4
                // listeners.
                activity.alertDialog = BetCart.confirm(
                    activity, activity.title, "", activity.runningTotal, activity.previousValue, activity.primaryAdapter,
                    { ButtonClickListener(activity, 3) }, { ButtonClickListener(activity, 4) }
                )
            }
            3 -> {
                activity.alertDialog.dismiss()
                // The progress dialog stays up until ResultObserver dismisses it when the answer
                // arrives.
                activity.progressDialog.show()
                val items = activity.betItems as List<BetItem>
                val numbers = ArrayList<Result>()
                var sessionType = ""
                // The loop moves on only by the index BetUtils.addBetResult returns, not by i++.
                // That call also appends the bet to numbers.
                var i = 0
                while (i < items.size) {
                    // The submission's session ends up as the type of the last item visited.
                    sessionType = items[i].type
                    i = BetUtils.addBetResult(items[i].number, items[i].panel, items[i].amount, items[i].type, numbers, i, 1)
                }
                val viewModel = activity.viewModel
                BetUtils.submitBetLiveData(
                    viewModel,
                    DashBoardFormRequestBody(
                        newResult = NewResult(
                            gameName = activity.title ?: "",
                            bidDate = activity.typeId ?: "",
                            gameId = activity.gameId ?: "",
                            gameType = activity.subtitle ?: "",
                            bets = numbers,
                            session = sessionType,
                            totalPoints = activity.runningTotal,
                            userId = viewModel.userId()
                        )
                    ),
                    null
                ).observe(activity, ObserverAdapter(14, ResultObserver(activity, 1)))
            }
            else -> activity.alertDialog.dismiss()
        }
    }
}
