/*
 * Enables the Add button only when both inputs have text; the watchers of the two fields share one
 * rule. Each watcher looks at its own new text and at the other field's current text.
 */
package click

import android.text.Editable
import android.text.TextWatcher
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.DigitBasedJodiActivity

/**
 * Watches the digit-based jodi screen's inputs (0 the digit, 1 the points): Add is enabled only
 * while both hold text.
 */
class DigitTextWatcher(val activity: DigitBasedJodiActivity, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = activity.getBinding()
        // Kind 0 watches the digit, so it checks the points field; kind 1 checks the digit. A
        // field holding only spaces counts as empty.
        val other = if (kind == 0) binding.remarkInput.text else binding.inputText.text
        binding.saveButton.isEnabled = !s.isNullOrBlank() && !other.isNullOrBlank()
    }
}
