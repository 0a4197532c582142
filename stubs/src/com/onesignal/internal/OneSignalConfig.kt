// Stand-in for OneSignal's app configuration (OneSignal is not served): the app id given at start.
package com.onesignal.internal

class OneSignalConfig(val appId: String)
