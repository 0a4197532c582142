package com.selnevo.kalyan.online.presentation.feature.settings;

import android.os.Bundle;
import android.widget.TextView;

import app.click.listeners.ClickDispatcher;
import app.dashboard.click.ActivityInjector;
import app.hilt.HiltActivity;

import com.selnevo.kalyan.online.R;

/** The settings page (drawer item 8); its back button goes through ClickDispatcher kind 16. */
public final class SettingsActivity extends HiltActivity {
    public SettingsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 28));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.plainTitle)).setText(R.string.settingsTitle);
        findViewById(R.id.plainBack).setOnClickListener(new ClickDispatcher(16, this));
    }
}
