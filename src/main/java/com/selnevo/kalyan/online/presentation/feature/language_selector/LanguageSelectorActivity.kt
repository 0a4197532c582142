package com.selnevo.kalyan.online.presentation.feature.language_selector

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import app.dashboard.click.ActivityInjector
import app.dashboard.click.ClickRouter
import app.hilt.HiltActivity
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.login.LoginActivity
import com.selnevo.kalyan.online.presentation.feature.splash.SplashViewModel

/** First start: a language is picked (ClickRouter kind 4 stores language_selected), then login. */
class LanguageSelectorActivity : HiltActivity() {
    val splashViewModel = viewModels<SplashViewModel>()

    init {
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_selector)
        val login = Intent(this, LoginActivity::class.java)
        findViewById<Button>(R.id.languageEnglish).setOnClickListener(ClickRouter(this, 4, login))
        findViewById<Button>(R.id.languageHindi).setOnClickListener(ClickRouter(this, 4, login))
    }
}
