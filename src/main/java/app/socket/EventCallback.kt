/*
 * Turns socket event payloads into changes to the shared ChatData.messages list, parsing each
 * message with one shared Gson, then updates the adapter, scrolls and saves.
 */
package app.socket

import adapters.ChatMessageAdapter
import chat.ChatMessage
import chatstate.ChatData
import com.google.gson.Gson
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment
import org.json.JSONArray
import org.json.JSONObject

/**
 * The chat screen's socket events, handled on the main thread: kind 0 a new message (added to the
 * list), kind 1 the history (replaces the list), kind 2 a media payload (`{base64, user_id, id}`,
 * put into the message of that id). The list is kept in preferences after each change
 * (EnquiryViewModel.saveChat).
 */
class EventCallback(
    private val fragment: ChatFragment,
    private val adapter: ChatMessageAdapter,
    private val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        // A fragment with no activity drops the event.
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            // Checked again on the main thread, because the fragment may detach before the posted
            // block runs.
            if (!fragment.isAdded) return@runOnUiThread
            val messages = ChatData.messages
            when (kind) {
                0 -> {
                    messages.add(gson.fromJson(data.toString(), ChatMessage::class.java))
                    adapter.notifyItemInserted(messages.size - 1)
                }
                1 -> {
                    val history = data as JSONArray
                    // Cleared first, so the history replaces the list rather than extending it.
                    messages.clear()
                    for (i in 0 until history.length()) {
                        messages.add(gson.fromJson(history.get(i).toString(), ChatMessage::class.java))
                    }
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    val media = data as JSONObject
                    // Ids are compared as strings, so a numeric 5 and the text "5" match.
                    val index = messages.indexOfFirst { it.id.toString() == media.get("id").toString() }
                    // An unknown id stops here, before any scrolling or saving.
                    if (index < 0) return@runOnUiThread
                    messages[index].base64 = media.getString("base64")
                    adapter.notifyItemChanged(index)
                }
            }
            // Media updates do not scroll, so replacing an image keeps the current position.
            if (messages.isNotEmpty() && kind != 2) fragment.getBinding().messagesList.scrollToPosition(messages.size - 1)
            fragment.getViewModel().saveChat(messages)
        }
    }

    private companion object {
        val gson = Gson()
    }
}
