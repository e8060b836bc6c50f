/*
 * Implements both listener interfaces by appending one tag per callback to a shared list, with
 * error objects turned into text by concatenation, so a test can compare call order and match
 * errors by prefix.
 */
package com.ixvotix.supersonic;

import c.g.d.p1.c_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records what the wrappers tell a request or show listener, errors with their code first. */
public class AdRecorder implements SupersonicRequestListener, SupersonicShowListener {

    /**
     * Copy-on-write since callbacks can arrive from other threads while a test is reading the
     * list.
     */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    @Override
    public void onInterstitialRequestSucceeded() {
        calls.add("succeeded");
    }

    @Override
    public void onInterstitialRequestFailed(c_2 error) {
        calls.add("failed " + error);
    }

    @Override
    public void onInterstitialStarted() {
        calls.add("started");
    }

    @Override
    public void onInterstitialEnded() {
        calls.add("ended");
    }

    @Override
    public void onInterstitialClicked() {
        calls.add("clicked");
    }

    @Override
    public void onInterstitialError(c_2 error) {
        calls.add("error " + error);
    }
}
