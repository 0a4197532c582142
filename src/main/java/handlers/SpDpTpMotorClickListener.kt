/*
 * Handles every click of the motor bet screens, chosen by kind. Kinds 5 and 6 open a session
 * dialog whose two buttons are new instances of this class with kinds 9 and 10, so the chosen
 * session comes back here and is stored on the activity. Kind 7 checks the entry and the points
 * before listing. Kind 8 checks the whole cart before the confirmation dialog builds its buttons
 * from the activity's submit and dismiss settings.
 */
package handlers

import android.view.View
import app.bulk.click.BetCart
import app.dashboard.click.ClickRouter
import app.dashboard.click.DismissDialogClickListener
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpMotorActivity
import util.SnackbarHelper

/**
 * Clicks of the SP/DP/TP motor screen and the SP motor screens built on it: 4 back, 5 and 6 the
 * session chooser (answered by 9 Open and 10 Close), 7 lists the panas of the chosen digit and
 * boxes (SP motor screens: their numbers for what was typed), 8 checks the cart and asks for
 * confirmation (confirm: the screen's ClickRouter kind, 14 here).
 */
class SpDpTpMotorClickListener(private val activity: SpDpTpMotorActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding
        when (kind) {
            4 -> activity.onBackPressedDispatcher.onBackPressed()
            // Kinds 5 and 6 differ only in the flag passed to showSessionDialog.
            5 -> SnackbarHelper.showSessionDialog(
                activity, false, SpDpTpMotorClickListener(activity, 9), SpDpTpMotorClickListener(activity, 10),
                "Open " + activity.gameTitle, "Close " + activity.gameTitle
            )
            6 -> SnackbarHelper.showSessionDialog(
                activity, true, SpDpTpMotorClickListener(activity, 9), SpDpTpMotorClickListener(activity, 10),
                "Open " + activity.gameTitle, "Close " + activity.gameTitle
            )
            7 -> {
                // For SpMotorActivity the subclass's refusal decides. Otherwise the entry must be
                // a single digit ("5" passes, "12" or "" fails), and at least one box must be
                // ticked.
                val digit = binding.dropdown.text.toString()
                if (activity is SpMotorActivity) {
                    val refusal = activity.refusal(digit)
                    if (refusal != null) {
                        SnackbarHelper.showError(binding.root, refusal)
                        return
                    }
                } else if (digit.length != 1 || !Character.isDigit(digit[0])) {
                    SnackbarHelper.showError(binding.root, "Please enter a digit")
                    return
                } else if (!binding.checkBoxFirst.isChecked && !binding.checkBoxSecond.isChecked && !binding.checkBoxThird.isChecked) {
                    SnackbarHelper.showError(binding.root, "Please tick SP, DP or TP")
                    return
                }
                // A null result counts as outside the allowed points range, and the range message
                // is shown.
                if (BetCart.points(binding.amountInput.text, activity.minPoints, activity.maxPoints) == null) {
                    SnackbarHelper.showError(binding.root, BetCart.rangeMessage(activity, activity.minPoints, activity.maxPoints))
                    return
                }
                if (activity is SpMotorActivity) activity.listPanas() else activity.refreshSelection()
            }
            8 -> {
                // A previousTotal that is not a number counts as 0, so "" or "abc" gives 0.
                val refusal = BetCart.refusal(
                    activity, activity.selectedItems, activity.minPoints, activity.maxPoints,
                    activity.previousTotal.toIntOrNull() ?: 0
                )
                if (refusal != null) {
                    SnackbarHelper.showError(binding.root, refusal)
                    return
                }
                // The two lambdas build the confirm and dismiss listeners for the value
                // BetCart.confirm hands them, so submitKind and dismissIndex are read only when
                // those listeners are built.
                BetCart.confirm(
                    activity, activity.gameTitle, BetCart.session(activity.sessionType), activity.totalPoints,
                    activity.previousTotal, activity.selectionAdapter,
                    { ClickRouter(it, activity.submitKind, activity) }, { DismissDialogClickListener(it, activity.dismissIndex) }
                )
            }
            9 -> {
                // Session "1" is Open, and the label follows it so the screen shows the stored
                // session.
                activity.sessionType = "1"
                binding.timeText.text = "Open"
            }
            else -> {
                // Kind 10 and any unknown kind pick Close, session "2".
                activity.sessionType = "2"
                binding.timeText.text = "Close"
            }
        }
    }
}
