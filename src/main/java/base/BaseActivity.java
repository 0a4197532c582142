package base;

import app.di.ActivityHolder;

/** Base of the app's screens that are injected like every ActivityHolder. */
public abstract class BaseActivity extends ActivityHolder {
}
