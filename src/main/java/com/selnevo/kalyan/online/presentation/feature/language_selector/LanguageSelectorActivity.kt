/*
 * Offers two language buttons. Each button writes its code, "en" or "hi", to the AppPrefs
 * preferences and applies it through ActivityUtils.applyLanguage. It then passes the click to a
 * ClickRouter kind 4 built with a login intent. The choice is saved and applied before ClickRouter
 * runs.
 */
package com.selnevo.kalyan.online.presentation.feature.language_selector

import android.content.Context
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
import util.ActivityUtils

/**
 * First start: a language is picked, stored as Selected_Language (which Gama567 applies at each
 * start) and applied, then ClickRouter kind 4 stores language_selected and opens login.
 */
class LanguageSelectorActivity : HiltActivity() {
    /**
     * A Lazy that nothing in this class reads.
     */
    val splashViewModel = viewModels<SplashViewModel>()

    init {
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_selector)
        val login = Intent(this, LoginActivity::class.java)
        // Each click builds a new ClickRouter, but both buttons share the one login Intent made
        // above.
        findViewById<Button>(R.id.languageEnglish).setOnClickListener { choose("en", ClickRouter(this, 4, login), it) }
        findViewById<Button>(R.id.languageHindi).setOnClickListener { choose("hi", ClickRouter(this, 4, login), it) }
    }

    private fun choose(language: String, next: ClickRouter, view: android.view.View) {
        // apply() writes to disk asynchronously, but the new value is visible to readers of
        // AppPrefs at once.
        getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putString("Selected_Language", language).apply()
        ActivityUtils.applyLanguage(language)
        next.onClick(view)
    }
}
