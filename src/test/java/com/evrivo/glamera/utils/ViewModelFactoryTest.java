/*
 * Checks ViewModelFactory over a one-entry provider map. A registered class gets the provider's
 * exact instance, and an unregistered class is refused with IllegalArgumentException. Plain JUnit,
 * with no Robolectric.
 */
package com.evrivo.glamera.utils;

import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactoryTest {

    public static class ScreenViewModel extends ViewModel {
    }

    private final ScreenViewModel instance = new ScreenViewModel();
    /**
     * The provider returns the same instance on every call, which assertSame relies on.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> map =
            Collections.singletonMap(ScreenViewModel.class, () -> instance);

    @Test
    public void aRegisteredClassGetsItsProvidersInstance() {
        assertSame(instance, new ViewModelFactory(map).create(ScreenViewModel.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnregisteredClassIsRefused() {
        new ViewModelFactory(map).create(OtherViewModel.class);
    }

    public static class OtherViewModel extends ViewModel {
    }
}
