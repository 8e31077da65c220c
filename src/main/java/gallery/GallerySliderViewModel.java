package gallery;

import app.viewmodel2.BaseViewModel;

/**
 * View model of the full-screen gallery; the images come from the intent, so it holds only the
 * base state.
 */
public class GallerySliderViewModel extends BaseViewModel {
}
