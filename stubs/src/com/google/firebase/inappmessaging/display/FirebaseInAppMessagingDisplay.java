// Stand-in for Firebase In-App Messaging's display (Firebase is not served): while an activity is
// in front it offers itself to the headless In-App Messaging (through the app's
// app.inappmessaging.InAppMessageDisplayBridge) and shows one message at a time in that
// activity's window, laid out by the config of the message's kind; the dismiss button goes
// through the app's app.inappmessaging.InAppDismissListener.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.display.internal.BindingWrapperFactory;
import com.google.firebase.inappmessaging.display.internal.FiamAnimator;
import com.google.firebase.inappmessaging.display.internal.FiamImageLoader;
import com.google.firebase.inappmessaging.display.internal.FiamWindowManager;
import com.google.firebase.inappmessaging.display.internal.RenewableTimer;
import com.google.firebase.inappmessaging.display.internal.injection.modules.InflaterConfigModule;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import javax.inject.Provider;

import app.inappmessaging.InAppDismissListener;
import app.inappmessaging.InAppMessageDisplayBridge;
import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;

public class FirebaseInAppMessagingDisplay implements Application.ActivityLifecycleCallbacks {
    private static final long IMPRESSION_THRESHOLD_MILLIS = 5000L;
    private static final long AUTO_DISMISS_MILLIS = 12000L;

    public final FirebaseInAppMessaging headlessInAppMessaging;
    private final Map<String, Provider<InAppMessageLayoutConfig>> layoutConfigs;
    private final FiamImageLoader imageLoader;
    private final RenewableTimer impressionTimer;
    private final RenewableTimer autoDismissTimer;
    private final FiamWindowManager windowManager;
    private final Application application;
    private final BindingWrapperFactory bindingWrapperFactory;
    private final FiamAnimator animator;
    public InAppMessage inAppMessage;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;

    public FirebaseInAppMessagingDisplay(FirebaseInAppMessaging headlessInAppMessaging, Map<String, Provider<InAppMessageLayoutConfig>> layoutConfigs,
                                         FiamImageLoader imageLoader, RenewableTimer impressionTimer, RenewableTimer autoDismissTimer,
                                         FiamWindowManager windowManager, Application application, BindingWrapperFactory bindingWrapperFactory,
                                         FiamAnimator animator) {
        this.headlessInAppMessaging = headlessInAppMessaging;
        this.layoutConfigs = layoutConfigs;
        this.imageLoader = imageLoader;
        this.impressionTimer = impressionTimer;
        this.autoDismissTimer = autoDismissTimer;
        this.windowManager = windowManager;
        this.application = application;
        this.bindingWrapperFactory = bindingWrapperFactory;
        this.animator = animator;
    }

    public FiamWindowManager getWindowManager() {
        return windowManager;
    }

    public void showActiveFiam(Activity activity) {
        if (inAppMessage == null || inAppMessage.getMessageType() == MessageType.UNSUPPORTED) return;
        int orientation = activity.getResources().getConfiguration().orientation;
        InAppMessageLayoutConfig config = layoutConfigs.get(InflaterConfigModule.configFor(orientation, inAppMessage.getMessageType())).get();
        BindingWrapperFactory.BindingWrapper binding = bindingWrapperFactory.createBinding(config, inAppMessage);
        binding.dismissView.setOnClickListener(new InAppDismissListener(this, activity));
        imageLoader.load(inAppMessage.getImageUrl(), binding.imageView);
        // Shown at once, while the image may still be loading; Firebase's display waits for the
        // image before showing the message and reports a display error instead if loading fails.
        windowManager.show(binding, activity);
        if (Boolean.TRUE.equals(config.showAnimation)) animator.slideIntoView(binding.root);
        impressionTimer.start(() -> {
            if (callbacks != null) callbacks.impressionDetected();
        }, IMPRESSION_THRESHOLD_MILLIS);
        if (Boolean.TRUE.equals(config.dismissible)) {
            autoDismissTimer.start(() -> {
                if (callbacks != null) callbacks.messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.AUTO);
                removeDisplayedFiam(activity);
                inAppMessage = null;
                callbacks = null;
            }, AUTO_DISMISS_MILLIS);
        }
    }

    public void removeDisplayedFiam(Activity activity) {
        if (windowManager.isFiamDisplayed()) {
            windowManager.destroy(activity);
            impressionTimer.cancel();
            autoDismissTimer.cancel();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        headlessInAppMessaging.setMessageDisplayComponent(new InAppMessageDisplayBridge(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        headlessInAppMessaging.clearDisplayListener();
        removeDisplayedFiam(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
