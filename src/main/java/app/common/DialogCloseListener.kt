/*
 * Dismisses the given dialog when its close button is clicked; kind 5 and every other kind take
 * the same dismiss path.
 */
package app.common

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Close button of the home dialogs: kind 5 the bet chooser, kind 6 the game timing dialog.
 */
class DialogCloseListener(private val dialog: AlertDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
