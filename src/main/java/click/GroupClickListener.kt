/*
 * Builds the group jodi cart and drives its submit. The typed jodi picks its group from the
 * activity's groups, and the points are checked against the limits and the wallet for the whole
 * group. The group is then handed to addNumbers, and the totals and header are updated. Confirming
 * keeps the dialog on the activity for kinds 3 and 4, and the submit's reply goes to
 * GroupCurrentDateHandler kind 1.
 */
package click

import android.view.View
import app.dashboard.click.ObserverCallback
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.GroupJodiActivity
import pricelist.PriceListAdapter
import util.BetUtils
import util.SnackbarHelper

/**
 * Clicks of the jodi-market group jodi screen: 0 back, 1 add every jodi of the group the typed
 * jodi belongs to, 2 confirm the cart, 3 submit it (the confirmation's Yes), 4 close the
 * confirmation.
 */
class GroupClickListener(val activity: GroupJodiActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.getBinding()
        when (kind) {
            0 -> activity.finish()
            1 -> {
                val jodi = binding.jodiInput.text.toString().trim()
                @Suppress("UNCHECKED_CAST")
                val group = (activity.allGroups as List<List<String>>).firstOrNull { jodi in it }
                if (group == null) {
                    SnackbarHelper.showError(binding.root, activity.getString(R.string.jodi_enter_jodi))
                    return
                }
                val wallet = BetUtils.getCurrentTotal(binding.header.amountText)
                // The cost is checked for the whole group. For example, 5 points over a group of 8
                // needs 40 in the wallet.
                val points = JodiBets.checkPoints(binding.root, binding.inputText.text.toString().trim(), activity.minPoints, activity.maxPoints, group.size, wallet) ?: return
                // Only a group that passed the points check reaches addNumbers.
                activity.addNumbers(group)
                val total = points * group.size
                activity.totalAmountText = (activity.totalAmountText.toInt() + total).toString()
                // The header drops by the same cost that totalAmountText gains, so the header plus
                // totalAmountText stays at the wallet read before the add.
                binding.header.amountText.text = (wallet - total).toString()
                activity.firstAdapter = PriceListAdapter(activity.cartItems, "1", activity, 1)
                binding.recyclerView.adapter = activity.firstAdapter
                binding.jodiInput.setText("")
                binding.cardView.visibility = View.VISIBLE
            }
            2 -> {
                if (activity.cartItems.isEmpty()) {
                    SnackbarHelper.showError(binding.root, activity.getString(R.string.jodi_add_bids))
                    return
                }
                activity.dialog = JodiBets.confirm(activity, activity.title, activity.cartItems.size, activity.totalAmountText, { GroupClickListener(activity, 3) }, { GroupClickListener(activity, 4) })
            }
            3 -> {
                activity.dialog.dismiss()
                activity.getProgressDialog().show()
                val viewModel = activity.viewModel
                val body = JodiBets.request(activity.cartItems, activity.title, activity.bidDate, activity.gameId, activity.subtitle, activity.totalAmountText, viewModel.userId())
                // The progress dialog shown above stays up until GroupCurrentDateHandler dismisses
                // it on the reply.
                BetUtils.submitBets(viewModel, body, null).observe(activity, ObserverCallback(1, GroupCurrentDateHandler(activity, 1)))
            }
            else -> activity.dialog.dismiss()
        }
    }
}
