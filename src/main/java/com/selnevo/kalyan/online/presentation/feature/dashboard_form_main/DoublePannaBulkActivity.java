/*
 * Bulk double pana screen: it keeps the key handling of SinglePanaBulkActivity and swaps in the
 * double pana arrays.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.injection.ActivityInjector;

import com.selnevo.kalyan.online.R;

/** Bulk double pana bets: the bulk single pana screen, whose digit keys bet the double panas of that digit. */
public final class DoublePannaBulkActivity extends SinglePanaBulkActivity {
    /** The double panas of each digit (whose digits add up to it, tens dropped). */
    private static final int[] PANAS = {R.array.dp_zero, R.array.dp_one, R.array.dp_two, R.array.dp_three, R.array.dp_four,
            R.array.dp_five, R.array.dp_six, R.array.dp_seven, R.array.dp_eight, R.array.dp_nine};

    public DoublePannaBulkActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }

    @Override
    public int[] panas() {
        // Ordered by digit, because the parent indexes this array by the tapped key: key 5 reads
        // R.array.dp_five.
        return PANAS;
    }
}
