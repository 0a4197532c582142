/*
 * Bulk single digit screen: the points are typed once, then each digit key adds a bet of those
 * points to an in-memory cart after a range check and a wallet check, and the cart drives the
 * totals shown. When created, it reads the game from the intent and picks the session from
 * game_type and game_status. It also gives every button a BulkDigitClickListener kind, shows a
 * loading dialog and asks for the current date, whose answer goes to BulkSubmitCallback.
 * Subclasses change what a key adds by overriding selectDigit.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.KeypadBinding
import app.bulk.click.BetCart
import app.bulk.click.BulkDigitClickListener
import app.bulk.click.BulkSubmitCallback
import app.bulk.click.ObserverAdapter
import app.dashboardgame.DashBoardFormGameViewModelFactory
import app.di.ActivityHolder
import app.injection.ActivityInjector
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import listener.CartRowRemoveHandler
import model.BetItem
import pricelist.PriceListAdapter
import util.BetUtils
import util.SnackbarHelper

/**
 * Bulk single digit bets: the points are typed once and each digit key adds a bet of those points
 * on its digit; BulkDigitClickListener confirms and sends the list.
 */
open class SingleDigitBulkActivity : ActivityHolder(), CartRowRemoveHandler, GeneratedComponentManager<Any> {

    lateinit var binding: KeypadBinding
    lateinit var viewModelFactory: DashBoardFormGameViewModelFactory
    lateinit var viewModel: DashBoardFormGameViewModel
    lateinit var loadingDialog: Dialog
    lateinit var cDialog: Dialog
    /**
     * Guards cDialog: invoke dismisses it only while this is true, because touching the lateinit
     * field before it is set would throw.
     */
    var isDialogShowing = false
    var bidAdapter: PriceListAdapter? = null
    val betList = ArrayList<BetItem>()

    var gameId: String? = ""
    var gameName: String? = ""
    /**
     * Overwritten in onCreate by the id extra, which may be null; addBets then falls back to 8.
     */
    var gameCode: String? = "8"
    var userId = ""
    var biddingDate: String? = ""
    var gameDate = ""
    var totalPoint = "0"
    var sessionType = ""
    /**
     * These start at 0; while walletBalance is 0, any bet of positive points fails the wallet
     * check in addBets.
     */
    var walletBalance = 0
    var minPoints = 0
    var maxPoints = 0

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 28))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeypadBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // viewModelFactory must already be set; the injector registered in init runs when the
        // context becomes available, which is before onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)[DashBoardFormGameViewModel::class.java]
        gameName = intent.getStringExtra("title")
        gameId = intent.getStringExtra("game_id")
        gameCode = intent.getStringExtra("id")
        userId = viewModel.userId()
        binding.scrollText.text = gameName + " " + intent.getStringExtra("subtitle")
        // The bets' label and the bid's game type name the screen's own game.
        intent.getStringExtra("subtitle")?.let { binding.txtGameOff.text = it }
        // Read after the subtitle is applied; with no subtitle extra, the layout's own text stays.
        viewModel.gameType = binding.txtGameOff.text.toString()
        binding.toolbar.setOnClickListener(BulkDigitClickListener(this, 0))
        // game_type 0 shows open_time and leaves sessionType empty. Otherwise, status 2 picks
        // Close ("2") and any other status picks Open ("1").
        if (intent.getIntExtra("game_type", 1) == 0) {
            binding.txtInfo.text = intent.getStringExtra("open_time")
        } else if (intent.getIntExtra("game_status", 1) == 2) {
            sessionType = "2"
            binding.txtInfo.text = getString(R.string.close_digit)
            binding.txtInfo.setOnClickListener(BulkDigitClickListener(this, 11))
        } else {
            sessionType = "1"
            binding.txtInfo.text = getString(R.string.open_digit)
            binding.txtInfo.setOnClickListener(BulkDigitClickListener(this, 16))
        }
        val keys = listOf(
            binding.button0, binding.button1, binding.button2, binding.button3, binding.button4,
            binding.button5, binding.button6, binding.button7, binding.button8, binding.button9,
        )
        // Key n gets listener kind n + 1, so button0 is kind 1 and button9 is kind 10.
        keys.forEachIndexed { digit, key -> key.setOnClickListener(BulkDigitClickListener(this, digit + 1)) }
        binding.btnBetPredictCancel.setOnClickListener(BulkDigitClickListener(this, 17))
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        // Shown at once and not cancellable. Any failure while styling it is swallowed, and the
        // dialog is still kept.
        loadingDialog = ProgressDialog(this).apply {
            try {
                show()
                setCancelable(false)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(R.layout.progress_dialog)
            } catch (e: Exception) {
            }
        }
        // A null gameId is sent as an empty string.
        BetUtils.requestCurrentDate(viewModel, CurrentDateRequestBody(userId = viewModel.userId(), gameId = gameId ?: ""), null)
            .observe(this, ObserverAdapter(7, BulkSubmitCallback(this, 0)))
    }

    /** Adds a bet of the typed points on [digit] for the chosen session. */
    open fun selectDigit(digit: String) = addBets(listOf(digit))

    /** Adds a bet of the typed points on each of [numbers] for the chosen session. */
    fun addBets(numbers: List<String>) {
        // null means the points text is missing or outside minPoints to maxPoints; in that case no
        // bet is added.
        val points = BetCart.points(binding.pfInput.text, minPoints, maxPoints)
        if (points == null) {
            SnackbarHelper.showError(binding.rootView, BetCart.rangeMessage(this, minPoints, maxPoints))
            return
        }
        // All or nothing: with a wallet of 500 and a cart of 300, points of 50 on five numbers
        // need 550, so none of the five is added.
        if (BetCart.total(betList) + points * numbers.size > walletBalance) {
            SnackbarHelper.showError(binding.rootView, "Wallet points doesn't has sufficient points.")
            return
        }
        for (number in numbers) {
            // Each bet carries the game code, the trimmed label, the session name, the number, an
            // empty field and the points.
            betList.add(BetItem(gameCode ?: "8", binding.txtGameOff.text.toString().trim(), BetCart.session(sessionType), number, "", points.toString()))
        }
        showCart()
    }

    /** A bet removed from either list: its points go back to the wallet shown. */
    override fun invoke(id: String, position: Int, amount: String) {
        // position must index betList. bidAdapter is notified only when a confirm list exists, and
        // showCart rebuilds the screen's own list.
        betList.removeAt(position)
        bidAdapter?.notifyItemRemoved(position)
        showCart()
        // Removing the last bet while the confirm dialog is open closes the dialog.
        if (betList.isEmpty() && isDialogShowing) {
            isDialogShowing = false
            cDialog.dismiss()
        }
    }

    /** Shows the cart: the bets, their count and total, and the wallet left after them. */
    fun showCart() {
        totalPoint = BetCart.total(betList).toString()
        // A wallet of 1000 with a total of 250 shows 750.
        binding.header.amountText.text = getString(R.string.amount_format, (walletBalance - totalPoint.toInt()).toString())
        // A fresh adapter each time, so the list always matches betList.
        binding.recyclerView.adapter = PriceListAdapter(betList, "1", this, 1)
        binding.txtGameName.text = betList.size.toString()
        binding.txtRate.text = totalPoint
        val shown = if (betList.isEmpty()) View.GONE else View.VISIBLE
        binding.buttonOffGroup.visibility = shown
        binding.selectedDigitsGroup.visibility = shown
    }
}
