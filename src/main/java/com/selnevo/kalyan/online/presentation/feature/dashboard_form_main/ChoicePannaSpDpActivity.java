/*
 * Choice pana screen: the SpMotorActivity flow with two mutually exclusive boxes. The ticked box
 * decides both the digit check and which pana list the typed digits filter.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import android.os.Bundle;

import app.bulk.click.BetCart;
import app.dashboardgame.DashBoardFormGameViewModelFactory;
import app.injection.ActivityInjector;

import java.util.List;

/**
 * Choice pana bets: the SP motor screen with a choice of SP or DP, listing a bet on every single
 * (SP) or double (DP) pana made of the digits typed.
 */
public final class ChoicePannaSpDpActivity extends SpMotorActivity {
    public DashBoardFormGameViewModelFactory screenViewModelFactory;

    public ChoicePannaSpDpActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 13));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate, which hides the boxes, so the two choices end up shown.
        offerChoice("SP", "DP");
    }

    @Override
    public String refusal(String digits) {
        if (getBinding().checkBoxFirst.isChecked()) {
            return differentDigits(digits, 3, "three");
        }
        return getBinding().checkBoxSecond.isChecked() ? differentDigits(digits, 2, "two") : "Please tick SP or DP";
    }

    @Override
    public List<String> numbers(String digits) {
        // With SP ticked, panas(3) is filtered, otherwise panas(2). For digits 123, a pana stays
        // only if each of its digits is 1, 2 or 3.
        return madeOf(BetCart.panas(getBinding().checkBoxFirst.isChecked() ? 3 : 2), digits);
    }
}
