// Stand-in for Huawei HMF tasks (Task), written for this app, with only the members the app calls.
// A task finishes once, with a result or an exception. Listeners added before the end are called
// when it finishes; listeners added afterwards are called at once.
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public Task() {
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        boolean callNow;
        synchronized (this) {
            callNow = complete;
            if (!callNow) {
                successListeners.add(listener);
            }
        }
        if (callNow && exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        boolean callNow;
        synchronized (this) {
            callNow = complete;
            if (!callNow) {
                failureListeners.add(listener);
            }
        }
        if (callNow && exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    /** Finishes the task with a result and calls the success listeners. */
    public void setResult(T value) {
        List<OnSuccessListener<T>> toCall;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            toCall = new ArrayList<>(successListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        for (OnSuccessListener<T> listener : toCall) {
            listener.onSuccess(value);
        }
    }

    /** Finishes the task with an exception and calls the failure listeners. */
    public void setException(Exception e) {
        List<OnFailureListener> toCall;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
            toCall = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        for (OnFailureListener listener : toCall) {
            listener.onFailure(e);
        }
    }
}
