package app.blog;

import com.evrivo.glamera.data.repo.BlogRepository;

import vd.d_2;

import ve.a_2;

/**
 * get builds a new BlogViewModel each time, using whatever repository repositoryProvider returns
 * at that moment.
 */
public final class BlogViewModelFactory implements d_2<BlogViewModel> {
  private final a_2<BlogRepository> repositoryProvider;

  public BlogViewModelFactory(final a_2<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BlogViewModelFactory create(final a_2<BlogRepository> repositoryProvider) {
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
