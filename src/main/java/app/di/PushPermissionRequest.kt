/*
 * Requests OneSignal's push notification permission whenever it is invoked as a suspending block
 * on a CoroutineScope, such as a launched coroutine.
 */
package app.di

import com.onesignal.OneSignal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the start launches on the IO dispatcher: asks for the push notification
 * permission once push is initialised.
 */
@Suppress("UNUSED_PARAMETER")
class PushPermissionRequest(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OneSignal.Notifications.requestPermission(false)
    }
}
