/*
 * Serves one of three dependencies picked by the selector fixed at construction, read from source,
 * whose expected type changes with the selector. 0 takes an ApplicationModule and returns its
 * application, 1 takes a Provider of the Application and returns a Glide RequestManager for it,
 * and any other value takes a HeadlessInAppMessagingModule and returns its FirebaseInAppMessaging
 * instance.
 */
package providers;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.internal.injection.modules.ApplicationModule;
import com.google.firebase.inappmessaging.display.internal.injection.modules.GlideModule;
import com.google.firebase.inappmessaging.display.internal.injection.modules.HeadlessInAppMessagingModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchProvider implements Provider {
    public final int selector;
    /**
     * Untyped; a source that doesn't match the selector fails with ClassCastException inside get.
     */
    public final Object source;

    public SwitchProvider(int selector, Object source) {
        this.selector = selector;
        this.source = source;
    }

    /**
     * Always selector 1, so source must be a Provider of the Application. glideModule is not stored.
     */
    public SwitchProvider(GlideModule glideModule, Provider source) {
        this.selector = 1;
        this.source = source;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.selector) {
            case 0:
                Application application2 = ((ApplicationModule) this.source).application;
                // Each branch passes its result through Preconditions.checkNotNull, which throws
                // NullPointerException instead of returning null.
                Preconditions.checkNotNull(application2);
                return application2;
            case 1:
                Application application3 = (Application) ((Provider) this.source).get();
                // Glide.with is called again on each get, with the application as context, so the
                // manager follows the application's lifecycle rather than an activity's.
                RequestManager requestManager = Glide.with(application3);
                Preconditions.checkNotNull(requestManager);
                return requestManager;
            default:
                FirebaseInAppMessaging headless = ((HeadlessInAppMessagingModule) this.source).headless;
                Preconditions.checkNotNull(headless);
                return headless;
        }
    }
}
