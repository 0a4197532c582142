/*
 * Inflates the bank form and builds UserBankViewModel from viewModelFactory. Back and submit go to
 * UserBankClickHandler kinds 0 and 1, which get the activity and reach its state through the
 * binding, viewModel and getProgressDialog accessors. It then shows the dialog and loads the saved
 * details for the "userid" session value. BankDetailsObserver kind 1, wrapped in ObserverCallback
 * kind 18, handles them.
 */
package com.selnevo.kalyan.online.presentation.feature.user_bank_detail;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dashboard.click.ObserverCallback;
import app.hilt.HiltActivity;
import app.injection.ActivityInjector;
import app.userbank.BankDetailsObserver;
import app.userbank.UserBankViewModelFactory;
import app.userbank.UserBankBinding;
import app.userbank.UserBankClickHandler;
import app.userbank.UserBankViewModel;
import app.userbank.UserPaymentDetailLiveDataKt;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId;

/**
 * The user's bank account: the form shows the saved account, and submitting validates the form
 * and saves it on the server.
 */
public final class UserBankActivity extends HiltActivity {
    public UserBankViewModelFactory viewModelFactory;
    public UserBankViewModel viewModel;
    public UserBankBinding binding;
    public ProgressDialog progressDialog;

    public UserBankActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    /**
     * Public accessors let the click handlers and observers reach the binding, view model and
     * dialog through the activity they are given.
     */
    public UserBankBinding binding() {
        return binding;
    }

    public UserBankViewModel viewModel() {
        return viewModel;
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserBankBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // viewModelFactory is not assigned in this class and has to be set before onCreate, or
        // ViewModelProvider has no factory to use.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserBankViewModel.class);
        progressDialog = new ProgressDialog(this);
        // The dialog is styled while shown, with any exception dropped, and dismissed at once, so
        // later shows use the transparent background and item_progress layout.
        try {
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.item_progress);
        } catch (Exception ignored) {
        }
        progressDialog.dismiss();
        binding.backButton.setOnClickListener(new UserBankClickHandler(this, 0));
        binding.submitButton.setOnClickListener(new UserBankClickHandler(this, 1));
        // Shown again for the load of the saved details.
        progressDialog.show();
        // The user id comes straight from the view model's session store under the "userid" key.
        CommonRequestWithUserId body = new CommonRequestWithUserId(null, viewModel.session.getString("userid"), 1, null);
        UserPaymentDetailLiveDataKt.userPaymentDetailLiveData(viewModel, body)
                .observe(this, new ObserverCallback(18, new BankDetailsObserver(this, 1)));
    }
}
