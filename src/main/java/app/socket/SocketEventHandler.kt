/*
 * Adapts socket emitter events to app callbacks according to the mode given at construction. Mode
 * 0 calls a no-argument connect callback, and mode 1 packs a payload, a user id and a post id into
 * a JSONObject. Mode 2 forwards a JSONObject only when its message is non-empty, and any other
 * mode parses the first argument as a JSONArray. The callback is cast to the type its mode
 * expects, so the mode and the callback must match.
 */
package app.socket

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject

class SocketEventHandler(private val callback: kotlin.jvm.internal.Lambda<*>, private val mode: Int) : Emitter.Listener {

    override fun call(vararg os: Any?) {
        when (mode) {
            0 -> {
                val listener = callback as ConnectCallback
                Log.e("tag", "connect")
                // Write the event to the crash log, stamped relative to the session start
                FirebaseCrashlytics.getInstance().log("connect")
                listener.invoke()
            }
            1 -> {
                val listener = callback as EventCallback
                try {
                    // The payload arrives either as raw bytes or as a string
                    val base64 = try {
                        String(os[0] as ByteArray, Charsets.UTF_8)
                    } catch (e: Exception) {
                        os[0] as String
                    }
                    try {
                        val userid = try {
                            os[1] as Int
                        } catch (e: Exception) {
                            os[1] as Long
                        }
                        val postId = try {
                            os[2] as Int
                        } catch (e: Exception) {
                            os[2] as String
                        }
                        val json = JSONObject()
                        json.put("base64", base64)
                        json.put("user_id", userid)
                        json.put("id", postId)
                        listener.invoke(json)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            2 -> {
                val listener = callback as EventCallback
                val data = os[0] as JSONObject
                val msg = data.get("message").toString()
                // An empty message such as "" is dropped, and a missing message key makes get
                // throw, which nothing here catches.
                if (msg.length > 0) {
                    listener.invoke(data)
                }
            }
            else -> {
                val listener = callback as EventCallback
                try {
                    listener.invoke(JSONArray(os[0]!!.toString()))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
