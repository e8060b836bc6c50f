/*
 * Holds one MotionEvent reference, unchanged, in a public final field.
 */
package com.zf3.input;

import android.view.MotionEvent;

public class TouchEvent {
  public final MotionEvent event;

  public TouchEvent(MotionEvent event) {
    this.event = event;
  }
}
