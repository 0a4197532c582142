package app.remoteconfig;

/**
 * States published through RemoteConfigHolder.FACTORY.
 */
public enum LoadState {
    SUCCESSFUL,
    LOADING,
    ERROR
}
