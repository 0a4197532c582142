/*
 * Binds the profile layout and sends the back icon to ClickDispatcher kind 14. It then requests
 * the profile for the stored user id, and ForwardingObserver hands the answer to ResponseHandler
 * kind 17. viewModel is not assigned here, yet onCreate reads it.
 */
package com.selnevo.kalyan.online.presentation.feature.profile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.ProfileBinding;
import app.click.listeners.ClickDispatcher;
import app.dashboard.click.ActivityInjector;
import app.dashboard.gamestatus.ForwardingObserver;
import app.hilt.HiltActivity;
import app.kalyan.callbacks.ResponseHandler;
import app.profile.ProfileViewModel;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId;

/** The stored user's profile: name, email, mobile and wallet (ResponseHandler kind 17). */
public final class ProfileActivity extends HiltActivity {
    public ProfileViewModel viewModel;
    public ProfileBinding binding;

    public ProfileActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 21));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        binding.backIcon.setOnClickListener(new ClickDispatcher(14, this));
        // These are the same request arguments as the notifications screen sends.
        CommonRequestWithUserId body = new CommonRequestWithUserId(null, viewModel.userId(), 1, null);
        viewModel.profile(body).observe(this, new ForwardingObserver(new ResponseHandler(17, this), 17));
    }
}
