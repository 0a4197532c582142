// Stand-in for OneSignal's user manager (OneSignal is not served): the user's external id and
// subscriptions are kept in the device's preferences, as there is no OneSignal server here.
package com.onesignal.internal

import android.content.Context
import android.util.Log
import com.onesignal.user.IUserManager

class UserManager(context: Context, private val config: OneSignalConfig) : IUserManager {
    private val prefs = context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE)

    override val externalId: String
        get() = prefs.getString("external_id", "") ?: ""

    fun login(externalId: String) {
        if (externalId.isEmpty()) {
            Log.e("OneSignal", "login: externalId cannot be empty")
            return
        }
        prefs.edit().putString("external_id", externalId).apply()
    }

    override fun addSms(sms: String) = addSubscription("sms", sms)

    override fun addEmail(email: String) = addSubscription("email", email)

    /**
     * Any address is stored as given, whereas OneSignal's user manager first rejects an invalid
     * email or phone number.
     */
    private fun addSubscription(kind: String, address: String) {
        val set = HashSet(prefs.getStringSet("subscriptions_$kind", emptySet()) ?: emptySet())
        set.add(address)
        prefs.edit().putStringSet("subscriptions_$kind", set).apply()
        Log.d("OneSignal", "${config.appId}: $kind subscription for $externalId")
    }
}
