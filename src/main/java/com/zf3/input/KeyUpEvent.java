/*
 * Same shape as KeyDownEvent: one final key code, set at construction.
 */
package com.zf3.input;

public class KeyUpEvent {
  public final int keyCode;

  public KeyUpEvent(int keyCode) {
    this.keyCode = keyCode;
  }
}
