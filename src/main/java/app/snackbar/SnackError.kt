package app.snackbar

import android.view.View
import util.SnackbarHelper

/** Shows [message] as an error snackbar on this view (the account screens' validation messages). */
fun View.snackError(message: String) = SnackbarHelper.showError(this, message)
