/*
 * Immutable event holding one Android key code in a public final field.
 */
package com.zf3.input;

public class KeyDownEvent {
  public final int keyCode;

  public KeyDownEvent(int keyCode) {
    this.keyCode = keyCode;
  }
}
