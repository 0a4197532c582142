package app.socket

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject

/**
 * Mode 0 logs a disconnect, mode 1 logs a connect error, and any other mode forwards os[0] as a
 * string to TypingLog.
 */
class SocketStatusHandler(private val mode: Int) : Emitter.Listener {

    override fun call(vararg os: Any?) {
        when (mode) {
            0 -> {
                Log.e("tag", "disconnect")
                // Write the event to the crash log, stamped relative to the session start
                FirebaseCrashlytics.getInstance().log("disconnect")
            }
            1 -> {
                // String concatenation prints a null os[0] as "null".
                Log.e("tag", "connect_error" + os[0])
                FirebaseCrashlytics.getInstance().log("connect_error")
            }
            else -> {
                val data = os[0] as JSONObject
                TypingLog.invoke(data.toString())
            }
        }
    }
}
