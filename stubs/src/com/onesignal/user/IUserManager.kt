// Stand-in for OneSignal's user manager (OneSignal is not served).
package com.onesignal.user

interface IUserManager {
    val externalId: String

    fun addSms(sms: String)

    fun addEmail(email: String)
}
