/*
 * Routes a tap on a chat-screen button to the fragment, chosen by kind.
 */
package fragments

import android.view.View
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment

/** The chat screen's buttons: kind 0 sends the typed message, kind 1 opens the media picker. */
class ChatClickHandler(private val fragment: ChatFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any kind but 0 opens the picker, and a null mediaPicker makes the tap do nothing.
        if (kind == 0) fragment.sendMessage("", "", "") else fragment.mediaPicker?.pick()
    }
}
