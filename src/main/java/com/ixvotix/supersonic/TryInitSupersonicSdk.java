package com.ixvotix.supersonic;

/**
 * Posted by AndroidDelayedInit.notifyTryInit to retry the SDK start.
 */
public class TryInitSupersonicSdk {
}
