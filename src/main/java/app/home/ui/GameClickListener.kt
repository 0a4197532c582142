/*
 * Handles taps on a game row. When status is not "0" and msgStatus is 1, it asks HomeFragment to
 * open the game. Otherwise it vibrates for 500 ms and plays the shake animation as a refusal cue.
 * kind only picks which view shakes: the item binding's cardView for kind 0, its itemLayout for
 * any other kind. With status "0" a tap does nothing.
 */
package app.home.ui

import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.app.AppCompatActivity

import com.selnevo.kalyan.online.data.model.response_body.dashboard.GameData
import com.selnevo.kalyan.online.presentation.feature.home.HomeFragment

class GameClickListener(
    private val status: String,
    private val gameData: GameData,
    private val fragment: HomeFragment,
    private val holder: GameItemHolder,
    private val shake: Animation,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if(status != "0") {
                    // Only msgStatus 1 lets the game open; 0 or any other value is refused.
                    if (gameData.msgStatus == 1) {
                        fragment.openGame(gameData)
                    } else {
                        val vibrator =
                            fragment.requireContext()
                                .getSystemService(AppCompatActivity.VIBRATOR_SERVICE) as Vibrator
                        // A single 500 ms pulse at the device's default amplitude.
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                500,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                        holder.itemBinding.cardView.startAnimation(shake)
                    }
                }
            }
            else -> {
                if(status != "0") {
                    if (gameData.msgStatus == 1) {
                        fragment.openGame(gameData)
                    } else {
                        val vibrator =
                            fragment.requireContext()
                                .getSystemService(AppCompatActivity.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                500,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                        // Same refusal as kind 0, but the whole itemLayout shakes instead of just
                        // the card.
                        holder.itemBinding.itemLayout.startAnimation(shake)
                    }
                }
            }
        }
    }
}
