/*
 * Small static helpers that copy fields of a bet screen's server answers into its views.
 */
package app.addpoint

import android.view.View
import android.widget.TextView
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import util.SnackbarHelper

/** Reading a bet screen's answers into its views. */
object ResponseHelper {
    /** Shows the answer's bid date in [dateView] and gives the wallet points it holds. */
    @JvmStatic
    fun showDateAndGetWallet(response: CurrentDateResponse, dateView: TextView): String {
        // new_date is shown as received, and the caller gets wallet_amt back as an unparsed
        // String.
        dateView.text = response.new_date
        return response.wallet_amt
    }

    /** Shows the server's refusal over [root]; [label] only names the view. */
    @JvmStatic
    fun showError(root: View, label: String, response: CommonResponse, anchor: View) {
        // The snackbar is shown on [anchor] and carries the server's msg text.
        SnackbarHelper.showError(anchor, response.msg)
    }
}
