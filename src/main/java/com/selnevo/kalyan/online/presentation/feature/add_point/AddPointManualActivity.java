/*
 * Manual deposit screen. It shows a progress dialog and then requests the admin bank details with
 * a default CommonRequest. The answer goes through ForwardingObserver to ResponseHandler kind 19,
 * which receives this activity and so can reach its binding and fields. The injector registered in
 * the constructor runs inside super.onCreate, before pointProvider is used.
 */
package com.selnevo.kalyan.online.presentation.feature.add_point;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import app.addpoint.PointProvider;
import app.dashboard.click.ActivityInjector;
import app.dashboard.gamestatus.ForwardingObserver;
import app.hilt.HiltActivity;
import app.kalyan.callbacks.ResponseHandler;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;

/**
 * Manual deposit: shows where to pay points in by hand (the operator's note and image), as the
 * server gives them (ResponseHandler kind 19).
 */
public final class AddPointManualActivity extends HiltActivity {
    public PointProvider pointProvider;
    public AddPointManualBinding binding;
    public ProgressDialog pDialog;
    /**
     * Both strings start empty, not null.
     */
    public String manualText = "";
    public String manualImageUrl = "";

    public AddPointManualActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 27));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddPointManualBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        pDialog = new ProgressDialog(this);
        // Any exception while showing or styling the dialog is swallowed, so onCreate still
        // reaches the request.
        try {
            pDialog.show();
            pDialog.setCancelable(false);
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pDialog.setContentView(R.layout.item_progress);
        } catch (Exception ignored) {
        }
        // Back goes through the dispatcher, so any registered back callbacks get the press first.
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        pointProvider.adminBankDetails(new CommonRequest())
                .observe(this, new ForwardingObserver(new ResponseHandler(19, this), 19));
    }
}
