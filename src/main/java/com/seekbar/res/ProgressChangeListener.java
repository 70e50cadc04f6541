/*
 * One method, so a method reference such as reported::add can serve.
 */
package com.seekbar.res;

/**
 * Receives the new progress of an ArcSeekBar after a touch changes it.
 */
public interface ProgressChangeListener {

    void onProgressChanged(int progress);
}
