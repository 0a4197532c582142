/*
 * Drives the bulk single-digit bet screen through one click listener class whose behaviour is
 * fixed by the action code given at construction, with every branch acting on the shared
 * SingleDigitBulkActivity. Codes 1 to 10 pick a digit and hide the keyboard. Several codes open a
 * session choice dialog whose two buttons are new listeners with higher codes that relabel the
 * session. Code 17 builds a confirmation dialog whose buttons get codes 23 (submit) and 22
 * (cancel). All state passes through activity fields such as cDialog, isDialogShowing, bidAdapter
 * and sessionType, so 22 and 23 act on the dialog that 17 stored.
 */
package app.bulk.click

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import util.BetUtils
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitBulkActivity
import pricelist.PriceListAdapter
import util.SnackbarHelper
import java.util.ArrayList

/**
 * The clicked view is never read; only action decides the outcome, so one instance behaves the
 * same on any view it is attached to. A code with no branch of its own falls into else and shows
 * the open label.
 */
class BulkDigitClickListener(val activity: SingleDigitBulkActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Going through the back dispatcher, rather than finishing directly, lets any
                // registered back callbacks handle the press first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                // Action codes are offset by one from the digit, so code 1 selects "0" and code 10
                // selects "9"; the digit is applied before the keyboard is touched.
                activity.selectDigit("0")
                // Hiding the keyboard is best effort: with no focused view, currentFocus!! throws,
                // the empty catch skips the hide, and the digit already chosen stays selected.
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            2 -> {
                activity.selectDigit("1")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            3 -> {
                activity.selectDigit("2")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            4 -> {
                activity.selectDigit("3")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }

            }
            5 -> {
                activity.selectDigit("4")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }


            }
            6 -> {
                activity.selectDigit("5")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            7 -> {
                activity.selectDigit("6")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            8 -> {
                activity.selectDigit("7")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            9 -> {
                activity.selectDigit("8")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            10 -> {
                // Code 10 is the last digit branch, mapping to "9" with the same keyboard handling
                // as code 1.
                activity.selectDigit("9")
                try {
                    val inputManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            11 -> {
                // Code 11 passes false and wires the choices to codes 20 and 21, which change only
                // the label text and leave activity.sessionType as it was.
                SnackbarHelper.showChoiceDialog(
                    activity,
                    false,
                    BulkDigitClickListener(activity, 20),
                    BulkDigitClickListener(activity, 21),
                    activity.getString(R.string.single_panna, activity.gameName),
                    activity.getString(R.string.checkbox_message, activity.gameName),
                )
            }
            12 -> {
                activity.binding.apply {
                    // Codes 12 and 14 have the same effect, as do 13 and 15; none of them changes
                    // sessionType.
                    this.sessionText.text = activity.getString(R.string.close_digit)
                }
            }
            13 -> {
                activity.binding.apply {
                    this.sessionText.text = activity.getString(R.string.open_digit)
                }
            }
            14 -> {
                activity.binding.sessionText.text = activity.getString(R.string.close_digit)
            }
            15 -> {
                activity.binding.sessionText.text = activity.getString(R.string.open_digit)
            }
            16 -> {
                // Code 16 passes true and wires the choices to 18 and 19, the only pair of
                // branches that also set activity.sessionType.
                SnackbarHelper.showChoiceDialog(
                    activity,
                    true,
                    BulkDigitClickListener(activity, 18),
                    BulkDigitClickListener(activity, 19),
                    activity.getString(R.string.single_panna, activity.gameName),
                    activity.getString(R.string.checkbox_message, activity.gameName),
                )
            }

            17 -> {
                val list = activity.betList
                // With an empty betList the click does nothing: no message and no dialog.
                if (list.isNotEmpty()) {
                    // The pressed state is read at the moment of the click; while it is true the
                    // no_credit snackbar is shown instead of the confirmation dialog.
                    if (activity.binding.bidButton.isPressed) {
                        SnackbarHelper.showSnackbar(
                            activity.binding.root,
                            activity.getString(R.string.no_credit),
                        )
                    } else {
                        // Only code 22 sets this flag back to false; code 23 dismisses the dialog
                        // without changing it.
                        activity.isDialogShowing = true
                        // A new Dialog is created on each confirm and stored on the activity,
                        // because codes 22 and 23 run as separate listener instances and can only
                        // reach it there.
                        activity.cDialog = Dialog(activity)
                        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val view = inflater.inflate(R.layout.bid_confirmation_dialog, null, false)
                        val dialogWindow =
                            activity.cDialog.window!!
                        // A transparent window background leaves the bg_drawable set on the
                        // inflated view as the only visible background.
                        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                        view.background = ContextCompat.getDrawable(activity, R.drawable.bg_drawable)
                        // Android requires window features to be requested before content is set,
                        // so this call has to stay ahead of setContentView.
                        activity.cDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        activity.cDialog.setContentView(view)
                        // These lookups go through the dialog after setContentView, so they
                        // resolve against the inflated bid_confirmation_dialog layout.
                        val gameNameText = activity.cDialog.findViewById<TextView>(R.id.textgamename)
                        val gameDateText = activity.cDialog.findViewById<TextView>(R.id.textgamedate)
                        val totalPointsText = activity.cDialog.findViewById<TextView>(R.id.texttotalpoint)
                        val totalItemsText = activity.cDialog.findViewById<TextView>(R.id.texttotalitems)
                        val relativeLayout = activity.cDialog.findViewById<RelativeLayout>(R.id.rl)
                        val recyclerView = activity.cDialog.findViewById<RecyclerView>(R.id.recyleview)
                        // The game name field is filled by BetUtils from the bet list, while
                        // activity.gameName goes into the text with id textwamount further down.
                        BetUtils.showListInfo(list,gameNameText)

                        gameDateText.text = activity.gameDate
                        totalPointsText.text = activity.totalPoint
                        BetUtils.bindTotals(activity.binding.headerLayout.headerText,totalItemsText,recyclerView,true,1)
                        relativeLayout.visibility = View.VISIBLE
                        recyclerView.visibility = View.VISIBLE
                        val submitButton = activity.cDialog.findViewById<AppCompatButton>(R.id.buttonsubmit)
                        val cancelButton = activity.cDialog.findViewById<AppCompatButton>(R.id.buttoncancel)
                        val walletAmountText =
                            activity.cDialog.findViewById<TextView>(R.id.textwamount)
                        walletAmountText.text = activity.gameName

                        // The adapter is stored as activity.bidAdapter as well as set on the
                        // recycler view, so the activity keeps a handle on the list shown in the
                        // dialog.
                        val dialogAdapter = PriceListAdapter(
                            list,
                            "1",
                            activity,
                            0
                        )
                        activity.bidAdapter = dialogAdapter
                        recyclerView.adapter = dialogAdapter
                        // Each button gets a fresh listener; they share nothing except the
                        // activity fields.
                        submitButton.setOnClickListener(BulkDigitClickListener(activity, 23))
                        cancelButton.setOnClickListener(BulkDigitClickListener(activity, 22))

                        // The dialog is shown only after every view, adapter and listener has been
                        // bound.
                        activity.cDialog.show()
                    }
                }
            }
            18 -> {
                // Code 18 is the close choice from the dialog opened by code 16.
                activity.binding.sessionText.text = activity.getString(R.string.close_digit)
                // Close maps to sessionType "2" and open maps to "1", as on the other bet screens.
                activity.sessionType = "2"

            }
            19 -> {
                activity.binding.sessionText.text = activity.getString(R.string.open_digit)
                activity.sessionType = "1"
            }
            20 -> {
                activity.binding.apply {
                    sessionText.text = activity.getString(R.string.close_digit)
                }
            }
            21 -> {
                activity.binding.apply {
                    sessionText.text = activity.getString(R.string.open_digit)
                }
            }
            22 -> {
                // Cancel clears the flag and dismisses, but leaves betList as it is, so confirming
                // again rebuilds the dialog from the same bets.
                activity.isDialogShowing = false
                activity.cDialog.dismiss()
            }
            23 -> {
                // The confirmation is dismissed before loadingDialog is shown, so the two dialogs
                // are never on screen together.
                activity.cDialog.dismiss()
                activity.loadingDialog.show()

                val betItems = activity.betList
                // gameBet collects the Result objects that addResult appends, and becomes
                // selectedBets in the request.
                val gameBet = ArrayList<Result>()
                var lastGameType = ""
                val size = betItems.size

                // addResult stores the item's Result in gameBet and gives back the next index
                var i = 0
                // The loop depends on addResult returning an index larger than i. With three bets
                // it might step 0, 1, 2, and it stops once the returned index reaches 3.
                while (i < size) {
                    // lastGameType and gameType read the same field; only lastGameType outlives
                    // the loop and becomes betSession.
                    lastGameType = betItems[i].gameType
                    val gameType = betItems[i].gameType
                    val points = betItems[i].amount
                    i = BetUtils.addResult(
                        betItems[i].digit,
                        points,
                        betItems[i].pana,
                        gameType,
                        gameBet,
                        i,
                        1
                    )
                }

                // viewModel.gameType goes into bulkGame, separately from betSession, which comes
                // from the bets themselves.
                val viewModel = activity.viewModel
                // lastGameType holds the gameType of the last bet read. An empty betList sends an
                // empty result list with betSession "".
                val body = DashBoardFormRequestBody(
                    newResult =
                    NewResult(
                        marketName = activity.gameName ?: "",
                        userId = activity.userId,
                        biddingDate = activity.biddingDate ?: "",
                        gameId = activity.gameId ?: "",
                        selectedBets = gameBet,
                        betSession = lastGameType,
                        totalPoints = activity.totalPoint,
                        bulkGame = viewModel.gameType,
                    )
                )

                // The returned LiveData is observed with the activity as lifecycle owner, so
                // delivery stops when the activity is destroyed; ObserverAdapter with code 7
                // passes the result on to BulkSubmitCallback(activity, 1).
                BetUtils.submitForm(viewModel, body, null)
                    .observe(activity, ObserverAdapter(7, BulkSubmitCallback(activity, 1)))

            }
            24 -> {
                // Code 24 works like code 11, passing false, but wires the choices to codes 28 and
                // 29.
                SnackbarHelper.showChoiceDialog(
                    activity,
                    false,
                    BulkDigitClickListener(activity, 28),
                    BulkDigitClickListener(activity, 29),
                    activity.getString(R.string.single_panna, activity.gameName),
                    activity.getString(R.string.checkbox_message, activity.gameName),
                )
            }
            25 -> {
                // Code 25 passes true like code 16, but its choices 26 and 27 set only the label
                // and leave sessionType unchanged.
                SnackbarHelper.showChoiceDialog(
                    activity,
                    true,
                    BulkDigitClickListener(activity, 26),
                    BulkDigitClickListener(activity, 27),
                    activity.getString(R.string.single_panna, activity.gameName),
                    activity.getString(R.string.checkbox_message, activity.gameName),
                )
            }
            26 -> {
                activity.binding.sessionText.text = activity.getString(R.string.close_digit)
            }
            27 -> {
                activity.binding.sessionText.text = activity.getString(R.string.open_digit)
            }
            28 -> {
                activity.binding.sessionText.text = activity.getString(R.string.close_digit)
            }
            /* 29*/
            else -> {
                // This branch handles code 29, the open choice from code 24, and also any code not
                // listed above.
                activity.binding.sessionText.text = activity.getString(R.string.open_digit)
            }

        }
    }
}
