/*
 * Slider answer. The entries sit under sliderdata and default to an empty list.
 */
package com.selnevo.kalyan.online.data.model.response_body.slider

// Slider and banner entries: an image and where a tap leads.
data class SliderResponse(val status: Boolean = false, val msg: String = "", val sliderdata: List<SliderData> = ArrayList())

data class SliderData(val image: String = "", val link: String = "")
