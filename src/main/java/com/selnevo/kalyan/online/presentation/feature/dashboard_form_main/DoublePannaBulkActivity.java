package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.hilt.BetScreenActivity;
import app.injection.ActivityInjector;

/** A bet screen the main market's hub starts (see BetScreenActivity). */
public final class DoublePannaBulkActivity extends BetScreenActivity {
    public DoublePannaBulkActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }
}
