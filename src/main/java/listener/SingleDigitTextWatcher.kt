/*
 * Forwards each edit of one digit's points field to the activity's bid list refresh.
 */
package listener

import android.text.Editable
import android.text.TextWatcher
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity

/** The points field of one [digit] on the single digit screen: each change updates its bet. */
class SingleDigitTextWatcher(private val activity: SingleDigitActivity, private val digit: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // digit is passed as text, so 7 becomes "7", and a null Editable counts as empty points.
        SingleDigitActivity.refreshBidList(activity, digit.toString(), s?.toString() ?: "")
    }
}
