/*
 * Builds its whole content in code as a single ImageView with the platform revert icon, with no
 * layout resource, and sends its taps to ClickDispatcher kind 20.
 */
package com.selnevo.kalyan.online.presentation.feature.upi_payment;

import android.os.Bundle;
import android.widget.ImageView;

import app.click.listeners.ClickDispatcher;
import app.hilt.HiltActivity;
import app.injection.ActivityInjector;

/** The UPI container screen as the code injects and closes it: a back button (ClickDispatcher kind 20). */
public final class UpiContainerActivity extends HiltActivity {
    public UpiContainerActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        // Gives screen readers a label for an image that has no text.
        back.setContentDescription("Back");
        back.setOnClickListener(new ClickDispatcher(20, this));
        setContentView(back);
    }
}
