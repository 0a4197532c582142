/*
 * Holds the preference store and the api service and forwards reads, writes and the push-token
 * update to them; both are public fields, so callers also reach the api directly.
 */
package app.resume

import app.di.PreferenceStore
import com.selnevo.kalyan.online.data.model.request_body.PushTokenRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import remote.ApiService

/** The repository every use case goes through: the local store and the backend's [api]. */
class Pipeline(@JvmField val prefs: PreferenceStore, @JvmField val api: ApiService) {
    fun getString(key: String): String = prefs.getString(key)

    fun save(key: String, value: String) = prefs.save(key, value)

    suspend fun updatePushToken(body: PushTokenRequestBody): CommonResponse = api.updatePushToken(body)
}
