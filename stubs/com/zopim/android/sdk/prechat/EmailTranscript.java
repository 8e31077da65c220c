// Stand-in for com.zopim.android.sdk.prechat.EmailTranscript (the Zopim live chat SDK).
package com.zopim.android.sdk.prechat;

public enum EmailTranscript {
    OPTIONAL,
    REQUIRED,
    DISABLED
}
