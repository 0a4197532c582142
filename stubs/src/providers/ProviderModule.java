// Stand-in for Firebase In-App Messaging's InflaterModule (Firebase is not served), under the name
// and field names that the app's FIAM providers (providers.ComponentProvider) give it: the
// message being inflated, its layout config and the application.
package providers;

import android.app.Application;

import com.google.firebase.inappmessaging.model.InAppMessage;

import config.SnackbarConfig;

public final class ProviderModule {
    public final InAppMessage snackbarRecord;
    public final SnackbarConfig snackbarConfig;
    public final Application application;

    public ProviderModule(InAppMessage snackbarRecord, SnackbarConfig snackbarConfig, Application application) {
        this.snackbarRecord = snackbarRecord;
        this.snackbarConfig = snackbarConfig;
        this.application = application;
    }
}
