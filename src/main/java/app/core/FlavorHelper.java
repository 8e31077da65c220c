/*
 * Decides whether to run work based on whether a flavor list contains "nativeapp", and formats
 * dates as UTC ISO-8601 text. The class holds no state of its own beyond its single shared
 * instance.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlavorHelper {

    public static final app.core.FlavorHelper instance;

    static {
        instance = new app.core.FlavorHelper();
    }

    @org.jetbrains.annotations.Nullable
    public final <T> T runIfNativeApp(@org.jetbrains.annotations.NotNull Function0<? extends T> toRun, @org.jetbrains.annotations.NotNull List<String> flavors) {
        // Null is returned both when the flavor is missing and when toRun itself returns null, so
        // callers cannot tell these two cases apart.
        T result = null;
        if(flavors.contains("nativeapp")) {
            result = toRun.invoke();
        }

        return result;
    }

    public final boolean containsNativeApp(@org.jetbrains.annotations.NotNull List<String> flavors) {
        Iterator<String> iterator = flavors.iterator();
        while(iterator.hasNext()) {
            // Matches with equals, as List.contains would, so an empty list gives false.
            if((Intrinsics.areEqual("nativeapp", iterator.next()))) {
                return true;
            }
        }

        return false;
    }

    public final String formatIsoUtc(@org.jetbrains.annotations.NotNull Date date) {
        // A new formatter is built on each call instead of being shared. In UTC the XXX pattern
        // prints Z rather than +00:00.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formatted = format.format(date);
        return formatted;
    }
}
