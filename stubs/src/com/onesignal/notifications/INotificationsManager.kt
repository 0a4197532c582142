// Stand-in for OneSignal's notifications manager (OneSignal is not served).
package com.onesignal.notifications

interface INotificationsManager {
    val permission: Boolean

    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean
}
