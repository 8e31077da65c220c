/*
 * Checks SingleLiveEvent's one-delivery rule with two observers on a lifecycle owner kept RESUMED.
 * A value set before anyone observes reaches only one of them. A second call() adds exactly one
 * more delivery across both, so the sum goes from 1 to 2.
 */
package com.evrivo.glamera.utils;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    /**
     * Minimal LifecycleOwner already RESUMED, so observers are active as soon as they register and
     * no lifecycle has to be driven.
     */
    private static class Owner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void anEventIsDeliveredOnceAndACallFiresItAgain() {
        SingleLiveEvent<Void> event = new SingleLiveEvent<>();
        AtomicInteger first = new AtomicInteger();
        AtomicInteger late = new AtomicInteger();
        Owner owner = new Owner();

        // Called before any observer exists; the pending value is delivered when the first
        // observer registers.
        event.call();
        event.observe(owner, v -> first.incrementAndGet());
        event.observe(owner, v -> late.incrementAndGet());
        // Only the sum is checked, not which observer received the value.
        assertEquals(1, first.get() + late.get());

        event.call();
        assertEquals(2, first.get() + late.get());
    }
}
