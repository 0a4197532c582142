/*
 * Wraps one SharedPreferences file for string values; getString also turns a stored null into the
 * default.
 */
package app.di;

import android.content.SharedPreferences;

/** The app's key-value store over its SharedPreferences file; a key never saved reads as "". */
public final class PreferenceStore {
  public final SharedPreferences preferences;

  public PreferenceStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public String getString(String key) {
    String value = preferences.getString(key, "");
    return value == null ? "" : value;
  }

  public void save(String key, String value) {
    // apply() writes to disk asynchronously and reports no failure.
    preferences.edit().putString(key, value).apply();
  }
}
