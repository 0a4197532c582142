/*
 * Gathers the small steps the bet screens repeat. The dashboard view model's current-date and
 * submit calls each come back as a LiveData that runs its request once observed. Point totals that
 * the screens keep as text in TextViews are read and changed by simple arithmetic. Most entries
 * are extra names that forward to one implementation, so a change to fetchCurrentDate, submitBets,
 * getCurrentTotal, addAmounts, addAmount, subSequenceText, addBetResult, bindSummary or setupTable
 * changes every name built on it. The Result helpers build the request body's list of bets one
 * entry at a time.
 */
package util

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import model.BetItem

/**
 * Helpers the bet screens share: the current-date and submit calls as LiveData, and the sums of
 * points kept as text. The screens name the same helper differently; each name is kept.
 */
object BetUtils {
    /** The current date, bet limits and wallet for [body]'s game; the last argument is unused. */
    @JvmStatic
    fun fetchCurrentDate(viewModel: DashBoardFormGameViewModel, body: CurrentDateRequestBody, unused: Any?): LiveData<CurrentDateResponse> =
        liveData { emit(viewModel.currentDate(body)) }

    /**
     * Each call makes a new LiveData and so a new request. The block starts when that LiveData
     * gets an active observer and, once it has emitted, is not run again for later observers.
     */
    @JvmStatic
    fun requestCurrentDate(viewModel: DashBoardFormGameViewModel, body: CurrentDateRequestBody, unused: Any?) = fetchCurrentDate(viewModel, body, unused)

    @JvmStatic
    fun loadCurrentDate(viewModel: DashBoardFormGameViewModel, body: CurrentDateRequestBody, unused: Any?) = fetchCurrentDate(viewModel, body, unused)

    /** Sends the bets of [body]; the answer says whether the server took and charged them. */
    @JvmStatic
    fun submitBets(viewModel: DashBoardFormGameViewModel, body: DashBoardFormRequestBody, unused: Any?): LiveData<CommonResponse> =
        liveData { emit(viewModel.submitBets(body)) }

    /** The whole number [view] shows. */
    @JvmStatic
    fun getCurrentTotal(view: TextView): Int = view.text.toString().toInt()

    /**
     * getCurrentTotal, and every reader built on it, throws NumberFormatException when the text is
     * blank, not a whole number, or outside the Int range. inputAmount below trims the text and
     * falls back to 0 instead.
     */
    @JvmStatic
    fun parseTextAsInt(view: TextView): Int = getCurrentTotal(view)

    /** [total] less [amount]: "100" after taking 20 from 120. */
    @JvmStatic
    fun addAmounts(total: Int, amount: String): String = (total - amount.toInt()).toString()

    /**
     * amount must parse as a whole number or NumberFormatException is thrown. A larger amount
     * gives negative text: 50 and "80" give "-30".
     */
    @JvmStatic
    fun differenceAsString(total: Int, amount: String): String = addAmounts(total, amount)

    /** [total] plus the points of [item]. */
    @JvmStatic
    fun addAmount(item: BetItem, total: Int): String = (total + item.amount.toInt()).toString()

    /** The characters of [text] from [start] up to and including [endInclusive]; the 1 is unused. */
    @JvmStatic
    fun subSequenceText(endInclusive: Int, one: Int, start: Int, text: String): String = text.substring(start, endInclusive + 1)

    // The main market's screens (bets-main) call the same helpers by these names.

    @JvmStatic
    fun submitBets(viewModel: DashBoardFormGameViewModel, body: DashBoardFormRequestBody): LiveData<CommonResponse> =
        submitBets(viewModel, body, null)

    /**
     * Like submitBets, every call builds a new LiveData, so calling twice and observing both sends
     * the bets twice.
     */
    @JvmStatic
    fun submitBetLiveData(viewModel: DashBoardFormGameViewModel, body: DashBoardFormRequestBody, unused: Any?) =
        submitBets(viewModel, body, unused)

    @JvmStatic
    fun submitForm(viewModel: DashBoardFormGameViewModel, body: DashBoardFormRequestBody, unused: Any?) =
        submitBets(viewModel, body, unused)

    @JvmStatic
    fun parseAmount(view: TextView): Int = getCurrentTotal(view)

    @JvmStatic
    fun readAmount(view: TextView): Int = getCurrentTotal(view)

    /**
     * This name and the next three all subtract through addAmounts; none of them adds.
     */
    @JvmStatic
    fun updateTotal(total: Int, amount: String): String = addAmounts(total, amount)

    @JvmStatic
    fun applyAmount(total: Int, amount: String): String = addAmounts(total, amount)

    @JvmStatic
    fun adjustTotal(total: Int, amount: String): String = addAmounts(total, amount)

    @JvmStatic
    fun formatWallet(total: Int, amount: String): String = addAmounts(total, amount)

    /**
     * Adds item.amount, so an item taken off by updateTotal and added back here leaves the total
     * as it was: 100 with an item of "20" gives "120".
     */
    @JvmStatic
    fun totalPoints(item: BetItem, total: Int): String = addAmount(item, total)

    @JvmStatic
    fun accumulate(item: BetItem, total: Int): String = addAmount(item, total)

    @JvmStatic
    fun addItemAmount(item: BetItem, total: Int): String = addAmount(item, total)

    /**
     * The end is inclusive, so "abcdef" with start 1 and endInclusive 3 gives "bcd". A start past
     * the end, or an end at or beyond the length, throws StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun trimmedSubstring(endInclusive: Int, one: Int, start: Int, text: String): String = subSequenceText(endInclusive, one, start, text)

    @JvmStatic
    fun sliceText(endInclusive: Int, one: Int, start: Int, text: String): String = subSequenceText(endInclusive, one, start, text)

    /** Shows [format] filled with the first [count] of [args] in [view]. */
    @JvmStatic
    fun setFormattedText(args: Array<out Any?>, count: Int, format: String, view: TextView) {
        // take(count) keeps at most count arguments, so a count above args.size passes them all.
        // String.format uses the default locale, and a format that needs more arguments than are
        // kept throws MissingFormatArgumentException.
        view.text = String.format(format, *args.take(count).toTypedArray())
    }

    /** Adds the bet (number, panel, points, session) to [results]; gives the index of the next bet. */
    @JvmStatic
    fun addBetResult(number: String, panel: String, amount: String, type: String, results: ArrayList<Result>, index: Int, step: Int): Int {
        // Entries are appended in call order with no duplicate check, so the same number added
        // twice is sent as two bets.
        results.add(Result(number = number, panel = panel, amount = amount, type = type))
        // The list is changed in place; the return value only moves the caller's index on by step,
        // so index 4 and step 1 give 5. appendResult passes its baseType as step and an empty
        // panel.
        return index + step
    }

    /** The bulk screen's form of [addBetResult]: digit, points, pana, session. */
    @JvmStatic
    fun addResult(digit: String, amount: String, pana: String, type: String, results: ArrayList<Result>, index: Int, step: Int): Int =
        addBetResult(digit, pana, amount, type, results, index, step)

    /** The single digit screen's form: the digit bet on, its points and session; the code is the game's. */
    @JvmStatic
    fun appendResult(bidValue: String, bidCode: String, amount: String, sessionType: String, outputList: ArrayList<Result>, baseType: Int, index: Int): Int =
        addBetResult(bidValue, "", amount, sessionType, outputList, index, baseType)

    /** Shows how many bets [items] holds in [view]. */
    @JvmStatic
    fun bindSummary(items: List<BetItem>, view: TextView) {
        // Shows the count of bets, not the sum of their points: three bets of any amounts show
        // "3".
        view.text = items.size.toString()
    }

    @JvmStatic
    fun showListInfo(items: List<BetItem>, view: TextView) = bindSummary(items, view)

    /** Sets up a confirmation list: [header]'s figure in [view], and [list] laid out in [orientation]. */
    @JvmStatic
    fun setupTable(header: MaterialTextView, view: TextView, list: RecyclerView, fixedSize: Boolean, orientation: Int) {
        // Copies the header's text as it is now; later changes to header are not followed.
        view.text = header.text
        // true tells RecyclerView that adapter changes don't alter its own size, so it can skip
        // laying out its parent again.
        list.setHasFixedSize(fixedSize)
        // reverseLayout false keeps the first item at the start. orientation must be HORIZONTAL or
        // VERTICAL, or LinearLayoutManager throws IllegalArgumentException.
        list.layoutManager = LinearLayoutManager(list.context, orientation, false)
    }

    @JvmStatic
    fun bindTotals(header: MaterialTextView, view: TextView, list: RecyclerView, fixedSize: Boolean, orientation: Int) =
        setupTable(header, view, list, fixedSize, orientation)

    /** How many characters [view] holds (the withdraw form's empty-amount check). */
    @JvmStatic
    fun inputLength(view: TextView): Int = view.text.length

    /** The whole number [view] holds, 0 when it holds none (the withdraw form's amount). */
    @JvmStatic
    fun inputAmount(view: TextView): Int = view.text.toString().trim().toIntOrNull() ?: 0
}
