/*
 * Odd even screen: the SP motor flow with the digits field hidden. A choice of Odd or Even alone
 * decides the five digits bet on.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import android.os.Bundle;
import android.view.View;

import app.dashboardgame.DashBoardFormGameViewModelFactory;
import app.injection.ActivityInjector;

import java.util.Arrays;
import java.util.List;

/** Odd even bets: the SP motor screen with a choice of odd or even, betting its five single digits. */
public final class OddEvenActivity extends SpMotorActivity {
    public DashBoardFormGameViewModelFactory screenViewModelFactory;

    public OddEvenActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 24));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Hidden because the numbers here never depend on typed digits.
        getBinding().dropdown.setVisibility(View.GONE);
        offerChoice("Odd", "Even");
    }

    @Override
    public String refusal(String digits) {
        // Only a tick is required; the digits argument is ignored.
        return getBinding().checkBoxFirst.isChecked() || getBinding().checkBoxSecond.isChecked() ? null : "Please tick Odd or Even";
    }

    @Override
    public List<String> numbers(String digits) {
        // Odd gives 1 3 5 7 9; anything else, including no tick at all, gives the even digits.
        return getBinding().checkBoxFirst.isChecked() ? Arrays.asList("1", "3", "5", "7", "9") : Arrays.asList("0", "2", "4", "6", "8");
    }
}
