/*
 * Builds the views the game-rate screens add at run time, text rows from rates and image rows from
 * slider or banner entries, each appended to a given section.
 */
package app.gamerate

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selnevo.kalyan.online.data.model.response_body.game_rate.GameRate
import com.selnevo.kalyan.online.data.model.response_body.slider.SliderData

/** How the game-rate screens show a rate and a banner or slider image. */
object GameRateViews {
    /**
     * Joins name, cost and earning: for example, name Single, cost 10 and earning 95 give "Single
     * : 10 - 95".
     */
    @JvmStatic
    fun rateLine(rate: GameRate): String = rate.game_name + " : " + rate.cost_amount + " - " + rate.earning_amount

    /** Adds one text row per rate to [section]. */
    @JvmStatic
    fun addRates(section: LinearLayout, rates: List<GameRate>) {
        // Rows are appended and the section is never cleared, so a second call adds a second set.
        for (rate in rates) {
            val row = TextView(section.context)
            row.text = rateLine(rate)
            row.setPadding(8, 8, 8, 8)
            section.addView(row)
        }
    }

    /** Adds one image per entry to [section], loaded from the entry's address. */
    @JvmStatic
    fun addImages(section: LinearLayout, entries: List<SliderData>) {
        for (entry in entries) {
            val image = ImageView(section.context)
            // Each image is full width, 300 pixels high and cropped to fill.
            image.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.contentDescription = entry.link
            section.addView(image)
            // Glide fills the image asynchronously, after the view has already been added.
            Glide.with(image).load(entry.image).into(image)
        }
    }
}
