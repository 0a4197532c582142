/*
 * Main market digit based jodi screen: it reuses the jodi market's screen and changes only how the
 * session is picked.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.bulk.click.BetCart;
import app.dashboardgame.DashBoardFormGameViewModelFactory;
import app.injection.ActivityInjector;

/**
 * Digit based jodi bets of a main market: the jodi market's digit based jodi screen, whose bets go
 * to the market it was opened for on the session the hub passed.
 */
public final class DigitBasedJodiActivity
        extends com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.DigitBasedJodiActivity {
    public DashBoardFormGameViewModelFactory screenViewModelFactory;

    public DigitBasedJodiActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    /** The session of the bets: Close once the hub passed status 2, else Open. */
    public String session() {
        // A missing game_status counts as 1, so only an explicit 2 gives "2". BetCart.session
        // turns that code into the session that is sent.
        return BetCart.INSTANCE.session(getIntent().getIntExtra("game_status", 1) == 2 ? "2" : "1");
    }
}
