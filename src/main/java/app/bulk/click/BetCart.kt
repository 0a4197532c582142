/*
 * Provides the checks a bet cart must pass and the confirmation dialog that the bet screens'
 * buttons use. Each call works only on its arguments, and no state is kept between calls. The
 * dialog reuses the caller's own list adapter, so the cart shown is the screen's cart. The pana
 * helpers list three-digit combinations in one fixed digit order, where 0 sorts after 9.
 * panelGroup applies that same order when it rewrites a pana.
 */
package app.bulk.click

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnevo.kalyan.online.R
import model.BetItem
import pricelist.PriceListAdapter

/**
 * What the bet screens' add and submit buttons share: the checks a cart must pass and the
 * confirmation dialog, with the messages the single-digit screen gives.
 */
object BetCart {

    /** Points typed for one bet: null when they are missing or outside [min]..[max]. */
    fun points(text: CharSequence?, min: Int, max: Int): Int? {
        // Null text, blank text or non-numeric text all return null through the elvis. For
        // example, " 12 " trims to 12, which passes with min 10 and max 100, while "5" gives null.
        val points = text?.toString()?.trim()?.toIntOrNull() ?: return null
        return if (points < min || points > max) null else points
    }

    /**
     * refusal returns this same text for whichever bet in the cart is first found outside the
     * range.
     */
    fun rangeMessage(activity: Activity, min: Int, max: Int): String =
        activity.getString(R.string.err_bid_bet_value, min.toString(), max.toString())

    /**
     * Why [items] cannot be sent, or null when they can: an empty cart, a bet outside
     * [min]..[max], or a [wallet] smaller than the points of all bets.
     */
    fun refusal(activity: Activity, items: List<BetItem>, min: Int, max: Int, wallet: Int): String? {
        // An empty cart is refused before any amount is read.
        if (items.isEmpty()) {
            return "Please Add Bids?."
        }
        var total = 0
        for (item in items) {
            // An amount that does not parse counts as 0, so when min is above 0 that bet is
            // refused as out of range rather than skipped. For example, with min 10, max 1000 and
            // amounts "20" and "40", both pass and the total is 60.
            val points = item.amount.toIntOrNull() ?: 0
            if (points < min || points > max) {
                return rangeMessage(activity, min, max)
            }
            total += points
        }
        // Equal is enough: with the total of 60, a wallet of 60 returns null, and a wallet of 50
        // returns the wallet message.
        return if (wallet < total) "Wallet points doesn't has sufficient points." else null
    }

    /**
     * Shows the confirmation of a cart: the game, the bets (the screen's own cart [adapter], so a
     * bet removed here leaves the screen's list too), their total and the wallet. [confirm] and
     * [cancel] give the buttons' listeners for the dialog.
     */
    fun confirm(
        activity: Activity, title: String?, session: String, total: String, wallet: String, adapter: PriceListAdapter?,
        confirm: (Dialog) -> View.OnClickListener, cancel: (Dialog) -> View.OnClickListener,
    ): Dialog {
        val dialog = Dialog(activity)
        val view = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.row_dialog_confirmations, null, false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        view.background = ContextCompat.getDrawable(activity, R.drawable.dialog_background)
        // Android requires window features to be requested before content is set, so this call has
        // to stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.findViewById<TextView>(R.id.txtDialogGameName).text = title
        // The count is read once, when the dialog is built, and is 0 when no adapter is given. It
        // does not follow later changes to the adapter.
        dialog.findViewById<TextView>(R.id.txtConfirmGamename).text = "${adapter?.itemCount ?: 0} bids"
        dialog.findViewById<TextView>(R.id.txtGameMode).text = session
        dialog.findViewById<TextView>(R.id.txtBetTotal).text = total
        dialog.findViewById<TextView>(R.id.txtWallet).text = wallet
        dialog.findViewById<RelativeLayout>(R.id.consTableData).visibility = View.VISIBLE
        val list = dialog.findViewById<RecyclerView>(R.id.rcycleContiner)
        list.visibility = View.VISIBLE
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // Listeners are built only after the dialog exists, so each factory receives the dialog
        // its button belongs to, for example to dismiss it.
        dialog.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener(cancel(dialog))
        dialog.findViewById<AppCompatButton>(R.id.btnConfirm).setOnClickListener(confirm(dialog))
        dialog.show()
        return dialog
    }

    /** The session a bet is placed on, from the screen's mode: "1" Open, "2" Close, else none. */
    fun session(mode: String?): String = when (mode) {
        "1" -> "Open"
        "2" -> "Close"
        else -> ""
    }

    /** Sum of the points of [items]. */
    fun total(items: List<BetItem>): Int = items.sumOf { it.amount.toIntOrNull() ?: 0 }

    /**
     * Every pana (three digits rising, 0 counting as the highest) with [distinct] different digits:
     * 3 the single panas, 2 the double, 1 the triple.
     */
    @JvmStatic
    fun panas(distinct: Int): List<String> {
        val order = "1234567890"
        val panas = ArrayList<String>()
        // Indices never decrease, so each multiset of digits is produced once, as a rising triple.
        // For example, indices 0, 1 and 9 give "120".
        for (a in 0..9) for (b in a..9) for (c in b..9) {
            val pana = "${order[a]}${order[b]}${order[c]}"
            // Of the 220 rising triples, 120 have three different digits, 90 have two and 10 have
            // one. allPanas therefore returns 220 panas, in the order single, double, triple.
            if (pana.toSet().size == distinct) panas.add(pana)
        }
        return panas
    }

    /** Every pana: the single, then the double, then the triple panas. */
    @JvmStatic
    fun allPanas(): List<String> = panas(3) + panas(2) + panas(1)

    /**
     * The group of [pana], as the group jodi screen groups jodis: each digit kept or swapped for
     * its cut (the digit five away), written as a pana.
     */
    @JvmStatic
    fun panelGroup(pana: String): List<String> {
        // A LinkedHashSet keeps the first occurrence and drops repeats. For "111" the eight masks
        // give only "111", "116", "166" and "666".
        val group = LinkedHashSet<String>()
        for (cuts in 0..7) {
            // Bit i of cuts decides whether digit i is swapped for (digit + 5) mod 10. The sort
            // key (d + 9) mod 10 puts 0 last. For example, "123" with cuts 1 becomes 6, 2, 3,
            // which is written as "236".
            val digits = pana.mapIndexed { i, d -> if (cuts shr i and 1 == 1) '0' + (d - '0' + 5) % 10 else d }
            group.add(digits.sortedBy { (it - '0' + 9) % 10 }.joinToString(""))
        }
        return group.toList()
    }
}
