/*
 * Builds HomeViewModel instances for Dagger. The factory keeps one Provider per repository. get()
 * pulls a value from each and passes them to newInstance, which calls the constructor in home,
 * favourite, booking, general order. create() is the static way to build the factory itself.
 */
package app.home;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {

    /**
     * Providers are held instead of repositories, so each get() asks them again rather than
     * reusing values from construction.
     */
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<FavouriteRepository> favouriteRepositoryProvider;
    private final Provider<BookingRepository> bookingRepositoryProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public HomeViewModelFactory(Provider<HomeRepository> homeRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<BookingRepository> bookingRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        // Arguments must keep this order, since newInstance's parameters are positional and
        // BookingRepository comes before GeneralRepository.
        return newInstance(homeRepositoryProvider.get(), favouriteRepositoryProvider.get(), bookingRepositoryProvider.get(), generalRepositoryProvider.get());
    }

    public static HomeViewModelFactory create(Provider<HomeRepository> homeRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<BookingRepository> bookingRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        return new HomeViewModelFactory(homeRepositoryProvider, favouriteRepositoryProvider, bookingRepositoryProvider, generalRepositoryProvider);
    }

    /**
     * Builds a view model directly from repositories already obtained, bypassing the providers.
     */
    public static HomeViewModel newInstance(HomeRepository homeRepository, FavouriteRepository favouriteRepository, BookingRepository bookingRepository, GeneralRepository generalRepository) {
        return new HomeViewModel(homeRepository, favouriteRepository, bookingRepository, generalRepository);
    }
}
