/*
 * Keeps the chat state in a single process-wide object, so every reader and writer sees the same
 * list.
 */
package chatstate

import chat.ChatMessage

/** Chat state shared by the chat screen and its socket callbacks for the whole process. */
object ChatData {
    @JvmField
    var running: Boolean = false

    /** The messages the chat list shows, oldest first. */
    @JvmField
    val messages = ArrayList<ChatMessage>()
}
