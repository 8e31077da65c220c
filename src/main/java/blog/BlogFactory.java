/*
 * Dagger factory that builds BlogViewModel from a blog repository and a general repository. Both
 * come from providers that are asked again on every get call, so each call makes a new view model.
 * The static create and newInstance methods build the factory and the view model directly.
 */
package blog;

import com.evrivo.glamera.data.repo.BlogRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.profile.blog.BlogViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogFactory implements Factory<BlogViewModel> {
  private final Provider<BlogRepository> blogRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public BlogFactory(Provider<BlogRepository> blogRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.blogRepositoryProvider = blogRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public BlogViewModel get() {
    // Pulls a fresh value from each provider and builds a new view model.
    return newInstance(blogRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static BlogFactory create(Provider<BlogRepository> blogRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new BlogFactory(blogRepositoryProvider, generalRepositoryProvider);
  }

  public static BlogViewModel newInstance(BlogRepository blogRepository,
      GeneralRepository generalRepository) {
    return new BlogViewModel(blogRepository, generalRepository);
  }
}
