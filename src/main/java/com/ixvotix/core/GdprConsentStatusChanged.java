package com.ixvotix.core;

/**
 * Posted by native code when the player's consent changes.
 */
public class GdprConsentStatusChanged {
}
