/*
 * Loads the "url" extra into a WebView with JavaScript enabled and leaves the page blank when the
 * extra is missing. It extends AppCompatActivity and registers no injector, unlike the other
 * screens. The refresh listener is given both the binding and the web view.
 */
package com.selnevo.kalyan.online.presentation.feature.web_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.WebRefreshBinding;
import app.click.listeners.ClickDispatcher;
import app.inappmessaging.InAppMessageDisplayBridge;

import com.selnevo.kalyan.online.R;

/**
 * Shows the page of the extra "url" (a market chart, a rules page); pull to refresh reloads it
 * (InAppMessageDisplayBridge as the refresh listener), back closes it (ClickDispatcher kind 23).
 */
public final class WebViewActivity extends AppCompatActivity {
    /**
     * Not read in this class.
     */
    public static final int STABILITY = 0;
    public WebRefreshBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.imageView.setOnClickListener(new ClickDispatcher(23, this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.refreshLayout.setOnRefreshListener(new InAppMessageDisplayBridge(binding, binding.webView));
        String url = getIntent().getStringExtra("url");
        // loadUrl is skipped for a missing extra, so the WebView stays empty instead of loading a
        // null URL.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
