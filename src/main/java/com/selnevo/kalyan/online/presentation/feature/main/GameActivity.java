/*
 * Inflates the results layout, wires the back and chart buttons, shows a progress dialog and
 * observes the view model's results. The results reach ResponseHandler kind 11 through
 * ForwardingObserver, which is given the same kind. The activity is also the ResultClickCallback.
 * onResultClicked passes the tapped row's game id, name and open time to DashboardGameActivity.
 */
package com.selnevo.kalyan.online.presentation.feature.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dashboard.click.ActivityInjector;
import app.dashboard.gamestatus.ForwardingObserver;
import app.game.ResultsBinding;
import app.hilt.HiltActivity;
import app.kalyan.callbacks.ResponseHandler;

import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;
import com.selnevo.kalyan.online.data.model.response_body.main.Result;
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashboardGameActivity;
import com.selnevo.kalyan.online.presentation.feature.web_activity.WebViewActivity;

import listeners.ResultClickCallback;

/**
 * The timed markets' results, one compact row per draw (ResponseHandler kind 11); a tapped row
 * opens the market's hub, the chart button the chart page.
 */
public final class GameActivity extends HiltActivity implements ResultClickCallback {
    public GameViewModel viewModel;
    public ResultsBinding binding;
    public ProgressDialog loadingDialog;
    public String starlineChartUrl = "";

    public GameActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 18));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The lambda reads starlineChartUrl at tap time, not when the listener is set, so a value
        // assigned after onCreate still reaches the chart page as the "url" extra.
        binding.chartButton.setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class).putExtra("url", starlineChartUrl)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // ViewModelProvider hands back the same GameViewModel across configuration changes, scoped
        // to this activity.
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.show();
        // The request has no arguments; each onCreate builds a new LiveData, so the results are
        // fetched again after recreation.
        viewModel.results(new CommonRequest())
                .observe(this, new ForwardingObserver(new ResponseHandler(11, this), 11));
    }

    @Override
    public void onResultClicked(Result result) {
        Intent intent = new Intent(this, DashboardGameActivity.class);
        // DashboardGameActivity receives the keys "id", "title" and "open_time".
        intent.putExtra("id", result.getGame_id());
        intent.putExtra("title", result.getGame_name());
        intent.putExtra("open_time", result.getOpen_time());
        startActivity(intent);
    }
}
