/*
 * The reference is final, but the list itself is mutable and shared by whoever holds this object.
 */
package results

import android.net.Uri

/** What the chat media picker has been given, newest last. */
class MediaResultHolder {
    @JvmField
    val items = ArrayList<Uri>()
}
