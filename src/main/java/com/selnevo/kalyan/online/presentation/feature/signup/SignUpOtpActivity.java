/*
 * Minimal screen that turns on edge-to-edge drawing and shows the sign_up_otp layout, with no view
 * model or input handling wired up.
 */
package com.selnevo.kalyan.online.presentation.feature.signup;

import com.selnevo.kalyan.online.R;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import app.di.ActivityHolder;
import app.injection.PreferenceViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class SignUpOtpActivity extends ActivityHolder {
    // Filled by app.dashboard.click.ActivityInjector case 9 when that injector is registered.
    public PreferenceViewModelFactory viewModelFactory;
    /**
     * Created on the first generatedComponent call and reused on later calls.
     */
    public ActivityComponentManager componentManager;

    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.sign_up_otp);
    }

}
