/*
 * Each level maps to one android.util.Log call in rising priority, from d up to wtf, with tag and
 * message passed through unchanged.
 */
package com.zf3.core;

import android.util.Log;

/**
 * The project's log levels over android.util.Log.
 */
public class ZLog {

  public static void debug(String tag, String message) {
    Log.d(tag, message);
  }

  public static void info(String tag, String message) {
    Log.i(tag, message);
  }

  public static void warning(String tag, String message) {
    Log.w(tag, message);
  }

  public static void error(String tag, String message) {
    Log.e(tag, message);
  }

  public static void critical(String tag, String message) {
    Log.wtf(tag, message);
  }
}
