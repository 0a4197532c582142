/*
 * Records chat voice notes. onStart hides the input card, creates a timestamp-named .m4a file in
 * the cache, stores it on the fragment and starts an AAC recorder on the microphone. onFinish
 * stops through the fragment; then, if the file exists, it reads it whole, Base64-encodes it and
 * sends it with the file name as both name arguments. Cancel and too-short presses only stop.
 */
package recording

import android.media.MediaRecorder
import android.util.Base64
import android.view.View
import com.devlomi.record_view.OnRecordListener
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment
import java.io.File

/**
 * The chat screen's voice notes (kind 15): holding the record button records into a file in the
 * cache with the input hidden; releasing sends it as a media message, a cancel or a too-short
 * press throws it away ([ChatFragment.stopRecording]).
 */
class RecordListener(private val kind: Int, @JvmField val fragment: ChatFragment) : OnRecordListener {
    override fun onStart() {
        fragment.getBinding().inputCard.visibility = View.GONE
        val file = File(fragment.requireContext().cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        fragment.recordFile = file
        try {
            val recorder = MediaRecorder()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(file.absolutePath)
            // MediaRecorder needs this order: source, format, encoder and output file, then
            // prepare, then start. Any exception along the way is only printed, and the recorder
            // is handed to the fragment only after a successful start.
            recorder.prepare()
            recorder.start()
            fragment.audioRecorder!!.recorder = recorder
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCancel() {
        ChatFragment.stopRecording(fragment, true)
    }

    override fun onFinish(recordTime: Long, limitReached: Boolean) {
        ChatFragment.stopRecording(fragment, false)
        val file = fragment.recordFile ?: return
        if (!file.exists()) return
        // NO_WRAP keeps the text free of line breaks. The whole recording is held in memory as
        // bytes and as text while this runs.
        val base64 = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        fragment.sendMessage(file.name, file.name, base64)
    }

    override fun onLessThanSecond() {
        ChatFragment.stopRecording(fragment, true)
    }
}
