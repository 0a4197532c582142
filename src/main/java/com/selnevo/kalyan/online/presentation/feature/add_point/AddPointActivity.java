/*
 * Add-point screen that only binds its layout. The context listener registered in the constructor
 * runs inside super.onCreate, so whatever ActivityInjector kind 26 does is finished before the
 * layout is set.
 */
package com.selnevo.kalyan.online.presentation.feature.add_point;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.addpoint.PointProvider;
import app.binding.AddPointBindingBase;
import app.dashboard.click.ActivityInjector;
import app.hilt.HiltActivity;

import com.selnevo.kalyan.online.R;

/** The add-point screen as the code injects it: its layout and its injected point provider. */
public final class AddPointActivity extends HiltActivity {
    public PointProvider pointProvider;
    public AddPointBindingBase binding;

    public AddPointActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 26));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the content view and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_app_point);
    }
}
