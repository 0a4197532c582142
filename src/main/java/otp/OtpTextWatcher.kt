/*
 * Moves focus forward through the OTP fields. Only an edit that leaves exactly one character,
 * while this field has focus, hands focus over. Clearing a field or pasting longer text therefore
 * leaves focus alone, and the last field, having no next, keeps it.
 */
package otp

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

/** One OTP digit field (kind 1): once it holds its digit, the focus moves on to [next]. */
class OtpTextWatcher(
    private val current: TextInputEditText,
    private val next: TextInputEditText?,
    private val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 1 && current.hasFocus()) next?.requestFocus()
    }
}
