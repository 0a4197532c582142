/*
 * The ten key listeners append digits to the shared code buffer, capped at PIN_LENGTH, and delete
 * drops the last digit. Each change redraws one dot per digit. confirm refuses a short entry and
 * clears a pin that differs from viewModel.securityPin(). On a match, a caller whose "screen"
 * extra is not "2" just gets RESULT_OK and the screen closes.
 */
package com.selnevo.kalyan.online.presentation.feature.security_pin;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.binding.SecurityPinBindingBase;
import app.dashboard.click.ActivityInjector;
import app.dashboard.gamestatus.ForwardingObserver;
import app.hilt.HiltActivity;
import app.kalyan.callbacks.ResponseHandler;
import app.securitypin.SecurityPinViewModel;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.WithdrawRequestBody;

import config.ApiConfig;

import util.SnackbarHelper;

/**
 * Asks for the user's 4-digit security pin on a keypad. Opened by the withdraw form (extra
 * "screen" = "2" with "point" and "paymentmethod"): the right pin sends the withdraw request,
 * whose answer ResponseHandler kind 18 shows; a wrong pin is refused and cleared.
 */
public final class SecurityPinActivity extends HiltActivity {
    public static final int PIN_LENGTH = 4;
    public SecurityPinViewModel viewModel;
    public SecurityPinBindingBase binding;
    public ProgressDialog pDialog;
    /**
     * Holds the digits entered so far as characters; enter and delete keep its length between 0
     * and PIN_LENGTH.
     */
    public final StringBuilder code = new StringBuilder();

    public SecurityPinActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 25));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_pin);
        pDialog = new ProgressDialog(this);
        // The dialog is styled while shown, and any exception from that is dropped. It is then
        // dismissed at once, and confirm shows it again before sending.
        try {
            pDialog.show();
            pDialog.setCancelable(false);
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pDialog.setContentView(R.layout.item_progress);
        } catch (Exception ignored) {
        }
        pDialog.dismiss();
        TextView[] keys = {binding.key0, binding.key1, binding.key2, binding.key3, binding.key4,
                binding.key5, binding.key6, binding.key7, binding.key8, binding.key9};
        for (int digit = 0; digit < keys.length; digit++) {
            // The loop index is copied into a final local so each key's lambda keeps its own
            // digit, for example key7 always calls enter(7).
            final int pressedDigit = digit;
            keys[digit].setOnClickListener(v -> enter(pressedDigit));
        }
        binding.deleteKey.setOnClickListener(v -> delete());
        binding.confirmKey.setOnClickListener(v -> confirm());
    }

    public void enter(int digit) {
        // Taps after the fourth digit are ignored instead of growing the code.
        if (code.length() < PIN_LENGTH) {
            code.append(digit);
            showCode();
        }
    }

    public void delete() {
        // Delete on an empty code does nothing, so the length never goes below zero.
        if (code.length() > 0) {
            code.setLength(code.length() - 1);
            showCode();
        }
    }

    /** Shows one dot per entered digit in the pin row. */
    private void showCode() {
        // The row is rebuilt from scratch each time; with code "123" it ends up holding three dot
        // views.
        binding.pfCodeView.removeAllViews();
        for (int i = 0; i < code.length(); i++) {
            TextView dot = new TextView(this);
            dot.setText("\u25CF");
            // setPadding takes pixels, so this gap is 8 px whatever the screen density.
            dot.setPadding(8, 0, 8, 0);
            binding.pfCodeView.addView(dot);
        }
    }

    public void confirm() {
        View root = binding.getRoot();
        // With only "123" entered the user is prompted, and the three digits are kept.
        if (code.length() < PIN_LENGTH) {
            SnackbarHelper.showError(root, getString(R.string.enter_security_pin));
            return;
        }
        if (!code.toString().equals(viewModel.securityPin())) {
            // A wrong pin empties the buffer and the dots, so the next attempt starts from zero
            // digits.
            code.setLength(0);
            showCode();
            SnackbarHelper.showError(root, getString(R.string.wrong_security_pin));
            return;
        }
        // Calling equals on the literal means a missing "screen" extra gives false instead of an
        // exception, so a caller without it takes the RESULT_OK path.
        if (!"2".equals(getIntent().getStringExtra("screen"))) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        pDialog.show();
        WithdrawRequestBody body = new WithdrawRequestBody(ApiConfig.APP_KEY, viewModel.userId(),
                getIntent().getStringExtra("point"), getIntent().getStringExtra("paymentmethod"));
        viewModel.withdraw(body).observe(this, new ForwardingObserver(new ResponseHandler(18, this), 18));
    }
}
