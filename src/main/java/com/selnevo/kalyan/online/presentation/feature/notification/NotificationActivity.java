/*
 * load shows the dialog and observes a fresh notifications LiveData for the stored user id. The
 * answer goes to ResponseHandler kind 14. onCreate calls load once, and the swipe-refresh listener
 * calls it again. The back icon goes through ClickDispatcher kind 13.
 */
package com.selnevo.kalyan.online.presentation.feature.notification;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.NotificationBindingBase;
import app.click.listeners.ClickDispatcher;
import app.dashboard.click.ActivityInjector;
import app.dashboard.gamestatus.ForwardingObserver;
import app.hilt.HiltActivity;
import app.kalyan.callbacks.ResponseHandler;
import app.notification.NotificationViewModel;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId;

/** The user's notifications (ResponseHandler kind 14); pull to refresh reloads them. */
public final class NotificationActivity extends HiltActivity {
    public NotificationViewModel viewModel;
    public NotificationBindingBase binding;
    public ProgressDialog pDialog;

    public NotificationActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 20));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        binding.icon.setOnClickListener(new ClickDispatcher(13, this));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // The swipe spinner is stopped at once, and the progress dialog that load shows marks the
        // reload instead.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(false);
            load();
        });
        // The dialog has to exist before the first load, because load shows it.
        pDialog = new ProgressDialog(this);
        load();
    }

    public void load() {
        pDialog.show();
        // The arguments are null, the stored user id, 1 and null, the same shape ProfileActivity
        // uses.
        CommonRequestWithUserId body = new CommonRequestWithUserId(null, viewModel.userId(), 1, null);
        // Each load observes a new LiveData, so every refresh sends its own request, and each
        // observer stays tied to this activity's lifecycle.
        viewModel.notifications(body).observe(this, new ForwardingObserver(new ResponseHandler(14, this), 14));
    }
}
