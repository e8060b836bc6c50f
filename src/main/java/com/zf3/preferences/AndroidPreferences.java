/*
 * Read-only view of the default shared preferences, exposing key presence and string values with a
 * caller's fallback.
 */
package com.zf3.preferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zf3.core.Core;

/**
 * The application's default shared preferences, where native code stores its settings.
 */
public class AndroidPreferences {

  /**
   * Resolved at construction, so Core's application must already be set when an instance is made.
   */
  private final SharedPreferences preferences =
      PreferenceManager.getDefaultSharedPreferences(Core.getInstance().getApplication());

  public boolean hasKey(String key) {
    return preferences.contains(key);
  }

  public String getString(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }
}
