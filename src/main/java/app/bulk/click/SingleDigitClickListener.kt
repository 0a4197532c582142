/*
 * Maps an integer action code to one click behaviour of the single-digit betting screen, so one
 * listener class serves every button and dialog choice by being built with a different code. Codes
 * 5, 6, 14 and 15 open a two-choice confirmation whose choices are new instances carrying codes
 * 12/13, 8/9, 16/17 and 18/19, and those codes then set the session label. Code 7 checks the cart
 * against the point limits and the wallet, then builds the confirmation dialog stored in the
 * activity's cDialog, whose buttons carry codes 10 and 11. Code 11 dismisses that dialog, turns
 * the cart into a result list, submits it and observes the returned data. All shared state lives
 * on the activity.
 */
package app.bulk.click

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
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
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity
import util.SnackbarHelper
import pricelist.PriceListAdapter

/**
 * Holds the activity whose fields every branch reads and writes, plus the action code fixed at
 * construction. The code never changes, so each behaviour needs its own instance.
 */
class SingleDigitClickListener(
    private val activity: SingleDigitActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Codes 1 to 4, 12, 13, 16 and 17 only set the label text; only 8 and 9 also store
        // sessionType, "1" for Open and "2" for Close. Code 19 and any code not listed fall to the
        // else branch and show the close status string.
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> activity.binding.labelThree.text = "Open"
            2 -> activity.binding.labelThree.text = "Close"
            3 -> activity.binding.labelThree.text = "Open"
            4 -> activity.binding.labelThree.text = "Close"
            // The boolean passed to showConfirm is false here and for 14, and true for 6 and 15.
            // The two listeners passed decide which follow-up codes run when a choice is picked.
            5 -> SnackbarHelper.showConfirm(
                activity,
                false,
                SingleDigitClickListener(activity, 12),
                SingleDigitClickListener(activity, 13),
                "Open " + activity.gameTitle,
                "Close " + activity.gameTitle
            )
            6 -> SnackbarHelper.showConfirm(
                activity,
                true,
                SingleDigitClickListener(activity, 8),
                SingleDigitClickListener(activity, 9),
                "Open " + activity.gameTitle,
                "Close " + activity.gameTitle
            )
            7 -> {
                val cartData = activity.cartItems

                if (cartData.isNotEmpty()) {
                    // Wallet balance minus the stored totalPoints, e.g. 500 - 120 = 380. It is
                    // assigned before the checks below, so it changes even when a bet is then
                    // rejected. toInt throws if either string is not a whole number.
                    activity.totalAmount =
                        activity.walletBalance.toInt() - activity.totalPoints.toInt()

                    var totalBets = 0
                    for (bet in cartData) {
                        if (bet.amount.isNotEmpty()) {
                            // Every non-empty amount must lie within minPoints..maxPoints
                            // inclusive. The first one outside that range aborts before any dialog
                            // opens. Empty amounts are skipped and add nothing to the total.
                            if (bet.amount.toInt() < activity.minPoints || bet.amount.toInt() > activity.maxPoints) {
                                SnackbarHelper.showMessage(
                                    activity.binding.root,
                                    activity.getString(R.string.err_bid_bet_value, activity.minPoints.toString(), activity.maxPoints.toString())
                                )
                                return
                            }

                            // Running sum of the accepted amounts; bets of 10, 20 and an empty one
                            // give 30.
                            totalBets += bet.amount.toInt()
                        }
                    }

                    // Compares the wallet with the sum built above, not with totalPoints. A wallet
                    // of 25 against bets summing 30 stops here, while an equal value passes.
                    if (activity.walletBalance.toInt() < totalBets) {
                        SnackbarHelper.showMessage(activity.binding.root, "Wallet points doesn't has sufficient points.")
                        return

                    }else{
                        // Set before the dialog opens; Cancel (code 10) clears it again.
                        activity.finishAfterConfirm = true
                        activity.cDialog = Dialog(activity)
                        val inflater =
                            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val confirmationView: View =
                            inflater.inflate(R.layout.row_dialog_confirmations, null, false)
                        // The !! assumes the freshly created Dialog already has a window.
                        activity.cDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        confirmationView.background =
                            ContextCompat.getDrawable(activity, R.drawable.dialog_background)

                        // requestWindowFeature has to run before setContentView, or Android
                        // throws.
                        activity.cDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        activity.cDialog.setContentView(confirmationView)

                        val txtConfirmGamename =
                            activity.cDialog.findViewById<TextView>(R.id.txtConfirmGamename)

                        val txtBetTotal =
                            activity.cDialog.findViewById<TextView>(R.id.txtBetTotal)
                        val txtWallet =
                            activity.cDialog.findViewById<TextView>(R.id.txtWallet)

                        val gameModeText =
                            activity.cDialog.findViewById<TextView>(R.id.txtGameMode)
                        val consTableData =
                            activity.cDialog.findViewById<RelativeLayout>(R.id.consTableData)

                        val cartList =
                            activity.cDialog.findViewById<RecyclerView>(R.id.rcycleContiner)


                        BetUtils.bindSummary(cartData, txtConfirmGamename)
                        // The totals are the stored totalPoints and walletBalance strings shown as
                        // they are, not recomputed from the cart.
                        txtBetTotal.text = activity.totalPoints
                        txtWallet.text = activity.walletBalance
                        BetUtils.setupTable(activity.binding.includedHeader.title, gameModeText, cartList, true ,1)
                        consTableData.visibility = View.VISIBLE
                        cartList.visibility = View.VISIBLE

                        val btnCancel =
                            activity.cDialog.findViewById<AppCompatButton>(R.id.btnCancel)
                        val btnConfirm =
                            activity.cDialog.findViewById<AppCompatButton>(R.id.btnConfirm)

                        val gameNameText = activity.cDialog.findViewById<TextView>(R.id.txtDialogGameName)
                        gameNameText.setText(activity.gameTitle)

                        // A new adapter over the same cart list is stored on the activity and
                        // attached, so the table lists the same items the sums came from.
                        activity.adapter = PriceListAdapter(cartData, "1", activity, 0)
                        cartList.adapter = activity.adapter


                        // Both buttons get listeners for this activity, so codes 10 and 11 act on
                        // the cDialog just assigned.
                        btnCancel.setOnClickListener(
                              SingleDigitClickListener(activity, 10)
                        )
                        btnConfirm.setOnClickListener(
                             SingleDigitClickListener(activity, 11)
                        )

                        activity.cDialog.show()

                    }

                } else {
                    SnackbarHelper.showMessage(activity.binding.root, "Please Add Bids?.")
                }
            }
            8 -> {
                activity.binding.labelThree.text = "Open"
                activity.sessionType = "1"
            }
            9 -> {
                activity.binding.labelThree.text = "Close"
                activity.sessionType = "2"
            }
            10 -> {
                activity.finishAfterConfirm = false
                activity.cDialog.dismiss()
            }

            11 -> {
                // The confirmation closes before the progress dialog opens. pDialog is not
                // dismissed anywhere in this method.
                activity.cDialog.dismiss()

                activity.pDialog.show()

                var result = ArrayList<Result>()
                val cartData= activity.cartItems
                var type = ""
                var sessionType = ""
                var number = ""
                // Each cart item is appended to result with its position as index. type keeps the
                // last item's value and becomes the session on the non-zero game_type path; with
                // an empty cart it stays "".
                for (i in cartData.indices) {
                    type = cartData[i].type

                    // A game_type extra of 0 forces every entry's session to "Open". Any other
                    // value, including the default of 1 when the extra is missing, uses each
                    // item's own type.
                    sessionType =if (activity.intent.getIntExtra("game_type", 1)==0)
                        "Open"
                    else
                        cartData[i].type
                    number = cartData[i].code

                    BetUtils.appendResult(
                        bidValue = cartData[i].number,
                        bidCode = number,
                        amount = cartData[i].amount,
                        sessionType = sessionType,
                        outputList = result,
                        baseType = 1,
                        index = i
                    )
                }

                // Game type 0 calls submitBet on the view model directly with session "Open"; any
                // other type goes through BetUtils.submitBets with the last item's type. Both
                // bodies are otherwise the same, with blank strings for a null title, id or
                // subtitle.
                val call = if (activity.intent.getIntExtra("game_type", 1) == 0) {
                    activity.viewModel.submitBet(
                        DashBoardFormRequestBody(
                            newResult = NewResult(
                                gameName = activity.gameTitle ?: "",
                                date = activity.bidDate,
                                gameId = activity.gameId ?: "",
                                gameType = activity.gameSubtitle ?: "",
                                result = result,
                                session = "Open",
                                total = activity.totalPoints,
                                userId = activity.viewModel.userId
                            )
                        )
                    )
                } else {
                    BetUtils.submitBets(
                        activity.viewModel,
                        DashBoardFormRequestBody(
                            newResult = NewResult(
                                gameName = activity.gameTitle ?: "",
                                date = activity.bidDate,
                                gameId = activity.gameId ?: "",
                                gameType = activity.gameSubtitle ?: "",
                                result = result,
                                session =type,
                                total = activity.totalPoints,
                                userId = activity.viewModel.userId
                            )
                        )
                    )
                }
                // The result is observed with the activity as lifecycle owner, through
                // ObserverAdapter code 6 wrapping ResultHandler code 1.
                call.observe(activity,
                    ObserverAdapter(6, ResultHandler(activity, 1))

                )
            }

            12 -> activity.binding.labelThree.text = "Open"
            13 -> activity.binding.labelThree.text = "Close"
            14 -> SnackbarHelper.showConfirm(
                activity,
                false,
                SingleDigitClickListener(activity, 18),
                SingleDigitClickListener(activity, 19),
                "Open " + activity.gameTitle,
                "Close " + activity.gameTitle
            )
            15 -> SnackbarHelper.showConfirm(
                activity,
                true,
                SingleDigitClickListener(activity, 16),
                SingleDigitClickListener(activity, 17),
                "Open " + activity.gameTitle,
                "Close " + activity.gameTitle
            )
            16 -> activity.binding.labelThree.text = "Open"
            17 -> activity.binding.labelThree.text = "Close"
            // Code 18 takes the open status from a string resource, unlike the literal "Open" used
            // by the other codes.
            18 -> activity.binding.labelThree.text = activity.getString(R.string.bid_status_open)
            else -> activity.binding.labelThree.text=activity.getString(R.string.bid_status_close)
        }
    }
}
