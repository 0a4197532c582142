/*
 * Builds the jodi market's hub. The market's id and title come from the intent, and one tappable
 * row is added for each entry of the jodi code and name arrays. A tap shows the progress dialog
 * and starts a liveData whose block calls the view model's gameDataUseCase with a status request
 * for the market. ForwardingObserver kind 1 hands the answer to GameStatusRouteLambda along with
 * the tapped code and name. gameId and marketTitle are set in onCreate and read at every tap, so
 * taps rely on onCreate having filled them.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import app.dashboard.click.ActivityInjector
import app.dashboard.gamestatus.ForwardingObserver
import app.dashboard.gamestatus.GameStatusRouteLambda
import app.hilt.HiltActivity
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.GameStatusRequestBody
import databinding.ActivityDashboardBinding

/**
 * The jodi market's hub (extras "id" and "title"): one row per jodi game code 1 to 4; a tap asks the
 * server for the market's status and GameStatusRouteLambda branch 1 opens the game's bet screen.
 */
class DashboardJodiGameActivity : HiltActivity() {
    private lateinit var binding: ActivityDashboardBinding
    @JvmField
    var progressDialog: Dialog? = null
    @JvmField
    var gameId: String = ""
    @JvmField
    var marketTitle: String = ""
    private val viewModel: DashBoardJodiGameViewModel by viewModels()

    init {
        // The listener runs when ComponentActivity dispatches context availability at the start of
        // onCreate. That is before viewModels() first builds the view model.
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // The dialog is not cancelable, so back or an outside touch can't dismiss it. Its window
        // is transparent, so only the progress layout shows.
        progressDialog = Dialog(this).apply {
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.progress_dialog)
        }
        // A missing extra becomes an empty string. The status request then goes out with an empty
        // id instead of throwing.
        gameId = intent.getStringExtra("id") ?: ""
        marketTitle = intent.getStringExtra("title") ?: ""
        binding.titleText.text = marketTitle
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Codes and names are paired by index. Both arrays must have the same length and order, or
        // names[index] throws for a code with no name.
        val codes = resources.getStringArray(R.array.home_jodi_codes)
        val names = resources.getStringArray(R.array.home_jodi_names)
        codes.forEachIndexed { index, code ->
            binding.addRow(layoutInflater, names[index]).setOnClickListener { checkGameStatus(code, names[index]) }
        }
    }

    /** Shows the progress dialog, asks for the market's status and routes the answer (branch 1). */
    fun checkGameStatus(code: String, gameName: String) {
        progressDialog?.show()
        // gameId is read at tap time from the field that onCreate filled.
        val body = GameStatusRequestBody(id = gameId)
        // Each tap builds a new liveData and a new observer. The block runs once when observed,
        // and both stay bound to this activity's lifecycle.
        liveData { emit(viewModel.gameDataUseCase.getGameStatus(body)) }
            .observe(this, ForwardingObserver(GameStatusRouteLambda(this, code, marketTitle, gameId, gameName, 1), 1))
    }
}
