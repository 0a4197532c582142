package app.socket

import android.util.Log

/** Takes the support's typing notices (`eventTyping`); they are only logged. */
object ObjectSink {
    @JvmStatic
    fun invoke(data: String) {
        Log.d("tag", "typing $data")
    }
}
