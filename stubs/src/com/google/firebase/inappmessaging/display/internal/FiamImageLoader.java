// Stand-in for Firebase In-App Messaging's FiamImageLoader (Firebase is not served): loads a
// message's image with Glide.
package com.google.firebase.inappmessaging.display.internal;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

public final class FiamImageLoader {
    private final RequestManager requestManager;

    public FiamImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * This loads straight into the view; the real loader returns a request builder instead.
     */
    public void load(String imageUrl, ImageView target) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            target.setVisibility(ImageView.GONE);
            return;
        }
        requestManager.load(imageUrl).into(target);
    }
}
