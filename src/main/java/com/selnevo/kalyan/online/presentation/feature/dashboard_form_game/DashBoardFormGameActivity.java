/*
 * Bet form for a game code that has no screen of its own: when it is created, it adds an amount
 * field below the layout it gets from BetScreenActivity and exposes that field through Binding for
 * the submit to read.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_game;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.R;

import app.hilt.BetScreenActivity;
import app.injection.ActivityInjector;

/**
 * The bet form the hubs start for a game code without its own screen (see BetScreenActivity); its
 * amount field is what ClickRouter kind 6 sends as the game type id.
 */
public final class DashBoardFormGameActivity extends BetScreenActivity {
    public Binding binding;

    public DashBoardFormGameActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextInputEditText amountInput = new TextInputEditText(this);
        amountInput.setHint(R.string.home_amount);
        ((LinearLayout) findViewById(R.id.plainText).getParent()).addView(amountInput);
        // binding stays null until this point, so nothing may read it before onCreate.
        binding = new Binding(amountInput);
    }

    /** The form's views that the submit reads. */
    public static final class Binding {
        public final TextInputEditText amountInput;

        public Binding(TextInputEditText amountInput) {
            this.amountInput = amountInput;
        }
    }
}
