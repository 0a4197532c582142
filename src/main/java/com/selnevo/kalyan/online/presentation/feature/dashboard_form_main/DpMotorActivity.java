/*
 * DP motor screen: the SP motor flow with a looser digit rule and the double pana list.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.bulk.click.BetCart;
import app.dashboardgame.DashBoardFormGameViewModelFactory;
import app.injection.ActivityInjector;

import java.util.List;

/** DP motor bets: the SP motor screen, listing a bet on every double pana made of the digits typed. */
public final class DpMotorActivity extends SpMotorActivity {
    public DashBoardFormGameViewModelFactory screenViewModelFactory;

    public DpMotorActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 18));
    }

    @Override
    public String refusal(String digits) {
        // Two different digits are enough here, because a double pana repeats one digit: a pana
        // like 112 needs only the digits 1 and 2.
        return differentDigits(digits, 2, "two");
    }

    @Override
    public List<String> numbers(String digits) {
        return madeOf(BetCart.panas(2), digits);
    }
}
