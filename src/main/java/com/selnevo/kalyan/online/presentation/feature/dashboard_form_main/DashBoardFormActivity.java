/*
 * Main market bet screen: it only registers its injection and takes the rest of its flow from
 * BetScreenActivity.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.hilt.BetScreenActivity;
import app.injection.ActivityInjector;

/** A bet screen the main market's hub starts (see BetScreenActivity). */
public final class DashBoardFormActivity extends BetScreenActivity {
    public DashBoardFormActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }
}
