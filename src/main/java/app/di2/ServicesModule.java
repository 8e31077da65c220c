/*
 * Turns one Retrofit instance into typed API clients. Every method passes its interface class to
 * Retrofit.create, which returns a proxy whose calls go through that Retrofit's base URL, client
 * and converters. The methods are package-private and reached through the matching factories in
 * this package, such as WalletServicesFactory for provideWalletServices.
 */
package app.di2;

import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.BlogServices;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.ConsultationsServices;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.ExploreServices;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.NotificationServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.WalletServices;

import retrofit2.Retrofit;

public class ServicesModule {

    /**
     * Retrofit.create throws IllegalArgumentException when the class is not an interface, so every
     * class passed in this module must be an interface type.
     */
    BlogServices provideBlogServices(Retrofit retrofit) {
        return retrofit.create(BlogServices.class);
    }

    AuthServices provideAuthServices(Retrofit retrofit) {
        return retrofit.create(AuthServices.class);
    }

  GeneralServices provideGeneralServices(Retrofit retrofit) {
    return retrofit.create(GeneralServices.class);
  }

  ExploreServices provideExploreServices(Retrofit retrofit) {
    return retrofit.create(ExploreServices.class);
  }

  AddressesServices provideAddressesServices(Retrofit retrofit) {
    return retrofit.create(AddressesServices.class);
  }

  BookingDetailsServices provideBookingDetailsServices(Retrofit retrofit) {
    return retrofit.create(BookingDetailsServices.class);
  }

  NotificationServices provideNotificationServices(Retrofit retrofit) {
    return retrofit.create(NotificationServices.class);
  }

  SearchServices provideSearchServices(Retrofit retrofit) {
    return retrofit.create(SearchServices.class);
  }

  ConsultationsServices provideConsultationsServices(Retrofit retrofit) {
    return retrofit.create(ConsultationsServices.class);
  }

  FavouriteServices provideFavouriteServices(Retrofit retrofit) {
    return retrofit.create(FavouriteServices.class);
  }

  WalletServices provideWalletServices(Retrofit retrofit) {
    return retrofit.create(WalletServices.class);
  }

  ProviderServices provideProviderServices(Retrofit retrofit) {
    return retrofit.create(ProviderServices.class);
  }

  /**
   * As with the other methods, the Retrofit passed in decides the client and base URL these calls
   * use; this module configures neither.
   */
  CreateBookingServices provideCreateBookingServices(Retrofit retrofit) {
    return retrofit.create(CreateBookingServices.class);
  }

}
