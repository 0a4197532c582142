/*
 * The socket is built once, in the constructor, and building it does not connect. Any exception,
 * such as one from a malformed URL, is swallowed and leaves socket null, so every caller must
 * check for null. instance is a plain static field with no locking.
 */
package session

import config.ApiConfig
import io.socket.client.IO
import io.socket.client.Socket

/**
 * The support chat's socket.io connection for one user, kept in [instance] until another user
 * signs in (the chat screen then makes a new one).
 * The server is the setting [ApiConfig.socketUrl]; the user id goes along as the `user_id` query
 * parameter so the server can keep that user's messages.
 */
class ChatSession(@JvmField val userId: String?, @JvmField val userName: String?) {
    @JvmField
    val socket: Socket? = try {
        IO.socket(ApiConfig.socketUrl(), IO.Options().apply { query = "user_id=$userId" })
    } catch (e: Exception) {
        null
    }

    companion object {
        @JvmField
        var instance: ChatSession? = null
    }
}
