/*
 * Supplies HtmlViewerViewModel instances to the injection graph. create wraps a provider of the
 * GeneralRepository, and get asks that provider for a repository on each call before passing it to
 * newInstance.
 */
package com.evrivo.glamera.ui.shared.html_viewer;

import com.evrivo.glamera.data.repo.GeneralRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HtmlViewerViewModel on every get(), from the current values of its sources.
 */
public final class HtmlViewerViewModel_Factory implements Factory<HtmlViewerViewModel> {
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public HtmlViewerViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public HtmlViewerViewModel get() {
        return newInstance(generalRepositoryProvider.get());
    }

    public static HtmlViewerViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
        return new HtmlViewerViewModel_Factory(generalRepositoryProvider);
    }

    /**
     * Builds a view model from a repository already in hand, skipping the provider; get goes
     * through this same path.
     */
    public static HtmlViewerViewModel newInstance(GeneralRepository generalRepository) {
        return new HtmlViewerViewModel(generalRepository);
    }
}
