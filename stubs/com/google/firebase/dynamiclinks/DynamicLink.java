// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (Firebase Dynamic Links, which cannot
// be reached from here): the builder makes the long link from its parts, and the short link
// locally from the long one.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class AndroidParameters {
        final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            /** For the app's own package. */
            public Builder() {
                this(null);
            }

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;

        private IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static final class Builder {
            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public IosParameters build() {
                return new IosParameters(bundleId);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        private SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }

    public static final class Builder {
        private final String appPackage;
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private SocialMetaTagParameters socialMetaTagParameters;

        Builder(String appPackage) {
            this.appPackage = appPackage;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) {
            this.socialMetaTagParameters = socialMetaTagParameters;
            return this;
        }

        /** The long link: the domain prefix with each part as a query parameter. */
        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null) throw new IllegalArgumentException("No domain specified.");
            Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon().path("/");
            if (link != null) b.appendQueryParameter("link", link.toString());
            if (androidParameters != null)
                b.appendQueryParameter("apn", androidParameters.packageName != null ? androidParameters.packageName : appPackage);
            if (iosParameters != null) b.appendQueryParameter("ibi", iosParameters.bundleId);
            if (socialMetaTagParameters != null) {
                if (socialMetaTagParameters.title != null) b.appendQueryParameter("st", socialMetaTagParameters.title);
                if (socialMetaTagParameters.description != null) b.appendQueryParameter("sd", socialMetaTagParameters.description);
                if (socialMetaTagParameters.imageUrl != null) b.appendQueryParameter("si", socialMetaTagParameters.imageUrl.toString());
            }
            return new DynamicLink(b.build());
        }

        /** The short link: the domain prefix and a path made from a digest of the long link. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            try {
                Uri longLink = buildDynamicLink().getUri();
                // The short path comes from the long link alone, with no service storing it, so
                // equal long links always give the same short link, and getDynamicLink finds no
                // link parameter in it.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(longLink.toString().getBytes(StandardCharsets.UTF_8));
                StringBuilder path = new StringBuilder();
                String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                // Ten characters, each one digest byte mod 62; a byte of 200 gives 200 % 62 = 14,
                // the letter O.
                for (int i = 0; i < 10; i++) path.append(alphabet.charAt((digest[i] & 0xff) % alphabet.length()));
                final Uri shortLink = Uri.parse(domainUriPrefix).buildUpon().path(path.toString()).build();
                return Tasks.forResult(new ShortDynamicLink() {
                    @Override
                    public Uri getShortLink() {
                        return shortLink;
                    }
                });
            } catch (IllegalArgumentException | NoSuchAlgorithmException e) {
                return Tasks.forException(e);
            }
        }
    }
}
