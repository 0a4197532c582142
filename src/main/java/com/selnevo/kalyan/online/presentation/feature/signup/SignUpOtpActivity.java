package com.selnevo.kalyan.online.presentation.feature.signup;

import android.os.Bundle;

import display.ActivityHelper;

import app.di2.ActivityHolder;

/**
 * Plain screen: it enables the helper and sets a fixed layout, with no injection or view model.
 */
public class SignUpOtpActivity extends ActivityHolder {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.enable(this);
        setContentView(2131558469);
    }

}
