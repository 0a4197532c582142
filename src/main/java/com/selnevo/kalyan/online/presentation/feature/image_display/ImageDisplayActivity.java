/*
 * Shows one image whose URL comes from the intent extra image, loaded by Glide into rightImage,
 * and hands clicks on leftImage to a ClickDispatcher of kind 10.
 */
package com.selnevo.kalyan.online.presentation.feature.image_display;

import app.click.listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.selnevo.kalyan.online.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ActivityHolder;

import app.binding.ImageDisplayBindingBase;

public final class ImageDisplayActivity extends ActivityHolder {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image_display);

        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");

        // The image display binding must be an ImageDisplayBindingBase, or this cast throws
        // ClassCastException.
        ImageDisplayBindingBase imageDisplayBinding =
                (ImageDisplayBindingBase) binding;

        // Null when the intent carries no image extra; the value goes to Glide as is.
        String imageUrl = this.getIntent().getStringExtra("image");

        // Glide.with(this) ties the request to this activity's lifecycle, so the load is paused or
        // cleared as the activity stops or is destroyed.
        Glide.with(this).load(imageUrl).into(imageDisplayBinding.rightImage);

        ClickDispatcher clickDispatcher = new ClickDispatcher(10, this);
        imageDisplayBinding.leftImage.setOnClickListener(clickDispatcher);
    }
}
