// Stand-in for Firebase In-App Messaging's InAppMessageLayoutConfig (Firebase is not served),
// with the field names that the app's FIAM providers (providers.LayoutConfigProvider) give it:
// the window a message kind is shown in (maximum size, image fractions, gravity, window flags and
// size, animation and auto-dismiss).
package com.google.firebase.inappmessaging.display.internal;

/**
 * The real config is built with a builder and read through getters; here every field is public and
 * writable.
 */
public final class InAppMessageLayoutConfig {
    public float xFraction;
    public float yFraction;
    public int maxHeight;
    public int maxWidth;
    public int gravity;
    public int flags;
    public int layoutWidth;
    public int layoutHeight;
    public Boolean showAnimation;
    public Boolean hideAnimation;
    public Boolean dismissible;
}
