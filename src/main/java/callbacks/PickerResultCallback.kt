/*
 * Records the picked uri on the picker, then reads the file off the main thread and sends it
 * through the chat fragment.
 */
package callbacks

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.activity.result.ActivityResultCallback
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import picker.MediaPicker

/**
 * The chat media picker's result (kind 14): the picked file is read off the main thread and sent
 * as a media message (its name as the text, its bytes as base64).
 */
class PickerResultCallback(
    private val picker: MediaPicker,
    private val kind: Int,
    private val fragment: ChatFragment
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // Cleared first, so the picker is free again even when the pick was cancelled.
        picker.running = false
        val uri = result ?: return
        picker.pendingResult = uri
        picker.resultHolder?.items?.add(uri)
        val resolver = fragment.requireContext().contentResolver
        // Without a scope the uri stays recorded, but nothing is sent.
        val scope = picker.scope ?: return
        scope.launch {
            val picked = withContext(Dispatchers.IO) {
                // The name falls back from the display-name column to the uri's last path segment,
                // then to "media".
                val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                } ?: uri.lastPathSegment ?: "media"
                // The whole file is read into memory; a null stream leaves picked null, and
                // nothing is sent.
                val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                bytes?.let { name to Base64.encodeToString(it, Base64.NO_WRAP) }
            } ?: return@launch
            // Checked after the IO step, since the fragment may have been detached in the
            // meantime.
            if (fragment.isAdded) fragment.sendMessage(picked.first, picked.first, picked.second)
        }
    }
}
