/*
 * Reuses the plain layout and takes the local store from SplashViewModel's saveDataUseCase. It
 * builds a SwitchMaterial in code and appends it to the LinearLayout that holds plainText. Each
 * toggle writes the choice and calls AppCompatDelegate.setDefaultNightMode, which changes the mode
 * for the whole app, not just this screen.
 */
package com.selnevo.kalyan.online.presentation.feature.settings;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.click.listeners.ClickDispatcher;
import app.dashboard.click.ActivityInjector;
import app.hilt.HiltActivity;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.presentation.feature.splash.SplashViewModel;

import usecase.GetOrSaveDataToLocalUseCase;

/**
 * The settings page (drawer item 8): a night-mode switch, stored as dark_mode ("dark" or "light")
 * where the splash reads it and applied at once; its back button goes through ClickDispatcher kind
 * 16.
 */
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

        // ViewModelProvider(this) creates a SplashViewModel scoped to this activity, used here
        // only for its store.
        GetOrSaveDataToLocalUseCase store = new ViewModelProvider(this).get(SplashViewModel.class).saveDataUseCase;
        SwitchMaterial darkMode = new SwitchMaterial(this);
        darkMode.setId(R.id.settingsDarkMode);
        darkMode.setText(R.string.settings_dark_mode);
        // Converts 16 dp to pixels; at density 2.0 this is 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        darkMode.setPadding(padding, padding, padding, padding);
        // The switch starts checked only when the stored value is exactly "dark"; "light" or any
        // other value leaves it off.
        darkMode.setChecked(store.getString("dark_mode").equals("dark"));
        darkMode.setOnCheckedChangeListener((button, checked) -> {
            store.save("dark_mode", checked ? "dark" : "light");
            // Changing the default night mode recreates started AppCompat activities, this one
            // included, and the recreated switch then reads the value just saved.
            AppCompatDelegate.setDefaultNightMode(checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        });
        ((LinearLayout) findViewById(R.id.plainText).getParent()).addView(darkMode);
    }
}
