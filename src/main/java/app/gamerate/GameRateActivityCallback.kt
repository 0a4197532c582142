/*
 * Handles a finished rate, slider or banner request on GameRateActivity, chosen by kind, by
 * filling the matching section of the activity's binding from the response.
 */
package app.gamerate

import com.selnevo.kalyan.online.data.model.response_body.game_rate.GameRateResponse
import com.selnevo.kalyan.online.data.model.response_body.slider.SliderResponse
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateActivity
import util.SnackbarHelper

/**
 * GameRateActivity's answers: kind 0 the rates (into the first section), kind 1 the slider
 * (second section), kind 2 the banner (third section). Each closes the progress dialog.
 */
class GameRateActivityCallback(val activity: GameRateActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Dismissed first, so the dialog closes whatever the response holds.
        activity.progressDialog.dismiss()
        val binding = activity.binding
        when (kind) {
            0 -> {
                // Kind 0 needs a GameRateResponse; any other type makes the cast throw
                // ClassCastException.
                val response = value as GameRateResponse
                if (response.status) {
                    GameRateViews.addRates(binding.firstExtraView, response.game_rates)
                } else {
                    // A false status shows the server's msg instead of adding rows.
                    SnackbarHelper.showSnackbar(binding.root, response.msg)
                }
            }
            1 -> {
                val response = value as SliderResponse
                // A false status leaves the section as it is and shows no message.
                if (response.status) GameRateViews.addImages(binding.secondExtraView, response.sliderdata)
            }
            else -> {
                val response = value as SliderResponse
                if (response.status) GameRateViews.addImages(binding.thirdExtraView, response.sliderdata)
            }
        }
    }
}
