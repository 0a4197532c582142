/*
 * Sets the plain layout's title to the win-history string; its back view calls finish directly and
 * so bypasses any back callbacks, and historyRepository is not read in this class.
 */
package com.selnevo.kalyan.online.presentation.feature.win_history;

import android.os.Bundle;
import android.widget.TextView;

import app.hilt.HiltActivity;
import app.injection.ActivityInjector;
import app.winhistory.HistoryRepository;

import com.selnevo.kalyan.online.R;

/** The win history screen the injector names (case 11, which sets historyRepository): its title and a back button. */
public final class WinHistoryActivity extends HiltActivity {
    public HistoryRepository historyRepository;

    public WinHistoryActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.plainTitle)).setText(R.string.home_win_history);
        findViewById(R.id.plainBack).setOnClickListener(view -> finish());
    }
}
