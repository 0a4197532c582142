/*
 * Builds the main market's hub the same way as the jodi hub, but from the main code and name
 * arrays and with DashBoardViewModel. A tap shows the progress dialog and starts a liveData whose
 * block is a GameStatusLoader holding the view model and a status request for the market's id.
 * ForwardingObserver kind 2 hands the answer to GameStatusRouteLambda with the tapped code and
 * name. gameId and marketTitle come from the intent in onCreate and are read by every tap.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_main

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
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashBoardViewModel
import databinding.ActivityDashboardBinding
import gamestatus.GameStatusLoader

/**
 * The main market's hub (opened from the home list with the market's "id" and "title"): one row per
 * game code 1 to 21; a tap asks the server for the market's status and GameStatusRouteLambda
 * branch 2 opens the game's bet screen, or refuses once the open session is over.
 */
class DashboardActivity : HiltActivity() {
    private lateinit var binding: ActivityDashboardBinding
    @JvmField
    var progressDialog: Dialog? = null
    @JvmField
    var gameId: String = ""
    @JvmField
    var marketTitle: String = ""
    private val viewModel: DashBoardViewModel by viewModels()

    init {
        // ActivityInjector kind 6 runs at the start of onCreate, before the view model is first
        // touched.
        addOnContextAvailableListener(ActivityInjector(this, 6))
    }

    /**
     * Gives other code the inflated views. Calling it before onCreate throws
     * UninitializedPropertyAccessException, because binding is lateinit.
     */
    fun getBinding(): ActivityDashboardBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // The dialog can't be cancelled by the user, and its window is transparent so only the
        // progress layout is visible.
        progressDialog = Dialog(this).apply {
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.progress_dialog)
        }
        // A missing extra becomes an empty string, so a tap would send a status request with an
        // empty id.
        gameId = intent.getStringExtra("id") ?: ""
        marketTitle = intent.getStringExtra("title") ?: ""
        binding.titleText.text = marketTitle
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Codes and names are matched by index. A names array shorter than codes throws on
        // names[index] while the rows are being built.
        val codes = resources.getStringArray(R.array.home_main_codes)
        val names = resources.getStringArray(R.array.home_main_names)
        codes.forEachIndexed { index, code ->
            binding.addRow(layoutInflater, names[index]).setOnClickListener { checkGameStatus(code, names[index]) }
        }
    }

    /** Shows the progress dialog, asks for the market's status and routes the answer (branch 2). */
    fun checkGameStatus(code: String, gameName: String) {
        progressDialog?.show()
        // GameStatusLoader gets the whole view model rather than one use case, along with the
        // request for the current gameId. A new liveData and observer are created on every tap.
        liveData(block = GameStatusLoader(viewModel, GameStatusRequestBody(id = gameId), null))
            .observe(this, ForwardingObserver(GameStatusRouteLambda(this, code, gameId, marketTitle, gameName, 2), 2))
    }
}
