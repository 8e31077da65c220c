/*
 * Wires the application's dependency graph out of provider objects and hands each Android screen
 * the objects it needs. The constructor runs initialize and then initialize2. Between them they
 * fill every provider field in dependency order: context and preferences first, then the HTTP
 * client and Retrofit, one service per API area, repositories over those services, and finally
 * view-model providers over the repositories. The view-model providers are gathered into a
 * class-keyed map behind one shared ViewModelFactory. MyApplication receives a
 * DispatchingAndroidInjector whose map sends each activity, fragment or dialog class to a
 * per-screen injector, and that injector copies shared objects into the screen's members.
 * Instances are shared only where a provider is wrapped in DoubleCheck; every other provider has
 * no cache added here.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import base.BaseActivityMembersInjector;
import base.BaseDialogMembersInjector;
import base.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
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
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.data.repo.AddressesRepository_Factory;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.AuthRepository_Factory;
import com.evrivo.glamera.data.repo.BlogRepository;
import com.evrivo.glamera.data.repo.BlogRepository_Factory;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.BookingRepository_Factory;
import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.data.repo.ConsultationsRepository_Factory;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.CreateBookingRepository_Factory;
import com.evrivo.glamera.data.repo.ExploreRepository;
import com.evrivo.glamera.data.repo.ExploreRepository_Factory;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository_Factory;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.GeneralRepository_Factory;
import com.evrivo.glamera.data.repo.HomeRepository;
import com.evrivo.glamera.data.repo.HomeRepository_Factory;
import com.evrivo.glamera.data.repo.NotificationRepository;
import com.evrivo.glamera.data.repo.NotificationRepository_Factory;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.data.repo.ProviderRepository_Factory;
import com.evrivo.glamera.data.repo.SearchRepository;
import com.evrivo.glamera.data.repo.SearchRepository_Factory;
import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.data.repo.WalletRepository_Factory;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.main.top_rated.TopRatedActivity;
import com.evrivo.glamera.ui.notifications.NotificationsActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.profile.blog.BlogActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation.ConfirmConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsActivity;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;
import com.evrivo.glamera.ui.search.SearchActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.utils.AppSettings;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.ViewModelFactory;
import com.evrivo.glamera.utils.ViewModelFactory_Factory;

import io.reactivex.disposables.CompositeDisposable;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import com.readystatesoftware.chuck.ChuckInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import analytics.EventTracker;

/**
 * Implements AppComponent; instances come only from builder(), because the constructor is private.
 * All state is held in provider fields that are assigned once during construction. After that, the
 * fields are only read: by inject and by the inner injector classes, which reach them through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each field from here through supportDialogFragmentInjectorProvider, 68 in all, holds a
     * provider of one screen's injector factory. The first 51 serve activities and the last 17
     * serve fragments and dialogs. initialize assigns them, and
     * activityInjectorMapOfClassOfAndroidInjectorFactoryOf keys each one by its screen class.
     */
    private Provider<subcomponents.SplashActivitySubcomponent.InjectorFactory> splashActivityInjectorProvider;
    private Provider<subcomponents.ChangeCityActivitySubcomponent.InjectorFactory> changeCityActivityInjectorProvider;
    private Provider<subcomponents.ChangeLanguageActivitySubcomponent.InjectorFactory> changeLanguageActivityInjectorProvider;
    private Provider<subcomponents.SignUpActivitySubcomponent.InjectorFactory> signUpActivityInjectorProvider;
    private Provider<subcomponents.SignInActivitySubcomponent.InjectorFactory> signInActivityInjectorProvider;
    private Provider<subcomponents.VerifyPhoneNumberActivitySubcomponent.InjectorFactory> verifyPhoneNumberActivityInjectorProvider;
    private Provider<subcomponents.ForgotPasswordActivitySubcomponent.InjectorFactory> forgotPasswordActivityInjectorProvider;
    private Provider<subcomponents.ResetPasswordActivitySubcomponent.InjectorFactory> resetPasswordActivityInjectorProvider;
    private Provider<subcomponents.HomeActivitySubcomponent.InjectorFactory> homeActivityInjectorProvider;
    private Provider<subcomponents.SearchActivitySubcomponent.InjectorFactory> searchActivityInjectorProvider;
    private Provider<subcomponents.BusinessTypesSearchActivitySubcomponent.InjectorFactory> businessTypesSearchActivityInjectorProvider;
    private Provider<subcomponents.NotificationsActivitySubcomponent.InjectorFactory> notificationsActivityInjectorProvider;
    private Provider<subcomponents.EditProfileActivitySubcomponent.InjectorFactory> editProfileActivityInjectorProvider;
    private Provider<subcomponents.ChangePasswordActivitySubcomponent.InjectorFactory> changePasswordActivityInjectorProvider;
    private Provider<subcomponents.FavouritesTabsActivitySubcomponent.InjectorFactory> favouritesTabsActivityInjectorProvider;
    private Provider<subcomponents.WebViewActivitySubcomponent.InjectorFactory> webViewActivityInjectorProvider;
    private Provider<subcomponents.HTMLViewerActivitySubcomponent.InjectorFactory> hTMLViewerActivityInjectorProvider;
    private Provider<subcomponents.BlogActivitySubcomponent.InjectorFactory> blogActivityInjectorProvider;
    private Provider<subcomponents.BlogDetailsActivitySubcomponent.InjectorFactory> blogDetailsActivityInjectorProvider;
    private Provider<subcomponents.AboutActivitySubcomponent.InjectorFactory> aboutActivityInjectorProvider;
    private Provider<subcomponents.AppFeedbackActivitySubcomponent.InjectorFactory> appFeedbackActivityInjectorProvider;
    private Provider<subcomponents.ContactUsActivitySubcomponent.InjectorFactory> contactUsActivityInjectorProvider;
    private Provider<subcomponents.NotificationSettingsActivitySubcomponent.InjectorFactory> notificationSettingsActivityInjectorProvider;
    private Provider<subcomponents.TopRatedActivitySubcomponent.InjectorFactory> topRatedActivityInjectorProvider;
    private Provider<subcomponents.GallerySliderActivitySubcomponent.InjectorFactory> gallerySliderActivityInjectorProvider;
    private Provider<subcomponents.CancelBookingActivitySubcomponent.InjectorFactory> cancelBookingActivityInjectorProvider;
    private Provider<subcomponents.ShowSuccessMessageActivitySubcomponent.InjectorFactory> showSuccessMessageActivityInjectorProvider;
    private Provider<subcomponents.RateBookingActivitySubcomponent.InjectorFactory> rateBookingActivityInjectorProvider;
    private Provider<subcomponents.ProvidersMapActivitySubcomponent.InjectorFactory> providersMapActivityInjectorProvider;
    private Provider<subcomponents.ConsultationsTabsActivitySubcomponent.InjectorFactory> consultationsTabsActivityInjectorProvider;
    private Provider<subcomponents.ProviderDetailsActivitySubcomponent.InjectorFactory> providerDetailsActivityInjectorProvider;
    private Provider<subcomponents.ProviderWorkingTimesActivitySubcomponent.InjectorFactory> providerWorkingTimesActivityInjectorProvider;
    private Provider<subcomponents.BookingDetailsActivitySubcomponent.InjectorFactory> bookingDetailsActivityInjectorProvider;
    private Provider<subcomponents.ReportBookingActivitySubcomponent.InjectorFactory> reportBookingActivityInjectorProvider;
    private Provider<subcomponents.ConsultationCategoriesActivitySubcomponent.InjectorFactory> consultationCategoriesActivityInjectorProvider;
    private Provider<subcomponents.ConsultationExpertActivitySubcomponent.InjectorFactory> consultationExpertActivityInjectorProvider;
    private Provider<subcomponents.ExpertDetailsActivitySubcomponent.InjectorFactory> expertDetailsActivityInjectorProvider;
    private Provider<subcomponents.ServiceDetailsActivitySubcomponent.InjectorFactory> serviceDetailsActivityInjectorProvider;
    private Provider<subcomponents.BookingStepOneActivitySubcomponent.InjectorFactory> bookingStepOneActivityInjectorProvider;
    private Provider<subcomponents.BookingStepTwoActivitySubcomponent.InjectorFactory> bookingStepTwoActivityInjectorProvider;
    private Provider<subcomponents.ProviderReviewsActivitySubcomponent.InjectorFactory> providerReviewsActivityInjectorProvider;
    private Provider<subcomponents.PackageDetailsActivitySubcomponent.InjectorFactory> packageDetailsActivityInjectorProvider;
    private Provider<subcomponents.UserAddressesActivitySubcomponent.InjectorFactory> userAddressesActivityInjectorProvider;
    private Provider<subcomponents.AddNewAddressActivitySubcomponent.InjectorFactory> addNewAddressActivityInjectorProvider;
    private Provider<subcomponents.SelectAddressLocationActivitySubcomponent.InjectorFactory> selectLocationActivityInjectorProvider;
    private Provider<subcomponents.SuccessBookingActivitySubcomponent.InjectorFactory> successBookingActivityInjectorProvider;
    private Provider<subcomponents.WalletActivitySubcomponent.InjectorFactory> walletActivityInjectorProvider;
    private Provider<subcomponents.BookConsultationActivitySubcomponent.InjectorFactory> bookConsultationActivityInjectorProvider;
    private Provider<subcomponents.ConsultationDateTimeActivitySubcomponent.InjectorFactory> consultationDateTimeActivityInjectorProvider;
    private Provider<subcomponents.SessionDetailsActivitySubcomponent.InjectorFactory> sessionDetailsActivityInjectorProvider;
    private Provider<subcomponents.ConfirmConsultationActivitySubcomponent.InjectorFactory> confirmConsultationActivityInjectorProvider;
    /**
     * The fragment and dialog entries start here. The key classes of several of them do not match
     * the field names, so pair each field with its key by reading the map rather than the name.
     */
    private Provider<subcomponents.HomeFragmentSubcomponent.InjectorFactory> homeFragmentInjectorProvider;
    private Provider<subcomponents.ExploreFragmentSubcomponent.InjectorFactory> exploreFragmentInjectorProvider;
    private Provider<subcomponents.BlogFragmentSubcomponent.InjectorFactory> blogFragmentInjectorProvider;
    private Provider<subcomponents.StoriesFragmentSubcomponent.InjectorFactory> storiesFragmentInjectorProvider;
    private Provider<subcomponents.TrendingFragmentSubcomponent.InjectorFactory> trendingFragmentInjectorProvider;
    /**
     * Registered under appointments.AppointmentsFragment. Its injector sets the extra
     * AppPreferences member through tabs.TabsFragment_MembersInjector.
     */
    private Provider<subcomponents.TabsFragmentSubcomponent.InjectorFactory> tabsFragmentInjectorProvider;
    private Provider<subcomponents.BookingListFragmentSubcomponent.InjectorFactory> bookingListFragmentInjectorProvider;
    private Provider<subcomponents.OffersFragmentSubcomponent.InjectorFactory> offersFragmentInjectorProvider;
    private Provider<subcomponents.ProfileFragmentSubcomponent.InjectorFactory> profileFragmentInjectorProvider;
    private Provider<subcomponents.ProviderDetailsFragmentSubcomponent.InjectorFactory> providerDetailsFragmentInjectorProvider;
    /**
     * Registered under app.favourites.FavouritesListFragment. That fragment receives only the
     * shared ViewModelFactory.
     */
    private Provider<subcomponents.FavouritesFragmentSubcomponent.InjectorFactory> favouritesFragmentInjectorProvider;
    private Provider<subcomponents.ConsultationsListFragmentSubcomponent.InjectorFactory> consultationsListFragmentInjectorProvider;
    private Provider<subcomponents.FilterFragmentSubcomponent.InjectorFactory> filterFragmentInjectorProvider;
    /**
     * Registered under app.areas.AreaSelectionDialogFragment. Its injector fills the base members
     * through BaseDialogMembersInjector, not the fragment base injector.
     */
    private Provider<subcomponents.AreaFragmentSubcomponent.InjectorFactory> areaFragmentInjectorProvider;
    /**
     * Registered under features.FeatureInfoDialog, which receives only the ViewModelFactory,
     * through the dialog base injector.
     */
    private Provider<subcomponents.ProvidersActionFragmentSubcomponent.InjectorFactory> actionFragmentInjectorProvider;
    /**
     * Registered under hours.OpeningHoursDialog, which receives only the ViewModelFactory, through
     * the dialog base injector.
     */
    private Provider<subcomponents.ProviderDialogFragmentSubcomponent.InjectorFactory> providerDialogFragmentInjectorProvider;
    private Provider<subcomponents.SupportDialogFragmentSubcomponent.InjectorFactory> supportDialogFragmentInjectorProvider;

    /**
     * Wraps the Context given to the builder. It is the root input for both SharedPreferences
     * providers, the ResourceProvider and AppSettings.
     */
    private Provider<Context> applicationContext;

    /**
     * Cached primary SharedPreferences. It is read only while the AppPreferences provider builds
     * its single instance.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Cached second SharedPreferences from a separate module method. It also feeds only
     * AppPreferences.
     */
    private Provider<SharedPreferences> secondSharedPreferencesProvider;

    /**
     * Single ResourceProvider. Its consumers are AppPreferences, the ChuckInterceptor provider,
     * AuthRepository, and the sign-in and forgot-password view models.
     */
    private Provider<ResourceProvider> resourceProvider;

    /**
     * Single AppPreferences instance. It is the most widely shared object: the HTTP interceptor,
     * most repositories, several view models, MyApplication and many screens all get this same
     * instance.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Holds the EventTracker, whatever the field name says. Its one cached instance goes to
     * MyApplication and to nine screens: Splash, Home, BusinessTypesSearch, ProviderDetails, both
     * booking steps, SuccessBooking, HomeFragment and the subtag ProviderDetailsFragment.
     */
    private Provider<EventTracker> ioSchedulerProvider;

    /**
     * Holds a cached okhttp3.Interceptor built from AppPreferences. It is one of the three inputs
     * to the OkHttpClient.
     */
    private Provider<okhttp3.Interceptor> okHttpClientBuilderProvider;

    /**
     * Holds an HttpLoggingInterceptor provider with no DoubleCheck. It is passed only to the
     * OkHttpClient factory.
     */
    private Provider<HttpLoggingInterceptor> httpExtensionProvider;

    /**
     * Holds a ChuckInterceptor provider with no DoubleCheck. It is built with the ResourceProvider
     * and passed only to the OkHttpClient factory.
     */
    private Provider<ChuckInterceptor> requestSignerProvider;

    /**
     * Single OkHttpClient. Every Retrofit call in the graph goes through it.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Single Retrofit. Every *Services field is created from it, so all API interfaces share one
     * client and its interceptors.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * Cached GeneralServices. It is read by four repositories: general, search, provider and home.
     */
    private Provider<GeneralServices> generalServices;

    /**
     * Holds a CompositeDisposable provider, whatever the field name says. It has no DoubleCheck,
     * and each of the fourteen repository factories here receives it as its last argument.
     */
    private Provider<CompositeDisposable> gsonConverterProvider;

    /**
     * GeneralRepository provider with no caching added. It backs more view models than any other
     * repository, from ChangeCity to SupportPopup, and each request goes to its factory.
     */
    private Provider<GeneralRepository> generalRepositoryProvider;

    /**
     * From here on, each *ViewModelProvider field holds a view-model provider without DoubleCheck.
     * It is built in initialize or initialize2 and registered in viewModelMapProvider under a
     * class key, which usually, but not always, matches the field name.
     */
    private Provider<com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel> changeCityViewModelProvider;

    private Provider<com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel> changeLanguageViewModelProvider;

    /**
     * Cached AuthServices. Its only consumer is AuthRepository.
     */
    private Provider<AuthServices> authServices;

    /**
     * AuthRepository over AuthServices, AppPreferences, ResourceProvider and the
     * CompositeDisposable provider. It backs the five auth view models, both HomeViewModel
     * variants' neighbours in auth, EditProfile, ChangePassword and Profile.
     */
    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.auth.sign_in.SignInViewModel> signInViewModelProvider;

    private Provider<com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel> verifyPhoneNumberViewModelProvider;

    private Provider<com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel> signUpViewModelProvider;

    /**
     * com.evrivo.glamera.ui.home.HomeViewModel. This is a different class from
     * app.home.HomeViewModel in homeFragmentViewModelProvider, and both are registered, under
     * separate keys.
     */
    private Provider<com.evrivo.glamera.ui.home.HomeViewModel> homeViewModelProvider;

    private Provider<SearchServices> searchServices;

    /**
     * Cached ProviderServices. It is shared by the search, favourite, provider and home
     * repositories.
     */
    private Provider<ProviderServices> providerServices;

    /**
     * SearchRepository combines three services: general, search and provider.
     */
    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<FavouriteServices> favouriteServices;

    /**
     * FavouriteRepository. It is used by search, business types, blog details, top rated, provider
     * details, service details, the app.home view model and the app.favourites view model.
     */
    private Provider<FavouriteRepository> favouriteRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.search.SearchViewModel> searchViewModelProvider;

    private Provider<com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchViewModel> businessTypesSearchViewModelProvider;

    private Provider<NotificationServices> notificationServices;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.notifications.NotificationsViewModel> notificationsViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel> editProfileViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel> htmlViewerViewModelProvider;

    private Provider<BlogServices> blogServices;

    private Provider<BlogRepository> blogRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.profile.blog.BlogViewModel> blogViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsViewModel> blogDetailsViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel> contactUsViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    /**
     * ProviderRepository over AppPreferences, ProviderServices and GeneralServices. It is assigned
     * in initialize2.
     */
    private Provider<ProviderRepository> providerRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.main.top_rated.TopRatedViewModel> topRatedViewModelProvider;

    private Provider<BookingDetailsServices> bookingDetailsServices;

    /**
     * BookingRepository over BookingDetailsServices. It backs cancel, rate, details, report, the
     * booking list and the app.home view model.
     */
    private Provider<BookingRepository> bookingRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel> cancelBookingViewModelProvider;

    private Provider<com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel> rateBookingViewModelProvider;

    private Provider<com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel> providerDetailsViewModelProvider;

    /**
     * Typed as workingtimes.ListItems and registered under ListItems.class. It is built from
     * ProviderRepository.
     */
    private Provider<workingtimes.ListItems> providerWorkingTimesViewModelProvider;

    private Provider<com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel> bookingDetailsViewModelProvider;

    private Provider<com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel> reportBookingViewModelProvider;

    private Provider<ConsultationsServices> consultationsServices;

    /**
     * ConsultationsRepository. Eight view models use it, including all three classes named
     * ConsultationsViewModel except the one in ui.profile.consultations, which takes no
     * dependencies.
     */
    private Provider<ConsultationsRepository> consultationsRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesViewModel> consultationCategoriesViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel> consultationExpertViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel> expertDetailsViewModelProvider;

    private Provider<com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel> serviceDetailsViewModelProvider;

    private Provider<CreateBookingServices> createBookingServices;

    /**
     * CreateBookingRepository. It backs only BookingStepOneViewModel and the
     * CreateBookingViewModel held in the next field.
     */
    private Provider<CreateBookingRepository> createBookingRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel> bookingStepOneViewModelProvider;

    /**
     * Holds the CreateBookingViewModel source, the class BookingStepTwoActivity asks for.
     */
    private Provider<com.evrivo.glamera.ui.provider_details.booking_step_two.CreateBookingViewModel> createBookingViewModelProvider;

    /**
     * ProviderReviewsViewModel. Its factory takes ProviderRepository first and AppPreferences
     * second, the reverse of the usual preferences-first order.
     */
    private Provider<com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel> providerReviewsViewModelProvider;

    private Provider<AddressesServices> addressesServices;

    /**
     * AddressesRepository. It backs the user-addresses and add-new-address view models.
     */
    private Provider<AddressesRepository> addressesRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel> userAddressesViewModelProvider;

    private Provider<com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel> addNewAddressViewModelProvider;

    private Provider<WalletServices> walletServices;

    /**
     * WalletRepository. It backs only WalletViewModel.
     */
    private Provider<WalletRepository> walletRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.profile.wallet.WalletViewModel> walletViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel> bookConsultationViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel> consultationDateTimeViewModelProvider;

    private Provider<com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel> sessionDetailsViewModelProvider;

    /**
     * Holds the app.viewmodel3 ConsultationsViewModel source that ConfirmConsultationActivity asks for.
     */
    private Provider<app.viewmodel3.ConsultationsViewModel> consultationsViewModelProvider;

    /**
     * HomeRepository. It is built from four services plus the CompositeDisposable provider and is
     * consumed only by app.home.HomeViewModel.
     */
    private Provider<HomeRepository> homeRepositoryProvider;

    /**
     * app.home.HomeViewModel. This is the view model registered for the home fragment graph,
     * separate from the ui.home one.
     */
    private Provider<app.home.HomeViewModel> homeFragmentViewModelProvider;

    /**
     * app.blog.BlogViewModel. It takes only BlogRepository, unlike ui.profile.blog.BlogViewModel,
     * which also takes GeneralRepository.
     */
    private Provider<app.blog.BlogViewModel> blogFragmentViewModelProvider;

    private Provider<ExploreServices> exploreServices;

    /**
     * ExploreRepository. It backs the stories and trending view models.
     */
    private Provider<ExploreRepository> exploreRepositoryProvider;

    private Provider<com.evrivo.glamera.ui.explore.stories.StoriesViewModel> storiesViewModelProvider;

    private Provider<app.explore.trending.TrendingViewModel> trendingViewModelProvider;

    private Provider<app.booking.list.BookingListViewModel> bookingListViewModelProvider;

    private Provider<offers.OffersViewModel> offersViewModelProvider;

    private Provider<profile.ProfileViewModel> profileViewModelProvider;

    private Provider<app.favourites.FavouritesViewModel> favouritesViewModelProvider;

    private Provider<app.areas.AreaViewModel> areaViewModelProvider;

    /**
     * app.consultations.ui.ConsultationsViewModel. It is the third distinct class with this simple
     * name in the map.
     */
    private Provider<app.consultations.ui.ConsultationsViewModel> consultationsListViewModelProvider;

    private Provider<ui.support.popup.SupportPopupViewModel> supportPopupViewModelProvider;

    /**
     * Provider of the class-to-provider map of 67 view models. Its only consumer is the
     * ViewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    /**
     * One cached ViewModelFactory. Every activity, fragment and dialog injector hands out this
     * same instance.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached AppSettings. It is injected into every activity and into no fragment or dialog.
     */
    private Provider<AppSettings> appSettingsProvider;

    /**
     * Reached only from AppComponentBuilder.build, which passes fresh module instances. Each
     * parameter name can differ from its type, so match the arguments by type when changing this
     * list.
     */
    private DaggerAppComponent(modules.ConverterModule apiServicesModule, app.di2.PreferencesModule sharedPreferencesModule,
                               app.di2.ServicesModule contextModule, modules.RetrofitModule viewModelModule,
                               app.di2.NetworkModule okHttpModule, app.di2.UtilsModule eventTrackerModule,
                               modules.SchedulerModule schedulerModule, MyApplication application, Context context) {
        initialize(apiServicesModule, sharedPreferencesModule, contextModule, viewModelModule, okHttpModule, eventTrackerModule, schedulerModule, application, context);
        // Must run after initialize, because initialize2 reads fields assigned there, for example
        // notificationServices, authRepositoryProvider and favouriteRepositoryProvider. Swapping
        // the calls would hand null providers to the factories.
        initialize2(apiServicesModule, sharedPreferencesModule, contextModule, viewModelModule, okHttpModule, eventTrackerModule, schedulerModule, application, context);
    }

    /**
     * Returns a new builder on every call. Both application and context must be set on it before
     * build, or build throws.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Builds a new DispatchingAndroidInjector over a freshly built class map on each call. The
     * empty second map means no injector is registered by class name string. It is called once per
     * injectMyApplication.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMapOfClassOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMapOfClassOfAndroidInjectorFactoryOf() {
        // 68 entries: 51 activity classes followed by 17 fragment and dialog classes, with the
        // expected size passed to match. dagger.android looks up the runtime class of the object
        // being injected, so a screen class missing here cannot be injected through the
        // application, and a subclass does not inherit its parent's entry. The raw Provider casts
        // skip generic checks, so the compiler does not verify that a key and its value belong to
        // the same screen.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(68)
                .put(SplashActivity.class, (Provider) splashActivityInjectorProvider)
                .put(ChangeCityActivity.class, (Provider) changeCityActivityInjectorProvider)
                .put(ChangeLanguageActivity.class, (Provider) changeLanguageActivityInjectorProvider)
                .put(SignUpActivity.class, (Provider) signUpActivityInjectorProvider)
                .put(SignInActivity.class, (Provider) signInActivityInjectorProvider)
                .put(VerifyPhoneNumberActivity.class, (Provider) verifyPhoneNumberActivityInjectorProvider)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityInjectorProvider)
                .put(ResetPasswordActivity.class, (Provider) resetPasswordActivityInjectorProvider)
                .put(HomeActivity.class, (Provider) homeActivityInjectorProvider)
                .put(SearchActivity.class, (Provider) searchActivityInjectorProvider)
                .put(BusinessTypesSearchActivity.class, (Provider) businessTypesSearchActivityInjectorProvider)
                .put(NotificationsActivity.class, (Provider) notificationsActivityInjectorProvider)
                .put(EditProfileActivity.class, (Provider) editProfileActivityInjectorProvider)
                .put(ChangePasswordActivity.class, (Provider) changePasswordActivityInjectorProvider)
                .put(FavouritesTabsActivity.class, (Provider) favouritesTabsActivityInjectorProvider)
                .put(WebViewActivity.class, (Provider) webViewActivityInjectorProvider)
                .put(HTMLViewerActivity.class, (Provider) hTMLViewerActivityInjectorProvider)
                .put(BlogActivity.class, (Provider) blogActivityInjectorProvider)
                .put(BlogDetailsActivity.class, (Provider) blogDetailsActivityInjectorProvider)
                .put(AboutActivity.class, (Provider) aboutActivityInjectorProvider)
                .put(AppFeedbackActivity.class, (Provider) appFeedbackActivityInjectorProvider)
                .put(ContactUsActivity.class, (Provider) contactUsActivityInjectorProvider)
                .put(NotificationSettingsActivity.class, (Provider) notificationSettingsActivityInjectorProvider)
                .put(TopRatedActivity.class, (Provider) topRatedActivityInjectorProvider)
                .put(GallerySliderActivity.class, (Provider) gallerySliderActivityInjectorProvider)
                .put(CancelBookingActivity.class, (Provider) cancelBookingActivityInjectorProvider)
                .put(ShowSuccessMessageActivity.class, (Provider) showSuccessMessageActivityInjectorProvider)
                .put(RateBookingActivity.class, (Provider) rateBookingActivityInjectorProvider)
                .put(ProvidersMapActivity.class, (Provider) providersMapActivityInjectorProvider)
                .put(ConsultationsTabsActivity.class, (Provider) consultationsTabsActivityInjectorProvider)
                .put(ProviderDetailsActivity.class, (Provider) providerDetailsActivityInjectorProvider)
                .put(ProviderWorkingTimesActivity.class, (Provider) providerWorkingTimesActivityInjectorProvider)
                .put(BookingDetailsActivity.class, (Provider) bookingDetailsActivityInjectorProvider)
                .put(ReportBookingActivity.class, (Provider) reportBookingActivityInjectorProvider)
                .put(ConsultationCategoriesActivity.class, (Provider) consultationCategoriesActivityInjectorProvider)
                .put(ConsultationExpertActivity.class, (Provider) consultationExpertActivityInjectorProvider)
                .put(ExpertDetailsActivity.class, (Provider) expertDetailsActivityInjectorProvider)
                .put(ServiceDetailsActivity.class, (Provider) serviceDetailsActivityInjectorProvider)
                .put(BookingStepOneActivity.class, (Provider) bookingStepOneActivityInjectorProvider)
                .put(BookingStepTwoActivity.class, (Provider) bookingStepTwoActivityInjectorProvider)
                .put(ProviderReviewsActivity.class, (Provider) providerReviewsActivityInjectorProvider)
                .put(PackageDetailsActivity.class, (Provider) packageDetailsActivityInjectorProvider)
                .put(UserAddressesActivity.class, (Provider) userAddressesActivityInjectorProvider)
                .put(AddNewAddressActivity.class, (Provider) addNewAddressActivityInjectorProvider)
                .put(SelectAddressLocationActivity.class, (Provider) selectLocationActivityInjectorProvider)
                .put(SuccessBookingActivity.class, (Provider) successBookingActivityInjectorProvider)
                .put(WalletActivity.class, (Provider) walletActivityInjectorProvider)
                .put(BookConsultationActivity.class, (Provider) bookConsultationActivityInjectorProvider)
                .put(ConsultationDateTimeActivity.class, (Provider) consultationDateTimeActivityInjectorProvider)
                .put(SessionDetailsActivity.class, (Provider) sessionDetailsActivityInjectorProvider)
                .put(ConfirmConsultationActivity.class, (Provider) confirmConsultationActivityInjectorProvider)
                .put(app.home.HomeFragment.class, (Provider) homeFragmentInjectorProvider)
                .put(explore.ExploreFragment.class, (Provider) exploreFragmentInjectorProvider)
                .put(app.blog.BlogFragment.class, (Provider) blogFragmentInjectorProvider)
                .put(com.evrivo.glamera.ui.explore.stories.StoriesFragment.class, (Provider) storiesFragmentInjectorProvider)
                .put(app.explore.trending.TrendingFragment.class, (Provider) trendingFragmentInjectorProvider)
                .put(appointments.AppointmentsFragment.class, (Provider) tabsFragmentInjectorProvider)
                .put(app.booking.list.BookingListFragment.class, (Provider) bookingListFragmentInjectorProvider)
                .put(offers.OffersFragment.class, (Provider) offersFragmentInjectorProvider)
                .put(profile.ProfileFragment.class, (Provider) profileFragmentInjectorProvider)
                .put(app.subtag.ProviderDetailsFragment.class, (Provider) providerDetailsFragmentInjectorProvider)
                .put(app.favourites.FavouritesListFragment.class, (Provider) favouritesFragmentInjectorProvider)
                .put(app.consultations.ui.ConsultationsListFragment.class, (Provider) consultationsListFragmentInjectorProvider)
                .put(com.evrivo.glamera.ui.search.filter.FilterFragment.class, (Provider) filterFragmentInjectorProvider)
                .put(app.areas.AreaSelectionDialogFragment.class, (Provider) areaFragmentInjectorProvider)
                .put(features.FeatureInfoDialog.class, (Provider) actionFragmentInjectorProvider)
                .put(hours.OpeningHoursDialog.class, (Provider) providerDialogFragmentInjectorProvider)
                .put(ui.support.popup.SupportPopupFragment.class, (Provider) supportDialogFragmentInjectorProvider)
                .build();
    }

    /**
     * First half of construction. It assigns all 68 injector-factory providers, then the graph
     * from Context up to NotificationServices. Fields are assigned strictly before any later line
     * passes them on.
     */
    private void initialize(modules.ConverterModule apiServicesModule, app.di2.PreferencesModule sharedPreferencesModule,
                            app.di2.ServicesModule contextModule, modules.RetrofitModule viewModelModule,
                            app.di2.NetworkModule okHttpModule, app.di2.UtilsModule eventTrackerModule,
                            modules.SchedulerModule schedulerModule, MyApplication application, Context context) {
        // Each of these anonymous providers constructs a new factory on every get(), with no
        // caching. For example, a dispatch for SplashActivity makes a new SplashInjectorFactory,
        // which then makes a new SplashInjector for that one activity instance.
        this.splashActivityInjectorProvider = new Provider<subcomponents.SplashActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.SplashActivitySubcomponent.InjectorFactory get() {
                return new SplashInjectorFactory();
            }
        };
        this.changeCityActivityInjectorProvider = new Provider<subcomponents.ChangeCityActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ChangeCityActivitySubcomponent.InjectorFactory get() {
                return new ChangeCityInjectorFactory();
            }
        };
        this.changeLanguageActivityInjectorProvider = new Provider<subcomponents.ChangeLanguageActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ChangeLanguageActivitySubcomponent.InjectorFactory get() {
                return new ChangeLanguageInjectorFactory();
            }
        };
        this.signUpActivityInjectorProvider = new Provider<subcomponents.SignUpActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.SignUpActivitySubcomponent.InjectorFactory get() {
                return new SignUpInjectorFactory();
            }
        };
        this.signInActivityInjectorProvider = new Provider<subcomponents.SignInActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.SignInActivitySubcomponent.InjectorFactory get() {
                return new SignInInjectorFactory();
            }
        };
        this.verifyPhoneNumberActivityInjectorProvider = new Provider<subcomponents.VerifyPhoneNumberActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.VerifyPhoneNumberActivitySubcomponent.InjectorFactory get() {
                return new VerifyPhoneInjectorFactory();
            }
        };
        this.forgotPasswordActivityInjectorProvider = new Provider<subcomponents.ForgotPasswordActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ForgotPasswordActivitySubcomponent.InjectorFactory get() {
                return new ForgotPasswordInjectorFactory();
            }
        };
        this.resetPasswordActivityInjectorProvider = new Provider<subcomponents.ResetPasswordActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ResetPasswordActivitySubcomponent.InjectorFactory get() {
                return new ResetPasswordInjectorFactory();
            }
        };
        this.homeActivityInjectorProvider = new Provider<subcomponents.HomeActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.HomeActivitySubcomponent.InjectorFactory get() {
                return new HomeInjectorFactory();
            }
        };
        this.searchActivityInjectorProvider = new Provider<subcomponents.SearchActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.SearchActivitySubcomponent.InjectorFactory get() {
                return new SearchInjectorFactory();
            }
        };
        this.businessTypesSearchActivityInjectorProvider = new Provider<subcomponents.BusinessTypesSearchActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BusinessTypesSearchActivitySubcomponent.InjectorFactory get() {
                return new BusinessTypesInjectorFactory();
            }
        };
        this.notificationsActivityInjectorProvider = new Provider<subcomponents.NotificationsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.NotificationsActivitySubcomponent.InjectorFactory get() {
                return new NotificationsInjectorFactory();
            }
        };
        this.editProfileActivityInjectorProvider = new Provider<subcomponents.EditProfileActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.EditProfileActivitySubcomponent.InjectorFactory get() {
                return new EditProfileInjectorFactory();
            }
        };
        this.changePasswordActivityInjectorProvider = new Provider<subcomponents.ChangePasswordActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ChangePasswordActivitySubcomponent.InjectorFactory get() {
                return new ChangePasswordInjectorFactory();
            }
        };
        this.favouritesTabsActivityInjectorProvider = new Provider<subcomponents.FavouritesTabsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.FavouritesTabsActivitySubcomponent.InjectorFactory get() {
                return new FavouritesInjectorFactory();
            }
        };
        this.webViewActivityInjectorProvider = new Provider<subcomponents.WebViewActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.WebViewActivitySubcomponent.InjectorFactory get() {
                return new WebViewInjectorFactory();
            }
        };
        this.hTMLViewerActivityInjectorProvider = new Provider<subcomponents.HTMLViewerActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.HTMLViewerActivitySubcomponent.InjectorFactory get() {
                return new HTMLViewerInjectorFactory();
            }
        };
        this.blogActivityInjectorProvider = new Provider<subcomponents.BlogActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BlogActivitySubcomponent.InjectorFactory get() {
                return new BlogInjectorFactory();
            }
        };
        this.blogDetailsActivityInjectorProvider = new Provider<subcomponents.BlogDetailsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BlogDetailsActivitySubcomponent.InjectorFactory get() {
                return new BlogDetailsInjectorFactory();
            }
        };
        this.aboutActivityInjectorProvider = new Provider<subcomponents.AboutActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.AboutActivitySubcomponent.InjectorFactory get() {
                return new AboutInjectorFactory();
            }
        };
        this.appFeedbackActivityInjectorProvider = new Provider<subcomponents.AppFeedbackActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.AppFeedbackActivitySubcomponent.InjectorFactory get() {
                return new AppFeedbackInjectorFactory();
            }
        };
        this.contactUsActivityInjectorProvider = new Provider<subcomponents.ContactUsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ContactUsActivitySubcomponent.InjectorFactory get() {
                return new ContactUsInjectorFactory();
            }
        };
        this.notificationSettingsActivityInjectorProvider = new Provider<subcomponents.NotificationSettingsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.NotificationSettingsActivitySubcomponent.InjectorFactory get() {
                return new NotificationSettingsInjectorFactory();
            }
        };
        this.topRatedActivityInjectorProvider = new Provider<subcomponents.TopRatedActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.TopRatedActivitySubcomponent.InjectorFactory get() {
                return new TopRatedInjectorFactory();
            }
        };
        this.gallerySliderActivityInjectorProvider = new Provider<subcomponents.GallerySliderActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.GallerySliderActivitySubcomponent.InjectorFactory get() {
                return new GallerySliderInjectorFactory();
            }
        };
        this.cancelBookingActivityInjectorProvider = new Provider<subcomponents.CancelBookingActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.CancelBookingActivitySubcomponent.InjectorFactory get() {
                return new CancelBookingInjectorFactory();
            }
        };
        this.showSuccessMessageActivityInjectorProvider = new Provider<subcomponents.ShowSuccessMessageActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ShowSuccessMessageActivitySubcomponent.InjectorFactory get() {
                return new SuccessMessageInjectorFactory();
            }
        };
        this.rateBookingActivityInjectorProvider = new Provider<subcomponents.RateBookingActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.RateBookingActivitySubcomponent.InjectorFactory get() {
                return new RateBookingInjectorFactory();
            }
        };
        this.providersMapActivityInjectorProvider = new Provider<subcomponents.ProvidersMapActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ProvidersMapActivitySubcomponent.InjectorFactory get() {
                return new ProvidersMapInjectorFactory();
            }
        };
        this.consultationsTabsActivityInjectorProvider = new Provider<subcomponents.ConsultationsTabsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ConsultationsTabsActivitySubcomponent.InjectorFactory get() {
                return new ConsultationsTabsInjectorFactory();
            }
        };
        this.providerDetailsActivityInjectorProvider = new Provider<subcomponents.ProviderDetailsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ProviderDetailsActivitySubcomponent.InjectorFactory get() {
                return new ProviderDetailsInjectorFactory();
            }
        };
        this.providerWorkingTimesActivityInjectorProvider = new Provider<subcomponents.ProviderWorkingTimesActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ProviderWorkingTimesActivitySubcomponent.InjectorFactory get() {
                return new ProviderWorkingTimesInjectorFactory();
            }
        };
        this.bookingDetailsActivityInjectorProvider = new Provider<subcomponents.BookingDetailsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BookingDetailsActivitySubcomponent.InjectorFactory get() {
                return new BookingDetailsInjectorFactory();
            }
        };
        this.reportBookingActivityInjectorProvider = new Provider<subcomponents.ReportBookingActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ReportBookingActivitySubcomponent.InjectorFactory get() {
                return new ReportBookingInjectorFactory();
            }
        };
        this.consultationCategoriesActivityInjectorProvider = new Provider<subcomponents.ConsultationCategoriesActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ConsultationCategoriesActivitySubcomponent.InjectorFactory get() {
                return new ConsultationCategoriesInjectorFactory();
            }
        };
        this.consultationExpertActivityInjectorProvider = new Provider<subcomponents.ConsultationExpertActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ConsultationExpertActivitySubcomponent.InjectorFactory get() {
                return new ConsultationExpertInjectorFactory();
            }
        };
        this.expertDetailsActivityInjectorProvider = new Provider<subcomponents.ExpertDetailsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ExpertDetailsActivitySubcomponent.InjectorFactory get() {
                return new ExpertDetailsInjectorFactory();
            }
        };
        this.serviceDetailsActivityInjectorProvider = new Provider<subcomponents.ServiceDetailsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ServiceDetailsActivitySubcomponent.InjectorFactory get() {
                return new ServiceDetailsInjectorFactory();
            }
        };
        this.bookingStepOneActivityInjectorProvider = new Provider<subcomponents.BookingStepOneActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BookingStepOneActivitySubcomponent.InjectorFactory get() {
                return new BookingStepOneInjectorFactory();
            }
        };
        this.bookingStepTwoActivityInjectorProvider = new Provider<subcomponents.BookingStepTwoActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BookingStepTwoActivitySubcomponent.InjectorFactory get() {
                return new BookingStepTwoInjectorFactory();
            }
        };
        this.providerReviewsActivityInjectorProvider = new Provider<subcomponents.ProviderReviewsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ProviderReviewsActivitySubcomponent.InjectorFactory get() {
                return new ProviderReviewsInjectorFactory();
            }
        };
        this.packageDetailsActivityInjectorProvider = new Provider<subcomponents.PackageDetailsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.PackageDetailsActivitySubcomponent.InjectorFactory get() {
                return new PackageDetailsInjectorFactory();
            }
        };
        this.userAddressesActivityInjectorProvider = new Provider<subcomponents.UserAddressesActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.UserAddressesActivitySubcomponent.InjectorFactory get() {
                return new UserAddressesInjectorFactory();
            }
        };
        this.addNewAddressActivityInjectorProvider = new Provider<subcomponents.AddNewAddressActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.AddNewAddressActivitySubcomponent.InjectorFactory get() {
                return new AddAddressInjectorFactory();
            }
        };
        this.selectLocationActivityInjectorProvider = new Provider<subcomponents.SelectAddressLocationActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.SelectAddressLocationActivitySubcomponent.InjectorFactory get() {
                return new SelectLocationInjectorFactory();
            }
        };
        this.successBookingActivityInjectorProvider = new Provider<subcomponents.SuccessBookingActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.SuccessBookingActivitySubcomponent.InjectorFactory get() {
                return new SuccessBookingInjectorFactory();
            }
        };
        this.walletActivityInjectorProvider = new Provider<subcomponents.WalletActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.WalletActivitySubcomponent.InjectorFactory get() {
                return new WalletInjectorFactory();
            }
        };
        this.bookConsultationActivityInjectorProvider = new Provider<subcomponents.BookConsultationActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BookConsultationActivitySubcomponent.InjectorFactory get() {
                return new BookConsultationInjectorFactory();
            }
        };
        this.consultationDateTimeActivityInjectorProvider = new Provider<subcomponents.ConsultationDateTimeActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ConsultationDateTimeActivitySubcomponent.InjectorFactory get() {
                return new ConsultationDateTimeInjectorFactory();
            }
        };
        this.sessionDetailsActivityInjectorProvider = new Provider<subcomponents.SessionDetailsActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.SessionDetailsActivitySubcomponent.InjectorFactory get() {
                return new SessionDetailsInjectorFactory();
            }
        };
        this.confirmConsultationActivityInjectorProvider = new Provider<subcomponents.ConfirmConsultationActivitySubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ConfirmConsultationActivitySubcomponent.InjectorFactory get() {
                return new ConfirmConsultationInjectorFactory();
            }
        };
        // Fragment and dialog factories start here. Their injectors use the fragment or dialog
        // base injector and never set AppSettings.
        this.homeFragmentInjectorProvider = new Provider<subcomponents.HomeFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.HomeFragmentSubcomponent.InjectorFactory get() {
                return new HomeFragmentInjectorFactory();
            }
        };
        this.exploreFragmentInjectorProvider = new Provider<subcomponents.ExploreFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ExploreFragmentSubcomponent.InjectorFactory get() {
                return new ExploreFragmentInjectorFactory();
            }
        };
        this.blogFragmentInjectorProvider = new Provider<subcomponents.BlogFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BlogFragmentSubcomponent.InjectorFactory get() {
                return new BlogFragmentInjectorFactory();
            }
        };
        this.storiesFragmentInjectorProvider = new Provider<subcomponents.StoriesFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.StoriesFragmentSubcomponent.InjectorFactory get() {
                return new StoriesFragmentInjectorFactory();
            }
        };
        this.trendingFragmentInjectorProvider = new Provider<subcomponents.TrendingFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.TrendingFragmentSubcomponent.InjectorFactory get() {
                return new TrendingFragmentInjectorFactory();
            }
        };
        // Feeds the AppointmentsFragment map entry, even though the factory and injector are named
        // for tabs.
        this.tabsFragmentInjectorProvider = new Provider<subcomponents.TabsFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.TabsFragmentSubcomponent.InjectorFactory get() {
                return new TabsFragmentInjectorFactory();
            }
        };
        this.bookingListFragmentInjectorProvider = new Provider<subcomponents.BookingListFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.BookingListFragmentSubcomponent.InjectorFactory get() {
                return new BookingListFragmentInjectorFactory();
            }
        };
        this.offersFragmentInjectorProvider = new Provider<subcomponents.OffersFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.OffersFragmentSubcomponent.InjectorFactory get() {
                return new OffersFragmentInjectorFactory();
            }
        };
        this.profileFragmentInjectorProvider = new Provider<subcomponents.ProfileFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ProfileFragmentSubcomponent.InjectorFactory get() {
                return new ProfileFragmentInjectorFactory();
            }
        };
        this.providerDetailsFragmentInjectorProvider = new Provider<subcomponents.ProviderDetailsFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ProviderDetailsFragmentSubcomponent.InjectorFactory get() {
                return new ProviderDetailsFragmentInjectorFactory();
            }
        };
        this.favouritesFragmentInjectorProvider = new Provider<subcomponents.FavouritesFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.FavouritesFragmentSubcomponent.InjectorFactory get() {
                return new FavouritesFragmentInjectorFactory();
            }
        };
        this.consultationsListFragmentInjectorProvider = new Provider<subcomponents.ConsultationsListFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ConsultationsListFragmentSubcomponent.InjectorFactory get() {
                return new ConsultationsListFragmentInjectorFactory();
            }
        };
        this.filterFragmentInjectorProvider = new Provider<subcomponents.FilterFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.FilterFragmentSubcomponent.InjectorFactory get() {
                return new FilterFragmentInjectorFactory();
            }
        };
        this.areaFragmentInjectorProvider = new Provider<subcomponents.AreaFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.AreaFragmentSubcomponent.InjectorFactory get() {
                return new AreaFragmentInjectorFactory();
            }
        };
        // Feeds the features.FeatureInfoDialog map entry.
        this.actionFragmentInjectorProvider = new Provider<subcomponents.ProvidersActionFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ProvidersActionFragmentSubcomponent.InjectorFactory get() {
                return new ActionFragmentInjectorFactory();
            }
        };
        // Feeds the hours.OpeningHoursDialog map entry.
        this.providerDialogFragmentInjectorProvider = new Provider<subcomponents.ProviderDialogFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.ProviderDialogFragmentSubcomponent.InjectorFactory get() {
                return new DialogFragmentInjectorFactory();
            }
        };
        this.supportDialogFragmentInjectorProvider = new Provider<subcomponents.SupportDialogFragmentSubcomponent.InjectorFactory>() {
            @Override
            public subcomponents.SupportDialogFragmentSubcomponent.InjectorFactory get() {
                return new SupportFragmentInjectorFactory();
            }
        };
        // InstanceFactory returns the given Context on every get(), so no DoubleCheck is needed.
        // The builder has already rejected a null context.
        this.applicationContext = InstanceFactory.create(context);
        // The preference and resource providers below all build on applicationContext, so they
        // must come after it.
        this.sharedPreferencesProvider = DoubleCheck.provider(app.di2.PreferencesFactory.create(sharedPreferencesModule, this.applicationContext));
        this.secondSharedPreferencesProvider = DoubleCheck.provider(app.di2.AltPreferencesFactory.create(sharedPreferencesModule, this.applicationContext));
        // The ResourceProvider comes from the module passed as eventTrackerModule, a UtilsModule,
        // through NetworkHelperFactory.
        this.resourceProvider = DoubleCheck.provider(app.di2.NetworkHelperFactory.create(eventTrackerModule, this.applicationContext));
        // Needs both SharedPreferences providers and the ResourceProvider, all assigned just
        // above. Moving this line up would pass nulls to the factory.
        this.appPreferencesProvider = DoubleCheck.provider(modules.PreferencesModule_ProvideAppPreferencesFactory.create(sharedPreferencesModule, this.sharedPreferencesProvider, this.secondSharedPreferencesProvider, this.resourceProvider));
        // The WebSocketModule is created inline here rather than passed in through the
        // constructor. Changing how it is built therefore means changing this line, not the
        // builder.
        this.ioSchedulerProvider = DoubleCheck.provider(app.di2.EventTrackerFactory.create(app.di2.WebSocketFactory.create(new app.di2.WebSocketModule())));
        // The interceptor depends on AppPreferences, so it has to follow the AppPreferences line.
        this.okHttpClientBuilderProvider = DoubleCheck.provider(app.di2.InterceptorFactory.create(okHttpModule, this.appPreferencesProvider));
        this.httpExtensionProvider = modules.NetworkModule_ProvideHttpExtensionFactory.create(okHttpModule);
        this.requestSignerProvider = app.di2.RequestSignerFactory.create(okHttpModule, this.resourceProvider);
        // The two interceptor providers without DoubleCheck are referenced only on this line.
        // Because this client provider is cached, its factory's single run is the only path that
        // asks them for instances.
        this.okHttpClientProvider = DoubleCheck.provider(app.di2.OkHttpClientFactory.create(okHttpModule, this.okHttpClientBuilderProvider, this.httpExtensionProvider, this.requestSignerProvider));
        // Retrofit comes from the RetrofitModule passed as viewModelModule and sits on the one
        // cached client.
        this.retrofitProvider = DoubleCheck.provider(modules.RetrofitModule_ProvideRetrofitFactory.create(viewModelModule, this.okHttpClientProvider));
        // Each service follows the same pattern: a ServicesModule factory over Retrofit, wrapped
        // in DoubleCheck so each API interface has exactly one instance.
        this.generalServices = DoubleCheck.provider(app.di2.GeneralServicesFactory.create(contextModule, this.retrofitProvider));
        // The CompositeDisposable provider comes from ConverterModule and is not cached. Each
        // repository factory gets this same provider object, not a shared disposable.
        this.gsonConverterProvider = modules.ConverterModule_ProvideConverterFactory.create(apiServicesModule);
        // Argument order follows the factory's create signature. Each argument here has a distinct
        // Provider type, so a swap fails to compile instead of wiring the wrong object.
        this.generalRepositoryProvider = GeneralRepository_Factory.create(this.appPreferencesProvider, this.generalServices, this.gsonConverterProvider);
        // View-model factories here come from short package names, such as changecity, while the
        // map keys below use the full com.evrivo.glamera class names. Pair each factory with
        // its key by class, not by package.
        this.changeCityViewModelProvider = changecity.ChangeCityViewModel_Factory.create(this.generalRepositoryProvider);
        // ChangeLanguageViewModel reads AppPreferences directly as well as GeneralRepository.
        this.changeLanguageViewModelProvider = changelanguage.ChangeLanguageViewModel_Factory.create(this.appPreferencesProvider, this.generalRepositoryProvider);
        // AuthServices must exist before AuthRepository on the next line.
        this.authServices = DoubleCheck.provider(app.di2.AuthServicesFactory.create(contextModule, this.retrofitProvider));
        // AuthRepository is the only repository that also takes the ResourceProvider.
        this.authRepositoryProvider = AuthRepository_Factory.create(this.authServices, this.appPreferencesProvider, this.resourceProvider, this.gsonConverterProvider);
        // SignInViewModel combines auth, resources and GeneralRepository, so it needs
        // generalRepositoryProvider from earlier in this method.
        this.signInViewModelProvider = signin.SignInViewModel_Factory.create(this.authRepositoryProvider, this.resourceProvider, this.generalRepositoryProvider);
        this.verifyPhoneNumberViewModelProvider = verifyphone.VerifyPhoneNumberViewModel_Factory.create(this.authRepositoryProvider);
        // This factory class is named ForgotPasswordFactory rather than with the _Factory suffix.
        // It takes AuthRepository and the ResourceProvider.
        this.forgotPasswordViewModelProvider = forgotpassword.ForgotPasswordFactory.create(this.authRepositoryProvider, this.resourceProvider);
        this.resetPasswordViewModelProvider = resetpassword.ResetPasswordViewModel_Factory.create(this.authRepositoryProvider);
        this.signUpViewModelProvider = signup.SignUpViewModel_Factory.create(this.authRepositoryProvider);
        // HomeViewModel takes only AuthRepository. HomeRepository is consumed by
        // app.home.HomeViewModel in initialize2, not by this one.
        this.homeViewModelProvider = homescreen.HomeViewModel_Factory.create(this.authRepositoryProvider);
        // Search and provider services are created together because SearchRepository on the next
        // lines needs both.
        this.searchServices = DoubleCheck.provider(app.di2.SearchServicesFactory.create(contextModule, this.retrofitProvider));
        this.providerServices = DoubleCheck.provider(app.di2.ProviderServicesFactory.create(contextModule, this.retrofitProvider));
        // SearchRepository takes general, search and provider services plus the
        // CompositeDisposable provider.
        this.searchRepositoryProvider = SearchRepository_Factory.create(this.generalServices, this.searchServices, this.providerServices, this.gsonConverterProvider);
        this.favouriteServices = DoubleCheck.provider(app.di2.FavouriteServicesFactory.create(contextModule, this.retrofitProvider));
        // FavouriteRepository needs providerServices, assigned two lines up, and AppPreferences.
        this.favouriteRepositoryProvider = FavouriteRepository_Factory.create(this.favouriteServices, this.providerServices, this.appPreferencesProvider, this.gsonConverterProvider);
        // SearchViewModel needs the search and favourite repositories, so it must follow both.
        this.searchViewModelProvider = searchscreen.SearchViewModel_Factory.create(this.appPreferencesProvider, this.searchRepositoryProvider, this.favouriteRepositoryProvider);
        // The business-types view model takes four inputs: AppPreferences and the general, search
        // and favourite repositories.
        this.businessTypesSearchViewModelProvider = ui.business.types.BusinessTypesViewModelFactory.create(this.appPreferencesProvider, this.generalRepositoryProvider, this.searchRepositoryProvider, this.favouriteRepositoryProvider);
        // Assigned here but consumed only in initialize2, by NotificationRepository. This is one
        // reason the two init methods must run in order.
        this.notificationServices = DoubleCheck.provider(app.di2.NotificationServicesFactory.create(contextModule, this.retrofitProvider));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(modules.ConverterModule apiServicesModule, app.di2.PreferencesModule sharedPreferencesModule,
                             app.di2.ServicesModule contextModule, modules.RetrofitModule viewModelModule,
                             app.di2.NetworkModule okHttpModule, app.di2.UtilsModule eventTrackerModule,
                             modules.SchedulerModule schedulerModule, MyApplication application, Context context) {
        // Reads notificationServices, which initialize assigned last.
        this.notificationRepositoryProvider = NotificationRepository_Factory.create(this.notificationServices, this.appPreferencesProvider, this.gsonConverterProvider);
        this.notificationsViewModelProvider = app.factory.notifications.NotificationsViewModelFactory.create(this.notificationRepositoryProvider);
        // EditProfileViewModel takes AuthRepository and AppPreferences.
        this.editProfileViewModelProvider = profile2.EditProfileViewModelFactory.create(this.authRepositoryProvider, this.appPreferencesProvider);
        this.changePasswordViewModelProvider = changepassword.ChangePasswordViewModel_Factory.create(this.authRepositoryProvider);
        // HtmlViewerViewModel needs only GeneralRepository.
        this.htmlViewerViewModelProvider = com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel_Factory.create(this.generalRepositoryProvider);
        // BlogServices is also read by HomeRepository later in this method, so it must stay above
        // that line.
        this.blogServices = DoubleCheck.provider(app.di2.BlogServicesFactory.create(contextModule, this.retrofitProvider));
        this.blogRepositoryProvider = BlogRepository_Factory.create(this.blogServices, this.gsonConverterProvider);
        // ui.profile.blog.BlogViewModel takes the blog and general repositories.
        this.blogViewModelProvider = blog.BlogFactory.create(this.blogRepositoryProvider, this.generalRepositoryProvider);
        // BlogDetailsViewModel pairs BlogRepository with FavouriteRepository, which initialize
        // built.
        this.blogDetailsViewModelProvider = blogdetails.BlogDetailsViewModel_Factory.create(this.blogRepositoryProvider, this.favouriteRepositoryProvider);
        this.contactUsViewModelProvider = contactus.ContactUsViewModel_Factory.create(this.generalRepositoryProvider);
        this.notificationSettingsViewModelProvider = notificationsettings.NotificationSettingsViewModel_Factory.create(this.generalRepositoryProvider);
        // ProviderRepository reuses the cached provider and general services.
        this.providerRepositoryProvider = ProviderRepository_Factory.create(this.appPreferencesProvider, this.providerServices, this.generalServices, this.gsonConverterProvider);
        // TopRatedViewModel takes AppPreferences plus the provider and favourite repositories.
        this.topRatedViewModelProvider = app.di.topRated.TopRatedViewModelFactory.create(this.appPreferencesProvider, this.providerRepositoryProvider, this.favouriteRepositoryProvider);
        this.bookingDetailsServices = DoubleCheck.provider(app.di2.BookingDetailsServicesFactory.create(contextModule, this.retrofitProvider));
        // BookingRepository must exist before the cancel, rate, details, report, booking-list and
        // app.home view models that take it.
        this.bookingRepositoryProvider = BookingRepository_Factory.create(this.bookingDetailsServices, this.appPreferencesProvider, this.gsonConverterProvider);
        this.cancelBookingViewModelProvider = cancelbooking.CancelBookingViewModel_Factory.create(this.bookingRepositoryProvider);
        // RateBookingViewModel takes AppPreferences ahead of BookingRepository.
        this.rateBookingViewModelProvider = ratebooking.RateBookingViewModel_Factory.create(this.appPreferencesProvider, this.bookingRepositoryProvider);
        // ProviderDetailsViewModel of the provider_details package, the activity's. It takes AppPreferences and the provider, favourite and
        // general repositories.
        this.providerDetailsViewModelProvider = app.di.providerDetails.ProviderDetailsFactory.create(this.appPreferencesProvider, this.providerRepositoryProvider, this.favouriteRepositoryProvider, this.generalRepositoryProvider);
        // The working-times entry is a ListItems built from ProviderRepository.
        this.providerWorkingTimesViewModelProvider = workingtimes.ListItems_Factory.create(this.providerRepositoryProvider);
        this.bookingDetailsViewModelProvider = bookingdetails.BookingDetailsViewModel_Factory.create(this.bookingRepositoryProvider);
        this.reportBookingViewModelProvider = reportbooking.ReportBookingViewModel_Factory.create(this.bookingRepositoryProvider);
        this.consultationsServices = DoubleCheck.provider(app.di2.ConsultationsServicesFactory.create(contextModule, this.retrofitProvider));
        // ConsultationsRepository must precede the eight consultation view models built after it
        // in this method.
        this.consultationsRepositoryProvider = ConsultationsRepository_Factory.create(this.consultationsServices, this.appPreferencesProvider, this.gsonConverterProvider);
        this.consultationCategoriesViewModelProvider = consultationcategories.ConsultationCategoriesViewModel_Factory.create(this.consultationsRepositoryProvider);
        this.consultationExpertViewModelProvider = consultationexpert.ConsultationExpertViewModel_Factory.create(this.consultationsRepositoryProvider);
        this.expertDetailsViewModelProvider = expertdetails.ExpertDetailsViewModel_Factory.create(this.consultationsRepositoryProvider);
        // ServiceDetailsViewModel takes AppPreferences and the provider and favourite
        // repositories, in that order.
        this.serviceDetailsViewModelProvider = servicedetails.ServiceDetailsViewModel_Factory.create(this.appPreferencesProvider, this.providerRepositoryProvider, this.favouriteRepositoryProvider);
        this.createBookingServices = DoubleCheck.provider(app.di2.CreateBookingServicesFactory.create(contextModule, this.retrofitProvider));
        // CreateBookingRepository must precede both booking-step view models.
        this.createBookingRepositoryProvider = CreateBookingRepository_Factory.create(this.createBookingServices, this.appPreferencesProvider, this.gsonConverterProvider);
        this.bookingStepOneViewModelProvider = app.factory.booking.BookingStepOneViewModelFactory.create(this.createBookingRepositoryProvider);
        // The field named createBookingViewModelProvider holds the CreateBookingViewModel source.
        // It is registered under CreateBookingViewModel.class in the map.
        this.createBookingViewModelProvider = booking.BookingStepTwoFactory.create(this.createBookingRepositoryProvider);
        // Argument order here is ProviderRepository and then AppPreferences.
        this.providerReviewsViewModelProvider = providerreviews.ProviderReviewsViewModel_Factory.create(this.providerRepositoryProvider, this.appPreferencesProvider);
        this.addressesServices = DoubleCheck.provider(app.di2.AddressesServicesFactory.create(contextModule, this.retrofitProvider));
        // AddressesRepository must precede the user-addresses and add-new-address view models.
        this.addressesRepositoryProvider = AddressesRepository_Factory.create(this.addressesServices, this.appPreferencesProvider, this.gsonConverterProvider);
        this.userAddressesViewModelProvider = addresses.UserAddressesViewModelFactory.create(this.addressesRepositoryProvider);
        this.addNewAddressViewModelProvider = addnewaddress.AddNewAddressViewModel_Factory.create(this.addressesRepositoryProvider, this.appPreferencesProvider);
        this.walletServices = DoubleCheck.provider(app.di2.WalletServicesFactory.create(contextModule, this.retrofitProvider));
        // WalletRepository must precede WalletViewModel.
        this.walletRepositoryProvider = WalletRepository_Factory.create(this.walletServices, this.appPreferencesProvider, this.gsonConverterProvider);
        this.walletViewModelProvider = wallet.WalletViewModel_Factory.create(this.walletRepositoryProvider);
        // The book, date-time and session view models each take only ConsultationsRepository.
        this.bookConsultationViewModelProvider = bookconsultation.BookConsultationViewModel_Factory.create(this.consultationsRepositoryProvider);
        this.consultationDateTimeViewModelProvider = consultationdatetime.ConsultationDateTimeViewModel_Factory.create(this.consultationsRepositoryProvider);
        this.sessionDetailsViewModelProvider = sessiondetails.SessionDetailsViewModel_Factory.create(this.consultationsRepositoryProvider);
        // The field named consultationsViewModelProvider holds app.viewmodel3.ConsultationsViewModel. It is
        // registered under that class.
        this.consultationsViewModelProvider = app.viewmodel3.ConsultationsViewModel_Factory.create(this.consultationsRepositoryProvider);
        // HomeRepository needs blogServices from earlier in this method and providerServices and
        // generalServices from initialize. It has to stay below all three.
        this.homeRepositoryProvider = HomeRepository_Factory.create(this.appPreferencesProvider, this.providerServices, this.generalServices, this.blogServices, this.gsonConverterProvider);
        // app.home.HomeViewModel takes four sources: the home, favourite, booking and general
        // repositories.
        this.homeFragmentViewModelProvider = app.home.HomeViewModelFactory.create(this.homeRepositoryProvider, this.favouriteRepositoryProvider, this.bookingRepositoryProvider, this.generalRepositoryProvider);
        // app.blog.BlogViewModel takes only BlogRepository.
        this.blogFragmentViewModelProvider = app.blog.BlogViewModelFactory.create(this.blogRepositoryProvider);
        this.exploreServices = DoubleCheck.provider(app.di2.ExploreServicesFactory.create(contextModule, this.retrofitProvider));
        // ExploreRepository needs only ExploreServices and the CompositeDisposable provider.
        this.exploreRepositoryProvider = ExploreRepository_Factory.create(this.exploreServices, this.gsonConverterProvider);
        this.storiesViewModelProvider = com.evrivo.glamera.ui.explore.stories.StoriesViewModel_Factory.create(this.exploreRepositoryProvider);
        // The trending and stories view models share ExploreRepository's provider but get no
        // shared instance from it.
        this.trendingViewModelProvider = app.explore.trending.TrendingViewModelFactory.create(this.exploreRepositoryProvider);
        this.bookingListViewModelProvider = bookinglist.BookingListViewModel_Factory.create(this.bookingRepositoryProvider);
        // OffersViewModel takes the general and provider repositories.
        this.offersViewModelProvider = offers.OffersViewModelFactory.create(this.generalRepositoryProvider, this.providerRepositoryProvider);
        // ProfileViewModel takes the auth and general repositories.
        this.profileViewModelProvider = profile.ProfileViewModelFactory.create(this.authRepositoryProvider, this.generalRepositoryProvider);
        this.favouritesViewModelProvider = app.favourites.FavouritesViewModelFactory.create(this.favouriteRepositoryProvider);
        this.areaViewModelProvider = app.areas.AreaViewModelFactory.create(this.generalRepositoryProvider);
        // The consultations list view model is the app.consultations.ui class, separate from the
        // viewmodel3 one.
        this.consultationsListViewModelProvider = app.consultations.ui.ConsultationsViewModelFactory.create(this.consultationsRepositoryProvider);
        this.supportPopupViewModelProvider = ui.support.popup.SupportPopupViewModel_Factory.create(this.generalRepositoryProvider);
        // Builds the 67-entry class-to-provider map, with the expected size matching the entry
        // count. Keys must be distinct classes. Several simple names repeat across packages:
        // HomeViewModel, BlogViewModel, FavouritesViewModel and ProviderDetailsViewModel twice
        // each, and ConsultationsViewModel three times. They stay separate keys because a class
        // key includes its package. Entries built inline with create() or getInstance() take no
        // dependency from this component. Because of the raw casts, keep each key and provider
        // matched by hand when adding entries.
        this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(67)
                .put(app.viewmodel.SimpleViewModel.class, (Provider) app.viewmodel.SimpleViewModel_Factory.create())
                .put(com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel.class, (Provider) this.changeCityViewModelProvider)
                .put(com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel.class, (Provider) this.changeLanguageViewModelProvider)
                .put(com.evrivo.glamera.ui.auth.sign_in.SignInViewModel.class, (Provider) this.signInViewModelProvider)
                .put(com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel.class, (Provider) this.verifyPhoneNumberViewModelProvider)
                .put(com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel.class, (Provider) this.forgotPasswordViewModelProvider)
                .put(com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel.class, (Provider) this.resetPasswordViewModelProvider)
                .put(com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel.class, (Provider) this.signUpViewModelProvider)
                .put(com.evrivo.glamera.ui.home.HomeViewModel.class, (Provider) this.homeViewModelProvider)
                .put(com.evrivo.glamera.ui.search.SearchViewModel.class, (Provider) this.searchViewModelProvider)
                .put(com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchViewModel.class, (Provider) this.businessTypesSearchViewModelProvider)
                .put(com.evrivo.glamera.ui.notifications.NotificationsViewModel.class, (Provider) this.notificationsViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel.class, (Provider) this.editProfileViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel.class, (Provider) this.changePasswordViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.favourites.FavouritesViewModel.class, (Provider) app.favourites.di.FavouritesFactory.create())
                .put(web.WebContent.class, (Provider) webview.WebContent_Factory.create())
                .put(com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel.class, (Provider) this.htmlViewerViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.blog.BlogViewModel.class, (Provider) this.blogViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsViewModel.class, (Provider) this.blogDetailsViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.about.AboutViewModel.class, (Provider) about.AboutViewModel_Factory.create())
                .put(com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel.class, (Provider) appfeedback.AppFeedbackViewModel_Factory.create())
                .put(com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel.class, (Provider) this.contactUsViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsViewModel.class, (Provider) this.notificationSettingsViewModelProvider)
                .put(com.evrivo.glamera.ui.main.top_rated.TopRatedViewModel.class, (Provider) this.topRatedViewModelProvider)
                .put(gallery.GallerySliderViewModel.class, (Provider) gallery.GallerySliderViewModel_Factory.create())
                .put(com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel.class, (Provider) this.cancelBookingViewModelProvider)
                .put(success.SuccessMessageModel.class, (Provider) viewmodel.SuccessMessageModel_Factory.create())
                .put(com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel.class, (Provider) this.rateBookingViewModelProvider)
                .put(com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel.class, (Provider) providersmap.ProvidersMapViewModel_Factory.create())
                .put(com.evrivo.glamera.ui.profile.consultations.ConsultationsViewModel.class, (Provider) com.evrivo.glamera.ui.profile.consultations.ConsultationsViewModel_Factory.create())
                .put(com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel.class, (Provider) this.providerDetailsViewModelProvider)
                .put(workingtimes.ListItems.class, (Provider) this.providerWorkingTimesViewModelProvider)
                .put(com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel.class, (Provider) this.bookingDetailsViewModelProvider)
                .put(com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel.class, (Provider) this.reportBookingViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesViewModel.class, (Provider) this.consultationCategoriesViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel.class, (Provider) this.consultationExpertViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel.class, (Provider) this.expertDetailsViewModelProvider)
                .put(com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel.class, (Provider) this.serviceDetailsViewModelProvider)
                .put(com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel.class, (Provider) this.bookingStepOneViewModelProvider)
                .put(com.evrivo.glamera.ui.provider_details.booking_step_two.CreateBookingViewModel.class, (Provider) this.createBookingViewModelProvider)
                .put(com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel.class, (Provider) this.providerReviewsViewModelProvider)
                .put(com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel.class, (Provider) packagedetails.PackageDetailsViewModel_Factory.create())
                .put(com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel.class, (Provider) this.userAddressesViewModelProvider)
                .put(com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel.class, (Provider) this.addNewAddressViewModelProvider)
                .put(com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel.class, (Provider) app.selectaddress.di.SelectAddressLocationFactory.create())
                .put(successbooking.SuccessBookingViewModel.class, (Provider) successbooking.SuccessBookingViewModel_Factory.create())
                .put(com.evrivo.glamera.ui.profile.wallet.WalletViewModel.class, (Provider) this.walletViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel.class, (Provider) this.bookConsultationViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel.class, (Provider) this.consultationDateTimeViewModelProvider)
                .put(com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel.class, (Provider) this.sessionDetailsViewModelProvider)
                .put(app.viewmodel3.ConsultationsViewModel.class, (Provider) this.consultationsViewModelProvider)
                .put(com.evrivo.glamera.ui.search.filter.FilterViewModel.class, (Provider) com.evrivo.glamera.ui.search.filter.FilterViewModelFactory.getInstance())
                .put(app.home.HomeViewModel.class, (Provider) this.homeFragmentViewModelProvider)
                .put(explore.ExploreViewModel.class, (Provider) explore.ExploreViewModelFactory.getInstance())
                .put(app.blog.BlogViewModel.class, (Provider) this.blogFragmentViewModelProvider)
                .put(com.evrivo.glamera.ui.explore.stories.StoriesViewModel.class, (Provider) this.storiesViewModelProvider)
                .put(app.explore.trending.TrendingViewModel.class, (Provider) this.trendingViewModelProvider)
                .put(tabs.TabsPresenter.class, (Provider) tabs.TabsViewModel_Factory.create())
                .put(app.booking.list.BookingListViewModel.class, (Provider) this.bookingListViewModelProvider)
                .put(offers.OffersViewModel.class, (Provider) this.offersViewModelProvider)
                .put(profile.ProfileViewModel.class, (Provider) this.profileViewModelProvider)
                .put(app.subtag.ProviderDetailsViewModel.class, (Provider) app.subtag.ProviderDetailsViewModel_Factory.getInstance())
                .put(app.favourites.FavouritesViewModel.class, (Provider) this.favouritesViewModelProvider)
                .put(app.areas.AreaViewModel.class, (Provider) this.areaViewModelProvider)
                .put(app.consultations.ui.ConsultationsViewModel.class, (Provider) this.consultationsListViewModelProvider)
                .put(actions.ActionViewModel.class, (Provider) actions.ProvidersActionViewModel_Factory.create())
                .put(ui.support.popup.SupportPopupViewModel.class, (Provider) this.supportPopupViewModelProvider)
                .build();
        // Wrapped in DoubleCheck, so one ViewModelFactory over the map provider is built on first
        // use and shared by all screens.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.viewModelMapProvider));
        // AppSettings comes from the UtilsModule and the Context. It is assigned last, and only
        // the injectors read it, after construction has finished.
        this.appSettingsProvider = DoubleCheck.provider(modules.UtilsModule_ProvideAppSettingsFactory.create(eventTrackerModule, this.applicationContext));
    }

    /**
     * Sets three members on the application. The first is a new DispatchingAndroidInjector, which
     * is how every screen later reaches its injector factory. The other two are the shared
     * AppPreferences and EventTracker. Returns the same application object.
     */
    private MyApplication injectMyApplication(MyApplication application) {
        // Building the injector here means the 68-entry map is read from the factory fields, which
        // initialize has already assigned.
        com.evrivo.glamera.app.MyApplicationMembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
        com.evrivo.glamera.app.MyApplicationMembersInjector.injectAppPreferences(application, this.appPreferencesProvider.get());
        // The member named for a user-flow tracker receives the EventTracker held in
        // ioSchedulerProvider.
        com.evrivo.glamera.app.MyApplicationMembersInjector.injectUserFlowTracker(application, this.ioSchedulerProvider.get());
        return application;
    }

    /**
     * Entry point from AppComponent. It must run before any screen asks the application for
     * injection, because the application's injector member is set only here.
     */
    @Override
    public void inject(MyApplication application) {
        injectMyApplication(application);
    }

    /**
     * Injector for SplashActivity. Like each injector class here, it holds no fields, and the
     * activity passed to its constructor is not kept. Every value it injects comes from the outer
     * component's providers at inject time.
     */
    private final class SplashInjector implements subcomponents.SplashActivitySubcomponent {
        private SplashInjector(SplashActivity seed) {
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            init(splashActivity);
        }

        /**
         * Base members go in first, then the activity's own. The activity passed in is returned,
         * but inject ignores the return value.
         */
        private SplashActivity init(SplashActivity splashActivity) {
            // viewModelFactoryProvider is cached, so this is the same ViewModelFactory every other
            // screen gets.
            BaseActivityMembersInjector.injectViewModelFactory(splashActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(splashActivity, DaggerAppComponent.this.appSettingsProvider.get());
            // The activity-specific injector for splash is SplashActivityInjector, which sets the
            // shared AppPreferences.
            com.evrivo.glamera.ui.welcome.splash.SplashActivityInjector.injectPrefs(splashActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            // The tracker member receives the EventTracker from ioSchedulerProvider.
            com.evrivo.glamera.ui.welcome.splash.SplashActivityInjector.injectTracker(splashActivity, DaggerAppComponent.this.ioSchedulerProvider.get());
            return splashActivity;
        }
    }

    /**
     * Creates one SplashInjector per activity. A null activity makes checkNotNull throw
     * NullPointerException before any injector is built.
     */
    private final class SplashInjectorFactory implements subcomponents.SplashActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.SplashActivitySubcomponent create(SplashActivity splashActivity) {
            Preconditions.checkNotNull(splashActivity);
            return new SplashInjector(splashActivity);
        }
    }

    /**
     * Injector for ChangeCityActivity: the base members plus AppPreferences through injectPrefs.
     */
    private final class ChangeCityInjector implements subcomponents.ChangeCityActivitySubcomponent {
        private ChangeCityInjector(ChangeCityActivity seed) {
        }

        @Override
        public void inject(ChangeCityActivity changeCityActivity) {
            init(changeCityActivity);
        }

        private ChangeCityActivity init(ChangeCityActivity changeCityActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(changeCityActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(changeCityActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity_MembersInjector.injectPrefs(changeCityActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return changeCityActivity;
        }
    }

    /**
     * Rejects a null ChangeCityActivity, then wraps it in a new ChangeCityInjector.
     */
    private final class ChangeCityInjectorFactory implements subcomponents.ChangeCityActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ChangeCityActivitySubcomponent create(ChangeCityActivity changeCityActivity) {
            Preconditions.checkNotNull(changeCityActivity);
            return new ChangeCityInjector(changeCityActivity);
        }
    }

    /**
     * Injector for ChangeLanguageActivity: the base members plus AppPreferences through its
     * members injector.
     */
    private final class ChangeLanguageInjector implements subcomponents.ChangeLanguageActivitySubcomponent {
        private ChangeLanguageInjector(ChangeLanguageActivity seed) {
        }

        @Override
        public void inject(ChangeLanguageActivity changeLanguageActivity) {
            init(changeLanguageActivity);
        }

        private ChangeLanguageActivity init(ChangeLanguageActivity changeLanguageActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(changeLanguageActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(changeLanguageActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivityMembersInjector.injectAppPreferences(changeLanguageActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return changeLanguageActivity;
        }
    }

    private final class ChangeLanguageInjectorFactory implements subcomponents.ChangeLanguageActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ChangeLanguageActivitySubcomponent create(ChangeLanguageActivity changeLanguageActivity) {
            Preconditions.checkNotNull(changeLanguageActivity);
            return new ChangeLanguageInjector(changeLanguageActivity);
        }
    }

    /**
     * Injector for SignUpActivity: the base members plus AppPreferences.
     */
    private final class SignUpInjector implements subcomponents.SignUpActivitySubcomponent {
        private SignUpInjector(SignUpActivity seed) {
        }

        @Override
        public void inject(SignUpActivity signUpActivity) {
            init(signUpActivity);
        }

        private SignUpActivity init(SignUpActivity signUpActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(signUpActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(signUpActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.auth.sign_up.SignUpActivityMembersInjector.injectAppPreferences(signUpActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return signUpActivity;
        }
    }

    private final class SignUpInjectorFactory implements subcomponents.SignUpActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.SignUpActivitySubcomponent create(SignUpActivity signUpActivity) {
            Preconditions.checkNotNull(signUpActivity);
            return new SignUpInjector(signUpActivity);
        }
    }

    /**
     * Injector for SignInActivity. It sets only the two base members; the sign-in view model
     * reaches its repositories through the shared ViewModelFactory.
     */
    private final class SignInInjector implements subcomponents.SignInActivitySubcomponent {
        private SignInInjector(SignInActivity seed) {
        }

        @Override
        public void inject(SignInActivity signInActivity) {
            init(signInActivity);
        }

        private SignInActivity init(SignInActivity signInActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(signInActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(signInActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return signInActivity;
        }
    }

    private final class SignInInjectorFactory implements subcomponents.SignInActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.SignInActivitySubcomponent create(SignInActivity signInActivity) {
            Preconditions.checkNotNull(signInActivity);
            return new SignInInjector(signInActivity);
        }
    }

    /**
     * Injector for VerifyPhoneNumberActivity. It sets only ViewModelFactory and AppSettings.
     */
    private final class VerifyPhoneInjector implements subcomponents.VerifyPhoneNumberActivitySubcomponent {
        private VerifyPhoneInjector(VerifyPhoneNumberActivity seed) {
        }

        @Override
        public void inject(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
            init(verifyPhoneNumberActivity);
        }

        private VerifyPhoneNumberActivity init(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(verifyPhoneNumberActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(verifyPhoneNumberActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return verifyPhoneNumberActivity;
        }
    }

    private final class VerifyPhoneInjectorFactory implements subcomponents.VerifyPhoneNumberActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.VerifyPhoneNumberActivitySubcomponent create(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
            Preconditions.checkNotNull(verifyPhoneNumberActivity);
            return new VerifyPhoneInjector(verifyPhoneNumberActivity);
        }
    }

    /**
     * Injector for ForgotPasswordActivity: the base members plus AppPreferences through
     * injectPreferences.
     */
    private final class ForgotPasswordInjector implements subcomponents.ForgotPasswordActivitySubcomponent {
        private ForgotPasswordInjector(ForgotPasswordActivity seed) {
        }

        @Override
        public void inject(ForgotPasswordActivity forgotPasswordActivity) {
            init(forgotPasswordActivity);
        }

        private ForgotPasswordActivity init(ForgotPasswordActivity forgotPasswordActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(forgotPasswordActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(forgotPasswordActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivityMembersInjector.injectPreferences(forgotPasswordActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return forgotPasswordActivity;
        }
    }

    private final class ForgotPasswordInjectorFactory implements subcomponents.ForgotPasswordActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity forgotPasswordActivity) {
            Preconditions.checkNotNull(forgotPasswordActivity);
            return new ForgotPasswordInjector(forgotPasswordActivity);
        }
    }

    /**
     * Injector for ResetPasswordActivity, with the base members only.
     */
    private final class ResetPasswordInjector implements subcomponents.ResetPasswordActivitySubcomponent {
        private ResetPasswordInjector(ResetPasswordActivity seed) {
        }

        @Override
        public void inject(ResetPasswordActivity resetPasswordActivity) {
            init(resetPasswordActivity);
        }

        private ResetPasswordActivity init(ResetPasswordActivity resetPasswordActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(resetPasswordActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(resetPasswordActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return resetPasswordActivity;
        }
    }

    private final class ResetPasswordInjectorFactory implements subcomponents.ResetPasswordActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ResetPasswordActivitySubcomponent create(ResetPasswordActivity resetPasswordActivity) {
            Preconditions.checkNotNull(resetPasswordActivity);
            return new ResetPasswordInjector(resetPasswordActivity);
        }
    }

    /**
     * Injector for HomeActivity. After the base members, it sets AppPreferences and passes the
     * EventTracker to the member named for analytics.
     */
    private final class HomeInjector implements subcomponents.HomeActivitySubcomponent {
        private HomeInjector(HomeActivity seed) {
        }

        @Override
        public void inject(HomeActivity homeActivity) {
            init(homeActivity);
        }

        private HomeActivity init(HomeActivity homeActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(homeActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(homeActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.home.HomeActivity_MembersInjector.injectPrefs(homeActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            com.evrivo.glamera.ui.home.HomeActivity_MembersInjector.injectAnalytics(homeActivity, DaggerAppComponent.this.ioSchedulerProvider.get());
            return homeActivity;
        }
    }

    /**
     * Builds a HomeInjector per HomeActivity instance and rejects null first.
     */
    private final class HomeInjectorFactory implements subcomponents.HomeActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.HomeActivitySubcomponent create(HomeActivity homeActivity) {
            Preconditions.checkNotNull(homeActivity);
            return new HomeInjector(homeActivity);
        }
    }

    /**
     * Injector for SearchActivity: the base members plus AppPreferences.
     */
    private final class SearchInjector implements subcomponents.SearchActivitySubcomponent {
        private SearchInjector(SearchActivity seed) {
        }

        @Override
        public void inject(SearchActivity searchActivity) {
            init(searchActivity);
        }

        private SearchActivity init(SearchActivity searchActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(searchActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(searchActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.search.SearchActivityMembersInjector.injectPreferences(searchActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return searchActivity;
        }
    }

    private final class SearchInjectorFactory implements subcomponents.SearchActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.SearchActivitySubcomponent create(SearchActivity searchActivity) {
            Preconditions.checkNotNull(searchActivity);
            return new SearchInjector(searchActivity);
        }
    }

    /**
     * Injector for BusinessTypesSearchActivity. It sets the base members, AppPreferences, and the
     * EventTracker through injectAnalyticsTracker.
     */
    private final class BusinessTypesInjector implements subcomponents.BusinessTypesSearchActivitySubcomponent {
        private BusinessTypesInjector(BusinessTypesSearchActivity seed) {
        }

        @Override
        public void inject(BusinessTypesSearchActivity businessTypesSearchActivity) {
            init(businessTypesSearchActivity);
        }

        private BusinessTypesSearchActivity init(BusinessTypesSearchActivity businessTypesSearchActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(businessTypesSearchActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(businessTypesSearchActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivityMembersInjector.injectAppPreferences(businessTypesSearchActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivityMembersInjector.injectAnalyticsTracker(businessTypesSearchActivity, DaggerAppComponent.this.ioSchedulerProvider.get());
            return businessTypesSearchActivity;
        }
    }

    private final class BusinessTypesInjectorFactory implements subcomponents.BusinessTypesSearchActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.BusinessTypesSearchActivitySubcomponent create(BusinessTypesSearchActivity businessTypesSearchActivity) {
            Preconditions.checkNotNull(businessTypesSearchActivity);
            return new BusinessTypesInjector(businessTypesSearchActivity);
        }
    }

    /**
     * Injector for NotificationsActivity, with the base members only.
     */
    private final class NotificationsInjector implements subcomponents.NotificationsActivitySubcomponent {
        private NotificationsInjector(NotificationsActivity seed) {
        }

        @Override
        public void inject(NotificationsActivity notificationsActivity) {
            init(notificationsActivity);
        }

        private NotificationsActivity init(NotificationsActivity notificationsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(notificationsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(notificationsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return notificationsActivity;
        }
    }

    private final class NotificationsInjectorFactory implements subcomponents.NotificationsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.NotificationsActivitySubcomponent create(NotificationsActivity notificationsActivity) {
            Preconditions.checkNotNull(notificationsActivity);
            return new NotificationsInjector(notificationsActivity);
        }
    }

    /**
     * Injector for EditProfileActivity: the base members plus AppPreferences.
     */
    private final class EditProfileInjector implements subcomponents.EditProfileActivitySubcomponent {
        private EditProfileInjector(EditProfileActivity seed) {
        }

        @Override
        public void inject(EditProfileActivity editProfileActivity) {
            init(editProfileActivity);
        }

        private EditProfileActivity init(EditProfileActivity editProfileActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(editProfileActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(editProfileActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity_MembersInjector.injectPreferences(editProfileActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return editProfileActivity;
        }
    }

    private final class EditProfileInjectorFactory implements subcomponents.EditProfileActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.EditProfileActivitySubcomponent create(EditProfileActivity editProfileActivity) {
            Preconditions.checkNotNull(editProfileActivity);
            return new EditProfileInjector(editProfileActivity);
        }
    }

    /**
     * Injector for ChangePasswordActivity, with the base members only.
     */
    private final class ChangePasswordInjector implements subcomponents.ChangePasswordActivitySubcomponent {
        private ChangePasswordInjector(ChangePasswordActivity seed) {
        }

        @Override
        public void inject(ChangePasswordActivity changePasswordActivity) {
            init(changePasswordActivity);
        }

        private ChangePasswordActivity init(ChangePasswordActivity changePasswordActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(changePasswordActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(changePasswordActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return changePasswordActivity;
        }
    }

    private final class ChangePasswordInjectorFactory implements subcomponents.ChangePasswordActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ChangePasswordActivitySubcomponent create(ChangePasswordActivity changePasswordActivity) {
            Preconditions.checkNotNull(changePasswordActivity);
            return new ChangePasswordInjector(changePasswordActivity);
        }
    }

    /**
     * Injector for FavouritesTabsActivity, with the base members only. The view model keyed to
     * ui.profile.favourites.FavouritesViewModel takes no dependencies from this component.
     */
    private final class FavouritesInjector implements subcomponents.FavouritesTabsActivitySubcomponent {
        private FavouritesInjector(FavouritesTabsActivity seed) {
        }

        @Override
        public void inject(FavouritesTabsActivity favouritesTabsActivity) {
            init(favouritesTabsActivity);
        }

        private FavouritesTabsActivity init(FavouritesTabsActivity favouritesTabsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(favouritesTabsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(favouritesTabsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return favouritesTabsActivity;
        }
    }

    private final class FavouritesInjectorFactory implements subcomponents.FavouritesTabsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.FavouritesTabsActivitySubcomponent create(FavouritesTabsActivity favouritesTabsActivity) {
            Preconditions.checkNotNull(favouritesTabsActivity);
            return new FavouritesInjector(favouritesTabsActivity);
        }
    }

    /**
     * Injector for WebViewActivity, with the base members only.
     */
    private final class WebViewInjector implements subcomponents.WebViewActivitySubcomponent {
        private WebViewInjector(WebViewActivity seed) {
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            init(webViewActivity);
        }

        private WebViewActivity init(WebViewActivity webViewActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(webViewActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(webViewActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return webViewActivity;
        }
    }

    private final class WebViewInjectorFactory implements subcomponents.WebViewActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.WebViewActivitySubcomponent create(WebViewActivity webViewActivity) {
            Preconditions.checkNotNull(webViewActivity);
            return new WebViewInjector(webViewActivity);
        }
    }

    /**
     * Injector for HTMLViewerActivity, with the base members only.
     */
    private final class HTMLViewerInjector implements subcomponents.HTMLViewerActivitySubcomponent {
        private HTMLViewerInjector(HTMLViewerActivity seed) {
        }

        @Override
        public void inject(HTMLViewerActivity hTMLViewerActivity) {
            init(hTMLViewerActivity);
        }

        private HTMLViewerActivity init(HTMLViewerActivity hTMLViewerActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(hTMLViewerActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(hTMLViewerActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return hTMLViewerActivity;
        }
    }

    private final class HTMLViewerInjectorFactory implements subcomponents.HTMLViewerActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.HTMLViewerActivitySubcomponent create(HTMLViewerActivity hTMLViewerActivity) {
            Preconditions.checkNotNull(hTMLViewerActivity);
            return new HTMLViewerInjector(hTMLViewerActivity);
        }
    }

    /**
     * Injector for BlogActivity, with the base members only.
     */
    private final class BlogInjector implements subcomponents.BlogActivitySubcomponent {
        private BlogInjector(BlogActivity seed) {
        }

        @Override
        public void inject(BlogActivity blogActivity) {
            init(blogActivity);
        }

        private BlogActivity init(BlogActivity blogActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(blogActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(blogActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return blogActivity;
        }
    }

    private final class BlogInjectorFactory implements subcomponents.BlogActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.BlogActivitySubcomponent create(BlogActivity blogActivity) {
            Preconditions.checkNotNull(blogActivity);
            return new BlogInjector(blogActivity);
        }
    }

    /**
     * Injector for BlogDetailsActivity: the base members plus AppPreferences through injectPrefs.
     */
    private final class BlogDetailsInjector implements subcomponents.BlogDetailsActivitySubcomponent {
        private BlogDetailsInjector(BlogDetailsActivity seed) {
        }

        @Override
        public void inject(BlogDetailsActivity blogDetailsActivity) {
            init(blogDetailsActivity);
        }

        private BlogDetailsActivity init(BlogDetailsActivity blogDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(blogDetailsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(blogDetailsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity_MembersInjector.injectPrefs(blogDetailsActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return blogDetailsActivity;
        }
    }

    private final class BlogDetailsInjectorFactory implements subcomponents.BlogDetailsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.BlogDetailsActivitySubcomponent create(BlogDetailsActivity blogDetailsActivity) {
            Preconditions.checkNotNull(blogDetailsActivity);
            return new BlogDetailsInjector(blogDetailsActivity);
        }
    }

    /**
     * Injector for AboutActivity, with the base members only.
     */
    private final class AboutInjector implements subcomponents.AboutActivitySubcomponent {
        private AboutInjector(AboutActivity seed) {
        }

        @Override
        public void inject(AboutActivity aboutActivity) {
            init(aboutActivity);
        }

        private AboutActivity init(AboutActivity aboutActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(aboutActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(aboutActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return aboutActivity;
        }
    }

    private final class AboutInjectorFactory implements subcomponents.AboutActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.AboutActivitySubcomponent create(AboutActivity aboutActivity) {
            Preconditions.checkNotNull(aboutActivity);
            return new AboutInjector(aboutActivity);
        }
    }

    /**
     * Injector for AppFeedbackActivity. Its activity-specific members injector is named
     * AppFeedbackMembersInjector and sets AppPreferences.
     */
    private final class AppFeedbackInjector implements subcomponents.AppFeedbackActivitySubcomponent {
        private AppFeedbackInjector(AppFeedbackActivity seed) {
        }

        @Override
        public void inject(AppFeedbackActivity appFeedbackActivity) {
            init(appFeedbackActivity);
        }

        private AppFeedbackActivity init(AppFeedbackActivity appFeedbackActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(appFeedbackActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(appFeedbackActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackMembersInjector.injectAppPreferences(appFeedbackActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return appFeedbackActivity;
        }
    }

    private final class AppFeedbackInjectorFactory implements subcomponents.AppFeedbackActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.AppFeedbackActivitySubcomponent create(AppFeedbackActivity appFeedbackActivity) {
            Preconditions.checkNotNull(appFeedbackActivity);
            return new AppFeedbackInjector(appFeedbackActivity);
        }
    }

    /**
     * Injector for ContactUsActivity, with the base members only.
     */
    private final class ContactUsInjector implements subcomponents.ContactUsActivitySubcomponent {
        private ContactUsInjector(ContactUsActivity seed) {
        }

        @Override
        public void inject(ContactUsActivity contactUsActivity) {
            init(contactUsActivity);
        }

        private ContactUsActivity init(ContactUsActivity contactUsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(contactUsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(contactUsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return contactUsActivity;
        }
    }

    private final class ContactUsInjectorFactory implements subcomponents.ContactUsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ContactUsActivitySubcomponent create(ContactUsActivity contactUsActivity) {
            Preconditions.checkNotNull(contactUsActivity);
            return new ContactUsInjector(contactUsActivity);
        }
    }

    /**
     * Injector for NotificationSettingsActivity: the base members plus AppPreferences.
     */
    private final class NotificationSettingsInjector implements subcomponents.NotificationSettingsActivitySubcomponent {
        private NotificationSettingsInjector(NotificationSettingsActivity seed) {
        }

        @Override
        public void inject(NotificationSettingsActivity notificationSettingsActivity) {
            init(notificationSettingsActivity);
        }

        private NotificationSettingsActivity init(NotificationSettingsActivity notificationSettingsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(notificationSettingsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(notificationSettingsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivity_MembersInjector.injectAppPreferences(notificationSettingsActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return notificationSettingsActivity;
        }
    }

    private final class NotificationSettingsInjectorFactory implements subcomponents.NotificationSettingsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.NotificationSettingsActivitySubcomponent create(NotificationSettingsActivity notificationSettingsActivity) {
            Preconditions.checkNotNull(notificationSettingsActivity);
            return new NotificationSettingsInjector(notificationSettingsActivity);
        }
    }

    /**
     * Injector for TopRatedActivity: the base members plus AppPreferences.
     */
    private final class TopRatedInjector implements subcomponents.TopRatedActivitySubcomponent {
        private TopRatedInjector(TopRatedActivity seed) {
        }

        @Override
        public void inject(TopRatedActivity topRatedActivity) {
            init(topRatedActivity);
        }

        private TopRatedActivity init(TopRatedActivity topRatedActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(topRatedActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(topRatedActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.main.top_rated.TopRatedActivity_MembersInjector.injectAppPreferences(topRatedActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return topRatedActivity;
        }
    }

    private final class TopRatedInjectorFactory implements subcomponents.TopRatedActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.TopRatedActivitySubcomponent create(TopRatedActivity topRatedActivity) {
            Preconditions.checkNotNull(topRatedActivity);
            return new TopRatedInjector(topRatedActivity);
        }
    }

    /**
     * Injector for GallerySliderActivity, with the base members only.
     */
    private final class GallerySliderInjector implements subcomponents.GallerySliderActivitySubcomponent {
        private GallerySliderInjector(GallerySliderActivity seed) {
        }

        @Override
        public void inject(GallerySliderActivity gallerySliderActivity) {
            init(gallerySliderActivity);
        }

        private GallerySliderActivity init(GallerySliderActivity gallerySliderActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(gallerySliderActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(gallerySliderActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return gallerySliderActivity;
        }
    }

    private final class GallerySliderInjectorFactory implements subcomponents.GallerySliderActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.GallerySliderActivitySubcomponent create(GallerySliderActivity gallerySliderActivity) {
            Preconditions.checkNotNull(gallerySliderActivity);
            return new GallerySliderInjector(gallerySliderActivity);
        }
    }

    /**
     * Injector for CancelBookingActivity, with the base members only.
     */
    private final class CancelBookingInjector implements subcomponents.CancelBookingActivitySubcomponent {
        private CancelBookingInjector(CancelBookingActivity seed) {
        }

        @Override
        public void inject(CancelBookingActivity cancelBookingActivity) {
            init(cancelBookingActivity);
        }

        private CancelBookingActivity init(CancelBookingActivity cancelBookingActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(cancelBookingActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(cancelBookingActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return cancelBookingActivity;
        }
    }

    private final class CancelBookingInjectorFactory implements subcomponents.CancelBookingActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.CancelBookingActivitySubcomponent create(CancelBookingActivity cancelBookingActivity) {
            Preconditions.checkNotNull(cancelBookingActivity);
            return new CancelBookingInjector(cancelBookingActivity);
        }
    }

    /**
     * Injector for ShowSuccessMessageActivity, with the base members only.
     */
    private final class SuccessMessageInjector implements subcomponents.ShowSuccessMessageActivitySubcomponent {
        private SuccessMessageInjector(ShowSuccessMessageActivity seed) {
        }

        @Override
        public void inject(ShowSuccessMessageActivity showSuccessMessageActivity) {
            init(showSuccessMessageActivity);
        }

        private ShowSuccessMessageActivity init(ShowSuccessMessageActivity showSuccessMessageActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(showSuccessMessageActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(showSuccessMessageActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return showSuccessMessageActivity;
        }
    }

    private final class SuccessMessageInjectorFactory implements subcomponents.ShowSuccessMessageActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ShowSuccessMessageActivitySubcomponent create(ShowSuccessMessageActivity showSuccessMessageActivity) {
            Preconditions.checkNotNull(showSuccessMessageActivity);
            return new SuccessMessageInjector(showSuccessMessageActivity);
        }
    }

    /**
     * Injector for RateBookingActivity, with the base members only.
     */
    private final class RateBookingInjector implements subcomponents.RateBookingActivitySubcomponent {
        private RateBookingInjector(RateBookingActivity seed) {
        }

        @Override
        public void inject(RateBookingActivity rateBookingActivity) {
            init(rateBookingActivity);
        }

        private RateBookingActivity init(RateBookingActivity rateBookingActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(rateBookingActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(rateBookingActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return rateBookingActivity;
        }
    }

    private final class RateBookingInjectorFactory implements subcomponents.RateBookingActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.RateBookingActivitySubcomponent create(RateBookingActivity rateBookingActivity) {
            Preconditions.checkNotNull(rateBookingActivity);
            return new RateBookingInjector(rateBookingActivity);
        }
    }

    /**
     * Injector for ProvidersMapActivity, with the base members only.
     */
    private final class ProvidersMapInjector implements subcomponents.ProvidersMapActivitySubcomponent {
        private ProvidersMapInjector(ProvidersMapActivity seed) {
        }

        @Override
        public void inject(ProvidersMapActivity providersMapActivity) {
            init(providersMapActivity);
        }

        private ProvidersMapActivity init(ProvidersMapActivity providersMapActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(providersMapActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(providersMapActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return providersMapActivity;
        }
    }

    private final class ProvidersMapInjectorFactory implements subcomponents.ProvidersMapActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ProvidersMapActivitySubcomponent create(ProvidersMapActivity providersMapActivity) {
            Preconditions.checkNotNull(providersMapActivity);
            return new ProvidersMapInjector(providersMapActivity);
        }
    }

    /**
     * Injector for ConsultationsTabsActivity, with the base members only.
     */
    private final class ConsultationsTabsInjector implements subcomponents.ConsultationsTabsActivitySubcomponent {
        private ConsultationsTabsInjector(ConsultationsTabsActivity seed) {
        }

        @Override
        public void inject(ConsultationsTabsActivity consultationsTabsActivity) {
            init(consultationsTabsActivity);
        }

        private ConsultationsTabsActivity init(ConsultationsTabsActivity consultationsTabsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(consultationsTabsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(consultationsTabsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return consultationsTabsActivity;
        }
    }

    private final class ConsultationsTabsInjectorFactory implements subcomponents.ConsultationsTabsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ConsultationsTabsActivitySubcomponent create(ConsultationsTabsActivity consultationsTabsActivity) {
            Preconditions.checkNotNull(consultationsTabsActivity);
            return new ConsultationsTabsInjector(consultationsTabsActivity);
        }
    }

    /**
     * Injector for ProviderDetailsActivity. It sets the base members and AppPreferences, then
     * passes the EventTracker to the member that injectFactory fills.
     */
    private final class ProviderDetailsInjector implements subcomponents.ProviderDetailsActivitySubcomponent {
        private ProviderDetailsInjector(ProviderDetailsActivity seed) {
        }

        @Override
        public void inject(ProviderDetailsActivity providerDetailsActivity) {
            init(providerDetailsActivity);
        }

        private ProviderDetailsActivity init(ProviderDetailsActivity providerDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(providerDetailsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(providerDetailsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity_MembersInjector.injectPreferences(providerDetailsActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            // Despite the method name, the value passed is the EventTracker instance from
            // ioSchedulerProvider.
            com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity_MembersInjector.injectFactory(providerDetailsActivity, DaggerAppComponent.this.ioSchedulerProvider.get());
            return providerDetailsActivity;
        }
    }

    private final class ProviderDetailsInjectorFactory implements subcomponents.ProviderDetailsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ProviderDetailsActivitySubcomponent create(ProviderDetailsActivity providerDetailsActivity) {
            Preconditions.checkNotNull(providerDetailsActivity);
            return new ProviderDetailsInjector(providerDetailsActivity);
        }
    }

    /**
     * Injector for ProviderWorkingTimesActivity, with the base members only. Its view model is the
     * ListItems entry in the map.
     */
    private final class ProviderWorkingTimesInjector implements subcomponents.ProviderWorkingTimesActivitySubcomponent {
        private ProviderWorkingTimesInjector(ProviderWorkingTimesActivity seed) {
        }

        @Override
        public void inject(ProviderWorkingTimesActivity providerWorkingTimesActivity) {
            init(providerWorkingTimesActivity);
        }

        private ProviderWorkingTimesActivity init(ProviderWorkingTimesActivity providerWorkingTimesActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(providerWorkingTimesActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(providerWorkingTimesActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return providerWorkingTimesActivity;
        }
    }

    private final class ProviderWorkingTimesInjectorFactory implements subcomponents.ProviderWorkingTimesActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ProviderWorkingTimesActivitySubcomponent create(ProviderWorkingTimesActivity providerWorkingTimesActivity) {
            Preconditions.checkNotNull(providerWorkingTimesActivity);
            return new ProviderWorkingTimesInjector(providerWorkingTimesActivity);
        }
    }

    /**
     * Injector for BookingDetailsActivity: the base members plus AppPreferences.
     */
    private final class BookingDetailsInjector implements subcomponents.BookingDetailsActivitySubcomponent {
        private BookingDetailsInjector(BookingDetailsActivity seed) {
        }

        @Override
        public void inject(BookingDetailsActivity bookingDetailsActivity) {
            init(bookingDetailsActivity);
        }

        private BookingDetailsActivity init(BookingDetailsActivity bookingDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(bookingDetailsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(bookingDetailsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivityMembersInjector.injectAppPreferences(bookingDetailsActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return bookingDetailsActivity;
        }
    }

    private final class BookingDetailsInjectorFactory implements subcomponents.BookingDetailsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.BookingDetailsActivitySubcomponent create(BookingDetailsActivity bookingDetailsActivity) {
            Preconditions.checkNotNull(bookingDetailsActivity);
            return new BookingDetailsInjector(bookingDetailsActivity);
        }
    }

    /**
     * Injector for ReportBookingActivity, with the base members only.
     */
    private final class ReportBookingInjector implements subcomponents.ReportBookingActivitySubcomponent {
        private ReportBookingInjector(ReportBookingActivity seed) {
        }

        @Override
        public void inject(ReportBookingActivity reportBookingActivity) {
            init(reportBookingActivity);
        }

        private ReportBookingActivity init(ReportBookingActivity reportBookingActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(reportBookingActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(reportBookingActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return reportBookingActivity;
        }
    }

    private final class ReportBookingInjectorFactory implements subcomponents.ReportBookingActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ReportBookingActivitySubcomponent create(ReportBookingActivity reportBookingActivity) {
            Preconditions.checkNotNull(reportBookingActivity);
            return new ReportBookingInjector(reportBookingActivity);
        }
    }

    /**
     * Injector for ConsultationCategoriesActivity, with the base members only.
     */
    private final class ConsultationCategoriesInjector implements subcomponents.ConsultationCategoriesActivitySubcomponent {
        private ConsultationCategoriesInjector(ConsultationCategoriesActivity seed) {
        }

        @Override
        public void inject(ConsultationCategoriesActivity consultationCategoriesActivity) {
            init(consultationCategoriesActivity);
        }

        private ConsultationCategoriesActivity init(ConsultationCategoriesActivity consultationCategoriesActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(consultationCategoriesActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(consultationCategoriesActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return consultationCategoriesActivity;
        }
    }

    private final class ConsultationCategoriesInjectorFactory implements subcomponents.ConsultationCategoriesActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ConsultationCategoriesActivitySubcomponent create(ConsultationCategoriesActivity consultationCategoriesActivity) {
            Preconditions.checkNotNull(consultationCategoriesActivity);
            return new ConsultationCategoriesInjector(consultationCategoriesActivity);
        }
    }

    /**
     * Injector for ConsultationExpertActivity, with the base members only.
     */
    private final class ConsultationExpertInjector implements subcomponents.ConsultationExpertActivitySubcomponent {
        private ConsultationExpertInjector(ConsultationExpertActivity seed) {
        }

        @Override
        public void inject(ConsultationExpertActivity consultationExpertActivity) {
            init(consultationExpertActivity);
        }

        private ConsultationExpertActivity init(ConsultationExpertActivity consultationExpertActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(consultationExpertActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(consultationExpertActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return consultationExpertActivity;
        }
    }

    private final class ConsultationExpertInjectorFactory implements subcomponents.ConsultationExpertActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ConsultationExpertActivitySubcomponent create(ConsultationExpertActivity consultationExpertActivity) {
            Preconditions.checkNotNull(consultationExpertActivity);
            return new ConsultationExpertInjector(consultationExpertActivity);
        }
    }

    /**
     * Injector for ExpertDetailsActivity, with the base members only.
     */
    private final class ExpertDetailsInjector implements subcomponents.ExpertDetailsActivitySubcomponent {
        private ExpertDetailsInjector(ExpertDetailsActivity seed) {
        }

        @Override
        public void inject(ExpertDetailsActivity expertDetailsActivity) {
            init(expertDetailsActivity);
        }

        private ExpertDetailsActivity init(ExpertDetailsActivity expertDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(expertDetailsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(expertDetailsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return expertDetailsActivity;
        }
    }

    private final class ExpertDetailsInjectorFactory implements subcomponents.ExpertDetailsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ExpertDetailsActivitySubcomponent create(ExpertDetailsActivity expertDetailsActivity) {
            Preconditions.checkNotNull(expertDetailsActivity);
            return new ExpertDetailsInjector(expertDetailsActivity);
        }
    }

    /**
     * Injector for ServiceDetailsActivity. It sets the base members, then AppPreferences through
     * ServiceDetailsMembersInjector.
     */
    private final class ServiceDetailsInjector implements subcomponents.ServiceDetailsActivitySubcomponent {
        private ServiceDetailsInjector(ServiceDetailsActivity seed) {
        }

        @Override
        public void inject(ServiceDetailsActivity serviceDetailsActivity) {
            init(serviceDetailsActivity);
        }

        private ServiceDetailsActivity init(ServiceDetailsActivity serviceDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(serviceDetailsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(serviceDetailsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsMembersInjector.injectPrefs(serviceDetailsActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return serviceDetailsActivity;
        }
    }

    private final class ServiceDetailsInjectorFactory implements subcomponents.ServiceDetailsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ServiceDetailsActivitySubcomponent create(ServiceDetailsActivity serviceDetailsActivity) {
            Preconditions.checkNotNull(serviceDetailsActivity);
            return new ServiceDetailsInjector(serviceDetailsActivity);
        }
    }

    /**
     * Injector for BookingStepOneActivity. It sets the base members, AppPreferences, and the
     * EventTracker through injectEventTracker.
     */
    private final class BookingStepOneInjector implements subcomponents.BookingStepOneActivitySubcomponent {
        private BookingStepOneInjector(BookingStepOneActivity seed) {
        }

        @Override
        public void inject(BookingStepOneActivity bookingStepOneActivity) {
            init(bookingStepOneActivity);
        }

        private BookingStepOneActivity init(BookingStepOneActivity bookingStepOneActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(bookingStepOneActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(bookingStepOneActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity_MembersInjector.injectAppPreferences(bookingStepOneActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity_MembersInjector.injectEventTracker(bookingStepOneActivity, DaggerAppComponent.this.ioSchedulerProvider.get());
            return bookingStepOneActivity;
        }
    }

    private final class BookingStepOneInjectorFactory implements subcomponents.BookingStepOneActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.BookingStepOneActivitySubcomponent create(BookingStepOneActivity bookingStepOneActivity) {
            Preconditions.checkNotNull(bookingStepOneActivity);
            return new BookingStepOneInjector(bookingStepOneActivity);
        }
    }

    /**
     * Injector for BookingStepTwoActivity. It sets the base members, AppPreferences, and the
     * EventTracker through the member named injectFactory.
     */
    private final class BookingStepTwoInjector implements subcomponents.BookingStepTwoActivitySubcomponent {
        private BookingStepTwoInjector(BookingStepTwoActivity seed) {
        }

        @Override
        public void inject(BookingStepTwoActivity bookingStepTwoActivity) {
            init(bookingStepTwoActivity);
        }

        private BookingStepTwoActivity init(BookingStepTwoActivity bookingStepTwoActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(bookingStepTwoActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(bookingStepTwoActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivityMembersInjector.injectPreferences(bookingStepTwoActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            // The value passed is the EventTracker from ioSchedulerProvider, as with
            // ProviderDetailsActivity.
            com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivityMembersInjector.injectFactory(bookingStepTwoActivity, DaggerAppComponent.this.ioSchedulerProvider.get());
            return bookingStepTwoActivity;
        }
    }

    private final class BookingStepTwoInjectorFactory implements subcomponents.BookingStepTwoActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.BookingStepTwoActivitySubcomponent create(BookingStepTwoActivity bookingStepTwoActivity) {
            Preconditions.checkNotNull(bookingStepTwoActivity);
            return new BookingStepTwoInjector(bookingStepTwoActivity);
        }
    }

    /**
     * Injector for ProviderReviewsActivity: the base members plus AppPreferences through
     * injectPrefs.
     */
    private final class ProviderReviewsInjector implements subcomponents.ProviderReviewsActivitySubcomponent {
        private ProviderReviewsInjector(ProviderReviewsActivity seed) {
        }

        @Override
        public void inject(ProviderReviewsActivity providerReviewsActivity) {
            init(providerReviewsActivity);
        }

        private ProviderReviewsActivity init(ProviderReviewsActivity providerReviewsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(providerReviewsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(providerReviewsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsMembersInjector.injectPrefs(providerReviewsActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return providerReviewsActivity;
        }
    }

    private final class ProviderReviewsInjectorFactory implements subcomponents.ProviderReviewsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ProviderReviewsActivitySubcomponent create(ProviderReviewsActivity providerReviewsActivity) {
            Preconditions.checkNotNull(providerReviewsActivity);
            return new ProviderReviewsInjector(providerReviewsActivity);
        }
    }

    /**
     * Injector for PackageDetailsActivity: the base members plus AppPreferences.
     */
    private final class PackageDetailsInjector implements subcomponents.PackageDetailsActivitySubcomponent {
        private PackageDetailsInjector(PackageDetailsActivity seed) {
        }

        @Override
        public void inject(PackageDetailsActivity packageDetailsActivity) {
            init(packageDetailsActivity);
        }

        private PackageDetailsActivity init(PackageDetailsActivity packageDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(packageDetailsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(packageDetailsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity_MembersInjector.injectAppPreferences(packageDetailsActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return packageDetailsActivity;
        }
    }

    private final class PackageDetailsInjectorFactory implements subcomponents.PackageDetailsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.PackageDetailsActivitySubcomponent create(PackageDetailsActivity packageDetailsActivity) {
            Preconditions.checkNotNull(packageDetailsActivity);
            return new PackageDetailsInjector(packageDetailsActivity);
        }
    }

    /**
     * Injector for UserAddressesActivity, with the base members only.
     */
    private final class UserAddressesInjector implements subcomponents.UserAddressesActivitySubcomponent {
        private UserAddressesInjector(UserAddressesActivity seed) {
        }

        @Override
        public void inject(UserAddressesActivity userAddressesActivity) {
            init(userAddressesActivity);
        }

        private UserAddressesActivity init(UserAddressesActivity userAddressesActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(userAddressesActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(userAddressesActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return userAddressesActivity;
        }
    }

    private final class UserAddressesInjectorFactory implements subcomponents.UserAddressesActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.UserAddressesActivitySubcomponent create(UserAddressesActivity userAddressesActivity) {
            Preconditions.checkNotNull(userAddressesActivity);
            return new UserAddressesInjector(userAddressesActivity);
        }
    }

    /**
     * Injector for AddNewAddressActivity, with the base members only.
     */
    private final class AddAddressInjector implements subcomponents.AddNewAddressActivitySubcomponent {
        private AddAddressInjector(AddNewAddressActivity seed) {
        }

        @Override
        public void inject(AddNewAddressActivity addNewAddressActivity) {
            init(addNewAddressActivity);
        }

        private AddNewAddressActivity init(AddNewAddressActivity addNewAddressActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(addNewAddressActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(addNewAddressActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return addNewAddressActivity;
        }
    }

    private final class AddAddressInjectorFactory implements subcomponents.AddNewAddressActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.AddNewAddressActivitySubcomponent create(AddNewAddressActivity addNewAddressActivity) {
            Preconditions.checkNotNull(addNewAddressActivity);
            return new AddAddressInjector(addNewAddressActivity);
        }
    }

    /**
     * Injector for SelectAddressLocationActivity, with the base members only. Its map entry uses a
     * view-model factory with no dependencies.
     */
    private final class SelectLocationInjector implements subcomponents.SelectAddressLocationActivitySubcomponent {
        private SelectLocationInjector(SelectAddressLocationActivity seed) {
        }

        @Override
        public void inject(SelectAddressLocationActivity selectAddressLocationActivity) {
            init(selectAddressLocationActivity);
        }

        private SelectAddressLocationActivity init(SelectAddressLocationActivity selectAddressLocationActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(selectAddressLocationActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(selectAddressLocationActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return selectAddressLocationActivity;
        }
    }

    private final class SelectLocationInjectorFactory implements subcomponents.SelectAddressLocationActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.SelectAddressLocationActivitySubcomponent create(SelectAddressLocationActivity selectAddressLocationActivity) {
            Preconditions.checkNotNull(selectAddressLocationActivity);
            return new SelectLocationInjector(selectAddressLocationActivity);
        }
    }

    /**
     * Injector for SuccessBookingActivity. It sets the base members, AppPreferences, and the
     * EventTracker through injectAnalytics.
     */
    private final class SuccessBookingInjector implements subcomponents.SuccessBookingActivitySubcomponent {
        private SuccessBookingInjector(SuccessBookingActivity seed) {
        }

        @Override
        public void inject(SuccessBookingActivity successBookingActivity) {
            init(successBookingActivity);
        }

        private SuccessBookingActivity init(SuccessBookingActivity successBookingActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(successBookingActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(successBookingActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingMembersInjector.injectAppPreferences(successBookingActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingMembersInjector.injectAnalytics(successBookingActivity, DaggerAppComponent.this.ioSchedulerProvider.get());
            return successBookingActivity;
        }
    }

    private final class SuccessBookingInjectorFactory implements subcomponents.SuccessBookingActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.SuccessBookingActivitySubcomponent create(SuccessBookingActivity successBookingActivity) {
            Preconditions.checkNotNull(successBookingActivity);
            return new SuccessBookingInjector(successBookingActivity);
        }
    }

    /**
     * Injector for WalletActivity, with the base members only.
     */
    private final class WalletInjector implements subcomponents.WalletActivitySubcomponent {
        private WalletInjector(WalletActivity seed) {
        }

        @Override
        public void inject(WalletActivity walletActivity) {
            init(walletActivity);
        }

        private WalletActivity init(WalletActivity walletActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(walletActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(walletActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return walletActivity;
        }
    }

    private final class WalletInjectorFactory implements subcomponents.WalletActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.WalletActivitySubcomponent create(WalletActivity walletActivity) {
            Preconditions.checkNotNull(walletActivity);
            return new WalletInjector(walletActivity);
        }
    }

    /**
     * Injector for BookConsultationActivity: the base members plus AppPreferences.
     */
    private final class BookConsultationInjector implements subcomponents.BookConsultationActivitySubcomponent {
        private BookConsultationInjector(BookConsultationActivity seed) {
        }

        @Override
        public void inject(BookConsultationActivity bookConsultationActivity) {
            init(bookConsultationActivity);
        }

        private BookConsultationActivity init(BookConsultationActivity bookConsultationActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(bookConsultationActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(bookConsultationActivity, DaggerAppComponent.this.appSettingsProvider.get());
            com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationMembersInjector.injectAppPreferences(bookConsultationActivity, DaggerAppComponent.this.appPreferencesProvider.get());
            return bookConsultationActivity;
        }
    }

    private final class BookConsultationInjectorFactory implements subcomponents.BookConsultationActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.BookConsultationActivitySubcomponent create(BookConsultationActivity bookConsultationActivity) {
            Preconditions.checkNotNull(bookConsultationActivity);
            return new BookConsultationInjector(bookConsultationActivity);
        }
    }

    /**
     * Injector for ConsultationDateTimeActivity, with the base members only.
     */
    private final class ConsultationDateTimeInjector implements subcomponents.ConsultationDateTimeActivitySubcomponent {
        private ConsultationDateTimeInjector(ConsultationDateTimeActivity seed) {
        }

        @Override
        public void inject(ConsultationDateTimeActivity consultationDateTimeActivity) {
            init(consultationDateTimeActivity);
        }

        private ConsultationDateTimeActivity init(ConsultationDateTimeActivity consultationDateTimeActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(consultationDateTimeActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(consultationDateTimeActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return consultationDateTimeActivity;
        }
    }

    private final class ConsultationDateTimeInjectorFactory implements subcomponents.ConsultationDateTimeActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ConsultationDateTimeActivitySubcomponent create(ConsultationDateTimeActivity consultationDateTimeActivity) {
            Preconditions.checkNotNull(consultationDateTimeActivity);
            return new ConsultationDateTimeInjector(consultationDateTimeActivity);
        }
    }

    /**
     * Injector for SessionDetailsActivity, with the base members only.
     */
    private final class SessionDetailsInjector implements subcomponents.SessionDetailsActivitySubcomponent {
        private SessionDetailsInjector(SessionDetailsActivity seed) {
        }

        @Override
        public void inject(SessionDetailsActivity sessionDetailsActivity) {
            init(sessionDetailsActivity);
        }

        private SessionDetailsActivity init(SessionDetailsActivity sessionDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(sessionDetailsActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(sessionDetailsActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return sessionDetailsActivity;
        }
    }

    private final class SessionDetailsInjectorFactory implements subcomponents.SessionDetailsActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.SessionDetailsActivitySubcomponent create(SessionDetailsActivity sessionDetailsActivity) {
            Preconditions.checkNotNull(sessionDetailsActivity);
            return new SessionDetailsInjector(sessionDetailsActivity);
        }
    }

    /**
     * Injector for ConfirmConsultationActivity, with the base members only.
     */
    private final class ConfirmConsultationInjector implements subcomponents.ConfirmConsultationActivitySubcomponent {
        private ConfirmConsultationInjector(ConfirmConsultationActivity seed) {
        }

        @Override
        public void inject(ConfirmConsultationActivity confirmConsultationActivity) {
            init(confirmConsultationActivity);
        }

        private ConfirmConsultationActivity init(ConfirmConsultationActivity confirmConsultationActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(confirmConsultationActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectAppSettings(confirmConsultationActivity, DaggerAppComponent.this.appSettingsProvider.get());
            return confirmConsultationActivity;
        }
    }

    private final class ConfirmConsultationInjectorFactory implements subcomponents.ConfirmConsultationActivitySubcomponent.InjectorFactory {
        @Override
        public subcomponents.ConfirmConsultationActivitySubcomponent create(ConfirmConsultationActivity confirmConsultationActivity) {
            Preconditions.checkNotNull(confirmConsultationActivity);
            return new ConfirmConsultationInjector(confirmConsultationActivity);
        }
    }

    /**
     * Fragment injectors use BaseFragmentMembersInjector and set only ViewModelFactory from the
     * base; no fragment gets AppSettings. HomeFragment also receives AppPreferences and
     * IoScheduler through the injector in app.home.
     */
    private final class HomeFragmentInjector implements subcomponents.HomeFragmentSubcomponent {
        private HomeFragmentInjector(app.home.HomeFragment seed) {
        }

        @Override
        public void inject(app.home.HomeFragment homeFragment) {
            init(homeFragment);
        }

        /**
         * Sets the shared ViewModelFactory first, then AppPreferences and, through
         * injectSecondary, the EventTracker held in ioSchedulerProvider.
         */
        private app.home.HomeFragment init(app.home.HomeFragment homeFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(homeFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            app.home.PreferencesMembersInjector.injectPreferences(homeFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            app.home.PreferencesMembersInjector.injectSecondary(homeFragment, DaggerAppComponent.this.ioSchedulerProvider.get());
            return homeFragment;
        }
    }

    /**
     * Rejects a null HomeFragment, then builds one injector for it.
     */
    private final class HomeFragmentInjectorFactory implements subcomponents.HomeFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.HomeFragmentSubcomponent create(app.home.HomeFragment homeFragment) {
            Preconditions.checkNotNull(homeFragment);
            return new HomeFragmentInjector(homeFragment);
        }
    }

    /**
     * Injector for explore.ExploreFragment: the fragment base member plus AppPreferences.
     */
    private final class ExploreFragmentInjector implements subcomponents.ExploreFragmentSubcomponent {
        private ExploreFragmentInjector(explore.ExploreFragment seed) {
        }

        @Override
        public void inject(explore.ExploreFragment exploreFragment) {
            init(exploreFragment);
        }

        private explore.ExploreFragment init(explore.ExploreFragment exploreFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(exploreFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            explore.ExploreFragmentMembersInjector.injectPreferences(exploreFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            return exploreFragment;
        }
    }

    private final class ExploreFragmentInjectorFactory implements subcomponents.ExploreFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.ExploreFragmentSubcomponent create(explore.ExploreFragment exploreFragment) {
            Preconditions.checkNotNull(exploreFragment);
            return new ExploreFragmentInjector(exploreFragment);
        }
    }

    /**
     * Injector for app.blog.BlogFragment. It sets only the shared ViewModelFactory.
     */
    private final class BlogFragmentInjector implements subcomponents.BlogFragmentSubcomponent {
        private BlogFragmentInjector(app.blog.BlogFragment seed) {
        }

        @Override
        public void inject(app.blog.BlogFragment blogFragment) {
            init(blogFragment);
        }

        private app.blog.BlogFragment init(app.blog.BlogFragment blogFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(blogFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return blogFragment;
        }
    }

    private final class BlogFragmentInjectorFactory implements subcomponents.BlogFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.BlogFragmentSubcomponent create(app.blog.BlogFragment blogFragment) {
            Preconditions.checkNotNull(blogFragment);
            return new BlogFragmentInjector(blogFragment);
        }
    }

    /**
     * Injector for StoriesFragment. It sets only the shared ViewModelFactory.
     */
    private final class StoriesFragmentInjector implements subcomponents.StoriesFragmentSubcomponent {
        private StoriesFragmentInjector(com.evrivo.glamera.ui.explore.stories.StoriesFragment seed) {
        }

        @Override
        public void inject(com.evrivo.glamera.ui.explore.stories.StoriesFragment storiesFragment) {
            init(storiesFragment);
        }

        private com.evrivo.glamera.ui.explore.stories.StoriesFragment init(com.evrivo.glamera.ui.explore.stories.StoriesFragment storiesFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(storiesFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return storiesFragment;
        }
    }

    private final class StoriesFragmentInjectorFactory implements subcomponents.StoriesFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.StoriesFragmentSubcomponent create(com.evrivo.glamera.ui.explore.stories.StoriesFragment storiesFragment) {
            Preconditions.checkNotNull(storiesFragment);
            return new StoriesFragmentInjector(storiesFragment);
        }
    }

    /**
     * Injector for TrendingFragment. It sets only the shared ViewModelFactory.
     */
    private final class TrendingFragmentInjector implements subcomponents.TrendingFragmentSubcomponent {
        private TrendingFragmentInjector(app.explore.trending.TrendingFragment seed) {
        }

        @Override
        public void inject(app.explore.trending.TrendingFragment trendingFragment) {
            init(trendingFragment);
        }

        private app.explore.trending.TrendingFragment init(app.explore.trending.TrendingFragment trendingFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(trendingFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return trendingFragment;
        }
    }

    private final class TrendingFragmentInjectorFactory implements subcomponents.TrendingFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.TrendingFragmentSubcomponent create(app.explore.trending.TrendingFragment trendingFragment) {
            Preconditions.checkNotNull(trendingFragment);
            return new TrendingFragmentInjector(trendingFragment);
        }
    }

    /**
     * Injector for appointments.AppointmentsFragment, despite the tabs naming. It sets the
     * fragment base member plus AppPreferences.
     */
    private final class TabsFragmentInjector implements subcomponents.TabsFragmentSubcomponent {
        private TabsFragmentInjector(appointments.AppointmentsFragment seed) {
        }

        @Override
        public void inject(appointments.AppointmentsFragment tabsFragment) {
            init(tabsFragment);
        }

        private appointments.AppointmentsFragment init(appointments.AppointmentsFragment tabsFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(tabsFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            // The AppPreferences member is set through tabs.TabsFragment_MembersInjector while the
            // target object is an AppointmentsFragment.
            tabs.TabsFragment_MembersInjector.injectAppPreferences(tabsFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            return tabsFragment;
        }
    }

    private final class TabsFragmentInjectorFactory implements subcomponents.TabsFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.TabsFragmentSubcomponent create(appointments.AppointmentsFragment tabsFragment) {
            Preconditions.checkNotNull(tabsFragment);
            return new TabsFragmentInjector(tabsFragment);
        }
    }

    /**
     * Injector for app.booking.list.BookingListFragment: the fragment base member plus
     * AppPreferences.
     */
    private final class BookingListFragmentInjector implements subcomponents.BookingListFragmentSubcomponent {
        private BookingListFragmentInjector(app.booking.list.BookingListFragment seed) {
        }

        @Override
        public void inject(app.booking.list.BookingListFragment bookingListFragment) {
            init(bookingListFragment);
        }

        private app.booking.list.BookingListFragment init(app.booking.list.BookingListFragment bookingListFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(bookingListFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            app.booking.list.BookingListFragmentMembersInjector.injectPreferences(bookingListFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            return bookingListFragment;
        }
    }

    private final class BookingListFragmentInjectorFactory implements subcomponents.BookingListFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.BookingListFragmentSubcomponent create(app.booking.list.BookingListFragment bookingListFragment) {
            Preconditions.checkNotNull(bookingListFragment);
            return new BookingListFragmentInjector(bookingListFragment);
        }
    }

    /**
     * Injector for offers.OffersFragment: the fragment base member plus AppPreferences.
     */
    private final class OffersFragmentInjector implements subcomponents.OffersFragmentSubcomponent {
        private OffersFragmentInjector(offers.OffersFragment seed) {
        }

        @Override
        public void inject(offers.OffersFragment offersFragment) {
            init(offersFragment);
        }

        private offers.OffersFragment init(offers.OffersFragment offersFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(offersFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            offers.OffersFragmentMembersInjector.injectPreferences(offersFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            return offersFragment;
        }
    }

    private final class OffersFragmentInjectorFactory implements subcomponents.OffersFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.OffersFragmentSubcomponent create(offers.OffersFragment offersFragment) {
            Preconditions.checkNotNull(offersFragment);
            return new OffersFragmentInjector(offersFragment);
        }
    }

    /**
     * Injector for profile.ProfileFragment: the fragment base member plus AppPreferences.
     */
    private final class ProfileFragmentInjector implements subcomponents.ProfileFragmentSubcomponent {
        private ProfileFragmentInjector(profile.ProfileFragment seed) {
        }

        @Override
        public void inject(profile.ProfileFragment profileFragment) {
            init(profileFragment);
        }

        private profile.ProfileFragment init(profile.ProfileFragment profileFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(profileFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            profile.ProfileFragmentMembersInjector.injectPreferences(profileFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            return profileFragment;
        }
    }

    private final class ProfileFragmentInjectorFactory implements subcomponents.ProfileFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.ProfileFragmentSubcomponent create(profile.ProfileFragment profileFragment) {
            Preconditions.checkNotNull(profileFragment);
            return new ProfileFragmentInjector(profileFragment);
        }
    }

    /**
     * Injector for app.subtag.ProviderDetailsFragment. It sets the fragment base member,
     * AppPreferences, and the EventTracker through injectUserTracker.
     */
    private final class ProviderDetailsFragmentInjector implements subcomponents.ProviderDetailsFragmentSubcomponent {
        private ProviderDetailsFragmentInjector(app.subtag.ProviderDetailsFragment seed) {
        }

        @Override
        public void inject(app.subtag.ProviderDetailsFragment providerDetailsFragment) {
            init(providerDetailsFragment);
        }

        private app.subtag.ProviderDetailsFragment init(app.subtag.ProviderDetailsFragment providerDetailsFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(providerDetailsFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            app.subtag.ProviderDetailsFragment_MembersInjector.injectPreferences(providerDetailsFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            app.subtag.ProviderDetailsFragment_MembersInjector.injectUserTracker(providerDetailsFragment, DaggerAppComponent.this.ioSchedulerProvider.get());
            return providerDetailsFragment;
        }
    }

    private final class ProviderDetailsFragmentInjectorFactory implements subcomponents.ProviderDetailsFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.ProviderDetailsFragmentSubcomponent create(app.subtag.ProviderDetailsFragment providerDetailsFragment) {
            Preconditions.checkNotNull(providerDetailsFragment);
            return new ProviderDetailsFragmentInjector(providerDetailsFragment);
        }
    }

    /**
     * Injector for app.favourites.FavouritesListFragment. It sets only the shared
     * ViewModelFactory.
     */
    private final class FavouritesFragmentInjector implements subcomponents.FavouritesFragmentSubcomponent {
        private FavouritesFragmentInjector(app.favourites.FavouritesListFragment seed) {
        }

        @Override
        public void inject(app.favourites.FavouritesListFragment favouritesFragment) {
            init(favouritesFragment);
        }

        private app.favourites.FavouritesListFragment init(app.favourites.FavouritesListFragment favouritesFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(favouritesFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return favouritesFragment;
        }
    }

    private final class FavouritesFragmentInjectorFactory implements subcomponents.FavouritesFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.FavouritesFragmentSubcomponent create(app.favourites.FavouritesListFragment favouritesFragment) {
            Preconditions.checkNotNull(favouritesFragment);
            return new FavouritesFragmentInjector(favouritesFragment);
        }
    }

    /**
     * Injector for app.consultations.ui.ConsultationsListFragment. It sets only the shared
     * ViewModelFactory.
     */
    private final class ConsultationsListFragmentInjector implements subcomponents.ConsultationsListFragmentSubcomponent {
        private ConsultationsListFragmentInjector(app.consultations.ui.ConsultationsListFragment seed) {
        }

        @Override
        public void inject(app.consultations.ui.ConsultationsListFragment consultationsListFragment) {
            init(consultationsListFragment);
        }

        private app.consultations.ui.ConsultationsListFragment init(app.consultations.ui.ConsultationsListFragment consultationsListFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(consultationsListFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return consultationsListFragment;
        }
    }

    private final class ConsultationsListFragmentInjectorFactory implements subcomponents.ConsultationsListFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.ConsultationsListFragmentSubcomponent create(app.consultations.ui.ConsultationsListFragment consultationsListFragment) {
            Preconditions.checkNotNull(consultationsListFragment);
            return new ConsultationsListFragmentInjector(consultationsListFragment);
        }
    }

    /**
     * Injector for FilterFragment. It sets only the shared ViewModelFactory.
     */
    private final class FilterFragmentInjector implements subcomponents.FilterFragmentSubcomponent {
        private FilterFragmentInjector(com.evrivo.glamera.ui.search.filter.FilterFragment seed) {
        }

        @Override
        public void inject(com.evrivo.glamera.ui.search.filter.FilterFragment filterFragment) {
            init(filterFragment);
        }

        private com.evrivo.glamera.ui.search.filter.FilterFragment init(com.evrivo.glamera.ui.search.filter.FilterFragment filterFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(filterFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return filterFragment;
        }
    }

    private final class FilterFragmentInjectorFactory implements subcomponents.FilterFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.FilterFragmentSubcomponent create(com.evrivo.glamera.ui.search.filter.FilterFragment filterFragment) {
            Preconditions.checkNotNull(filterFragment);
            return new FilterFragmentInjector(filterFragment);
        }
    }

    /**
     * Injector for app.areas.AreaSelectionDialogFragment. It uses the dialog base injector for the
     * ViewModelFactory, then sets AppPreferences.
     */
    private final class AreaFragmentInjector implements subcomponents.AreaFragmentSubcomponent {
        private AreaFragmentInjector(app.areas.AreaSelectionDialogFragment seed) {
        }

        @Override
        public void inject(app.areas.AreaSelectionDialogFragment areaSelectionFragment) {
            init(areaSelectionFragment);
        }

        private app.areas.AreaSelectionDialogFragment init(app.areas.AreaSelectionDialogFragment areaSelectionFragment) {
            BaseDialogMembersInjector.injectViewModelFactory(areaSelectionFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            app.areas.AreaSelectionDialogMembersInjector.injectPreferences(areaSelectionFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            return areaSelectionFragment;
        }
    }

    private final class AreaFragmentInjectorFactory implements subcomponents.AreaFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.AreaFragmentSubcomponent create(app.areas.AreaSelectionDialogFragment areaSelectionFragment) {
            Preconditions.checkNotNull(areaSelectionFragment);
            return new AreaFragmentInjector(areaSelectionFragment);
        }
    }

    /**
     * Injector for features.FeatureInfoDialog. It sets only the ViewModelFactory, through the
     * dialog base injector.
     */
    private final class ActionFragmentInjector implements subcomponents.ProvidersActionFragmentSubcomponent {
        private ActionFragmentInjector(features.FeatureInfoDialog seed) {
        }

        @Override
        public void inject(features.FeatureInfoDialog providersActionFragment) {
            init(providersActionFragment);
        }

        private features.FeatureInfoDialog init(features.FeatureInfoDialog providersActionFragment) {
            BaseDialogMembersInjector.injectViewModelFactory(providersActionFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return providersActionFragment;
        }
    }

    private final class ActionFragmentInjectorFactory implements subcomponents.ProvidersActionFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.ProvidersActionFragmentSubcomponent create(features.FeatureInfoDialog providersActionFragment) {
            Preconditions.checkNotNull(providersActionFragment);
            return new ActionFragmentInjector(providersActionFragment);
        }
    }

    /**
     * Injector for hours.OpeningHoursDialog. It sets only the ViewModelFactory, through the dialog
     * base injector.
     */
    private final class DialogFragmentInjector implements subcomponents.ProviderDialogFragmentSubcomponent {
        private DialogFragmentInjector(hours.OpeningHoursDialog seed) {
        }

        @Override
        public void inject(hours.OpeningHoursDialog providerDialogFragment) {
            init(providerDialogFragment);
        }

        private hours.OpeningHoursDialog init(hours.OpeningHoursDialog providerDialogFragment) {
            BaseDialogMembersInjector.injectViewModelFactory(providerDialogFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return providerDialogFragment;
        }
    }

    private final class DialogFragmentInjectorFactory implements subcomponents.ProviderDialogFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.ProviderDialogFragmentSubcomponent create(hours.OpeningHoursDialog providerDialogFragment) {
            Preconditions.checkNotNull(providerDialogFragment);
            return new DialogFragmentInjector(providerDialogFragment);
        }
    }

    /**
     * Injector for ui.support.popup.SupportPopupFragment. It uses the dialog base injector for the
     * ViewModelFactory, then sets AppPreferences.
     */
    private final class SupportFragmentInjector implements subcomponents.SupportDialogFragmentSubcomponent {
        private SupportFragmentInjector(ui.support.popup.SupportPopupFragment seed) {
        }

        @Override
        public void inject(ui.support.popup.SupportPopupFragment supportDialogFragment) {
            init(supportDialogFragment);
        }

        private ui.support.popup.SupportPopupFragment init(ui.support.popup.SupportPopupFragment supportDialogFragment) {
            BaseDialogMembersInjector.injectViewModelFactory(supportDialogFragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
            ui.support.popup.SupportPopupFragment_MembersInjector.injectPreferences(supportDialogFragment, DaggerAppComponent.this.appPreferencesProvider.get());
            return supportDialogFragment;
        }
    }

    private final class SupportFragmentInjectorFactory implements subcomponents.SupportDialogFragmentSubcomponent.InjectorFactory {
        @Override
        public subcomponents.SupportDialogFragmentSubcomponent create(ui.support.popup.SupportPopupFragment supportDialogFragment) {
            Preconditions.checkNotNull(supportDialogFragment);
            return new SupportFragmentInjector(supportDialogFragment);
        }
    }

    /**
     * Collects the two required inputs and builds the component. Each build creates new modules
     * and new DoubleCheck wrappers, so two built components share no cached instances: two
     * AppPreferences, two OkHttpClients, and so on.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Stays null until application() is called; build refuses to proceed while it is null.
         */
        private MyApplication application;
        /**
         * Stays null until context() is called. It becomes the applicationContext that every
         * Context-based provider reads.
         */
        private Context context;

        @Override
        public AppComponent build() {
            // Both checks run before any module is created. A missing application or context makes
            // build throw IllegalStateException instead of building a half-wired graph.
            Preconditions.checkBuilderRequirement(this.application, MyApplication.class);
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            // Every module is created with its no-argument constructor, so no module configuration
            // can be supplied through this builder.
            return new DaggerAppComponent(new modules.ConverterModule(), new app.di2.PreferencesModule(), new app.di2.ServicesModule(),
                    new modules.RetrofitModule(), new app.di2.NetworkModule(), new app.di2.UtilsModule(),
                    new modules.SchedulerModule(), this.application, this.context);
        }

        /**
         * Rejects null at once with NullPointerException and returns this for chaining. Calling it
         * again replaces the stored application.
         */
        @Override
        public AppComponentBuilder application(MyApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Rejects null at once. The stored Context is later wrapped by InstanceFactory and
         * returned unchanged by every get().
         */
        @Override
        public AppComponentBuilder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }
    }
}
