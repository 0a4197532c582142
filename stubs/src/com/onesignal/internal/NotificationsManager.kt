// Stand-in for OneSignal's notifications manager (OneSignal is not served): the permission is the
// device's own notification setting; no prompt is shown here.
package com.onesignal.internal

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.onesignal.notifications.INotificationsManager

class NotificationsManager(private val context: Context) : INotificationsManager {
    override val permission: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * fallbackToSettings is ignored here; in OneSignal it can send the user to the system
     * settings.
     */
    override suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = permission
}
