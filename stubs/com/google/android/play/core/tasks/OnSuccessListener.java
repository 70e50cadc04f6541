// Stand-in for Play Core's OnSuccessListener: told a task's result.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
