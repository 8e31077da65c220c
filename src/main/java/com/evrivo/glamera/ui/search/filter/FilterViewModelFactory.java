/*
 * Dagger factory for FilterViewModel: getInstance returns one shared factory, created on first use
 * by the holder class, and each get() builds a new view model.
 */
package com.evrivo.glamera.ui.search.filter;

import dagger.internal.Factory;

public final class FilterViewModelFactory implements Factory<FilterViewModel> {
	private static final class InstanceHolder {
		private static final FilterViewModelFactory INSTANCE = new FilterViewModelFactory();
	}

	public static FilterViewModelFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static FilterViewModel create() {
		return new FilterViewModel();
	}

	@Override
	public FilterViewModel get() {
		return create();
	}
}
