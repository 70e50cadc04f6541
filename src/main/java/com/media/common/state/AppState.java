package com.media.common.state;

/**
 * Shared start-up state. The splash's waiting thread polls ready, so it is volatile.
 */
public class AppState {
    /**
     * Turns true once the privacy policy is accepted.
     */
    public static volatile boolean ready = false;
}
