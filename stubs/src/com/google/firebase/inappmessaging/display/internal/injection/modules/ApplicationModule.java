// Stand-in for Firebase In-App Messaging's ApplicationModule (Firebase is not served).
package com.google.firebase.inappmessaging.display.internal.injection.modules;

import android.app.Application;

/**
 * The real module hands out the application through a provider method; this one only holds it.
 */
public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
