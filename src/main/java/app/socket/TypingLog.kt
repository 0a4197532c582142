/*
 * Writes each typing notice to the debug log under "tag"; nothing else happens.
 */
package app.socket

import android.util.Log

/** Takes the support's typing notices (`eventTyping`); they are only logged. */
object TypingLog {
    @JvmStatic
    fun invoke(data: String) {
        Log.d("tag", "typing $data")
    }
}
