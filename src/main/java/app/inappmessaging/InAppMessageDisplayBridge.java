package app.inappmessaging;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.model.InAppMessage;

import app.binding.WebRefreshBinding;


/**
 * Shows in-app messages through the display, and handles pull-to-refresh of a web view.
 */
public final class InAppMessageDisplayBridge implements FirebaseInAppMessagingDisplay, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the display for displayMessage or a WebRefreshBinding for onRefresh(); calling the other method
     * then fails its cast with ClassCastException.
     */
    public final Object manager;
    /**
     * Holds the Activity for displayMessage or the WebView for onRefresh().
     */
    public final KeyEvent.Callback view;

    public InAppMessageDisplayBridge(Object manager, KeyEvent.Callback view) {
        this.manager = manager;
        this.view = view;
    }

    @Override
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay display = (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) manager;
        // Only one message at a time: while inAppMessage is set, new triggers are dropped and logged.
        if (display.inAppMessage == null) {
            display.headlessInAppMessaging.getClass();
            Object activity = view;
            display.inAppMessage = inAppMessage;
            display.callbacks = callbacks;
            display.showActiveFiam((Activity) activity);
            return;
        }
        Logging.logd("Active FIAM exists. Skipping trigger");
    }

    @Override
    public void onRefresh() {
        WebRefreshBinding binding = (WebRefreshBinding) manager;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        WebView webView = (WebView) view;
        Intrinsics.checkNotNullParameter(webView, "$webView");

        binding.refreshLayout.setRefreshing(false);
        webView.reload();
    }
}
