package app.home;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;

/**
 * Builds HomeViewModel from four providers. get() calls each provider's get() every time it runs
 * and returns a new view model.
 */
public final class HomeViewModelFactory implements vd.d_2<HomeViewModel> {

    private final ve.a_2<HomeRepository> homeRepositoryProvider;
    private final ve.a_2<FavouriteRepository> favouriteRepositoryProvider;
    private final ve.a_2<BookingRepository> bookingRepositoryProvider;
    private final ve.a_2<GeneralRepository> generalRepositoryProvider;

    public HomeViewModelFactory(ve.a_2<HomeRepository> homeRepositoryProvider, ve.a_2<FavouriteRepository> favouriteRepositoryProvider, ve.a_2<BookingRepository> bookingRepositoryProvider, ve.a_2<GeneralRepository> generalRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        // The order passed is home, favourite, booking, general, matching HomeViewModel's
        // constructor. Swapping the booking and general providers would not compile, since their
        // types differ.
        return newInstance(homeRepositoryProvider.get(), favouriteRepositoryProvider.get(), bookingRepositoryProvider.get(), generalRepositoryProvider.get());
    }

    public static HomeViewModelFactory create(ve.a_2<HomeRepository> homeRepositoryProvider, ve.a_2<FavouriteRepository> favouriteRepositoryProvider, ve.a_2<BookingRepository> bookingRepositoryProvider, ve.a_2<GeneralRepository> generalRepositoryProvider) {
        return new HomeViewModelFactory(homeRepositoryProvider, favouriteRepositoryProvider, bookingRepositoryProvider, generalRepositoryProvider);
    }

    /**
     * Builds the view model directly from repositories, without providers.
     */
    public static HomeViewModel newInstance(HomeRepository homeRepository, FavouriteRepository favouriteRepository, BookingRepository bookingRepository, GeneralRepository generalRepository) {
        return new HomeViewModel(homeRepository, favouriteRepository, bookingRepository, generalRepository);
    }
}
