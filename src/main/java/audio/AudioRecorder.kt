/*
 * A plain holder the chat screen keeps; it does not start, stop or release anything itself and
 * only carries recorder.
 */
package audio

import android.media.MediaRecorder

/**
 * The chat screen's voice-note recorder: [recorder] is set while a note is being recorded. The
 * screen makes it as (10, false); nothing reads those two values.
 */
class AudioRecorder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var recorder: MediaRecorder? = null
}
