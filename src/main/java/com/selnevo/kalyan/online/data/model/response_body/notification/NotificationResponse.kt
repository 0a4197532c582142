/*
 * Notification answer. A missing notification list reads as empty, never null.
 */
package com.selnevo.kalyan.online.data.model.response_body.notification

data class NotificationResponse(
    val status: Boolean = false,
    val msg: String = "",
    val notification: List<Notification> = ArrayList()
)

data class Notification(val title: String = "", val message: String = "", val insert_date: String = "")
