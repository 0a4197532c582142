/*
 * Shows the jodi results. onCreate builds JodiViewModel from the injected factory, shows a loading
 * dialog and observes a single results request. The response goes through ForwardingObserver kind
 * 10 to ResponseHandler kind 10, which receives this activity. A tapped result returns through
 * onResultClicked, which opens DashboardJodiGameActivity with the result's game id and name. The
 * chart button opens WebViewActivity with chartUrl.
 */
package com.selnevo.kalyan.online.presentation.feature.jodi;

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
import com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game.DashboardJodiGameActivity;
import com.selnevo.kalyan.online.presentation.feature.web_activity.WebViewActivity;

import listeners.ResultClickCallback;

/**
 * The jodi market's results, one full row per market (ResponseHandler kind 10); a tapped row or
 * its Play button opens the market's hub, the chart button the markets' chart page.
 */
public final class JodiActivity extends HiltActivity implements ResultClickCallback {
    /**
     * This class never assigns it. It must hold a factory before onCreate reaches the
     * ViewModelProvider call.
     */
    public app.jodi.JodiViewModelFactory viewModelFactory;
    public JodiViewModel resultsViewModel;
    public ResultsBinding binding;
    public ProgressDialog loadingDialog;
    /**
     * Starts empty and is not set in this class. The chart button reads whatever value it holds at
     * click time.
     */
    public String chartUrl = "";

    public JodiActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // chartUrl is read when the button is clicked, not when the listener is attached.
        binding.chartButton.setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class).putExtra("url", chartUrl)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The provider keeps one JodiViewModel per activity scope, so a rotation reuses it.
        resultsViewModel = new ViewModelProvider(this, viewModelFactory).get(JodiViewModel.class);
        loadingDialog = new ProgressDialog(this);
        // Shown before the request starts. This class never dismisses it.
        loadingDialog.show();
        // An empty CommonRequest is the whole request. Each onCreate, including after rotation,
        // starts a new request and observer.
        resultsViewModel.results(new CommonRequest())
                .observe(this, new ForwardingObserver(new ResponseHandler(10, this), 10));
    }

    @Override
    public void onResultClicked(Result result) {
        Intent intent = new Intent(this, DashboardJodiGameActivity.class);
        // The keys "id" and "title" are the ones DashboardJodiGameActivity reads. A null value
        // there becomes an empty string.
        intent.putExtra("id", result.getGame_id());
        intent.putExtra("title", result.getGame_name());
        startActivity(intent);
    }
}
