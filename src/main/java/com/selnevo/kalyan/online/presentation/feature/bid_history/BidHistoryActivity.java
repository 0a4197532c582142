/*
 * Bid history screen that reuses a generic plain layout, sets its title and wires a back button.
 */
package com.selnevo.kalyan.online.presentation.feature.bid_history;

import android.os.Bundle;
import android.widget.TextView;

import app.hilt.HiltActivity;
import app.injection.ActivityInjector;

import com.selnevo.kalyan.online.R;

/** The bid history screen the injector names (case 1): its title and a back button. */
public final class BidHistoryActivity extends HiltActivity {
    public BidHistoryActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.plainTitle)).setText(R.string.home_bid_history);
        // finish() closes the screen directly, skipping the back dispatcher's callbacks.
        findViewById(R.id.plainBack).setOnClickListener(view -> finish());
    }
}
