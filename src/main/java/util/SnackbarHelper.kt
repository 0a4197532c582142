/*
 * Shows short messages and the Open/Close session chooser; @JvmStatic lets Java call each one as a
 * plain static method. Every message path ends in showSnackbar or showError. Both build a
 * CustomSnackbar for LENGTH_LONG over the given view and turn a null message into empty text. The
 * activity forms first find the activity's content view. The chooser is a plain Dialog built in
 * code, so it needs no layout resource.
 */
package util

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar
import snackbar.CustomSnackbar

/**
 * Short messages at the bottom of a screen, shown as the app's [CustomSnackbar]. [showError]
 * marks the message as an error with a red background; the others use the default look.
 */
object SnackbarHelper {
    @JvmStatic
    fun showSnackbar(view: View, message: String?) {
        CustomSnackbar.make(view, message ?: "", Snackbar.LENGTH_LONG).updateDuration()
    }

    @JvmStatic
    fun show(view: View, message: String?) {
        showSnackbar(view, message)
    }

    @JvmStatic
    fun showError(view: View, message: String?) {
        val snackbar = CustomSnackbar.make(view, message ?: "", Snackbar.LENGTH_LONG)
        // The colour goes on the snackbar's root view, so it fills the whole bar while the text
        // colour stays as it was.
        snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
        snackbar.updateDuration()
    }

    /** Shows [message] over the content view of [activity]. */
    @JvmStatic
    fun showSnackbarOn(activity: Activity, message: String?, owner: Activity) {
        // android.R.id.content is the frame that holds the activity's own layout, so the caller
        // needs no view of its own.
        showSnackbar(activity.findViewById(android.R.id.content), message)
    }

    @JvmStatic
    fun showMessage(view: View, message: String?) {
        showSnackbar(view, message)
    }

    /** Shows [message] over the content view of [activity] (the jodi grid's submit answer). */
    @JvmStatic
    fun showMessage(activity: Activity, inflater: android.view.LayoutInflater, message: String?, owner: Activity) {
        showSnackbarOn(activity, message, owner)
    }

    /**
     * The Open/Close chooser of the bet screens: two buttons labelled [openText] and [closeText]
     * that run [onOpen] or [onClose] and close the dialog. [openAllowed] false greys out Open,
     * for a game whose open session is over.
     */
    @JvmStatic
    fun showSessionDialog(
        activity: Activity, openAllowed: Boolean, onOpen: View.OnClickListener, onClose: View.OnClickListener,
        openText: String, closeText: String,
    ) {
        val dialog = android.app.Dialog(activity)
        val layout = android.widget.LinearLayout(activity)
        layout.orientation = android.widget.LinearLayout.VERTICAL
        // The list fixes the order, with Open above Close in the vertical layout. Close is always
        // enabled, so at least one choice is always available.
        for ((text, listener, enabled) in listOf(Triple(openText, onOpen, openAllowed), Triple(closeText, onClose, true))) {
            val button = android.widget.Button(activity)
            button.text = text
            button.isEnabled = enabled
            button.setOnClickListener { view ->
                listener.onClick(view)
                // The listener runs before the dismiss, so it still sees the dialog showing; if it
                // throws, the dialog stays open.
                dialog.dismiss()
            }
            layout.addView(button)
        }
        // A Dialog can be cancelled by default, so back closes it without running either listener.
        dialog.setContentView(layout)
        dialog.show()
    }

    @JvmStatic
    fun showConfirm(
        activity: Activity, openAllowed: Boolean, onOpen: View.OnClickListener, onClose: View.OnClickListener,
        openText: String, closeText: String,
    ) = showSessionDialog(activity, openAllowed, onOpen, onClose, openText, closeText)

    @JvmStatic
    fun showChoiceDialog(
        activity: Activity, openAllowed: Boolean, onOpen: View.OnClickListener, onClose: View.OnClickListener,
        openText: String, closeText: String,
    ) = showSessionDialog(activity, openAllowed, onOpen, onClose, openText, closeText)
}
