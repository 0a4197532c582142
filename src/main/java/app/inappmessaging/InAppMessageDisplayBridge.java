package app.inappmessaging;

import Ya.i_2;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import b2.j_2;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.selnevo.kalyan.online.presentation.feature.web_activity.WebViewActivity;

import app.binding.WebRefreshBinding;

import q5.s_2;

import app.inappmessaging.f_2;

/**
 * Shows in-app messages through the display, and handles pull-to-refresh of a web view.
 */
public final class InAppMessageDisplayBridge implements FirebaseInAppMessagingDisplay, j_2 {

    /**
     * Holds an f_2 for displayMessage or a WebRefreshBinding for e(); calling the other method
     * then fails its cast with ClassCastException.
     */
    public final Object manager;
    /**
     * Holds the Activity for displayMessage or the WebView for e().
     */
    public final KeyEvent.Callback view;

    public InAppMessageDisplayBridge(Object manager, KeyEvent.Callback view) {
        this.manager = manager;
        this.view = view;
    }

    @Override
    public void displayMessage(E5.h_2 inAppMessage, s_2 callbacks) {
        f_2 display = (f_2) manager;
        // Only one message at a time: while G is set, new triggers are dropped and logged.
        if (display.G == null) {
            display.a.getClass();
            Object activity = view;
            display.G = inAppMessage;
            display.H = callbacks;
            display.d((Activity) activity);
            return;
        }
        u5.d_2.a("Active FIAM exists. Skipping trigger");
    }

    @Override
    public void e() {
        int i = WebViewActivity.W;

        WebRefreshBinding binding = (WebRefreshBinding) manager;
        i_2.e(binding, "$binding");
        WebView webView = (WebView) view;
        i_2.e(webView, "$webView");

        binding.refreshLayout.setRefreshing(false);
        webView.reload();
    }
}
