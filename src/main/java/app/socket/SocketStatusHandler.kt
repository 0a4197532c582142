package app.socket

import android.util.Log
import xa.a_2

/**
 * Mode 0 logs a disconnect, mode 1 logs a connect error, and any other mode forwards os[0] as a
 * string to ObjectSink.
 */
class SocketStatusHandler(private val mode: Int) : a_2 {

    override fun a(os: Array<out Any?>) {
        when (mode) {
            0 -> {
                Log.e("tag", "disconnect")
                // Write the event to the crash log, stamped relative to the session start
                val session = T4.e_2.a().a
                val timestamp = System.currentTimeMillis() - session.d
                val controller = session.g
                controller.e.l(X4.m_2(controller, timestamp, "disconnect"))
            }
            1 -> {
                // String concatenation prints a null os[0] as "null".
                Log.e("tag", "connect_error" + os[0])
                val session = T4.e_2.a().a
                val timestamp = System.currentTimeMillis() - session.d
                val controller = session.g
                controller.e.l(X4.m_2(controller, timestamp, "connect_error"))
            }
            else -> {
                val data = os[0] as Kb.c_2
                ObjectSink.invoke(data.toString())
            }
        }
    }
}
