/*
 * Shared steps for the jodi-market screens: one points check that shows its own error, one
 * confirmation dialog whose buttons come from the caller, and one request builder that copies
 * every bet. Each screen calls checkPoints before changing its cart, keeps the dialog confirm
 * returns, and builds the request with request when the dialog's Yes is tapped.
 */
package click

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import model.BetItem
import util.SnackbarHelper

/** Steps the jodi-market bet screens share: checking points, confirming and building the request. */
object JodiBets {
    /**
     * The points typed, or null after showing why they can't be bet: none typed, outside
     * [min, max], or more in all ([count] bets) than the wallet holds.
     */
    @JvmStatic
    fun checkPoints(root: View, text: String, min: Int, max: Int, count: Int, wallet: Int): Int? {
        val activity = root.context
        if (text.isEmpty()) {
            SnackbarHelper.showError(root, activity.getString(R.string.jodi_enter_points))
            return null
        }
        // Text that isn't a number becomes Int.MAX_VALUE, so it fails the range check below unless
        // max is Int.MAX_VALUE.
        val points = text.toIntOrNull() ?: Int.MAX_VALUE
        if (points < min || points > max) {
            SnackbarHelper.showError(root, activity.getString(R.string.jodi_points_range, min, max))
            return null
        }
        // Multiplying as Long keeps a large points value times the count from overflowing. For
        // example, 10 points times 19 bets is 190, which is refused when the wallet is 150.
        if (points.toLong() * count > wallet) {
            SnackbarHelper.showError(root, activity.getString(R.string.jodi_low_wallet))
            return null
        }
        return points
    }

    /** Opens the confirmation of [count] bets worth [total] points; Yes and Cancel get the listeners. */
    @JvmStatic
    fun confirm(activity: Activity, game: String?, count: Int, total: String, yes: (Dialog) -> View.OnClickListener, cancel: (Dialog) -> View.OnClickListener): Dialog {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.jodi_confirm_title)
            .setMessage((game ?: "") + "\n" + activity.getString(R.string.jodi_bids) + ": " + count + "\n" + activity.getString(R.string.jodi_confirm_total, total))
            .setPositiveButton(R.string.jodi_yes, null)
            .setNegativeButton(R.string.jodi_cancel, null)
            .create()
        // An AlertDialog's buttons only exist once it is shown, so show must come before
        // getButton.
        dialog.show()
        // Each factory gets the dialog, so its listener can close it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(yes(dialog))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(cancel(dialog))
        return dialog
    }

    /** The submit request for [bets]: the session is the last bet's type, as ClickRouter sends it. */
    @JvmStatic
    fun request(bets: List<BetItem>, game: String?, date: String?, gameId: String?, gameType: String?, total: String, userId: String): DashBoardFormRequestBody {
        val numbers = ArrayList<Result>()
        // An empty list of bets leaves the session as "".
        var session = ""
        for (bet in bets) {
            // Each bet overwrites session, so a cart that mixes types sends the last one's.
            session = bet.type
            numbers.add(Result(bet.number, bet.panel, bet.amount, bet.type))
        }
        return DashBoardFormRequestBody(
            newResult = NewResult(
                gameName = game ?: "",
                bidDate = date ?: "",
                gameId = gameId ?: "",
                gameType = gameType ?: "",
                bets = numbers,
                session = session,
                totalPoints = total,
                userId = userId
            )
        )
    }
}
