/*
 * Opens one of two dialogs when a game entry is tapped, unless status is "0". Kind 0 shows a
 * bet-option dialog whose open and close rows hand off to DialogOptionListener. Any other kind
 * shows a read-only timing dialog filled from GameData. Every click inflates and builds a fresh
 * AlertDialog, so nothing carries over between taps. Each dialog's close control dismisses through
 * DialogCloseListener, with code 5 for bet options and 6 for timings.
 */
package app.home.ui

import app.common.DialogCloseListener

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.google.android.material.textview.MaterialTextView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.dashboard.GameData
import com.selnevo.kalyan.online.presentation.feature.home.HomeFragment

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import soup.neumorphism.NeumorphCardView

/**
 * kind only picks the dialog: 0 for bet options, any other value for timings. status "0" turns
 * every click into a no-op for both kinds.
 */
class DialogClickListener(
    private val status: String,
    private val fragment: HomeFragment,
    private val gameData: GameData,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if(status != "0") {
                    val builder = AlertDialog.Builder(fragment.requireContext())

                    val inflater = fragment.layoutInflater
                    // The null parent is used because AlertDialog supplies the container. The
                    // layout root's own layout params are therefore dropped, which the lint
                    // suppression accepts.
                    @SuppressLint("InflateParams")
                    val dialogView = inflater.inflate(R.layout.dialog_bet_option, null)
                    builder.setView(dialogView)

                    val dialog: AlertDialog = builder.create()

                    val closeButton = dialogView.findViewById<AppCompatImageView>(R.id.dialog_close)
                    closeButton.setOnClickListener(DialogCloseListener(dialog, 5))

                    val openBet = dialogView.findViewById<ConstraintLayout>(R.id.openBet)
                    // Both rows get the same dialog instance so DialogOptionListener can act on
                    // it. 0 marks the open bet and 1 the close bet.
                    openBet.setOnClickListener(DialogOptionListener(fragment, gameData, dialog, 0))

                    val closeBet = dialogView.findViewById<ConstraintLayout>(R.id.closeBet)
                    closeBet.setOnClickListener(DialogOptionListener(fragment, gameData, dialog, 1))

                    dialog.show()
                }
            }
            else -> {
                if(status != "0") {
                    val builder = AlertDialog.Builder(fragment.requireContext())

                    val inflater = fragment.layoutInflater
                    @SuppressLint("InflateParams")
                    val dialogView = inflater.inflate(R.layout.dialog_game_timing, null, false)

                    // Each required view is looked up by id, and a missing one fails at once with
                    // its resource name, before any dialog is created.
                    val closeButton = ViewBindings.findChildViewById<Button>(dialogView, R.id.close_dialog)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.close_dialog)))

                    val closeTimeLater = ViewBindings.findChildViewById<TextView>(dialogView, R.id.close_time_later)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.close_time_later)))

                    val closeTimeText = ViewBindings.findChildViewById<TextView>(dialogView, R.id.close_time)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.close_time)))

                    val background = ViewBindings.findChildViewById<NeumorphCardView>(dialogView, R.id.fragment_back)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.fragment_back)))

                    val openTimeLater = ViewBindings.findChildViewById<TextView>(dialogView, R.id.open_time_later)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.open_time_later)))

                    val openTimeText = ViewBindings.findChildViewById<TextView>(dialogView, R.id.open_time)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.open_time)))

                    val statusText = ViewBindings.findChildViewById<MaterialTextView>(dialogView, R.id.status_dialog)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.status_dialog)))

                    val gameNameText = ViewBindings.findChildViewById<MaterialTextView>(dialogView, R.id.game_name_dialog)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.game_name_dialog)))


                    // The cast requires the layout root to be a CardView; any other root type
                    // throws ClassCastException here.
                    builder.setView(dialogView as CardView)

                    val dialog: AlertDialog = builder.create()
                    closeButton.setOnClickListener(DialogCloseListener(dialog, 6))

                    gameNameText.text = gameData.gameName
                    statusText.text = gameData.msg

                    // Only msgStatus 1 shows green. 0 or any other value shows red.
                    if (gameData.msgStatus == 1) {
                        statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.green))
                    } else {
                        statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red))
                    }
                    // The raw open text is set before parsing, so if parse throws, the dialog is
                    // never shown.
                    openTimeText.text = gameData.openTime
                    // Times must look like "9:05 AM". parse throws DateTimeParseException on any
                    // other shape. The AM/PM text is English, as the server sends it, on any device.
                    val formatStyle = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
                    val openTime = LocalTime.parse(gameData.openTime, formatStyle)
                    // Example: "9:05 AM" becomes "9:15 AM". "11:55 PM" wraps past midnight to
                    // "12:05 AM", because LocalTime arithmetic rolls over within a single day.
                    openTimeLater.text = openTime.plusMinutes(10).format(formatStyle).toString()
                    closeTimeText.text = gameData.closeTime
                    // The close time is parsed and shifted by 10 minutes on its own, so it is
                    // never checked against the open time.
                    val closeTime = LocalTime.parse(gameData.closeTime, formatStyle)
                    closeTimeLater.text = closeTime.plusMinutes(10).format(formatStyle).toString()

                    dialog.show()
                }
            }
        }
    }
}
