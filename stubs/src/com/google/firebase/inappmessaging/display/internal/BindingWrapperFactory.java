// Stand-in for Firebase In-App Messaging's BindingWrapperFactory (Firebase is not served): builds
// a message's view (title, body, image, a dismiss button) for its layout config. The message,
// config and inflater come through the app's FIAM providers (providers.InflaterModuleProvider).
package com.google.firebase.inappmessaging.display.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.inappmessaging.model.InAppMessage;

import com.google.firebase.inappmessaging.display.internal.injection.modules.InflaterModule;
import providers.InflaterModuleProvider;

public final class BindingWrapperFactory {
    public static final class BindingWrapper {
        public final InAppMessageLayoutConfig config;
        public final LinearLayout root;
        public final ImageView imageView;
        public final Button dismissView;

        BindingWrapper(InAppMessageLayoutConfig config, LinearLayout root, ImageView imageView, Button dismissView) {
            this.config = config;
            this.root = root;
            this.imageView = imageView;
            this.dismissView = dismissView;
        }
    }

    private final Application application;

    public BindingWrapperFactory(Application application) {
        this.application = application;
    }

    /**
     * Every message kind gets the same view here: an image over the title and body, over an OK
     * button. The real factory picks a banner, modal, card or image-only binding by the message
     * type.
     */
    public BindingWrapper createBinding(InAppMessageLayoutConfig layoutConfig, InAppMessage inAppMessage) {
        InflaterModule module = new InflaterModule(inAppMessage, layoutConfig, application);
        InAppMessageLayoutConfig config = (InAppMessageLayoutConfig) new InflaterModuleProvider(module, 0).get();
        InAppMessage message = (InAppMessage) new InflaterModuleProvider(module, 1).get();
        Context context = ((LayoutInflater) new InflaterModuleProvider(module, 2).get()).getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(24, 24, 24, 24);
        ImageView image = new ImageView(context);
        image.setMaxWidth((int) (config.maxWidth * config.xFraction));
        image.setMaxHeight((int) (config.maxHeight * config.yFraction));
        image.setAdjustViewBounds(true);
        root.addView(image);
        for (String text : new String[]{message.getTitle(), message.getBody()}) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(Color.BLACK);
            view.setMaxWidth(config.maxWidth);
            root.addView(view);
        }
        Button dismiss = new Button(context);
        dismiss.setText(android.R.string.ok);
        root.addView(dismiss);
        return new BindingWrapper(config, root, image, dismiss);
    }
}
