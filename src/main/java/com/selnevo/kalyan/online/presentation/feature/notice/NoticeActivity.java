/*
 * Binds the notice layout, wires the back icon and a dial button, shows a progress dialog and
 * observes the notices LiveData. The answer goes to ResponseHandler kind 12 through
 * ForwardingObserver. viewModel is not assigned in this class, yet onCreate reads it, so it has to
 * be set before onCreate runs.
 */
package com.selnevo.kalyan.online.presentation.feature.notice;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.NoticeBindingBase;
import app.dashboard.click.ActivityInjector;
import app.dashboard.gamestatus.ForwardingObserver;
import app.hilt.HiltActivity;
import app.kalyan.callbacks.ResponseHandler;
import app.notice.NoticeViewModel;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;

/**
 * The notice board (ResponseHandler kind 12); the call button dials the number the board gives.
 */
public final class NoticeActivity extends HiltActivity {
    public NoticeViewModel viewModel;
    public NoticeBindingBase binding;
    public ProgressDialog pDialog;
    /**
     * Read when the dial button is tapped, not when its listener is set; while it is still empty
     * the dialer opens with no number.
     */
    public String mobileNo = "";

    public NoticeActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        binding.icon.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        binding.fab.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNo))));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pDialog = new ProgressDialog(this);
        pDialog.show();
        viewModel.notices(new CommonRequest()).observe(this, new ForwardingObserver(new ResponseHandler(12, this), 12));
    }
}
