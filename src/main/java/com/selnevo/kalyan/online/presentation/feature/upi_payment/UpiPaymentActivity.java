/*
 * pay trims the amount field and refuses an empty one. Otherwise it sends an AddFundRequestBody
 * through the view model, built from ApiConfig.APP_KEY, the stored user id, the amount and two
 * empty strings. The response's msg is shown in a snackbar. Each tap starts a new request and
 * observer, so two taps send two deposit requests.
 */
package com.selnevo.kalyan.online.presentation.feature.upi_payment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.UpiPaymentBindingBase;
import app.hilt.HiltActivity;
import app.injection.ActivityInjector;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.AddFundRequestBody;

import config.ApiConfig;

import util.SnackbarHelper;

/**
 * Add fund: the amount to pay in is sent as a deposit request for the stored user; the server's
 * answer is shown.
 */
public final class UpiPaymentActivity extends HiltActivity {
    public UpiPaymentBindingBase binding;
    public UpiPaymentViewModel viewModel;

    public UpiPaymentActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upi_payment);
        viewModel = new ViewModelProvider(this).get(UpiPaymentViewModel.class);
        binding.backIcon.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.payButton.setOnClickListener(v -> pay());
    }

    public void pay() {
        // Trimming makes input of only spaces count as empty.
        String amount = String.valueOf(binding.amountInput.getText()).trim();
        if (TextUtils.isEmpty(amount)) {
            SnackbarHelper.showError(binding.getRoot(), getString(R.string.enter_deposit_amount));
            return;
        }
        // The amount goes out as the trimmed text the user typed.
        AddFundRequestBody body = new AddFundRequestBody(ApiConfig.APP_KEY, viewModel.userId(), amount, "", "");
        viewModel.addFund(body).observe(this, response ->
                SnackbarHelper.showSnackbar(binding.getRoot(), response.getMsg()));
    }
}
