/*
 * Full sangam screen: the half sangam flow, with the open number chosen from every pana.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.bulk.click.BetCart;
import app.injection.ActivityInjector;

import java.util.List;

/** Full sangam bets: the half sangam screen taking an open pana instead of an open digit. */
public final class FullSangamActivity extends HalfSangamActivity {
    public FullSangamActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 19));
        // The parent turns this into the field hint "Open pana".
        numberName = "open pana";
    }

    @Override
    public List<String> numbers() {
        return BetCart.allPanas();
    }
}
