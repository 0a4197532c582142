// Stand-in for Firebase In-App Messaging's InflaterConfigModule (Firebase is not served): the
// keys of the layout configs, one per message kind and orientation. LAYOUT_CONFIG_KEYS[i] is
// the config that providers.LayoutConfigProvider builds for selector i.
package com.google.firebase.inappmessaging.display.internal.injection.modules;

import android.content.res.Configuration;

import com.google.firebase.inappmessaging.model.MessageType;

public final class InflaterConfigModule {
    public static final String[] LAYOUT_CONFIG_KEYS = {
            "BANNER_PORTRAIT", "BANNER_LANDSCAPE", "MODAL_PORTRAIT", "MODAL_LANDSCAPE",
            "IMAGE_ONLY_PORTRAIT", "CARD_PORTRAIT", "CARD_LANDSCAPE", "IMAGE_ONLY_LANDSCAPE"};

    /**
     * For UNSUPPORTED this gives a key that is not in LAYOUT_CONFIG_KEYS, whereas the real
     * configFor returns null.
     */
    public static String configFor(int orientation, MessageType type) {
        return type.name() + (orientation == Configuration.ORIENTATION_LANDSCAPE ? "_LANDSCAPE" : "_PORTRAIT");
    }
}
