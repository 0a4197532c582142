/*
 * Static helpers the screens call instead of the library calls: setting the app language through
 * AppCompatDelegate, finding a child view by id, and wrapping a ViewModel factory for Hilt. Each
 * method hands straight on to one library call. The two extra factory names only forward to
 * getActivityFactory, so all three give the same factory for the same arguments.
 */
package util;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Static helpers of the screens: the app language, and the view-binding and Hilt helpers that the
 * build merged in here (they hand on to androidx ViewBindings and Hilt's
 * DefaultViewModelFactories).
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Applies the language tag (e.g. "en", "hi") to the app's activities.
     */
    public static void applyLanguage(String language) {
        // forLanguageTags takes a comma-separated list, so "en,hi" sets English first and Hindi as
        // the fallback.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language));
    }

    /**
     * Returns null when the id isn't under rootView; the caller's T decides the cast, so a wrong
     * type fails where the result is assigned.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * ViewModels that Hilt knows are made by Hilt; all others come from delegateFactory.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /** The jodi screens' name for getActivityFactory. */
    public static ViewModelProvider.Factory wrapViewModelStore(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return getActivityFactory(activity, delegateFactory);
    }

    /** The main market's bet screens' name for getActivityFactory. */
    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return getActivityFactory(activity, delegateFactory);
    }
}
