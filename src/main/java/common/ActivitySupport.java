/*
 * Static helpers that give a screen two library calls under local names: a child-view lookup by id
 * and Hilt's default activity view-model factory.
 */
package common;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** What the SP/DP/TP motor screen uses to find its views and to wrap its view-model factory. */
public final class ActivitySupport {
    private ActivitySupport() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        // Returns null when no descendant has the id, so callers must check.
        return ViewBindings.findChildViewById(root, id);
    }

    public static ViewModelProvider.Factory activityViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory fallback) {
        // Hilt's factory for this activity; it uses fallback for view models Hilt does not create.
        return DefaultViewModelFactories.getActivityFactory(activity, fallback);
    }
}
