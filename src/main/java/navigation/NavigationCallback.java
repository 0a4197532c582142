package navigation;

import android.content.Intent;

import com.selnevo.kalyan.online.presentation.feature.splash.SplashActivity;

import app.remoteconfig.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Splash observer of the Remote Config load state (kind 1): once the load has ended, successfully
 * or not, the screen its route picked is opened and the splash closes. Other values (the initial
 * 0, LOADING) keep the splash on screen.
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
        if (state == LoadState.SUCCESSFUL || state == LoadState.ERROR) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
