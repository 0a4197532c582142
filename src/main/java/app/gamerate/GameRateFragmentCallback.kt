/*
 * Handles a finished rate, slider or banner request on GameRateFragment: rates go into the
 * binding's fixed rate rows, and slider or banner images go into sections found by id.
 */
package app.gamerate

import android.widget.LinearLayout
import android.widget.TextView
import app.binding.GameRatesBindingBase
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.game_rate.GameRateResponse
import com.selnevo.kalyan.online.data.model.response_body.slider.SliderResponse
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateFragment
import util.SnackbarHelper

/**
 * GameRateFragment's answers: kind 0 fills the rate rows in order, one rate each; kind 1 shows the
 * slider's images and kind 2 the banner's below the rates, as GameRateActivity does.
 */
class GameRateFragmentCallback(val fragment: GameRateFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Dismissed before anything else, on success and failure alike.
        fragment.progressDialog.dismiss()
        if (kind != 0) {
            val response = value as SliderResponse
            // Kind 1 picks the slider section; every other nonzero kind picks the banner section.
            val section = fragment.binding.root.findViewById<LinearLayout>(if (kind == 1) R.id.game_rate_slider else R.id.game_rate_banner)
            if (response.status) GameRateViews.addImages(section, response.sliderdata)
            return
        }
        val response = value as GameRateResponse
        // The binding must be a GameRatesBindingBase here, or the cast throws.
        val binding = fragment.binding as GameRatesBindingBase
        if (!response.status) {
            SnackbarHelper.showSnackbar(binding.root, response.msg)
            return
        }
        val rows: List<TextView> = listOf(
            binding.rateText1, binding.rateText2, binding.rateText3, binding.rateText4, binding.rateText5,
            binding.rateText6, binding.rateText7, binding.rateText8, binding.rateText9, binding.rateText10,
            binding.rateText11, binding.rateText12, binding.rateText13,
        )
        // Rates fill the rows in order and any extras are dropped: 15 rates fill all 13 rows,
        // while 5 rates fill rows 1 to 5 and leave rows 6 to 13 unchanged.
        response.game_rates.take(rows.size).forEachIndexed { i, rate -> rows[i].text = GameRateViews.rateLine(rate) }
    }
}
