/*
 * Click listener for the bet chooser's two options; both kinds dismiss the dialog and then open
 * the market's hub through the fragment for the chosen game.
 */
package app.home.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selnevo.kalyan.online.data.model.response_body.dashboard.GameData
import com.selnevo.kalyan.online.presentation.feature.home.HomeFragment

/**
 * The two choices of the bet chooser, kind 0 open bet and kind 1 close bet: each closes the chooser
 * and opens the market's hub, where the session is picked per game.
 */
class DialogOptionListener(
    private val fragment: HomeFragment,
    private val gameData: GameData,
    private val dialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Closed before openGame, so the chooser is not left showing over the next screen.
                dialog.dismiss()
                fragment.openGame(gameData)
            }
            else -> {
                dialog.dismiss()
                fragment.openGame(gameData)
            }
        }
    }
}
