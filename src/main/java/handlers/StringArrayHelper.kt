/*
 * Appends the items of a string array resource to a list, in array order.
 */
package handlers

import android.app.Activity

/** Adds the items of string array [arrayId] to [list]; [message] names the call for null checks. */
object StringArrayHelper {
    @JvmStatic
    fun addStringArray(activity: Activity, arrayId: Int, message: String, list: MutableList<Any?>) {
        val items = activity.resources.getStringArray(arrayId)
        // Existing entries stay in front, and an empty array leaves the list unchanged.
        list.addAll(items)
    }
}
