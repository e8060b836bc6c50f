/*
 * Carries no fields; subscribers then read the id from ZAdContext.getAdvertisingId.
 */
package com.ixvotix.core;

/**
 * Holds the event that ZAdContext posts on the ad bus once the advertising id is known.
 */
public class AdvertisingId {

    public static class Updated {
    }
}
