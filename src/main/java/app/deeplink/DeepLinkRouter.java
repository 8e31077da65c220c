/*
 * Creates short shareable dynamic links for app content and, on the splash screen, turns an
 * incoming dynamic link into the matching detail screen. Two nested builders pick the mode.
 * DeepLinkBuilder's build() shows a progress dialog, builds a path from country code, device
 * language, link type and ids, asks Firebase Dynamic Links for a short link, and then opens a
 * share chooser. SplashDeepLinkBuilder's build() reads the splash intent and dispatches on
 * substrings of the link. A route that cannot parse a needed id, or a failed lookup, calls
 * splashActivity.scheduleRouting(); a route that succeeds starts its screen and finishes the
 * splash activity.
 */
package app.deeplink;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.utils.CommonUtils;

import java.util.Locale;

import base.BaseActivity;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.android.gms.tasks.Task;

/**
 * Builds and shares dynamic links, and routes incoming dynamic links from the
 * splash screen to the matching screen.
 */
public class DeepLinkRouter {
    /**
     * Which fields are filled depends on the constructor. The share constructor sets activity, the
     * link data and progressDialog; the splash constructor sets only splashActivity, so the rest
     * stay at their defaults for that instance.
     */
    private Activity activity;
    private int itemId, providerId, doneInHome;
    private String title, imageUrl, linkType, description, countryCode;
    private SplashActivity splashActivity;
    private ProgressDialog progressDialog;

    /**
     * Collects the data for one outgoing share link through chained setters that each return this.
     * Nothing happens until build() is called.
     */
    public static class DeepLinkBuilder {
        private Activity activity;
        private int itemId, providerId, doneInHome;
        private String title, imageUrl, linkType, description, countryCode;

        public DeepLinkBuilder(Activity activity) {
            this.activity = activity;
        }

        public DeepLinkBuilder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        public DeepLinkBuilder setLinkType(String linkType) {
            this.linkType = linkType;
            return this;
        }

        public DeepLinkBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public DeepLinkBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DeepLinkBuilder setImageUrl(String url) {
            this.imageUrl = url;
            return this;
        }

        public DeepLinkBuilder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /**
         * Building has side effects: the router constructor at once shows the dialog and starts
         * the asynchronous short-link request. The returned object does not need to be kept for
         * that to run.
         */
        public DeepLinkRouter build() {
            return new DeepLinkRouter(this);
        }
    }

    /**
     * Holds only the splash activity. build() at once starts reading the dynamic link from that
     * activity's intent.
     */
    public static class SplashDeepLinkBuilder {
        private SplashActivity splashActivity;

        public SplashDeepLinkBuilder(SplashActivity splashActivity) {
            this.splashActivity = splashActivity;
        }

        public DeepLinkRouter build() {
            return new DeepLinkRouter(this);
        }
    }

    /**
     * activity must be a BaseActivity or the cast throws ClassCastException. The dialog is shown
     * before the request and is dismissed in onDynamicLinkComplete on both outcomes.
     */
    private DeepLinkRouter(DeepLinkBuilder builder) {
        this.activity = builder.activity;
        this.itemId = builder.itemId;
        this.providerId = builder.providerId;
        this.doneInHome = builder.doneInHome;
        this.title = builder.title;
        this.imageUrl = builder.imageUrl;
        this.description = builder.description;
        this.linkType = builder.linkType;
        this.countryCode = builder.countryCode;
        progressDialog = CommonUtils.showProgressDialog((BaseActivity) activity);

        // Every field is copied before this call because buildUri and createDynamicLink read the
        // instance fields. linkType must be non-null here, since buildUri calls equals on it.
        createDynamicLink(buildUri());
    }

    /**
     * The path always starts with countryCode and the device language. "service/" and "package/"
     * add the provider id, the item id and done_in_home; "share_app" stops after the language. Any
     * other type is appended straight before itemId, so it must end in "/": with "blog/detail/",
     * itemId 7, countryCode "ae" and language "en", the path is /ae/en/blog/detail/7.
     */
    private Uri buildUri() {
        if (this.linkType.equals("service/"))
            return Uri.parse("https://salonapp.example/" + countryCode + "/" + Locale.getDefault().getLanguage() + "/provider/" + providerId + "/service/" + itemId + "/done_in_home/" + doneInHome);
        else if (this.linkType.equals("package/"))
            return Uri.parse("https://salonapp.example/" + countryCode + "/" + Locale.getDefault().getLanguage() + "/provider/" + providerId + "/package/" + itemId + "/done_in_home/" + doneInHome);
        else if (this.linkType.equals("share_app"))
            return Uri.parse("https://salonapp.example/" + countryCode + "/" + Locale.getDefault().getLanguage());
        else
            return Uri.parse("https://salonapp.example/" + countryCode + "/" + Locale.getDefault().getLanguage() + "/" + this.linkType + itemId);
    }

    private DeepLinkRouter(SplashDeepLinkBuilder builder) {
        this.splashActivity = builder.splashActivity;

        resolveIncomingIntent();
    }

    private void createDynamicLink(Uri link) {
        // The long link and a fixed domain prefix go to the Dynamic Links builder with default
        // Android parameters. The social tags below set the preview title, description and image.
        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(link)
                .setDomainUriPrefix("https://links.salonapp.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.salonapp").build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("Example.salonapp").build());

        DynamicLink.SocialMetaTagParameters.Builder builder = new DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(title)
                .setDescription(description);

        // A null or empty imageUrl passes null rather than parsing an empty string into a Uri.
        Uri imageUri = imageUrl != null && !imageUrl.isEmpty() ? Uri.parse(imageUrl) : null;

        // The short-link request runs asynchronously, and onDynamicLinkComplete handles both its
        // success and its failure.
        linkBuilder.setSocialMetaTagParameters(builder.setImageUrl(imageUri).build())
                .buildShortDynamicLink().addOnCompleteListener(task -> onDynamicLinkComplete(task));
    }

    /**
     * Both listeners are registered with splashActivity, which scopes them to that activity's
     * lifecycle. Each outcome either opens a screen or falls back to scheduleRouting.
     */
    private void resolveIncomingIntent() {
        FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(splashActivity.getIntent())
                .addOnSuccessListener(splashActivity, pendingDynamicLinkData -> {
                    // pendingDynamicLinkData is null when the intent carried no dynamic link, and
                    // that case takes the plain routing path below.
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                    }

                    if (deepLink != null) {
                        // The order of these checks matters. A provider-only link must exclude
                        // "service/" and "package/", because those links also contain "provider/".
                        // For example, a link ending in /provider/12/service/34/done_in_home/1
                        // fails this first test and reaches openServiceDetail. A link matching
                        // none of the markers gets normal routing.
                        if (deepLink.toString().contains("provider/") && !deepLink.toString().contains("service/") && !deepLink.toString().contains("package/")) {
                            openProviderDetail(deepLink);
                        } else if (deepLink.toString().contains("blog/detail/")) {
                            openBlogDetail(deepLink);
                        } else if (deepLink.toString().contains("service/") && deepLink.toString().contains("provider/")) {
                            openServiceDetail(deepLink);
                        } else if (deepLink.toString().contains("package/") && deepLink.toString().contains("provider/")) {
                            openPackageDetail(deepLink);
                        } else if (deepLink.toString().contains("offer_tag/")) {
                            openOfferTag(deepLink);
                        } else {
                            splashActivity.scheduleRouting();
                        }
                    } else {
                        splashActivity.scheduleRouting();
                    }
                })
                .addOnFailureListener(splashActivity, e -> onLinkFailed(e));
    }

    /**
     * Shares the description and the short URL as one plain-text message, with a chooser title
     * picked by linkType. For any other linkType the intent is built but no activity is started.
     */
    private void shareLink(String url) {
        String message = description + "\n" + url;
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);

        if (linkType.equals("blog/detail/"))
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_blog)));
        else if (linkType.equals("provider/"))
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_provider)));
        else if (linkType.equals("service/"))
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_service)));
        else if (linkType.equals("package/"))
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_package)));
        else if (linkType.equals("share_app"))
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_app_title)));
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is dismissed on both branches before the chooser or the toast appears.
     */
    private void onDynamicLinkComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            dismissProgress();
            Uri shortLink = (task.getResult()).getShortLink();
            shareLink(shortLink.toString());
        } else {
            dismissProgress();
            CommonUtils.showToast(activity, activity.getResources().getString(R.string.try_again));
        }
    }

    /**
     * A failed link lookup is handled like a missing link, so startup continues with normal
     * routing.
     */
    private void onLinkFailed(Exception error) {
        splashActivity.scheduleRouting();
    }

    /**
     * split takes a regular expression, and the markers used here contain no special characters.
     * parts[1] is the text between the first and the second match. For "a/provider/12/service/3"
     * with "provider/" the result is "12/service/3". A missing marker, or one at the very end,
     * gives one part and null, because split drops trailing empty strings.
     */
    private static String segmentAfter(String link, String marker) {
        String[] parts = link.split(marker);
        return parts.length > 1 ? parts[1] : null;
    }

    /**
     * Keeps the text up to the first slash: "12/service/3" becomes "12". Null passes through
     * unchanged.
     */
    private static String firstPathPart(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split("\\/");
        return parts.length > 0 ? parts[0] : null;
    }

    /**
     * Returns null for null, for non-numeric text such as "12/" or "", and for values outside the
     * int range, so callers only need a null check. Integer.valueOf also accepts a leading sign.
     */
    private static Integer parseId(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void openProviderDetail(Uri deepLink) {
        // Without the marker, or with nothing after it, the link falls back to normal routing.
        if (deepLink.toString().split("provider/").length == 1) {
            splashActivity.scheduleRouting();
            return;
        }

        // The whole remainder after "provider/" must be a number. "…/provider/12" gives 12, while
        // "…/provider/12/" fails to parse and falls back.
        Integer providerId = parseId(segmentAfter(deepLink.toString(), "provider/"));
        if (providerId == null) {
            splashActivity.scheduleRouting();
            return;
        }

        ProviderDetailsActivity.start3(splashActivity, providerId, 0, true, 0);
        splashActivity.finish();
    }

    private void openBlogDetail(Uri deepLink) {
        if (deepLink.toString().split("blog/detail/").length == 1) {
            splashActivity.scheduleRouting();
            return;
        }

        // As with providers, everything after "blog/detail/" must be the numeric id.
        Integer blogId = parseId(segmentAfter(deepLink.toString(), "blog/detail/"));
        if (blogId == null) {
            splashActivity.scheduleRouting();
            return;
        }

        BlogDetailsActivity.start(splashActivity, blogId, true);
        splashActivity.finish();
    }

    private void openServiceDetail(Uri deepLink) {
        if (deepLink.toString().split("provider/").length == 1) {
            splashActivity.scheduleRouting();
            return;
        }

        // For "…/provider/12/service/34/done_in_home/1" the segment after "provider/" is
        // "12/service/34/done_in_home/" and its first part is "12". The same steps give 34 for the
        // service.
        Integer providerId = parseId(firstPathPart(segmentAfter(deepLink.toString(), "provider/")));
        if (providerId == null) {
            splashActivity.scheduleRouting();
            return;
        }

        Integer serviceId = parseId(firstPathPart(segmentAfter(deepLink.toString(), "service/")));
        if (serviceId == null) {
            splashActivity.scheduleRouting();
            return;
        }

        // done_in_home is read without firstPathPart, so only digits may follow it ("1" parses,
        // "1/" does not).
        Integer doneInHome = parseId(segmentAfter(deepLink.toString(), "done_in_home/"));
        if (doneInHome == null) {
            splashActivity.scheduleRouting();
            return;
        }

        splashActivity.startActivity(ProviderDetailsActivity.createServiceIntent(splashActivity, providerId, serviceId, doneInHome, true));
        splashActivity.finish();
    }

    private void openPackageDetail(Uri deepLink) {
        if (deepLink.toString().split("provider/").length == 1) {
            splashActivity.scheduleRouting();
            return;
        }

        // Parsed like a service link, with "package/" in place of "service/".
        Integer providerId = parseId(firstPathPart(segmentAfter(deepLink.toString(), "provider/")));
        if (providerId == null) {
            splashActivity.scheduleRouting();
            return;
        }

        Integer packageId = parseId(firstPathPart(segmentAfter(deepLink.toString(), "package/")));
        if (packageId == null) {
            splashActivity.scheduleRouting();
            return;
        }

        Integer doneInHome = parseId(segmentAfter(deepLink.toString(), "done_in_home/"));
        if (doneInHome == null) {
            splashActivity.scheduleRouting();
            return;
        }

        splashActivity.startActivity(ProviderDetailsActivity.createPackageIntent(splashActivity, providerId, packageId, doneInHome, true));
        splashActivity.finish();
    }

    private void openOfferTag(Uri deepLink) {
        if (deepLink.toString().split("offer_tag/").length == 1) {
            splashActivity.scheduleRouting();
            return;
        }

        // The whole remainder after "offer_tag/" must be numeric.
        Integer offerTagId = parseId(segmentAfter(deepLink.toString(), "offer_tag/"));
        if (offerTagId == null) {
            splashActivity.scheduleRouting();
            return;
        }

        HomeActivity.startWithOfferTag(splashActivity, offerTagId);
        splashActivity.finish();
    }
}
