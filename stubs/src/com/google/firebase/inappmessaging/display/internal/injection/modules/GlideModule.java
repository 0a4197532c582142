// Stand-in for Firebase In-App Messaging's GlideModule (Firebase is not served): marks the
// provider of the Glide request manager that loads message images.
package com.google.firebase.inappmessaging.display.internal.injection.modules;

/**
 * Empty here, while the real module supplies the Glide request manager.
 */
public final class GlideModule {
}
