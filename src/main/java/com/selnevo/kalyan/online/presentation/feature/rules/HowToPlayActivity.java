/*
 * Shows the how-to-play layout through data binding and routes its back icon to ClickDispatcher
 * kind 15, which receives this activity; the viewModel field is not read in this class.
 */
package com.selnevo.kalyan.online.presentation.feature.rules;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.HowToPlayBinding;
import app.click.listeners.ClickDispatcher;
import app.dashboard.click.ActivityInjector;
import app.hilt.HiltActivity;
import app.rules.HowToPlayViewModel;

import com.selnevo.kalyan.online.R;

/** The how-to-play page (drawer item 4); its back button goes through ClickDispatcher kind 15. */
public final class HowToPlayActivity extends HiltActivity {
    public HowToPlayViewModel viewModel;
    public HowToPlayBinding binding;

    public HowToPlayActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 23));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (HowToPlayBinding) DataBindingUtil.setContentView(this, R.layout.activity_how_app_to_play);
        binding.icon.setOnClickListener(new ClickDispatcher(15, this));
    }
}
