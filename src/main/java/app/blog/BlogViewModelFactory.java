/*
 * Dagger factory that builds a new BlogViewModel on every get(), taking a repository from the
 * injected provider at that moment; create and newInstance expose the same steps statically.
 */
package app.blog;

import com.evrivo.glamera.data.repo.BlogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogViewModelFactory implements Factory<BlogViewModel> {
  private final Provider<BlogRepository> repositoryProvider;

  public BlogViewModelFactory(final Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BlogViewModelFactory create(final Provider<BlogRepository> repositoryProvider) {
    return new BlogViewModelFactory(repositoryProvider);
  }

  public static BlogViewModel newInstance(final BlogRepository repository) {
    return new BlogViewModel(repository);
  }

  @Override
  public BlogViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
