/*
 * Field-less event, delivered to subscribers by its type alone.
 */
package com.zf3.core.events;

public class GameActivityOnPauseCalled {
}
