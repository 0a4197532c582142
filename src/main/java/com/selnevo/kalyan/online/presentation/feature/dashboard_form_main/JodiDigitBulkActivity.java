/*
 * Bulk jodi screen: it overrides the digit key handling to collect two taps into one jodi before
 * passing it to addBets.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.injection.ActivityInjector;

import java.util.Collections;

/**
 * Bulk jodi digit bets: the bulk single pana screen, where two digit key taps make one jodi, bet at
 * the points typed; the label shows the first digit while it waits for the second.
 */
public final class JodiDigitBulkActivity extends SinglePanaBulkActivity {
    /** The jodi's first digit once tapped, else null. */
    public String firstDigit;

    public JodiDigitBulkActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 23));
    }

    @Override
    public void selectDigit(String digit) {
        String label = getIntent().getStringExtra("subtitle");
        if (firstDigit == null) {
            firstDigit = digit;
            // With the label Jodi and key 4, the label reads "Jodi 4_".
            getBinding().txtGameOff.setText(label + " " + digit + "_");
        } else {
            getBinding().txtGameOff.setText(label);
            String jodi = firstDigit + digit;
            // Cleared before addBets, so even a refused bet lets the next tap start a fresh jodi:
            // keys 4 then 7 try 47.
            firstDigit = null;
            addBets(Collections.singletonList(jodi));
        }
    }
}
