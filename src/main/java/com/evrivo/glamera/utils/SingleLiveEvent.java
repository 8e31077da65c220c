/*
 * A pending flag links setValue to the observer wrappers: setValue raises the flag, and the first
 * wrapper to run lowers it and forwards the value. With several observers, only one of them
 * receives each value.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each value once: an observer that subscribes later, or a screen that is
 * recreated, does not see an event already handled. call() fires the event with no value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // The flag is raised before the super call because LiveData dispatches to active observers
        // inside setValue.
        pending.set(true);
        super.setValue(value);
    }

    /** Fires the event with no value. */
    @MainThread
    public void call() {
        // Observers receive null, so their code must accept it.
        setValue(null);
    }
}
