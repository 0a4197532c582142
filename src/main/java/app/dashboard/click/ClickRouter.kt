/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the action by the
 * integer kind given at construction. Each branch casts target and owner to the types it expects,
 * so the three constructor arguments must be chosen together for a given kind. Most branches
 * confirm a bet slip: they dismiss the confirmation dialog, flatten the activity's bet list into
 * Result rows with BetUtils.addBetResult, wrap them in a DashBoardFormRequestBody, and observe the
 * resulting LiveData with the activity as lifecycle owner, passing the response to a per-screen
 * observer. The other branches expand a transaction row, handle drawer navigation, store the
 * language choice, validate a password change, forward a snackbar action and open a withdrawal
 * receipt.
 */
package app.dashboard.click

import history.TransactionViewHolder
import navigation.DialogCancelListener
import navigation.LogoutClickListener
import navigation.NavItemSelection
import util.SnackbarHelper
import snackbar.CustomSnackbar
import app.kalyan.callbacks.ResponseHandler
import app.dashboard.gamestatus.ForwardingObserver
import app.remoteconfig.RemoteConfigHolder
import app.telverio.OnItemClickListener
import app.telverio.TelveRioClickListener
import app.bulk.click.DoublePanaObserver
import app.bulk.click.JodiDigitObserver
import app.bulk.click.ObserverAdapter
import app.bulk.click.PanelGroupObserver
import app.bulk.click.RedBracketObserver
import app.bulk.click.SinglePanaBulkObserver
import app.bulk.click.SinglePanaObserver
import app.bulk.click.SpDpTpMotorObserver
import app.bulk.click.SpMotorObserver
import app.bulk.click.TriplePanaObserver
import app.bulk.click.TwoPanelDigitObserver
import util.BetUtils
import passwords.ChangePasswordCoroutine
import bets.BetResultCallback
import bets.SubmitBetCoroutine
import bets.RedBracketSubmitCoroutine

import androidx.lifecycle.liveData

import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.data.model.request_body.ChangePasswordRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.data.model.response_body.TransactionHistory
import com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history.Withdrawdata
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordActivity
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordWithUserIdActivity
import com.selnevo.kalyan.online.presentation.feature.chat.ChatActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePanaActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaBulkActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpMotorActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TriplePanaActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryActivity
import com.selnevo.kalyan.online.presentation.feature.image_display.ImageDisplayActivity
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity
import com.selnevo.kalyan.online.presentation.feature.language_selector.LanguageSelectorActivity
import com.selnevo.kalyan.online.presentation.feature.rules.HowToPlayActivity
import com.selnevo.kalyan.online.presentation.feature.rules.Terms
import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity
import com.selnevo.kalyan.online.presentation.feature.withdraw_point.TelveRioActivity

import java.util.ArrayList

/**
 * The meaning of target and owner changes with kind: bet kinds take the confirmation Dialog as
 * target and the activity as owner, while kinds 3, 4 and 5 take the activity as target. A
 * mismatched pair is not caught at construction; the unchecked casts throw ClassCastException only
 * when the click arrives.
 */
class ClickRouter(val target: Any?, val kind: Int, val owner: Any?) : android.view.View.OnClickListener {
  /**
   * Kind 1, negative kinds and any value above 17 all reach the else branch, which treats the
   * click as a withdrawal-receipt tap.
   */
  override fun onClick(view: android.view.View) {
    when (kind) {
      0 -> {
        val dialog = target as android.app.Dialog
        // This RedBracketActivity comes from the dashboard_fun_jodi_games package; kind 11 handles
        // the dashboard_form_main class of the same name, which keeps its bets in cartItems and
        // its view model in viewModelLazy.
        val activity = owner as RedBracketActivity
        // The dialog closes before the request is built. Unlike most other bet kinds, this branch
        // shows no progress dialog.
        dialog.dismiss()
        val items = ArrayList<Result>()
        val size = activity.bidItems.size
        // The type of the last bet becomes the session type
        var sessionType = ""
        var i = 0
        // The index moves to whatever addBetResult returns rather than by i++, so the loop ends
        // only once a returned value reaches size; the call also appends rows to items. With an
        // empty bidItems the body never runs, items stays empty and session is sent as an empty
        // string.
        while (i < size) {
          sessionType = activity.bidItems[i].type
          i = BetUtils.addBetResult(activity.bidItems[i].number, activity.bidItems[i].panel, activity.bidItems[i].amount, activity.bidItems[i].type, items, i, 1)
        }
        // The liveData builder starts its block only when the LiveData gains an active observer,
        // so no request goes out until observe is called below.
        val observable = liveData(block =
          RedBracketSubmitCoroutine(
            activity.viewModel.value,
            DashBoardFormRequestBody(
              newResult = NewResult(
                gameName = activity.gameTitle ?: "",
                bidDate = activity.bidDate,
                gameId = activity.gameId ?: "",
                gameType = activity.subtitle ?: "",
                bets = items,
                session = sessionType,
                totalPoints = activity.runningTotal,
                userId = activity.viewModel.value.userId()
              )
            ),
            null
          )
        )
        // With the activity as lifecycle owner, the response reaches RedBracketCallback only while
        // the activity is at least started, and the observer is removed when the activity is
        // destroyed.
        observable.observe(activity, ObserverCallback(3, RedBracketCallback(activity, 1)))
      }
      2 -> {
        // Here target is the row's view holder and owner the TransactionHistory bound to that row.
        val holder = target as TransactionViewHolder
        val data = owner as TransactionHistory
        val binding = holder.binding
        val detailsLayout = binding.detailsLayout
        // Only VISIBLE counts as expanded; GONE or INVISIBLE both take the else branch. Collapsing
        // leaves the old texts in the views, and every expand rewrites all six fields from data,
        // so a rebound holder shows its current row.
        if (detailsLayout.visibility == android.view.View.VISIBLE) {
          detailsLayout.visibility = android.view.View.GONE
        } else {
          detailsLayout.visibility = android.view.View.VISIBLE
          val detailBinding = binding.detailBinding
          detailBinding.typeView.text = data.transaction_type_name
          detailBinding.headerView.text = data.game_name
          detailBinding.providerView.text = data.provider_name
          detailBinding.dateView.text = data.insert_date
          detailBinding.contentView.text = data.amount
          detailBinding.statusView.text = data.transaction_status
        }
      }
      3 -> {
        // For kind 3 the activity is the target and the drawer selection is the owner.
        val activity = target as NavigationMainActivity
        val item = owner as NavItemSelection
        // handled is set and the drawer closed for every selection, including an item.kind that
        // matches none of the cases below, which then does nothing more.
        item.handled = true
        activity.binding.contentView.closeDrawers()
        when (item.kind) {
          1 -> {
            // Every item hides the header container except share (6) and logout (7), which make it
            // visible.
            activity.binding.headerView.container.visibility = android.view.View.GONE
            // The safe call skips the title when the activity has no support action bar;
            // navigation still happens.
            activity.supportActionBar?.setTitle(activity.getString(com.selnevo.kalyan.online.R.string.resultHistory))
            activity.navController.navigate(com.selnevo.kalyan.online.R.id.result_history, null, null)
          }
          2 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            activity.supportActionBar?.setTitle(activity.getString(com.selnevo.kalyan.online.R.string.upcoming))
            activity.navController.navigate(com.selnevo.kalyan.online.R.id.upcoming, null, null)
          }
          3 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            activity.supportActionBar?.setTitle(activity.getString(com.selnevo.kalyan.online.R.string.termsAndPrivacy))
            // Terms, settings, enquiry and chat set this activity's toolbar title and then start a
            // separate activity, so the title stays changed after returning.
            activity.startActivity(android.content.Intent(activity, Terms::class.java))
          }
          4 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            // How-to-play starts its activity without touching the toolbar title.
            activity.startActivity(android.content.Intent(activity, HowToPlayActivity::class.java))
          }
          5 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            val intent = android.content.Intent(activity, ChangePasswordWithUserIdActivity::class.java)
            // The target screen reads the user id under the key user_id.
            intent.putExtra("user_id", activity.userid)
            activity.startActivity(intent)
          }
          6 -> {
            activity.binding.headerView.container.visibility = android.view.View.VISIBLE
            val intent = android.content.Intent()
            // A plain ACTION_SEND with text/plain content is started directly, without a chooser,
            // carrying shareText as EXTRA_TEXT.
            intent.action = "android.intent.action.SEND"
            intent.putExtra("android.intent.extra.TEXT", activity.shareText)
            intent.type = "text/plain"
            activity.startActivity(intent)
          }
          7 -> {
            activity.binding.headerView.container.visibility = android.view.View.VISIBLE
            val builder = android.app.AlertDialog.Builder(activity)
            builder.setMessage(com.selnevo.kalyan.online.R.string.app_logout)
            builder.setCancelable(true)
            // Only the positive button triggers logout through LogoutClickListener; the negative
            // one goes to DialogCancelListener, and setCancelable(true) also allows closing with
            // back or an outside tap.
            builder.setPositiveButton(com.selnevo.kalyan.online.R.string.yes, LogoutClickListener(0, activity))
            builder.setNegativeButton(com.selnevo.kalyan.online.R.string.cancel, DialogCancelListener())
            val alert = builder.create()
            // An AlertDialog creates its buttons when shown, so getButton must come after show().
            alert.show()
            // -2 is DialogInterface.BUTTON_NEGATIVE, so the colour applies to the cancel button
            // set above.
            alert.getButton(-2).setTextColor(android.graphics.Color.parseColor("#88000000"))
          }
          8 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            activity.supportActionBar?.setTitle(activity.getString(com.selnevo.kalyan.online.R.string.settingsTitle))
            activity.startActivity(android.content.Intent(activity, SettingsActivity::class.java))
          }
          9 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            activity.supportActionBar?.setTitle(activity.getString(com.selnevo.kalyan.online.R.string.enquiry))
            activity.startActivity(android.content.Intent(activity, EnquiryActivity::class.java))
          }
          10 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            activity.supportActionBar?.setTitle(activity.getString(com.selnevo.kalyan.online.R.string.rules))
            // Rules and game rates, like result history and upcoming, stay inside this activity
            // through its navController rather than starting a new activity.
            activity.navController.navigate(com.selnevo.kalyan.online.R.id.rules, null, null)
          }
          11 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            activity.supportActionBar?.setTitle(activity.getString(com.selnevo.kalyan.online.R.string.chat))
            activity.startActivity(android.content.Intent(activity, ChatActivity::class.java))
          }
          12 -> {
            activity.binding.headerView.container.visibility = android.view.View.GONE
            activity.supportActionBar?.setTitle(activity.getString(com.selnevo.kalyan.online.R.string.game_rates))
            activity.navController.navigate(com.selnevo.kalyan.online.R.id.gameRates, null, null)
          }
        }
      }
      4 -> {
        // For kind 4 the owner is the Intent of the screen to open next.
        val activity = target as LanguageSelectorActivity
        val intent = owner as android.content.Intent
        // The flag is stored as language_selected = yes before the next screen starts and this one
        // finishes, so the value is saved even though the activity then ends.
        activity.splashViewModel.value.saveDataUseCase.save("language_selected", "yes")
        activity.startActivity(intent)
        activity.finish()
      }
      5 -> {
        val activity = target as ChangePasswordActivity
        // Both fields are read as plain text at click time; nothing is trimmed.
        val newPassword = (activity.binding.newPasswordInput as TextInputEditText).text.toString()
        val confirmPasswordInput = activity.binding.confirmPasswordInput as TextInputEditText
        val confirmPassword = confirmPasswordInput.text.toString()
        // Checks stop at the first failure. With new = abc and confirm empty, password_blank
        // shows; with new = abc and confirm = abd, the mismatch message shows. Only emptiness and
        // equality are tested, so a password made of spaces passes.
        when {
          newPassword.length == 0 -> {
            SnackbarHelper.show(activity.binding.root as android.widget.ScrollView, activity.getString(com.selnevo.kalyan.online.R.string.va_new_password))
          }
          confirmPassword.length == 0 -> {
            SnackbarHelper.show(activity.binding.root as android.widget.ScrollView, activity.getString(com.selnevo.kalyan.online.R.string.password_blank))
          }
          confirmPassword != newPassword -> {
            SnackbarHelper.show(activity.binding.root as android.widget.ScrollView, activity.getString(com.selnevo.kalyan.online.R.string.passwordnotmatched))
          }
          else -> {
            val inputManager = activity.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
            // The keyboard is hidden only after validation passes, so error snackbars appear with
            // the keyboard still open.
            inputManager.hideSoftInputFromWindow((activity.binding.root as android.widget.ScrollView).windowToken, 0)
            // The owner carries the user id. A null id skips the request with no message, though
            // the keyboard has already been hidden.
            val id = owner as String?
            if (id != null) {
              val observable = liveData(block =
                ChangePasswordCoroutine(
                  activity.viewModel.value,
                  ChangePasswordRequestBody(
                    userId = id,
                    newPassword = newPassword
                  ),
                  null
                )
              )
              // The response goes through ForwardingObserver to a ResponseHandler bound to this
              // activity, observed with the activity as lifecycle owner.
              observable.observe(activity, ForwardingObserver(ResponseHandler(22, activity), 17))
            }
          }
        }
      }
      6 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as DashBoardFormGameActivity
        dialog.dismiss()
        // The progress dialog is shown before any request work, so the activity's observer must
        // close it when a response arrives.
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.betItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.betItems[i].type
          i = BetUtils.addBetResult(activity.betItems[i].number, activity.betItems[i].panel, activity.betItems[i].amount, activity.betItems[i].type, items, i, 1)
        }
        // In this branch gameType comes from amountInput, trimmed of every character at or below a
        // space (blanks and control characters), instead of from a title field as in the other bet
        // kinds.
        val observable = liveData(block =
          SubmitBetCoroutine(
            activity.viewModel,
            DashBoardFormRequestBody(
              newResult = NewResult(
                gameName = activity.gameName ?: "",
                bidDate = activity.bidDate,
                gameId = activity.gameId ?: "",
                gameType = activity.binding.amountInput.text.toString().trim { it <= ' ' },
                bets = items,
                session = sessionType,
                totalPoints = activity.totalPoints,
                userId = activity.viewModel.userId()
              )
            ),
            null
          )
        )
        // The response reaches BetResultCallback through ObserverCallback while this activity is
        // at least started.
        observable.observe(activity, ObserverCallback(19, BetResultCallback(activity, 1)))
      }
      7 -> {
        // For kind 7 the target is the snackbar and the owner the action listener it wraps.
        val snackbar = target as CustomSnackbar
        val listener = owner as android.view.View.OnClickListener
        // The wrapped listener gets the same clicked view and runs first; the snackbar is
        // dismissed only after it returns.
        listener.onClick(view)
        snackbar.dismiss(1)
      }
      8 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as DoublePanaActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.betItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.betItems[i].type
          // game_type comes from the launching intent and defaults to 1 when missing, so only an
          // explicit 0 forces Open. sessionType still records each raw item type, but the 0 path
          // below ignores it.
          val type = if (activity.intent.getIntExtra("game_type", 1) == 0) "Open" else activity.betItems[i].type
          i = BetUtils.addBetResult(activity.betItems[i].number, activity.betItems[i].panel, activity.betItems[i].amount, type, items, i, 1)
        }
        // With game_type 0 the request goes through SubmitBetCoroutine with session "Open".
        // Any other value goes through BetUtils.submitBetLiveData with the last item's type; for
        // example, item types Open, Close send "Close".
        val observable = if (activity.intent.getIntExtra("game_type", 1) == 0) {
          // Both paths build the same request fields from this activity; they differ only in the
          // submitting call and in the session value.
          liveData(block =
            SubmitBetCoroutine(
              activity.viewModel,
              DashBoardFormRequestBody(
                newResult = NewResult(
                  gameName = activity.gameName ?: "",
                  bidDate = activity.typeId,
                  gameId = activity.gameId ?: "",
                  gameType = activity.gameTitle ?: "",
                  bets = items,
                  session = "Open",
                  totalPoints = activity.runningTotal,
                  userId = activity.viewModel.userId()
                )
              ),
              null
            )
          )
        } else {
          // Unlike the 0 path, this one submits through BetUtils.submitBetLiveData, with the raw
          // item types passed to addBetResult.
          BetUtils.submitBetLiveData(
            activity.viewModel,
            DashBoardFormRequestBody(
              newResult = NewResult(
                gameName = activity.gameName ?: "",
                bidDate = activity.typeId,
                gameId = activity.gameId ?: "",
                gameType = activity.gameTitle ?: "",
                bets = items,
                session = sessionType,
                totalPoints = activity.runningTotal,
                userId = activity.viewModel.userId()
              )
            ),
            null
          )
        }
        // Both paths return a LiveData observed the same way, so DoublePanaObserver handles the
        // response for either.
        observable.observe(activity, ObserverCallback(25, DoublePanaObserver(activity, 1)))
      }
      9 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as JodiDigitActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.betItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.betItems[i].type
          i = BetUtils.addBetResult(activity.betItems[i].number, activity.betItems[i].panel, activity.betItems[i].amount, activity.betItems[i].type, items, i, 1)
        }
        // Jodi digit has no game_type switch: it always submits through submitBetLiveData, with
        // the last visited item's type as the session.
        val observable = BetUtils.submitBetLiveData(
          activity.viewModel,
          DashBoardFormRequestBody(
            newResult = NewResult(
              gameName = activity.gameName ?: "",
              bidDate = activity.typeId,
              gameId = activity.gameId ?: "",
              gameType = activity.gameTitle ?: "",
              bets = items,
              session = sessionType,
              totalPoints = activity.runningTotal,
              userId = activity.viewModel.userId()
            )
          ),
          null
        )
        // The response reaches JodiDigitObserver through ObserverAdapter while this activity is at
        // least started.
        observable.observe(activity, ObserverAdapter(1, JodiDigitObserver(activity, 1)))
      }
      10 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as PanelGroupActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.betItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.betItems[i].type
          i = BetUtils.addBetResult(activity.betItems[i].number, activity.betItems[i].panel, activity.betItems[i].amount, activity.betItems[i].type, items, i, 1)
        }
        // Panel group also always submits through submitBetLiveData; bidDate comes from typeId and
        // the total from runningTotal.
        val observable = BetUtils.submitBetLiveData(
          activity.viewModel,
          DashBoardFormRequestBody(
            newResult = NewResult(
              gameName = activity.gameName ?: "",
              bidDate = activity.typeId,
              gameId = activity.gameId ?: "",
              gameType = activity.gameTitle ?: "",
              bets = items,
              session = sessionType,
              totalPoints = activity.runningTotal,
              userId = activity.viewModel.userId()
            )
          ),
          null
        )
        observable.observe(activity, ObserverAdapter(4, PanelGroupObserver(activity, 1)))
      }
      11 -> {
        val dialog = target as android.app.Dialog
        // This is the dashboard_form_main RedBracketActivity; like kind 0 it shows no progress
        // dialog before submitting.
        val activity = owner as com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity
        dialog.dismiss()
        val items = ArrayList<Result>()
        // Bets are read from cartItems here rather than betItems; the loop follows the same index
        // rule as the other kinds.
        val size = activity.cartItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.cartItems[i].type
          i = BetUtils.addBetResult(activity.cartItems[i].number, activity.cartItems[i].panel, activity.cartItems[i].amount, activity.cartItems[i].type, items, i, 1)
        }
        // The view model is read through viewModelLazy.value, once for the request and once for
        // userId.
        val observable = BetUtils.submitBetLiveData(
          activity.viewModelLazy.value,
          DashBoardFormRequestBody(
            newResult = NewResult(
              gameName = activity.gameTitle ?: "",
              bidDate = activity.typeId,
              gameId = activity.gameId ?: "",
              gameType = activity.subtitle ?: "",
              bets = items,
              session = sessionType,
              totalPoints = activity.runningTotal,
              userId = activity.viewModelLazy.value.userId()
            )
          ),
          null
        )
        observable.observe(activity, ObserverAdapter(5, RedBracketObserver(activity, 1)))
      }
      12 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as SinglePanaActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.cartItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.cartItems[i].type
          // The same game_type rule as kind 8: 0 forces "Open" per number and in session.
          val type = if (activity.intent.getIntExtra("game_type", 1) == 0) "Open" else activity.cartItems[i].type
          i = BetUtils.addBetResult(activity.cartItems[i].number, activity.cartItems[i].panel, activity.cartItems[i].amount, type, items, i, 1)
        }
        // The intent is read again here, so the condition matches the one used in the loop above.
        val observable = if (activity.intent.getIntExtra("game_type", 1) == 0) {
          liveData(block =
            SubmitBetCoroutine(
              activity.viewModel,
              DashBoardFormRequestBody(
                newResult = NewResult(
                  gameName = activity.gameTitle ?: "",
                  bidDate = activity.typeId,
                  gameId = activity.gameId ?: "",
                  gameType = activity.subtitle ?: "",
                  bets = items,
                  session = "Open",
                  totalPoints = activity.runningTotal,
                  userId = activity.viewModel.userId()
                )
              ),
              null
            )
          )
        } else {
          BetUtils.submitBetLiveData(
            activity.viewModel,
            DashBoardFormRequestBody(
              newResult = NewResult(
                gameName = activity.gameTitle ?: "",
                bidDate = activity.typeId,
                gameId = activity.gameId ?: "",
                gameType = activity.subtitle ?: "",
                bets = items,
                session = sessionType,
                totalPoints = activity.runningTotal,
                userId = activity.viewModel.userId()
              )
            ),
            null
          )
        }
        // SinglePanaObserver receives the response for both the Open path and the regular path.
        observable.observe(activity, ObserverAdapter(8, SinglePanaObserver(activity, 1)))
      }
      13 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as SinglePanaBulkActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.betItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.betItems[i].type
          i = BetUtils.addBetResult(activity.betItems[i].number, activity.betItems[i].panel, activity.betItems[i].amount, activity.betItems[i].type, items, i, 1)
        }
        // Single pana bulk has no game_type switch; unlike most kinds here, bidDate comes from
        // bidDate and the total from totalPoint.
        val observable = BetUtils.submitBetLiveData(
          activity.viewModel,
          DashBoardFormRequestBody(
            newResult = NewResult(
              gameName = activity.gameName ?: "",
              bidDate = activity.bidDate,
              gameId = activity.gameId ?: "",
              gameType = activity.gameTitle ?: "",
              bets = items,
              session = sessionType,
              totalPoints = activity.totalPoint,
              userId = activity.viewModel.userId()
            )
          ),
          null
        )
        // The response reaches SinglePanaBulkObserver through ObserverAdapter with this activity
        // as lifecycle owner.
        observable.observe(activity, ObserverAdapter(9, SinglePanaBulkObserver(activity, 1)))
      }
      14 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as SpDpTpMotorActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        // Bets come from selectedItems in this activity; the loop follows the same index rule as
        // the other kinds.
        val size = activity.selectedItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.selectedItems[i].type
          // With game_type 0 every row is added as Open, as in kind 8.
          val type = if (activity.intent.getIntExtra("game_type", 1) == 0) "Open" else activity.selectedItems[i].type
          i = BetUtils.addBetResult(activity.selectedItems[i].number, activity.selectedItems[i].panel, activity.selectedItems[i].amount, type, items, i, 1)
        }
        // As in kind 8, 0 sends session Open through SubmitBetCoroutine; other values send the
        // last visited type through submitBetLiveData, with gameSubtitle as gameType.
        val observable = if (activity.intent.getIntExtra("game_type", 1) == 0) {
          liveData(block =
            SubmitBetCoroutine(
              activity.viewModel,
              DashBoardFormRequestBody(
                newResult = NewResult(
                  gameName = activity.gameTitle ?: "",
                  bidDate = activity.typeId,
                  gameId = activity.gameId ?: "",
                  gameType = activity.gameSubtitle ?: "",
                  bets = items,
                  session = "Open",
                  totalPoints = activity.totalPoints,
                  userId = activity.viewModel.userId()
                )
              ),
              null
            )
          )
        } else {
          BetUtils.submitBetLiveData(
            activity.viewModel,
            DashBoardFormRequestBody(
              newResult = NewResult(
                gameName = activity.gameTitle ?: "",
                bidDate = activity.typeId,
                gameId = activity.gameId ?: "",
                gameType = activity.gameSubtitle ?: "",
                bets = items,
                session = sessionType,
                totalPoints = activity.totalPoints,
                userId = activity.viewModel.userId()
              )
            ),
            null
          )
        }
        observable.observe(activity, ObserverAdapter(10, SpDpTpMotorObserver(activity, 1)))
      }
      15 -> {
        val dialog = target as android.app.Dialog
        // For SpMotorActivity, gameType comes from variantName and the total from pointsSent.
        val activity = owner as SpMotorActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.betItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.betItems[i].type
          val type = if (activity.intent.getIntExtra("game_type", 1) == 0) "Open" else activity.betItems[i].type
          i = BetUtils.addBetResult(activity.betItems[i].number, activity.betItems[i].panel, activity.betItems[i].amount, type, items, i, 1)
        }
        // As in kind 8, 0 sends session Open through SubmitBetCoroutine; any other value sends the
        // last visited item's type through submitBetLiveData.
        val observable = if (activity.intent.getIntExtra("game_type", 1) == 0) {
          liveData(block =
            SubmitBetCoroutine(
              activity.viewModel,
              DashBoardFormRequestBody(
                newResult = NewResult(
                  gameName = activity.gameTitle ?: "",
                  bidDate = activity.typeId,
                  gameId = activity.gameId ?: "",
                  gameType = activity.variantName ?: "",
                  bets = items,
                  session = "Open",
                  totalPoints = activity.pointsSent,
                  userId = activity.viewModel.userId()
                )
              ),
              null
            )
          )
        } else {
          BetUtils.submitBetLiveData(
            activity.viewModel,
            DashBoardFormRequestBody(
              newResult = NewResult(
                gameName = activity.gameTitle ?: "",
                bidDate = activity.typeId,
                gameId = activity.gameId ?: "",
                gameType = activity.variantName ?: "",
                bets = items,
                session = sessionType,
                totalPoints = activity.pointsSent,
                userId = activity.viewModel.userId()
              )
            ),
            null
          )
        }
        // SpMotorObserver handles the response for both paths.
        observable.observe(activity, ObserverAdapter(11, SpMotorObserver(activity, 1)))
      }
      16 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as TriplePanaActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.betItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.betItems[i].type
          val type = if (activity.intent.getIntExtra("game_type", 1) == 0) "Open" else activity.betItems[i].type
          i = BetUtils.addBetResult(activity.betItems[i].number, activity.betItems[i].panel, activity.betItems[i].amount, type, items, i, 1)
        }
        // Triple pana follows the kind 8 split exactly, with gameName as the name and gameTitle as
        // gameType.
        val observable = if (activity.intent.getIntExtra("game_type", 1) == 0) {
          liveData(block =
            SubmitBetCoroutine(
              activity.viewModel,
              DashBoardFormRequestBody(
                newResult = NewResult(
                  gameName = activity.gameName ?: "",
                  bidDate = activity.typeId,
                  gameId = activity.gameId ?: "",
                  gameType = activity.gameTitle ?: "",
                  bets = items,
                  session = "Open",
                  totalPoints = activity.runningTotal,
                  userId = activity.viewModel.userId()
                )
              ),
              null
            )
          )
        } else {
          BetUtils.submitBetLiveData(
            activity.viewModel,
            DashBoardFormRequestBody(
              newResult = NewResult(
                gameName = activity.gameName ?: "",
                bidDate = activity.typeId,
                gameId = activity.gameId ?: "",
                gameType = activity.gameTitle ?: "",
                bets = items,
                session = sessionType,
                totalPoints = activity.runningTotal,
                userId = activity.viewModel.userId()
              )
            ),
            null
          )
        }
        // TriplePanaObserver receives the response for both paths with this activity as lifecycle
        // owner.
        observable.observe(activity, ObserverAdapter(12, TriplePanaObserver(activity, 1)))
      }
      17 -> {
        val dialog = target as android.app.Dialog
        val activity = owner as TwoPanelDigitActivity
        dialog.dismiss()
        activity.progressDialog.show()
        val items = ArrayList<Result>()
        val size = activity.betItems.size
        var sessionType = ""
        var i = 0
        while (i < size) {
          sessionType = activity.betItems[i].type
          // The same game_type rule as kind 8; here bidDate comes from selectedBet.
          val type = if (activity.intent.getIntExtra("game_type", 1) == 0) "Open" else activity.betItems[i].type
          i = BetUtils.addBetResult(activity.betItems[i].number, activity.betItems[i].panel, activity.betItems[i].amount, type, items, i, 1)
        }
        // Both paths send totalAmount as the total and selectedBet as bidDate.
        val observable = if (activity.intent.getIntExtra("game_type", 1) == 0) {
          liveData(block =
            SubmitBetCoroutine(
              activity.viewModel,
              DashBoardFormRequestBody(
                newResult = NewResult(
                  gameName = activity.gameTitle ?: "",
                  bidDate = activity.selectedBet,
                  gameId = activity.gameId ?: "",
                  gameType = activity.subtitle ?: "",
                  bets = items,
                  session = "Open",
                  totalPoints = activity.totalAmount,
                  userId = activity.viewModel.userId()
                )
              ),
              null
            )
          )
        } else {
          BetUtils.submitBetLiveData(
            activity.viewModel,
            DashBoardFormRequestBody(
              newResult = NewResult(
                gameName = activity.gameTitle ?: "",
                bidDate = activity.selectedBet,
                gameId = activity.gameId ?: "",
                gameType = activity.subtitle ?: "",
                bets = items,
                session = sessionType,
                totalPoints = activity.totalAmount,
                userId = activity.viewModel.userId()
              )
            ),
            null
          )
        }
        // TwoPanelDigitObserver handles the response for both the Open path and the regular path.
        observable.observe(activity, ObserverAdapter(13, TwoPanelDigitObserver(activity, 1)))
      }
      else -> {
        // In this branch the target is the tapped withdrawal row and the owner the item-click
        // listener.
        val item = target as Withdrawdata
        val listener = owner as OnItemClickListener
        // A receipt opens only when it is non-empty and is not exactly the server URL plus
        // uploads/file/. For a server URL S, a receipt equal to S + uploads/file/ does nothing,
        // while S + uploads/file/r.jpg opens.
        if (item.payment_receipt.length > 0 && item.payment_receipt != RemoteConfigHolder.getServerUrl() + "uploads/file/") {
          val path = item.payment_receipt
          // Opening the receipt requires the listener to be a TelveRioActivity; any other
          // listener throws ClassCastException, but only once a receipt passes the check above.
          val activity = listener as TelveRioActivity
          val intent = android.content.Intent(activity, ImageDisplayActivity::class.java)
          // ImageDisplayActivity receives the receipt path unchanged under the key image.
          intent.putExtra("image", path)
          activity.startActivity(intent)
        }
      }
    }
  }
}
