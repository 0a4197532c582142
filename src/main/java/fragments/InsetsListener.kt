/*
 * Pads the view's bottom by the keyboard or navigation bar inset whenever window insets are
 * applied, and leaves its other padding as it was.
 */
package fragments

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps the chat input row (kind 0) above the keyboard and the navigation bar. */
class InsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The combined mask gives the larger bottom of the two. A 800 px keyboard over a 48 px bar
        // pads 800, and with the keyboard closed the padding is 48.
        val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
