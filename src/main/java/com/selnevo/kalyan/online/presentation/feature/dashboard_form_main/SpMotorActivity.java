package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.hilt.BetScreenActivity;

/** A bet screen the main market's hub starts (see BetScreenActivity). */
public final class SpMotorActivity extends BetScreenActivity {}
