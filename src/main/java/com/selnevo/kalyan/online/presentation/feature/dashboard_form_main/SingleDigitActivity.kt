/*
 * Runs a single-digit betting screen. Ten digit fields feed SingleDigitTextWatcher instances, and
 * refreshBidList keeps the shared cartItems list in step by adding, updating or removing one
 * BetItem per cartId, then recomputing the bid count, point total and wallet text.
 * onCartItemRemoved handles a dropped row: it adds the row's amount back to the shown wallet, may
 * reopen the session chooser, and hides submit once the cart is empty. Setup follows Hilt's
 * activity pattern: an injector is registered in init, initComponent runs super.onCreate and
 * restores saved-state extras, and getActivityComponent lazily builds one
 * ActivityComponentManager.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import pricelist.PriceListAdapter
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityHolder
import app.injection.ActivityInjector
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import contract.CartRowRemovedListener
import app.dashboardgame.DashBoardFormGameViewModelFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.binding.SingleDigitBinding
import util.SnackbarHelper
import app.bulk.click.ObserverAdapter
import app.bulk.click.SingleDigitClickListener
import listener.SingleDigitObserver
import listener.SingleDigitTextWatcher
import model.BetItem
import util.BetUtils

/**
 * Implements CartRowRemovedListener so dropped cart rows can be reported back here, and
 * GeneratedComponentManager so Hilt can reach this activity's component.
 */
class SingleDigitActivity : ActivityHolder(), CartRowRemovedListener, GeneratedComponentManager<Any> {

    lateinit var binding: SingleDigitBinding

    var gameId: String? = ""

    var gameTitle: String? = ""

    var gameSubtitle: String? = ""

    /**
     * Holds the game_status extra as text; "2" selects the Close session, and any other value
     * selects Open.
     */
    var gameStatus: String = ""
    var adapter: PriceListAdapter? = null
    /**
     * Point total kept as a decimal string and parsed with toInt() on every update, so it must
     * stay a plain integer.
     */
    var totalPoints = "0"
    var maxPoints = DEFAULT_VALUE
    var minPoints = DEFAULT_VALUE
    var totalAmount = DEFAULT_VALUE
    val options = arrayListOf<String>()
    val extraItems = arrayListOf<Any>()
    lateinit var cDialog: Dialog
    /**
     * When true, removing the last cart row dismisses cDialog and finishes the activity; cDialog
     * is lateinit, so it must be assigned before that path runs.
     */
    var finishAfterConfirm = false
    var typeId: String? = "8"
    lateinit var factory: DashBoardFormGameViewModelFactory
    lateinit var viewModel: DashBoardFormGameViewModel
    lateinit var pDialog: ProgressDialog
    /**
     * Set to "1" or "2" in onCreate only when game_type is 1; otherwise it stays empty.
     */
    var sessionType: String = ""

    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    private var activityComponent: ActivityComponentManager? = null
    val lock = Any()

    init {
        // Registered during construction, so it is in place before ComponentActivity.onCreate
        // notifies context-available listeners inside initComponent.
        addOnContextAvailableListener(ActivityInjector(this, 27))
    }

    val cartItems = arrayListOf<BetItem>()

    /**
     * Must hold a plain integer before refreshBidList runs on a non-empty list, because toInt()
     * there throws NumberFormatException otherwise.
     */
    var walletBalance: String = ""

    var bidDate = ""


    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Adds, updates or removes the cart entry for [cartId] and refreshes the shown totals.
         */
        fun refreshBidList(activity: SingleDigitActivity, cartId: String, biz: String) {

            activity.binding.btnSubmit.visibility = View.VISIBLE

            // Maps the session code to the label stored on each item: "1" gives "Open", "2" gives
            // "Close", and anything else gives an empty label.
            val sessionType = when (activity.sessionType) {
                "1" -> "Open"
                "2" -> "Close"
                else -> ""
            }

            var update = ""
            val list = activity.cartItems

            if (list.isNotEmpty()) {
                // Every item with a matching cartId is updated, so duplicate ids all get the new
                // digits; an empty biz instead removes only the first match.
                for (y in list.indices) {
                    if (list[y].cartId == cartId) {
                        if (biz.isNotEmpty()) {
                            // Trimming with it <= ' ' strips leading and trailing spaces and
                            // control characters, so " 7\n" is stored as "7".
                            list[y].digits = biz.trim { it <= ' ' }
                            list[y].cartId = cartId
                            list[y].sessionType = sessionType
                            update = "1"
                        } else {
                            // The break is required: indices was fixed before the loop, so after
                            // removeAt shifts the later items down, continuing would read past the
                            // new end.
                            list.removeAt(y)
                            update = "1"
                            break
                        }
                    }
                }
            }

            // No match means a new entry is appended, with an empty amount and gameId falling back
            // to "0" when typeId is null.
            if (update != "1") {
                val bet = BetItem(
                    activity.typeId ?: "0",
                    activity.binding.txtGameName.text.toString().trim { it <= ' ' },
                    sessionType,
                    cartId,
                    "",
                    biz.trim { it <= ' ' }
                )
                list.add(bet)
            }

            if (list.isNotEmpty()) {

                // Reset before summing, so the total is rebuilt from the whole list rather than
                // added to the old value.
                activity.totalPoints = "0"

                for (x in list.indices) {
                    // Items with empty digits add nothing; each other item passes the running
                    // total to BetUtils.totalPoints, and its string result becomes the new total.
                    if (list[x].digits.isNotEmpty()) {
                        activity.totalPoints =
                            BetUtils.totalPoints(list[x], activity.totalPoints.toInt())
                    }
                }

                activity.binding.walletLayout.txtWallet.text =
                    String.format(
                        activity.getString(R.string.txtWalletBalance),
                        BetUtils.formatWallet(
                            activity.walletBalance.toInt(),
                            activity.totalPoints
                        )
                    )

                activity.binding.txtBidCount.text = list.size.toString()
                activity.binding.txtTotalPoints.text = activity.totalPoints

                // Both summary groups are shown only while the list has entries.
                activity.binding.groupBids.visibility = View.VISIBLE
                activity.binding.groupTotal.visibility = View.VISIBLE

            } else {
                activity.binding.groupBids.visibility = View.GONE
                activity.binding.groupTotal.visibility = View.GONE
            }
        }
    }

    fun initComponent(savedInstanceState: Bundle?) {
        // super.onCreate runs here, so activity setup and the context-available listeners finish
        // before onCreate inflates the layout and reads factory.
        super.onCreate(savedInstanceState)
        // The saved-state holder is fetched only for a generated-component application; otherwise
        // it stays null and onDestroy skips it.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = getActivityComponent().savedStateHandleHolder
            if (savedStateHandleHolder?.isInvalid == true) {
                savedStateHandleHolder?.setExtras(defaultViewModelCreationExtras)
            }

        }

    }

    /**
     * Handles the cart item at [position] being dropped and updates the shown totals.
     */
    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {

        // Read before the adapter drops the row at position, because the amount is needed to
        // restore the wallet figure.
        var amount = cartItems[position].amount

        // A size of one means the row being dropped is the last, since nothing above removes it
        // from cartItems.
        if (cartItems.size == 1) {

            if (intent.getIntExtra("game_type", 1) == 1) {
                // Status "2" passes false with listener codes 1 and 2; any other status passes
                // true with codes 3 and 4.
                if (gameStatus == "2") {
                    SnackbarHelper.showSessionDialog(
                        this,
                        false,
                        SingleDigitClickListener(this, 1),
                        SingleDigitClickListener(this, 2),
                        "Open $gameTitle",
                        "Close $gameTitle"
                    )
                } else {
                    SnackbarHelper.showSessionDialog(
                        this,
                        true,
                        SingleDigitClickListener(this, 3),
                        SingleDigitClickListener(this, 4),
                        "Open $gameTitle",
                        "Close $gameTitle"
                    )
                }
            }

            binding.btnSubmit.visibility = View.GONE

            // Adds the dropped amount back to the wallet figure parsed from the screen: a shown
            // 500 and an amount of "50" give 550.
            totalAmount = BetUtils.parseAmount(binding.walletLayout.txtWallet) + amount.toInt()

            totalPoints = BetUtils.formatWallet(
                totalPoints.toInt(),
                amount
            )

            BetUtils.setFormattedText(arrayOf<Any>(totalAmount.toString()), 1, getString(R.string.txtWalletBalance), binding.walletLayout.txtWallet)

            if (!finishAfterConfirm) {
                cDialog = Dialog(this)

                if (cDialog.isShowing) {
                    cDialog.dismiss()
                    cDialog.show()
                }
            } else {
                cDialog.dismiss()
                finish()
            }

        } else {

            // Same wallet and points update as the last-row case, but with no dialog and without
            // hiding submit.
            totalAmount = BetUtils.parseAmount(binding.walletLayout.txtWallet) + amount.toInt()

            totalPoints = BetUtils.formatWallet(
                totalPoints.toInt(),
                amount
            )

            BetUtils.setFormattedText(arrayOf<Any>(totalAmount.toString()), 1, getString(R.string.txtWalletBalance), binding.walletLayout.txtWallet)
        }

        // notifyItemRemoved follows the removal, so only that row is redrawn.
        adapter?.removeItem(position)
        adapter?.notifyItemRemoved(position)

        if (cartItems.size != 0) {

            if (!finishAfterConfirm) {
                cDialog = Dialog(this)

                if (cDialog.isShowing) {
                    cDialog.dismiss()
                    cDialog.show()
                }
            } else {

                cDialog.dismiss()
                cDialog.show()
            }
        }

        // Visibility is read after the adapter call, so submit stays shown only while entries
        // remain.
        binding.btnSubmit.visibility = if (cartItems.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun generatedComponent(): Any {
        return getActivityComponent().generatedComponent()
    }

    /**
     * This code hides the soft keyboard when user taps outside of an EditText.
     * */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // Only a touch outside the focused field's visible bounds clears focus and closes
                // the keyboard.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Wraps the superclass factory in Hilt's activity factory; onCreate builds its own view model
     * with the explicit factory instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent(savedInstanceState)
        binding = SingleDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // factory is lateinit, so it must be set by now or UninitializedPropertyAccessException is
        // thrown.
        viewModel = ViewModelProvider(this, factory)[DashBoardFormGameViewModel::class.java]
        val extras = intent
        gameTitle = extras.getStringExtra("title")
        gameSubtitle = extras.getStringExtra("subtitle")
        gameId = extras.getStringExtra("game_id")
        typeId = extras.getStringExtra("id")
        // A missing game_status counts as 1, which becomes "1" and selects Open.
        gameStatus = extras.getIntExtra("game_status", 1).toString()
        binding.toolbar.setOnClickListener(SingleDigitClickListener(this, 0))
        // Setup exceptions are caught so that creation continues, and the dialog is dismissed
        // right away until the date request starts.
        pDialog = ProgressDialog(this).apply {
            try {
                show()
                setCancelable(false)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(R.layout.progress_dialog)
            } catch (e: Exception) {
            }
        }
        pDialog.dismiss()
        binding.txtTitle.text = "$gameTitle $gameSubtitle"

        // game_type defaults to 1; 0 shows the open time, 1 picks a session, and other values
        // leave the session label untouched.
        if (intent.getIntExtra("game_type", 1) == 0) {
            binding.txtSession.text = extras.getStringExtra("open_time")
        }
        if (intent.getIntExtra("game_type", 1) == 1) {
            // Status "2" starts on Close with listener code 5; any other status starts on Open
            // with code 6.
            if (gameStatus == "2") {
                sessionType = "2"
                binding.txtSession.text = "Close"
                binding.txtSession.setOnClickListener(SingleDigitClickListener(this, 5))
            } else {
                sessionType = "1"
                binding.txtSession.text = "Open"
                binding.txtSession.setOnClickListener(SingleDigitClickListener(this, 6))
            }

        }

        options.addAll(resources.getStringArray(R.array.single_digit_options))
        // Shown while the current-date request for this user and game is pending; a null gameId is
        // sent as an empty string.
        pDialog.show()
        BetUtils.requestCurrentDate(
            viewModel, CurrentDateRequestBody(
                userId = viewModel.userId(),
                gameId = gameId ?: ""
            ), null
        ).observe(this, ObserverAdapter(6, SingleDigitObserver(this, 0)))
        val edits: MutableList<EditText> = arrayListOf(
            binding.editDigit0,
            binding.editDigit1,
            binding.editDigit2,
            binding.editDigit3,
            binding.editDigit4,
            binding.editDigit5,
            binding.editDigit6,
            binding.editDigit7,
            binding.editDigit8,
            binding.editDigit9
        )
        // Each digit field gets its own watcher; editDigit0 to editDigit8 pass their digit plus
        // one, and editDigit9 passes 0.
        binding.editDigit0.addTextChangedListener(SingleDigitTextWatcher(this, 1))

        binding.editDigit1.addTextChangedListener(SingleDigitTextWatcher(this, 2))

        binding.editDigit2.addTextChangedListener(SingleDigitTextWatcher(this, 3))

        binding.editDigit3.addTextChangedListener(SingleDigitTextWatcher(this, 4))

        binding.editDigit4.addTextChangedListener(SingleDigitTextWatcher(this, 5))

        binding.editDigit5.addTextChangedListener(SingleDigitTextWatcher(this, 6))

        binding.editDigit6.addTextChangedListener(SingleDigitTextWatcher(this, 7))

        binding.editDigit7.addTextChangedListener(SingleDigitTextWatcher(this, 8))

        binding.editDigit8.addTextChangedListener(SingleDigitTextWatcher(this, 9))

        binding.editDigit9.addTextChangedListener(SingleDigitTextWatcher(this, 0))
        binding.btnSubmit.setOnClickListener(SingleDigitClickListener(this, 7))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder set in initComponent, if one was set.
        savedStateHandleHolder?.let { holder ->
            holder.clear()
        }
    }

    fun getActivityComponent(): ActivityComponentManager {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (activityComponent == null) {
            synchronized(lock) {
                if (activityComponent == null) {
                    activityComponent = ActivityComponentManager(this)
                }
            }
        }
        return activityComponent!!
    }
}
