package N6

import android.widget.TextView
import app.binding.ProfileBindingBase
import com.selnevo.kalyan.online.data.model.response_body.game_rate.GameRateResponse
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateFragment
import util.SnackbarHelper

/**
 * GameRateFragment's answers: kind 0 fills the rate rows in order, one rate each; kinds 1 and 2
 * (slider and banner) only close the progress dialog, the fragment has no image view for them.
 */
class FragmentResultCallback(val fragment: GameRateFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.progressDialog.dismiss()
        if (kind != 0) return
        val response = value as GameRateResponse
        val binding = fragment.binding as ProfileBindingBase
        if (!response.status) {
            SnackbarHelper.showSnackbar(binding.root, response.msg)
            return
        }
        val rows: List<TextView> = listOf(
            binding.rateText1, binding.rateText2, binding.rateText3, binding.rateText4, binding.rateText5,
            binding.rateText6, binding.rateText7, binding.rateText8, binding.rateText9, binding.rateText10,
            binding.rateText11, binding.rateText12, binding.rateText13,
        )
        response.game_rates.take(rows.size).forEachIndexed { i, rate -> rows[i].text = GameRateViews.rateLine(rate) }
    }
}
