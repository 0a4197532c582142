package app.remoteconfig;

/**
 * States published through RemoteConfigHolder.LOAD_STATE.
 */
public enum LoadState {
    SUCCESSFUL,
    LOADING,
    ERROR
}
