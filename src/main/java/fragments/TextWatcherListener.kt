/*
 * Reports the chat user's typing state over the chat socket after each edit of the watched text.
 */
package fragments

import android.text.Editable
import android.text.TextWatcher
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment
import org.json.JSONObject

/** Watches the chat input (kind 0) and tells the server whether the user is typing (`eventTyping`). */
class TextWatcherListener(private val kind: Int, private val fragment: ChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Without a session, a socket or a live connection the edit is not reported, and nothing
        // is sent.
        val session = fragment.chatSession ?: return
        val socket = session.socket ?: return
        if (!socket.connected()) return
        // typing is true while the text is non-empty, so deleting the last character sends false.
        socket.emit("eventTyping", JSONObject().put("user_id", session.userId).put("typing", !s.isNullOrEmpty()))
    }
}
