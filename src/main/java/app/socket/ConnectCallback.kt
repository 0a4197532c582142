/*
 * Works as a plain zero-argument function: kind 1 returns the fragment itself, and any other kind
 * runs the connect step and returns Unit.
 */
package app.socket

import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment
import org.json.JSONObject

/**
 * The chat screen's no-argument callbacks: kind 0 runs once the socket connects and asks the
 * server for the user's history (`eventHistory`); kind 1 gives the fragment as the owner of its
 * view model.
 */
class ConnectCallback(private val fragment: ChatFragment, private val kind: Int) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        if (kind == 1) return fragment
        // With no session or no socket, nothing is sent.
        val session = fragment.chatSession ?: return Unit
        session.socket?.emit("eventHistory", JSONObject().put("user_id", session.userId))
        return Unit
    }
}
