/*
 * Dismisses the dialog it is attached to, whichever button it answers.
 */
package navigation

import android.content.DialogInterface

/** Cancel button of the logout dialog: closes it. */
class DialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
