/*
 * Keeps the media picker's state in public fields that the chat fragment and result callbacks read
 * and set; pick is its only behaviour. A pick is dropped when there is no launcher, while the
 * picker is disabled, or while a pick is running. pick sets running, but nothing here clears it,
 * so a second pick starts only after other code resets the flag.
 */
package picker

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import results.MediaResultHolder

/**
 * The chat screen's media picker: [pick] opens the system picker for one picture through
 * [launcher] (registered by the fragment); the result goes to callbacks.PickerResultCallback,
 * which reads it on [scope] and hands it to [listener].
 */
class MediaPicker {
    @JvmField var activity: Activity? = null
    @JvmField var fragment: Fragment? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var resultHolder: MediaResultHolder? = null
    @JvmField var pendingRequest: String? = null
    @JvmField var pendingResult: Any? = null
    @JvmField var enabled: Boolean = true
    @JvmField var multiple: Boolean = false
    @JvmField var running: Boolean = false
    @JvmField var listener: Any? = null
    @JvmField var launcher: ActivityResultLauncher<String>? = null

    fun pick() {
        val launcher = launcher ?: return
        if (!enabled || running) return
        running = true
        // The image MIME filter is stored in pendingRequest before being passed to the launcher.
        pendingRequest = "image/*"
        launcher.launch(pendingRequest)
    }
}
