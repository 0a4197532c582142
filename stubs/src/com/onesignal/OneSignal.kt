// Stand-in for the OneSignal push SDK (not served): there is no push service here. The SDK's
// services are registered in and resolved from the app's OneSignal service container (app.di),
// as in the app's build; the user (external id, SMS number, email) is kept on the device.
package com.onesignal

import android.content.Context
import app.di.DefaultServiceRegistry
import app.di.ServiceProvider
import com.onesignal.internal.NotificationsManager
import com.onesignal.internal.OneSignalConfig
import com.onesignal.internal.UserManager
import com.onesignal.notifications.INotificationsManager
import com.onesignal.user.IUserManager

object OneSignal {
    @Volatile
    private var services: ServiceProvider? = null

    @JvmStatic
    val isInitialized: Boolean
        get() = services != null

    @JvmStatic
    val User: IUserManager
        get() = service(IUserManager::class.java)

    @JvmStatic
    val Notifications: INotificationsManager
        get() = service(INotificationsManager::class.java)

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        // Every call builds a new registry and replaces the services, so a second call yields a
        // new user and notifications manager; OneSignal's init returns early once the SDK is
        // initialized.
        val registry = DefaultServiceRegistry()
        registry.register(context.applicationContext).provides(Context::class.java)
        registry.register(OneSignalConfig(appId)).provides(OneSignalConfig::class.java)
        registry.register(UserManager::class.java).provides(IUserManager::class.java).provides(UserManager::class.java)
        registry.register(NotificationsManager::class.java).provides(INotificationsManager::class.java)
        services = registry.build()
    }

    @JvmStatic
    fun login(externalId: String) {
        service(UserManager::class.java).login(externalId)
    }

    private fun <T> service(type: Class<T>): T {
        val provider = services ?: throw IllegalStateException("Must call 'initWithContext' before use")
        return provider.getService(type)
    }
}
