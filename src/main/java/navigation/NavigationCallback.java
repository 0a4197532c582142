/*
 * Chooses where the splash goes once the Remote Config load ends. invoke receives each new load
 * state and acts only on SUCCESSFUL or ERROR. It then parses the served JSON with Gson and either
 * hands over to the version dialog or opens the intent given at construction. Only the path that
 * opens the intent finishes the splash; the dialog path leaves it open.
 */
package navigation;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.selnevo.kalyan.online.data.model.response_body.VersionDetail;
import com.selnevo.kalyan.online.presentation.feature.splash.SplashActivity;

import app.remoteconfig.LoadState;
import app.remoteconfig.RemoteConfigHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Splash observer of the Remote Config load state (kind 1): once the load has ended, successfully
 * or not, the version detail that Remote Config serves (VERSION_DETAIL) is compared with the app's
 * version: a different version shows the splash's version dialog, else the screen its route picked
 * is opened and the splash closes. Other values (the initial 0, LOADING) keep the splash on screen.
 */
public final class NavigationCallback extends Lambda implements Function1 {
    public final SplashActivity activity;
    public final Intent intent;
    public final int kind;

    public NavigationCallback(SplashActivity activity, Intent intent, int kind) {
        super(1);
        this.activity = activity;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        // ERROR is treated like success, so a failed load still leads off the splash instead of
        // leaving it waiting.
        if (state == LoadState.SUCCESSFUL || state == LoadState.ERROR) {
            VersionDetail detail = new Gson().fromJson(RemoteConfigHolder.getRemoteConfig().getString("VERSION_DETAIL"), VersionDetail.class);
            // Any difference counts, not only an older app, because the strings are compared with
            // equals: a served "1.2" against an installed "1.3" still shows the dialog. A null
            // parse result skips the check and opens the screen.
            if (detail != null && !detail.getVersion().equals(appVersion())) {
                SplashActivity.showVersionDialog(this.activity, detail, this.intent);
                return Unit.INSTANCE;
            }
            this.activity.startActivity(this.intent);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }

    private String appVersion() {
        // Reads versionName of this app's own package; if the lookup throws NameNotFoundException,
        // the fallback string is what gets compared.
        try {
            return this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
