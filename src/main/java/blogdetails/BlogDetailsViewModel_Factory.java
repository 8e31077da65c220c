/*
 * Dagger factory for BlogDetailsViewModel: get() asks both providers for their current values and
 * passes them to newInstance, blog repository first. Each call therefore yields a separate view
 * model.
 */
package blogdetails;

import com.evrivo.glamera.data.repo.BlogRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BlogDetailsViewModel on every get(), from the current values of its sources.
 */
public final class BlogDetailsViewModel_Factory implements Factory<BlogDetailsViewModel> {
    /**
     * The providers are stored, not their values, so both repositories are resolved only when
     * get() builds a view model.
     */
    private final Provider<BlogRepository> blogRepositoryProvider;
    private final Provider<FavouriteRepository> favouriteRepositoryProvider;

    public BlogDetailsViewModel_Factory(Provider<BlogRepository> blogRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
        this.blogRepositoryProvider = blogRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    }

    @Override
    public BlogDetailsViewModel get() {
        return newInstance(blogRepositoryProvider.get(), favouriteRepositoryProvider.get());
    }

    /**
     * Wraps the providers in a new factory on each call.
     */
    public static BlogDetailsViewModel_Factory create(Provider<BlogRepository> blogRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
        return new BlogDetailsViewModel_Factory(blogRepositoryProvider, favouriteRepositoryProvider);
    }

    /**
     * Builds directly from repositories the caller already holds; the argument order follows the
     * constructor.
     */
    public static BlogDetailsViewModel newInstance(BlogRepository blogRepository, FavouriteRepository favouriteRepository) {
        return new BlogDetailsViewModel(blogRepository, favouriteRepository);
    }
}
