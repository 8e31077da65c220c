// Stand-in for com.zopim.android.sdk.api.ZopimChat (the Zopim live chat SDK, whose service cannot
// be reached from here): keeps the account key, its settings and the visitor's details for the
// chat screen.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.EmailTranscript;

public final class ZopimChat {
    private static DefaultConfig config;
    private static VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static synchronized DefaultConfig init(String accountKey) {
        if (accountKey == null || accountKey.isEmpty()) throw new IllegalArgumentException("account key");
        config = new DefaultConfig(accountKey);
        return config;
    }

    public static synchronized void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static synchronized VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static synchronized DefaultConfig getConfig() {
        return config;
    }

    public static final class DefaultConfig {
        private final String accountKey;
        private EmailTranscript emailTranscript = EmailTranscript.OPTIONAL;

        DefaultConfig(String accountKey) {
            this.accountKey = accountKey;
        }

        public DefaultConfig emailTranscript(EmailTranscript emailTranscript) {
            this.emailTranscript = emailTranscript;
            return this;
        }
    }
}
