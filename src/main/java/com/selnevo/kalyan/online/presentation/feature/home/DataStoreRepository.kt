/*
 * Wraps GetOrSaveDataToLocalUseCase with fixed keys, so callers never spell them. Reads are plain
 * calls, while the two writes suspend and must run inside a coroutine.
 */
package com.selnevo.kalyan.online.presentation.feature.home

import usecase.GetOrSaveDataToLocalUseCase

/** The stored user values the home screen reads, and the two it saves, over the app's preferences. */
class DataStoreRepository(private val store: GetOrSaveDataToLocalUseCase) {
    fun getUserId(): String = store.getString("userid")

    fun getUserName(): String = store.getString("user_name")

    fun getUserMobile(): String = store.getString("mobile")

    fun getEmail(): String = store.getString("email")

    fun getPlayerId(): String = store.getString("player_id")

    fun getWhatsappNumber(): String = store.getString("whatsapp_number")

    /**
     * Writes under the same key that getWhatsappNumber reads, so a saved number is what that
     * getter returns next.
     */
    suspend fun saveWhatsappNumber(number: String) = store.save("whatsapp_number", number)

    suspend fun saveDeviceToken(token: String) = store.save("device_token", token)
}
