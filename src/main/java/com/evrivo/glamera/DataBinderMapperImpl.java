/*
 * Maps Android layout resources to the data-binding classes that wrap them, for androidx data
 * binding's DataBinderMapper lookup. A static table turns each R.layout id into a dense internal
 * id from 1 to 128. getDataBinder reads that id, insists that the root view carries a tag, and
 * hands off to one of three switch helpers chosen by the block of 50 the id falls in. Each helper
 * compares the tag with one exact expected string before it constructs the binding, and throws on
 * a mismatch. Two lazily built nested tables answer the reverse questions: tag string to layout
 * id, and BR id to property name.
 */
package com.evrivo.glamera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutFragmentBindingImpl;
import app.databinding.AddNewAddressBindingImpl;
import app.databinding.AppFeedbackFragmentBinding;
import app.databinding.ProfileBlogBinding;
import app.databinding.BlogDetailsBindingImpl;
import app.databinding.BookConsultationFragmentBindingImpl;
import app.databinding.BookingDetailsBindingImpl;
import app.databinding.BookingStepOneBinding;
import app.databinding.BookingStepTwoBindingImpl;
import app.databinding.BusinessTypesSearchBindingImpl;
import app.databinding.ActivityCancelBookingBindingImpl;
import app.databinding.ChangeCityBindingImpl;
import app.databinding.WelcomeLanguageBinding;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.PaymentMethodsBinding;
import app.databinding.CategoriesBindingImpl;
import app.databinding.ConsultationDateTimeFragmentBinding;
import app.databinding.ConsultationExpertBindingImpl;
import app.databinding.ConsultationsContentBinding;
import app.databinding.ContactUsBindingImpl;
import app.databinding.EditProfileBindingImpl;
import app.databinding.ExpertDetailsBindingImpl;
import app.databinding.FavouritesBindingImpl;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.SliderBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.HtmlViewerBindingImpl;
import app.databinding.TopRatedBindingImpl;
import app.databinding.NotificationSettingsBindingImpl;
import app.databinding.NotificationsFragmentBinding;
import app.databinding.ProviderServiceBindingImpl;
import app.databinding.ProviderDetailsBinding;
import app.databinding.ActivityProviderReviewsBindingImpl;
import app.databinding.BranchesTimesBindingImpl;
import app.databinding.ProvidersMapBindingImpl;
import app.databinding.RateBookingBindingImpl;
import app.databinding.ReportBookingBinding;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.SearchFragmentBinding;
import app.databinding.SelectAddressLocationBindingImpl;
import app.databinding.ServiceDetailsBindingImpl;
import app.databinding.SessionDetailsBindingImpl;
import app.databinding.SuccessMessageFragmentBinding;
import app.databinding.SignInBindingImpl;
import app.databinding.PhoneInputBinding;
import app.databinding.GifLoadingBinding;
import app.databinding.GifHintBindingImpl;
import app.databinding.UserAddressesBindingImpl;
import app.databinding.VerifyPhoneNumberBindingImpl;
import app.databinding.WalletBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.ToolbarTitleBindingImpl;
import app.databinding.ReviewSummaryBinding;
import app.databinding.NoDataBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.ConsultationListBinding;
import app.databinding.RefreshContainerBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.ServiceListBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.HeaderBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.TagsListBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ScrollListBindingImpl;
import app.databinding.StoriesBindingImpl;
import app.databinding.RefreshListBinding;
import app.databinding.AreaItemBinding;
import app.databinding.BlogAdBinding;
import app.databinding.ItemBlogBindingImpl;
import app.databinding.BlogTagItemBindingImpl;
import app.databinding.BookingItemBindingImpl;
import app.databinding.BookingDayItemBindingImpl;
import app.databinding.ProviderPackageBinding;
import app.databinding.ServiceItemBindingImpl;
import app.databinding.SubTagItemBinding;
import app.databinding.TimeSlotItemBinding;
import app.databinding.ProviderBranchItemBinding;
import app.databinding.CancellationReasonBinding;
import app.databinding.CityRadioItemBinding;
import app.databinding.ChooserItemBinding;
import app.databinding.ConsultationCategoryBindingImpl;
import app.databinding.ConsultationTimeBindingImpl;
import app.databinding.ConsultationExpertItemBindingImpl;
import app.databinding.ConsultationTagBinding;
import app.databinding.ConsultationSessionItemBindingImpl;
import app.databinding.ItemConsultationTimeBindingImpl;
import app.databinding.EmployeeItemBindingImpl;
import app.databinding.BlogBindingImpl;
import app.databinding.StoryItemBinding;
import app.databinding.TrendingItemBinding;
import app.databinding.ItemFavouriteProviderBindingImpl;
import app.databinding.ServiceCardBindingImpl;
import app.databinding.FilterItemBindingImpl;
import app.databinding.BlogLoadingBindingImpl;
import app.databinding.BusinessTypeItemBinding;
import app.databinding.OfferItemBindingImpl;
import app.databinding.ProviderCardBinding;
import app.databinding.ProviderBindingImpl;
import app.databinding.NotificationBindingImpl;
import app.databinding.OfferLoadingBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.ProviderItemBindingImpl;
import app.databinding.ProviderFeatureItemBinding;
import app.databinding.ProviderTagItemBinding;
import app.databinding.ProviderLoadingBindingImpl;
import app.databinding.ProviderReviewItemBinding;
import app.databinding.ItemProviderSalonTagBindingImpl;
import app.databinding.ProviderOfferBinding;
import app.databinding.ReportReasonItemBinding;
import app.databinding.SearchItemBinding;
import app.databinding.SortByItemBinding;
import app.databinding.ItemTopRatedBindingImpl;
import app.databinding.UserAddressItemBinding;
import app.databinding.TransactionHistoryBinding;
import app.databinding.TransactionItemBindingImpl;
import app.databinding.WorkingTimeItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.BlogListItemBinding;
import app.databinding.ActionButtonBindingImpl;
import app.databinding.ProviderInfoBinding;
import app.databinding.ProviderListBinding;
import app.databinding.ActionRowsBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarServiceDetailsBindingImpl;
import app.databinding.ToolbarTransparentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of androidx's DataBinderMapper, whose getDataBinder, getLayoutId, convertBrIdToString
 * and collectDependencies methods the data binding library calls. It holds no instance state.
 * Every table is static and filled once during class or nested-class initialization, after which
 * lookups only read it, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 128 with no gaps, in the same order as the puts in the static block
   * and the case blocks of the three helpers. The constants follow the alphabetical order of the
   * layout names. Zero is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value at or below 0 as an unknown layout. Adding a layout takes four
   * matching edits: the next unused number here, a put in the static block, a case in the helper
   * whose block of 50 covers the number, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAPPFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYBLOG = 4;

  private static final int LAYOUT_ACTIVITYBLOGDETAILS = 5;

  private static final int LAYOUT_ACTIVITYBOOKCONSULTATION = 6;

  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 7;

  private static final int LAYOUT_ACTIVITYBOOKINGSTEPONE = 8;

  private static final int LAYOUT_ACTIVITYBOOKINGSTEPTWO = 9;

  private static final int LAYOUT_ACTIVITYBUSINESSTYPESSEARCH = 10;

  private static final int LAYOUT_ACTIVITYCANCELBOOKING = 11;

  private static final int LAYOUT_ACTIVITYCHANGECITY = 12;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 13;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYCONFIRMCONSULTATION = 15;

  private static final int LAYOUT_ACTIVITYCONSULTATIONCATEGORIES = 16;

  private static final int LAYOUT_ACTIVITYCONSULTATIONDATETIME = 17;

  private static final int LAYOUT_ACTIVITYCONSULTATIONEXPERT = 18;

  private static final int LAYOUT_ACTIVITYCONSULTATIONSTABS = 19;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 20;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 21;

  private static final int LAYOUT_ACTIVITYEXPERTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYFAVOURITESTABS = 23;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYGALLERYSLIDER = 25;

  /**
   * Id 26 is a mid-block example. (26 - 1) / 50 = 25 / 50 = 0, so activity_home is served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 26;

  private static final int LAYOUT_ACTIVITYHTMLVIEWER = 27;

  private static final int LAYOUT_ACTIVITYMOSTPOPULAR = 28;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 29;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 30;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 31;

  private static final int LAYOUT_ACTIVITYPROVIDERDETAILS = 32;

  private static final int LAYOUT_ACTIVITYPROVIDERREVIEWS = 33;

  private static final int LAYOUT_ACTIVITYPROVIDERWORKINGTIMES = 34;

  private static final int LAYOUT_ACTIVITYPROVIDERSMAP = 35;

  private static final int LAYOUT_ACTIVITYRATEBOOKING = 36;

  private static final int LAYOUT_ACTIVITYREPORTBOOKING = 37;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYSEARCH = 39;

  private static final int LAYOUT_ACTIVITYSELECTADDRESSLOCATION = 40;

  private static final int LAYOUT_ACTIVITYSERVICEDETAILS = 41;

  private static final int LAYOUT_ACTIVITYSESSIONDETAILS = 42;

  private static final int LAYOUT_ACTIVITYSHOWSUCCESSMESSAGE = 43;

  private static final int LAYOUT_ACTIVITYSIGNIN = 44;

  private static final int LAYOUT_ACTIVITYSIGNUP = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYSUCCESSBOOKING = 47;

  private static final int LAYOUT_ACTIVITYUSERADDRESS = 48;

  private static final int LAYOUT_ACTIVITYVERIFYPHONENUMBER = 49;

  /**
   * 50 is the last id of the first block. (50 - 1) / 50 = 49 / 50 = 0, so activity_wallet is still
   * handled by internalGetViewDataBinding0 and is its final case.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 50;

  /**
   * 51 opens the second block. (51 - 1) / 50 = 1, which is why activity_web_view is the first case
   * of internalGetViewDataBinding1 and not the last case of the first helper.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 51;

  private static final int LAYOUT_APPBARLAYOUT = 52;

  private static final int LAYOUT_CARDRATEREVIEWLAYOUT = 53;

  private static final int LAYOUT_CONTENTGENERAL = 54;

  private static final int LAYOUT_FILTERFRAGMENT = 55;

  private static final int LAYOUT_FRAGMENTBLOG = 56;

  private static final int LAYOUT_FRAGMENTBOOKINGLIST = 57;

  private static final int LAYOUT_FRAGMENTBOOKINGTABS = 58;

  private static final int LAYOUT_FRAGMENTCONSULTATIONSLIST = 59;

  private static final int LAYOUT_FRAGMENTEXPLORE = 60;

  private static final int LAYOUT_FRAGMENTFAVOURITESLIST = 61;

  private static final int LAYOUT_FRAGMENTMAIN = 62;

  private static final int LAYOUT_FRAGMENTOFFERS = 63;

  private static final int LAYOUT_FRAGMENTPROFILE = 64;

  private static final int LAYOUT_FRAGMENTPROVIDERSUBTAGS = 65;

  private static final int LAYOUT_FRAGMENTSTORIES = 66;

  private static final int LAYOUT_FRAGMENTTRENDING = 67;

  private static final int LAYOUT_ITEMAREA = 68;

  private static final int LAYOUT_ITEMBLOG = 69;

  private static final int LAYOUT_ITEMBLOGADD = 70;

  private static final int LAYOUT_ITEMBLOGTAG = 71;

  private static final int LAYOUT_ITEMBOOKING = 72;

  private static final int LAYOUT_ITEMBOOKINGDAY = 73;

  private static final int LAYOUT_ITEMBOOKINGDETAILSPACKAGE = 74;

  private static final int LAYOUT_ITEMBOOKINGDETAILSSERVICE = 75;

  private static final int LAYOUT_ITEMBOOKINGSERVICE = 76;

  private static final int LAYOUT_ITEMBOOKINGTIME = 77;

  private static final int LAYOUT_ITEMBRANCH = 78;

  private static final int LAYOUT_ITEMCANCELLATIONREASON = 79;

  private static final int LAYOUT_ITEMCHOOSECITY = 80;

  private static final int LAYOUT_ITEMCHOOSERACTION = 81;

  private static final int LAYOUT_ITEMCONSULTATIONCATEGORY = 82;

  private static final int LAYOUT_ITEMCONSULTATIONDAY = 83;

  private static final int LAYOUT_ITEMCONSULTATIONEXPERT = 84;

  private static final int LAYOUT_ITEMCONSULTATIONEXPERTTAG = 85;

  private static final int LAYOUT_ITEMCONSULTATIONSESSION = 86;

  private static final int LAYOUT_ITEMCONSULTATIONTIME = 87;

  private static final int LAYOUT_ITEMEMPLOYEE = 88;

  private static final int LAYOUT_ITEMEXPLOREBLOG = 89;

  private static final int LAYOUT_ITEMEXPLORESTORY = 90;

  private static final int LAYOUT_ITEMEXPLORETRENDING = 91;

  private static final int LAYOUT_ITEMFAVOURITEPROVIDER = 92;

  private static final int LAYOUT_ITEMFAVOURITESERVICE = 93;

  private static final int LAYOUT_ITEMFILTERRESULT = 94;

  private static final int LAYOUT_ITEMHOMEBLOG = 95;

  private static final int LAYOUT_ITEMHOMEBUSINESSTYPE = 96;

  private static final int LAYOUT_ITEMHOMEOFFER = 97;

  private static final int LAYOUT_ITEMHOMERECENTYVIEWED = 98;

  private static final int LAYOUT_ITEMHOMETOPRATED = 99;

  /**
   * 100 closes the second block. (100 - 1) / 50 = 99 / 50 = 1, so item_notification is the final
   * case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 100;

  /**
   * 101 opens the third block. (101 - 1) / 50 = 2, so item_offer and every layout numbered after
   * it live in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMOFFER = 101;

  private static final int LAYOUT_ITEMOFFERTAG = 102;

  private static final int LAYOUT_ITEMPACKAGESERVICE = 103;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 104;

  private static final int LAYOUT_ITEMPROVIDER = 105;

  private static final int LAYOUT_ITEMPROVIDERFEATURE = 106;

  private static final int LAYOUT_ITEMPROVIDERHOMETAG = 107;

  private static final int LAYOUT_ITEMPROVIDERMAP = 108;

  private static final int LAYOUT_ITEMPROVIDERREVIEW = 109;

  private static final int LAYOUT_ITEMPROVIDERSALONTAG = 110;

  private static final int LAYOUT_ITEMPROVIDERSUBTAG = 111;

  private static final int LAYOUT_ITEMREPORTINGREASON = 112;

  private static final int LAYOUT_ITEMSEARCHSERVICE = 113;

  private static final int LAYOUT_ITEMSORTBY = 114;

  private static final int LAYOUT_ITEMTOPRATED = 115;

  private static final int LAYOUT_ITEMUSERADDRESS = 116;

  private static final int LAYOUT_ITEMWALLETMONTHS = 117;

  private static final int LAYOUT_ITEMWALLETTRANSACTION = 118;

  private static final int LAYOUT_ITEMWORKINGTIME = 119;

  private static final int LAYOUT_LISTGENERAL = 120;

  private static final int LAYOUT_POPUPCHANGEAREA = 121;

  private static final int LAYOUT_POPUPHEALTHRULES = 122;

  private static final int LAYOUT_POUPSHOWWORKINGHOURLAYOUT = 123;

  private static final int LAYOUT_REFRESHLISTGENERAL = 124;

  private static final int LAYOUT_SUPORTPOPUPLAYOUT = 125;

  private static final int LAYOUT_TOOLBARPROVIDERDETAILS = 126;

  private static final int LAYOUT_TOOLBARSERVICEDETAILS = 127;

  /**
   * 128 is the highest id and gives (128 - 1) / 50 = 2. An id of 151 or more would give method
   * index 3, which has no case in getDataBinder's switch, so it would fall through and return
   * null.
   */
  private static final int LAYOUT_TOOLBARTRANSPARENT = 128;

  /**
   * Maps R.layout resource ids to the internal ids above, and is sized for the 128 entries it
   * receives. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup
   * needs a few int comparisons and no boxing. A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Each put pairs one R.layout id with the constant of the
    // matching name. If two layouts were given the same constant, both would reach the same case
    // and the same tag literal, and the exact tag comparison would reject views of one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_feedback, LAYOUT_ACTIVITYAPPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog_details, LAYOUT_ACTIVITYBLOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_consultation, LAYOUT_ACTIVITYBOOKCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_step_one, LAYOUT_ACTIVITYBOOKINGSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_step_two, LAYOUT_ACTIVITYBOOKINGSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_types_search, LAYOUT_ACTIVITYBUSINESSTYPESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_booking, LAYOUT_ACTIVITYCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_city, LAYOUT_ACTIVITYCHANGECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_consultation, LAYOUT_ACTIVITYCONFIRMCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_categories, LAYOUT_ACTIVITYCONSULTATIONCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_date_time, LAYOUT_ACTIVITYCONSULTATIONDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_expert, LAYOUT_ACTIVITYCONSULTATIONEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultations_tabs, LAYOUT_ACTIVITYCONSULTATIONSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_details, LAYOUT_ACTIVITYEXPERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites_tabs, LAYOUT_ACTIVITYFAVOURITESTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_slider, LAYOUT_ACTIVITYGALLERYSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_viewer, LAYOUT_ACTIVITYHTMLVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_most_popular, LAYOUT_ACTIVITYMOSTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_details, LAYOUT_ACTIVITYPROVIDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_reviews, LAYOUT_ACTIVITYPROVIDERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_working_times, LAYOUT_ACTIVITYPROVIDERWORKINGTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_providers_map, LAYOUT_ACTIVITYPROVIDERSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_booking, LAYOUT_ACTIVITYRATEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_booking, LAYOUT_ACTIVITYREPORTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address_location, LAYOUT_ACTIVITYSELECTADDRESSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_details, LAYOUT_ACTIVITYSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_details, LAYOUT_ACTIVITYSESSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_success_message, LAYOUT_ACTIVITYSHOWSUCCESSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_booking, LAYOUT_ACTIVITYSUCCESSBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_address, LAYOUT_ACTIVITYUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone_number, LAYOUT_ACTIVITYVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_review_layout, LAYOUT_CARDRATEREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_general, LAYOUT_CONTENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_list, LAYOUT_FRAGMENTBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_tabs, LAYOUT_FRAGMENTBOOKINGTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultations_list, LAYOUT_FRAGMENTCONSULTATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites_list, LAYOUT_FRAGMENTFAVOURITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_sub_tags, LAYOUT_FRAGMENTPROVIDERSUBTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories, LAYOUT_FRAGMENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog, LAYOUT_ITEMBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_add, LAYOUT_ITEMBLOGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_tag, LAYOUT_ITEMBLOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking, LAYOUT_ITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_day, LAYOUT_ITEMBOOKINGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_details_package, LAYOUT_ITEMBOOKINGDETAILSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_details_service, LAYOUT_ITEMBOOKINGDETAILSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_service, LAYOUT_ITEMBOOKINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_time, LAYOUT_ITEMBOOKINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch, LAYOUT_ITEMBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancellation_reason, LAYOUT_ITEMCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_city, LAYOUT_ITEMCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chooser_action, LAYOUT_ITEMCHOOSERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_category, LAYOUT_ITEMCONSULTATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_day, LAYOUT_ITEMCONSULTATIONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_expert, LAYOUT_ITEMCONSULTATIONEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_expert_tag, LAYOUT_ITEMCONSULTATIONEXPERTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_session, LAYOUT_ITEMCONSULTATIONSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_time, LAYOUT_ITEMCONSULTATIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee, LAYOUT_ITEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_blog, LAYOUT_ITEMEXPLOREBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_story, LAYOUT_ITEMEXPLORESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_trending, LAYOUT_ITEMEXPLORETRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite_provider, LAYOUT_ITEMFAVOURITEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite_service, LAYOUT_ITEMFAVOURITESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_result, LAYOUT_ITEMFILTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_blog, LAYOUT_ITEMHOMEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_business_type, LAYOUT_ITEMHOMEBUSINESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_offer, LAYOUT_ITEMHOMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recenty_viewed, LAYOUT_ITEMHOMERECENTYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_rated, LAYOUT_ITEMHOMETOPRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_tag, LAYOUT_ITEMOFFERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_service, LAYOUT_ITEMPACKAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider, LAYOUT_ITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_feature, LAYOUT_ITEMPROVIDERFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_home_tag, LAYOUT_ITEMPROVIDERHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_map, LAYOUT_ITEMPROVIDERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_review, LAYOUT_ITEMPROVIDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_salon_tag, LAYOUT_ITEMPROVIDERSALONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_sub_tag, LAYOUT_ITEMPROVIDERSUBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reporting_reason, LAYOUT_ITEMREPORTINGREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_service, LAYOUT_ITEMSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_by, LAYOUT_ITEMSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_rated, LAYOUT_ITEMTOPRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_address, LAYOUT_ITEMUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_months, LAYOUT_ITEMWALLETMONTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_transaction, LAYOUT_ITEMWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_working_time, LAYOUT_ITEMWORKINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_general, LAYOUT_LISTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_change_area, LAYOUT_POPUPCHANGEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_health_rules, LAYOUT_POPUPHEALTHRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poup_show_working_hour_layout, LAYOUT_POUPSHOWWORKINGHOURLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_list_general, LAYOUT_REFRESHLISTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suport_popup_layout, LAYOUT_SUPORTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_provider_details, LAYOUT_TOOLBARPROVIDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_service_details, LAYOUT_TOOLBARSERVICEDETAILS);
    // This is the last of 128 puts, each with a different constant, so every internal id from 1 to
    // 128 has exactly one layout that leads to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. It receives the id already translated by
   * getDataBinder and the root view's non-null tag. The component and view go straight into the
   * binding constructor unchanged. A matching case either returns a new binding or throws, so
   * control reaches the final return only when the id has no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block either returns or throws, so no case can fall through into the next one and
    // no break statements are needed.
    switch(internalId) {
      // Trace for R.layout.activity_about: the table gives 1, (1 - 1) / 50 = 0 selects this
      // helper, and this case runs. A tag of "layout/activity_about_0" builds
      // AboutFragmentBindingImpl. Any other tag, such as the tag string of a different layout,
      // throws below.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // different text, simply compares false and never raises a ClassCastException. The match
        // is exact: case, the layout/ prefix and the trailing _0 all have to agree.
        if ("layout/activity_about_0".equals(tag)) {
          return new AboutFragmentBindingImpl(component, view);
        }
        // Reaching this line means the id says activity_about but the view's tag disagrees, for
        // example when a view inflated from another layout is passed with this layout's id. The
        // message concatenates the received tag through its toString, so the caller sees what was
        // actually found.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWADDRESS: {
        if ("layout/activity_add_new_address_0".equals(tag)) {
          return new AddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPFEEDBACK: {
        if ("layout/activity_app_feedback_0".equals(tag)) {
          return new AppFeedbackFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOG: {
        if ("layout/activity_blog_0".equals(tag)) {
          return new ProfileBlogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOGDETAILS: {
        if ("layout/activity_blog_details_0".equals(tag)) {
          return new BlogDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blog_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCONSULTATION: {
        if ("layout/activity_book_consultation_0".equals(tag)) {
          // This layout builds BookConsultationFragmentBindingImpl. LAYOUT_ACTIVITYCONSULTATIONEXPERT
          // builds ConsultationExpertBindingImpl. They are two separate classes, each tied to its
          // own tag.
          return new BookConsultationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
        if ("layout/activity_booking_details_0".equals(tag)) {
          return new BookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
      }
      // Id 8. The two booking step layouts sit at 8 and 9 because the constants follow
      // alphabetical layout names. This mapper constructs both of their classes the same way, with
      // the component and the view, whatever their suffixes.
      case  LAYOUT_ACTIVITYBOOKINGSTEPONE: {
        if ("layout/activity_booking_step_one_0".equals(tag)) {
          return new BookingStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGSTEPTWO: {
        if ("layout/activity_booking_step_two_0".equals(tag)) {
          return new BookingStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSTYPESSEARCH: {
        if ("layout/activity_business_types_search_0".equals(tag)) {
          return new BusinessTypesSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_types_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELBOOKING: {
        if ("layout/activity_cancel_booking_0".equals(tag)) {
          return new ActivityCancelBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECITY: {
        if ("layout/activity_change_city_0".equals(tag)) {
          return new ChangeCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_city is invalid. Received: " + tag);
      }
      // The class built here shares no word with the layout name. The pairing is fixed only by
      // this case and its tag literal, so renaming the layout file means changing the put in the
      // static block, this literal, the message and the InnerLayoutIdLookup key together.
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new WelcomeLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMCONSULTATION: {
        if ("layout/activity_confirm_consultation_0".equals(tag)) {
          return new PaymentMethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONCATEGORIES: {
        if ("layout/activity_consultation_categories_0".equals(tag)) {
          return new CategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONDATETIME: {
        if ("layout/activity_consultation_date_time_0".equals(tag)) {
          return new ConsultationDateTimeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONEXPERT: {
        if ("layout/activity_consultation_expert_0".equals(tag)) {
          // ConsultationExpertBindingImpl belongs to activity_consultation_expert only.
          // activity_book_consultation uses BookConsultationFragmentBindingImpl.
          return new ConsultationExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONSTABS: {
        if ("layout/activity_consultations_tabs_0".equals(tag)) {
          return new ConsultationsContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultations_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTDETAILS: {
        if ("layout/activity_expert_details_0".equals(tag)) {
          return new ExpertDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVOURITESTABS: {
        if ("layout/activity_favourites_tabs_0".equals(tag)) {
          return new FavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourites_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYSLIDER: {
        if ("layout/activity_gallery_slider_0".equals(tag)) {
          return new SliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_slider is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_home gives 26, and (26 - 1) / 50 = 0 leads to this case. A view
      // tagged "layout/activity_home_0" yields the binding. A fragment_main view passed with
      // activity_home's id carries "layout/fragment_main_0" and throws below.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          // activity_home builds ActivityHomeBindingImpl. HomeBindingImpl is built for fragment_main, in
          // internalGetViewDataBinding1.
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLVIEWER: {
        if ("layout/activity_html_viewer_0".equals(tag)) {
          return new HtmlViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOSTPOPULAR: {
        if ("layout/activity_most_popular_0".equals(tag)) {
          return new TopRatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_most_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new NotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new NotificationsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
        if ("layout/activity_package_details_0".equals(tag)) {
          return new ProviderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVIDERDETAILS: {
        if ("layout/activity_provider_details_0".equals(tag)) {
          // ProviderDetailsBinding belongs to activity_provider_details. ScrollListBindingImpl
          // is built for fragment_provider_sub_tags.
          return new ProviderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVIDERREVIEWS: {
        if ("layout/activity_provider_reviews_0".equals(tag)) {
          return new ActivityProviderReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVIDERWORKINGTIMES: {
        if ("layout/activity_provider_working_times_0".equals(tag)) {
          return new BranchesTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_working_times is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVIDERSMAP: {
        if ("layout/activity_providers_map_0".equals(tag)) {
          return new ProvidersMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_providers_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEBOOKING: {
        if ("layout/activity_rate_booking_0".equals(tag)) {
          return new RateBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTBOOKING: {
        if ("layout/activity_report_booking_0".equals(tag)) {
          return new ReportBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESSLOCATION: {
        if ("layout/activity_select_address_location_0".equals(tag)) {
          return new SelectAddressLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEDETAILS: {
        if ("layout/activity_service_details_0".equals(tag)) {
          return new ServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSIONDETAILS: {
        if ("layout/activity_session_details_0".equals(tag)) {
          return new SessionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWSUCCESSMESSAGE: {
        if ("layout/activity_show_success_message_0".equals(tag)) {
          return new SuccessMessageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_success_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new PhoneInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      // Id 46. The tag test and the constructor are paired within each case. Moving a constructor
      // call to another case without its tag literal would make every inflation of that layout
      // throw.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new GifLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESSBOOKING: {
        if ("layout/activity_success_booking_0".equals(tag)) {
          return new GifHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERADDRESS: {
        if ("layout/activity_user_address_0".equals(tag)) {
          return new UserAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONENUMBER: {
        if ("layout/activity_verify_phone_number_0".equals(tag)) {
          return new VerifyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
      }
      // Id 50 is the last id this helper can receive. getDataBinder sends 51 and above to the next
      // helper.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder passes only ids 1 to 50 here, and
    // each of them has a case, so with the present tables this return is never taken. It still
    // gives the method a result for every int it could be handed.
    return null;
  }

  /**
   * Uses the same pattern as internalGetViewDataBinding0, for internal ids 51 to 100: layout
   * resources from activity_web_view through item_notification.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the internal constants, not R.layout values, so these switches do not
    // depend on how resource ids are numbered. Only the static block ties the two numberings
    // together.
    switch(internalId) {
      // Id 51 is this helper's first case, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 52. app_bar_layout is mapped exactly like a screen layout, with its own internal id,
      // its own tag literal and its own binding class. getDataBinder has to be given that layout's
      // own root view for the tag check to pass.
      case  LAYOUT_APPBARLAYOUT: {
        if ("layout/app_bar_layout_0".equals(tag)) {
          return new ToolbarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDRATEREVIEWLAYOUT: {
        if ("layout/card_rate_review_layout_0".equals(tag)) {
          return new ReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_rate_review_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGENERAL: {
        if ("layout/content_general_0".equals(tag)) {
          return new NoDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERFRAGMENT: {
        if ("layout/filter_fragment_0".equals(tag)) {
          return new FilterSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
      }
      // As in every case, the class constructed is whichever one this case names. getDataBinder's
      // caller receives it typed only as ViewDataBinding and must cast it to the class it expects,
      // so changing the class here changes what that cast sees.
      case  LAYOUT_FRAGMENTBLOG: {
        if ("layout/fragment_blog_0".equals(tag)) {
          return new ConsultationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGLIST: {
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new RefreshContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGTABS: {
        if ("layout/fragment_booking_tabs_0".equals(tag)) {
          return new ViewPagerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTATIONSLIST: {
        if ("layout/fragment_consultations_list_0".equals(tag)) {
          // fragment_consultations_list builds ServiceListBindingImpl. EmptyStateBinding is built for
          // list_general, in internalGetViewDataBinding2.
          return new ServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultations_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITESLIST: {
        if ("layout/fragment_favourites_list_0".equals(tag)) {
          // fragment_favourites_list builds HeaderBindingImpl. fragment_trending, a few cases
          // below, builds RefreshListBinding.
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourites_list is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_main gives 62, and (62 - 1) / 50 = 61 / 50 = 1 routes to
      // internalGetViewDataBinding1 and then to this case.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          // fragment_main builds HomeBindingImpl. activity_home, in the first helper, uses
          // ActivityHomeBindingImpl.
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERS: {
        if ("layout/fragment_offers_0".equals(tag)) {
          return new TagsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERSUBTAGS: {
        if ("layout/fragment_provider_sub_tags_0".equals(tag)) {
          return new ScrollListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_sub_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORIES: {
        if ("layout/fragment_stories_0".equals(tag)) {
          return new StoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDING: {
        if ("layout/fragment_trending_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new AreaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOG: {
        if ("layout/item_blog_0".equals(tag)) {
          return new ItemBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOGADD: {
        if ("layout/item_blog_add_0".equals(tag)) {
          return new BlogAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOGTAG: {
        if ("layout/item_blog_tag_0".equals(tag)) {
          return new BlogTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKING: {
        if ("layout/item_booking_0".equals(tag)) {
          return new BookingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGDAY: {
        if ("layout/item_booking_day_0".equals(tag)) {
          return new BookingDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGDETAILSPACKAGE: {
        if ("layout/item_booking_details_package_0".equals(tag)) {
          return new ProviderPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_details_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGDETAILSSERVICE: {
        if ("layout/item_booking_details_service_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_details_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGSERVICE: {
        if ("layout/item_booking_service_0".equals(tag)) {
          // item_booking_service builds SubTagItemBinding, while item_provider_sub_tag in the
          // third helper builds ProviderOfferBinding. A class name is therefore no guide to which
          // layout it binds; only this switch and its tag literals decide.
          return new SubTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGTIME: {
        if ("layout/item_booking_time_0".equals(tag)) {
          return new TimeSlotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANCH: {
        if ("layout/item_branch_0".equals(tag)) {
          return new ProviderBranchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELLATIONREASON: {
        if ("layout/item_cancellation_reason_0".equals(tag)) {
          return new CancellationReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancellation_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECITY: {
        if ("layout/item_choose_city_0".equals(tag)) {
          return new CityRadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSERACTION: {
        if ("layout/item_chooser_action_0".equals(tag)) {
          return new ChooserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chooser_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONCATEGORY: {
        if ("layout/item_consultation_category_0".equals(tag)) {
          return new ConsultationCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONDAY: {
        if ("layout/item_consultation_day_0".equals(tag)) {
          return new ConsultationTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONEXPERT: {
        if ("layout/item_consultation_expert_0".equals(tag)) {
          return new ConsultationExpertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONEXPERTTAG: {
        if ("layout/item_consultation_expert_tag_0".equals(tag)) {
          return new ConsultationTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_expert_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONSESSION: {
        if ("layout/item_consultation_session_0".equals(tag)) {
          return new ConsultationSessionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONTIME: {
        if ("layout/item_consultation_time_0".equals(tag)) {
          return new ItemConsultationTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPLOYEE: {
        if ("layout/item_employee_0".equals(tag)) {
          return new EmployeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLOREBLOG: {
        if ("layout/item_explore_blog_0".equals(tag)) {
          return new BlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLORESTORY: {
        if ("layout/item_explore_story_0".equals(tag)) {
          return new StoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLORETRENDING: {
        if ("layout/item_explore_trending_0".equals(tag)) {
          return new TrendingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITEPROVIDER: {
        if ("layout/item_favourite_provider_0".equals(tag)) {
          return new ItemFavouriteProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITESERVICE: {
        if ("layout/item_favourite_service_0".equals(tag)) {
          return new ServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERRESULT: {
        if ("layout/item_filter_result_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOG: {
        if ("layout/item_home_blog_0".equals(tag)) {
          return new BlogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBUSINESSTYPE: {
        if ("layout/item_home_business_type_0".equals(tag)) {
          return new BusinessTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_business_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEOFFER: {
        if ("layout/item_home_offer_0".equals(tag)) {
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECENTYVIEWED: {
        if ("layout/item_home_recenty_viewed_0".equals(tag)) {
          return new ProviderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recenty_viewed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOPRATED: {
        if ("layout/item_home_top_rated_0".equals(tag)) {
          return new ProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_rated is invalid. Received: " + tag);
      }
      // Id 100 is the last id this helper handles. item_offer, at 101, moves to the third helper.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
    }
    // As in the first helper, each of the ids 51 to 100 has a case, so getDataBinder's routing
    // never reaches this return.
    return null;
  }

  /**
   * Handles internal ids 101 to 128, the 28 remaining layouts. This helper covers fewer than 50
   * ids, so the 22 values from 129 to 150 that would also route here have no case and would return
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2 routes here, and this is the helper's first case.
      case  LAYOUT_ITEMOFFER: {
        if ("layout/item_offer_0".equals(tag)) {
          return new OfferLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFERTAG: {
        if ("layout/item_offer_tag_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGESERVICE: {
        if ("layout/item_package_service_0".equals(tag)) {
          return new PackageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new PaymentMethodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDER: {
        if ("layout/item_provider_0".equals(tag)) {
          return new ProviderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERFEATURE: {
        if ("layout/item_provider_feature_0".equals(tag)) {
          return new ProviderFeatureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERHOMETAG: {
        if ("layout/item_provider_home_tag_0".equals(tag)) {
          return new ProviderTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_home_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERMAP: {
        if ("layout/item_provider_map_0".equals(tag)) {
          return new ProviderLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERREVIEW: {
        if ("layout/item_provider_review_0".equals(tag)) {
          return new ProviderReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERSALONTAG: {
        if ("layout/item_provider_salon_tag_0".equals(tag)) {
          return new ItemProviderSalonTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_salon_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERSUBTAG: {
        if ("layout/item_provider_sub_tag_0".equals(tag)) {
          return new ProviderOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_sub_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTINGREASON: {
        if ("layout/item_reporting_reason_0".equals(tag)) {
          return new ReportReasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reporting_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSERVICE: {
        if ("layout/item_search_service_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTBY: {
        if ("layout/item_sort_by_0".equals(tag)) {
          return new SortByItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_by is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPRATED: {
        if ("layout/item_top_rated_0".equals(tag)) {
          return new ItemTopRatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_rated is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERADDRESS: {
        if ("layout/item_user_address_0".equals(tag)) {
          return new UserAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETMONTHS: {
        if ("layout/item_wallet_months_0".equals(tag)) {
          return new TransactionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_months is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETTRANSACTION: {
        if ("layout/item_wallet_transaction_0".equals(tag)) {
          return new TransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKINGTIME: {
        if ("layout/item_working_time_0".equals(tag)) {
          return new WorkingTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_working_time is invalid. Received: " + tag);
      }
      // Trace: R.layout.list_general gives 120, and (120 - 1) / 50 = 119 / 50 = 2 leads to this
      // helper and this case.
      case  LAYOUT_LISTGENERAL: {
        if ("layout/list_general_0".equals(tag)) {
          // list_general builds EmptyStateBinding. ServiceListBindingImpl belongs to
          // fragment_consultations_list.
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_general is invalid. Received: " + tag);
      }
      // Popup layouts go through the same tag mechanism as screens and list items. The mapper does
      // not distinguish how a layout is shown, only which resource id and which root tag it
      // carries.
      case  LAYOUT_POPUPCHANGEAREA: {
        if ("layout/pop_up_change_area_0".equals(tag)) {
          return new BlogListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_change_area is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPHEALTHRULES: {
        if ("layout/pop_up_health_rules_0".equals(tag)) {
          return new ActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_health_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_POUPSHOWWORKINGHOURLAYOUT: {
        if ("layout/poup_show_working_hour_layout_0".equals(tag)) {
          return new ProviderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for poup_show_working_hour_layout is invalid. Received: " + tag);
      }
      // refresh_list_general (124) and fragment_trending (67) are distinct layouts, handled in
      // different helpers, and they build different classes: ProviderListBinding here and
      // RefreshListBinding in the second helper.
      case  LAYOUT_REFRESHLISTGENERAL: {
        if ("layout/refresh_list_general_0".equals(tag)) {
          return new ProviderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_list_general is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPORTPOPUPLAYOUT: {
        if ("layout/suport_popup_layout_0".equals(tag)) {
          return new ActionRowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for suport_popup_layout is invalid. Received: " + tag);
      }
      // The three toolbar layouts each take a different class. toolbar_provider_details takes
      // ToolbarBinding, toolbar_service_details takes ToolbarServiceDetailsBinding, and toolbar_transparent
      // takes ToolbarTransparentBindingImpl.
      case  LAYOUT_TOOLBARPROVIDERDETAILS: {
        if ("layout/toolbar_provider_details_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_provider_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSERVICEDETAILS: {
        if ("layout/toolbar_service_details_0".equals(tag)) {
          // The class built here is ToolbarServiceDetailsBindingImpl, the Impl-suffixed name
          // imported at the top, and it is the only class this case can return.
          return new ToolbarServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_service_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTRANSPARENT: {
        if ("layout/toolbar_transparent_0".equals(tag)) {
          // Id 128 is the highest internal id and the final case any helper handles.
          return new ToolbarTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
      }
    }
    // Each of the ids 101 to 128 has a case above. Only ids 129 to 150, which no put produces,
    // could route here and get this null.
    return null;
  }

  /**
   * This is the main entry when a single root view is bound. It translates layoutId, rejects an
   * untagged root of a known layout, picks a helper from the id's block, and returns that helper's
   * binding. A layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP yields null rather than an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so an unknown resource id becomes 0
    // here. For example, R.layout.item_offer maps to 101, while a layout id that was never put
    // maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real internal ids. A 0 goes straight to the final return null
    // without touching the view, so an unknown layout never reads a tag and never throws.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen helper compares against the same
      // object. The helpers compare it with strings such as "layout/item_offer_0".
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so it
      // fails here before any helper runs. This path throws a plain RuntimeException, while a tag
      // with the wrong text gets the helpers' more specific IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division sorts the ids into blocks: 1 to 50 give 0, 51 to 100 give 1, and 101 to
      // 150 give 2. For 75, (75 - 1) / 50 = 74 / 50 = 1. Table values stop at 128, so 2 is the
      // highest index produced.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // The third helper receives ids 101 to 128.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, and also for a method index with no case. The second cannot
    // happen with the present 128 ids.
    return null;
  }

  /**
   * Overload that receives several views for one layout. It only validates its input: even for a
   * known layout with a tagged first view it returns null, so no layout in this mapper gets a
   * binding from this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. An unknown id gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other elements of the array are never read,
      // and could even be null without any effect here.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws with the same message as the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, whatever the
    // layout and the tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, reading InnerLayoutIdLookup. For
   * example, "layout/item_sort_by_0" gives R.layout.item_sort_by, while a tag with a different
   * suffix or an unknown name gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched. This gives the same answer the map would,
    // because no key is null, and it also means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the 128-entry map is built only when a tag lookup is first needed. The JVM runs a class
    // initializer once, even if several threads make their first call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry directly
    // would throw NullPointerException. A missing entry becomes 0, the same value used elsewhere
    // in this class for an unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into the name of the variable it stands for. Ids 0 to 19 are in the table,
   * and any other id returns null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call initializes InnerBrLookup and fills in its 20
    // names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed back unchanged, so callers get no exception and must
    // handle null themselves.
    return tmpVal;
  }

  /**
   * Lists other mappers to consult besides this one. A fresh one-element list is built on every
   * call, so a caller that modifies the returned list cannot affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of androidx data binding's base adapters mapper is created on each call;
    // nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a static nested class it is initialized on its
   * first use, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the 20 puts below, whose keys are the consecutive ints 0 to 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all", the name data binding uses for a change to the whole object rather
      // than to one property.
      sKeys.put(0, "_all");
      // The names from id 1 to id 19 are in alphabetical order, each taking the next id, so the
      // position of a name in this list equals its id.
      sKeys.put(1, "ad");
      sKeys.put(2, "baseViewModel");
      sKeys.put(3, "blog");
      sKeys.put(4, "booking");
      sKeys.put(5, "createBooking");
      sKeys.put(6, "currency");
      sKeys.put(7, "currentBranchID");
      sKeys.put(8, "expert");
      sKeys.put(9, "item");
      // listener (10) and listner (11) are separate names with separate ids. A layout variable has
      // to use the exact spelling whose id it expects, and neither id resolves to the other name.
      sKeys.put(10, "listener");
      sKeys.put(11, "listner");
      sKeys.put(12, "packageInfo");
      sKeys.put(13, "position");
      sKeys.put(14, "profile");
      sKeys.put(15, "provider");
      sKeys.put(16, "service");
      sKeys.put(17, "session");
      sKeys.put(18, "viewModel");
      // 19 is the highest BR id here, so convertBrIdToString(20) returns null.
      sKeys.put(19, "wallet");
    }
  }

  /**
   * Backs getLayoutId. Each key is the exact root tag string that the helper switches compare
   * against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching
   * internal id. Tag to layout id to internal id therefore forms a closed loop.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 128, for the 128 entries below. Keys are Strings, so each lookup
     * hashes and compares the whole tag text.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Keys here must stay identical to the literals in the helper switches. If one copy changed
      // without the other, getLayoutId and getDataBinder would disagree about the same tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_app_feedback_0", R.layout.activity_app_feedback);
      sKeys.put("layout/activity_blog_0", R.layout.activity_blog);
      sKeys.put("layout/activity_blog_details_0", R.layout.activity_blog_details);
      sKeys.put("layout/activity_book_consultation_0", R.layout.activity_book_consultation);
      sKeys.put("layout/activity_booking_details_0", R.layout.activity_booking_details);
      sKeys.put("layout/activity_booking_step_one_0", R.layout.activity_booking_step_one);
      sKeys.put("layout/activity_booking_step_two_0", R.layout.activity_booking_step_two);
      sKeys.put("layout/activity_business_types_search_0", R.layout.activity_business_types_search);
      sKeys.put("layout/activity_cancel_booking_0", R.layout.activity_cancel_booking);
      sKeys.put("layout/activity_change_city_0", R.layout.activity_change_city);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_confirm_consultation_0", R.layout.activity_confirm_consultation);
      sKeys.put("layout/activity_consultation_categories_0", R.layout.activity_consultation_categories);
      sKeys.put("layout/activity_consultation_date_time_0", R.layout.activity_consultation_date_time);
      sKeys.put("layout/activity_consultation_expert_0", R.layout.activity_consultation_expert);
      sKeys.put("layout/activity_consultations_tabs_0", R.layout.activity_consultations_tabs);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_expert_details_0", R.layout.activity_expert_details);
      sKeys.put("layout/activity_favourites_tabs_0", R.layout.activity_favourites_tabs);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gallery_slider_0", R.layout.activity_gallery_slider);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_html_viewer_0", R.layout.activity_html_viewer);
      sKeys.put("layout/activity_most_popular_0", R.layout.activity_most_popular);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_package_details_0", R.layout.activity_package_details);
      sKeys.put("layout/activity_provider_details_0", R.layout.activity_provider_details);
      sKeys.put("layout/activity_provider_reviews_0", R.layout.activity_provider_reviews);
      sKeys.put("layout/activity_provider_working_times_0", R.layout.activity_provider_working_times);
      sKeys.put("layout/activity_providers_map_0", R.layout.activity_providers_map);
      sKeys.put("layout/activity_rate_booking_0", R.layout.activity_rate_booking);
      sKeys.put("layout/activity_report_booking_0", R.layout.activity_report_booking);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_address_location_0", R.layout.activity_select_address_location);
      sKeys.put("layout/activity_service_details_0", R.layout.activity_service_details);
      sKeys.put("layout/activity_session_details_0", R.layout.activity_session_details);
      sKeys.put("layout/activity_show_success_message_0", R.layout.activity_show_success_message);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_success_booking_0", R.layout.activity_success_booking);
      sKeys.put("layout/activity_user_address_0", R.layout.activity_user_address);
      sKeys.put("layout/activity_verify_phone_number_0", R.layout.activity_verify_phone_number);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/card_rate_review_layout_0", R.layout.card_rate_review_layout);
      sKeys.put("layout/content_general_0", R.layout.content_general);
      sKeys.put("layout/filter_fragment_0", R.layout.filter_fragment);
      sKeys.put("layout/fragment_blog_0", R.layout.fragment_blog);
      sKeys.put("layout/fragment_booking_list_0", R.layout.fragment_booking_list);
      sKeys.put("layout/fragment_booking_tabs_0", R.layout.fragment_booking_tabs);
      sKeys.put("layout/fragment_consultations_list_0", R.layout.fragment_consultations_list);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_favourites_list_0", R.layout.fragment_favourites_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_provider_sub_tags_0", R.layout.fragment_provider_sub_tags);
      sKeys.put("layout/fragment_stories_0", R.layout.fragment_stories);
      sKeys.put("layout/fragment_trending_0", R.layout.fragment_trending);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_blog_0", R.layout.item_blog);
      sKeys.put("layout/item_blog_add_0", R.layout.item_blog_add);
      sKeys.put("layout/item_blog_tag_0", R.layout.item_blog_tag);
      sKeys.put("layout/item_booking_0", R.layout.item_booking);
      sKeys.put("layout/item_booking_day_0", R.layout.item_booking_day);
      sKeys.put("layout/item_booking_details_package_0", R.layout.item_booking_details_package);
      sKeys.put("layout/item_booking_details_service_0", R.layout.item_booking_details_service);
      sKeys.put("layout/item_booking_service_0", R.layout.item_booking_service);
      sKeys.put("layout/item_booking_time_0", R.layout.item_booking_time);
      sKeys.put("layout/item_branch_0", R.layout.item_branch);
      sKeys.put("layout/item_cancellation_reason_0", R.layout.item_cancellation_reason);
      sKeys.put("layout/item_choose_city_0", R.layout.item_choose_city);
      sKeys.put("layout/item_chooser_action_0", R.layout.item_chooser_action);
      sKeys.put("layout/item_consultation_category_0", R.layout.item_consultation_category);
      sKeys.put("layout/item_consultation_day_0", R.layout.item_consultation_day);
      sKeys.put("layout/item_consultation_expert_0", R.layout.item_consultation_expert);
      sKeys.put("layout/item_consultation_expert_tag_0", R.layout.item_consultation_expert_tag);
      sKeys.put("layout/item_consultation_session_0", R.layout.item_consultation_session);
      sKeys.put("layout/item_consultation_time_0", R.layout.item_consultation_time);
      sKeys.put("layout/item_employee_0", R.layout.item_employee);
      sKeys.put("layout/item_explore_blog_0", R.layout.item_explore_blog);
      sKeys.put("layout/item_explore_story_0", R.layout.item_explore_story);
      sKeys.put("layout/item_explore_trending_0", R.layout.item_explore_trending);
      sKeys.put("layout/item_favourite_provider_0", R.layout.item_favourite_provider);
      sKeys.put("layout/item_favourite_service_0", R.layout.item_favourite_service);
      sKeys.put("layout/item_filter_result_0", R.layout.item_filter_result);
      sKeys.put("layout/item_home_blog_0", R.layout.item_home_blog);
      sKeys.put("layout/item_home_business_type_0", R.layout.item_home_business_type);
      sKeys.put("layout/item_home_offer_0", R.layout.item_home_offer);
      sKeys.put("layout/item_home_recenty_viewed_0", R.layout.item_home_recenty_viewed);
      sKeys.put("layout/item_home_top_rated_0", R.layout.item_home_top_rated);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_offer_tag_0", R.layout.item_offer_tag);
      sKeys.put("layout/item_package_service_0", R.layout.item_package_service);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_provider_0", R.layout.item_provider);
      sKeys.put("layout/item_provider_feature_0", R.layout.item_provider_feature);
      sKeys.put("layout/item_provider_home_tag_0", R.layout.item_provider_home_tag);
      sKeys.put("layout/item_provider_map_0", R.layout.item_provider_map);
      sKeys.put("layout/item_provider_review_0", R.layout.item_provider_review);
      sKeys.put("layout/item_provider_salon_tag_0", R.layout.item_provider_salon_tag);
      sKeys.put("layout/item_provider_sub_tag_0", R.layout.item_provider_sub_tag);
      sKeys.put("layout/item_reporting_reason_0", R.layout.item_reporting_reason);
      sKeys.put("layout/item_search_service_0", R.layout.item_search_service);
      sKeys.put("layout/item_sort_by_0", R.layout.item_sort_by);
      sKeys.put("layout/item_top_rated_0", R.layout.item_top_rated);
      sKeys.put("layout/item_user_address_0", R.layout.item_user_address);
      sKeys.put("layout/item_wallet_months_0", R.layout.item_wallet_months);
      sKeys.put("layout/item_wallet_transaction_0", R.layout.item_wallet_transaction);
      sKeys.put("layout/item_working_time_0", R.layout.item_working_time);
      sKeys.put("layout/list_general_0", R.layout.list_general);
      sKeys.put("layout/pop_up_change_area_0", R.layout.pop_up_change_area);
      sKeys.put("layout/pop_up_health_rules_0", R.layout.pop_up_health_rules);
      sKeys.put("layout/poup_show_working_hour_layout_0", R.layout.poup_show_working_hour_layout);
      sKeys.put("layout/refresh_list_general_0", R.layout.refresh_list_general);
      sKeys.put("layout/suport_popup_layout_0", R.layout.suport_popup_layout);
      sKeys.put("layout/toolbar_provider_details_0", R.layout.toolbar_provider_details);
      sKeys.put("layout/toolbar_service_details_0", R.layout.toolbar_service_details);
      // This is the last of 128 entries, one for each internal id constant, so every layout that
      // getDataBinder accepts also has its tag listed here.
      sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
    }
  }
}
