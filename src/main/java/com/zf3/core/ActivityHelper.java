package com.zf3.core;

/**
 * Held by Core beside the current activity.
 */
public class ActivityHelper {
}
