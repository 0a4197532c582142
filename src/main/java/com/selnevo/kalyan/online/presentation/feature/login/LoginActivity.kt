package com.selnevo.kalyan.online.presentation.feature.login

import app.dashboard.click.ActivityInjector
import app.hilt.HiltActivity
import app.login.LoginViewModel

/**
 * Started by the splash, the language choice and a changed password; the first commit holds no
 * login screen of its own, so this has only what its callers and injector use.
 */
class LoginActivity : HiltActivity() {
    lateinit var viewModel: LoginViewModel

    init {
        addOnContextAvailableListener(ActivityInjector(this, 17))
    }
}
