/*
 * Notice answer. Besides its notices it carries mobile_no, and every field has an empty default.
 */
package com.selnevo.kalyan.online.data.model.response_body.notice

data class NoticeResponse(
    val status: Boolean = false,
    val msg: String = "",
    val mobile_no: String = "",
    val notices: List<NoticeData> = ArrayList()
)

data class NoticeData(val notice_title: String = "", val notice_msg: String = "", val insert_date: String = "")
