package reason;

import eh.e_2;
import eh.f_2;
import eh.h_2;
import eh.i_2;

import java.util.Locale;

/**
 * Creates responses from a status line, a reason phrase catalog
 * and the locale of the response.
 */
public class LocaleResponseFactory implements f_2 {

    /**
     * The instance using the default reason phrase catalog.
     */
    public final static LocaleResponseFactory DEFAULT =
            new LocaleResponseFactory();


    /** The reason phrase catalog. */
    protected final h_2 catalog;

    public LocaleResponseFactory() {
        this(gh.b_2.a);
    }

    /**
     * @param catalog   the reason phrase catalog
     */
    public LocaleResponseFactory(final h_2 catalog) {
        this.catalog = mh.a_2.c(catalog, "Reason phrase catalog");
    }

    @Override
    public e_2 a(final i_2 statusLine,
                 final lh.b_2 context) {
        mh.a_2.c(statusLine, "Status line");
        // The locale is resolved for each response through getLocale, so a subclass can override
        // it to choose one from context.
        return new jh.b_2(statusLine, catalog, getLocale(context));
    }

    /**
     * Determines the locale of the response.
     * The implementation in this class always returns the default locale.
     *
     * @param context   the context from which to determine the locale
     *
     * @return  the locale for the response
     */
    protected Locale getLocale(final lh.b_2 context) {
        // Ignores context. The result follows the JVM default locale at the time of each call, not
        // at construction.
        return Locale.getDefault();
    }

}
