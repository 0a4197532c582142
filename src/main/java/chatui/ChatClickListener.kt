/*
 * Back or refresh for the chat toolbar. A refresh replaces the shared message list with what the
 * view model holds and redraws it, then sends a history request over the chat socket.
 */
package chatui

import android.view.View
import chat.ChatMessage
import chatstate.ChatData
import com.selnevo.kalyan.online.presentation.feature.chat.ChatActivity
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment
import org.json.JSONObject

/**
 * The chat screen's toolbar: kind 0 goes back; kind 1 refreshes: the list shows the messages kept
 * in preferences and the server is asked for the history again.
 */
class ChatClickListener(private val activity: ChatActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            activity.onBackPressed()
            return
        }
        // A refresh does nothing unless a ChatFragment is showing.
        val fragment = activity.currentFragment as? ChatFragment ?: return
        ChatData.messages.clear()
        @Suppress("UNCHECKED_CAST")
        ChatData.messages.addAll(activity.enquiryViewModel.chat as ArrayList<ChatMessage>)
        // The whole list was replaced, so every row is redrawn.
        fragment.getBinding().messagesList.adapter?.notifyDataSetChanged()
        // Without a session or socket the list still refreshes but no history request is sent.
        val session = fragment.chatSession ?: return
        session.socket?.emit("eventHistory", JSONObject().put("user_id", session.userId))
    }
}
