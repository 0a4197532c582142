/*
 * Carries backspace back across a row of OTP fields. The key is consumed only on key-down of DEL
 * while this field is already empty and a previous field exists; that previous field is then
 * cleared and focused. Otherwise false is returned and the field deletes normally.
 */
package otp

import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText

/** One OTP digit field (kind 1): delete on an empty field moves back to [previous] and clears it. */
class OtpKeyListener(
    private val current: TextInputEditText,
    private val previous: TextInputEditText?,
    private val kind: Int
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && current.text.isNullOrEmpty() && previous != null) {
            previous.setText("")
            previous.requestFocus()
            return true
        }
        return false
    }
}
