/*
 * Checks ChangeLanguageViewModel.loadArea when the repository answers success with an empty area
 * list: no area is set and loading ends as false. The repository is an anonymous subclass whose
 * getArea returns a LiveData that already holds its value. That value reaches an observer as soon
 * as it attaches, so no waiting is needed.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageViewModelTest {

    /** A city whose area list comes back empty leaves the area unset and stops the loading. */
    @Test
    public void aCityWithNoAreasSetsNoArea() {
        AreasResponse none = new Gson().fromJson("{\"State\":100,\"Result\":[]}", AreasResponse.class);
        // Both constructor arguments are null and only getArea is overridden, so any other
        // repository call would run on those nulls.
        GeneralRepository repository = new GeneralRepository(null, null) {
            @Override
            public LiveData<DataSource<AreasResponse>> getArea(Double latitude, Double longitude) {
                return new MutableLiveData<>(new DataSource<>(DataSource.Status.SUCCESS, none, ""));
            }
        };
        ChangeLanguageViewModel viewModel = new ChangeLanguageViewModel(null, repository);
        // Observing makes the area LiveData active, as a screen does. A LiveData built by a
        // transformation computes only while it is active.
        viewModel.getAreaLiveData().observeForever(area -> { });
        viewModel.loadArea();
        assertNull(viewModel.getAreaLiveData().getValue());
        // Comparing against a boxed false means a null loading state fails rather than passes.
        assertEquals(false, viewModel.getLoadingState().getValue());
    }
}
