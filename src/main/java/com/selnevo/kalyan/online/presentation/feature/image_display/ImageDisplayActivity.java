package com.selnevo.kalyan.online.presentation.feature.image_display;

import app.click.listeners.ClickDispatcher;

import Ya.i_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.selnevo.kalyan.online.R;

import viewbinding.ViewBindingUtil;
import viewbinding.RootLayoutBinding;

import app.di2.ActivityHolder;

import app.binding.ImagePairBinding;

/**
 * Displays the image named by the "image" intent extra in rightImage. Clicks on leftImage go to
 * ClickDispatcher.
 */
public final class ImageDisplayActivity extends ActivityHolder {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RootLayoutBinding binding = ViewBindingUtil.setContentView(this, R.layout.image_pair);

        i_2.d(binding, "setContentView(...)");

        // The image_pair binding must be an ImagePairBinding, or this cast throws
        // ClassCastException.
        ImagePairBinding imagePairBinding =
                (ImagePairBinding) binding;

        // Null when the intent has no "image" extra, and passed on as is.
        String stringExtra = this.getIntent().getStringExtra("image");

        RequestManager requestManager = Glide.a(this).B.c(this);
        Context context = requestManager.b;
        Glide glide = requestManager.a;
        new RequestBuilder(glide, requestManager, Drawable.class, context).B(stringExtra).A(imagePairBinding.rightImage);

        ClickDispatcher clickDispatcher = new ClickDispatcher(10, this);
        imagePairBinding.leftImage.setOnClickListener(clickDispatcher);
    }
}
