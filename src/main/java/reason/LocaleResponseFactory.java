package reason;

import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseFactory;
import org.apache.http.ProtocolVersion;
import org.apache.http.ReasonPhraseCatalog;
import org.apache.http.StatusLine;

import java.util.Locale;
import org.apache.http.impl.EnglishReasonPhraseCatalog;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.Args;

/**
 * Creates responses from a status line, a reason phrase catalog
 * and the locale of the response.
 */
public class LocaleResponseFactory implements HttpResponseFactory {

    /**
     * The instance using the default reason phrase catalog.
     */
    public final static LocaleResponseFactory DEFAULT =
            new LocaleResponseFactory();


    /** The reason phrase catalog. */
    protected final ReasonPhraseCatalog catalog;

    public LocaleResponseFactory() {
        this(EnglishReasonPhraseCatalog.INSTANCE);
    }

    /**
     * @param catalog   the reason phrase catalog
     */
    public LocaleResponseFactory(final ReasonPhraseCatalog catalog) {
        this.catalog = Args.notNull(catalog, "Reason phrase catalog");
    }

    @Override
    public HttpResponse newHttpResponse(final StatusLine statusLine,
                 final HttpContext context) {
        Args.notNull(statusLine, "Status line");
        // The locale is resolved for each response through getLocale, so a subclass can override
        // it to choose one from context.
        return new BasicHttpResponse(statusLine, catalog, getLocale(context));
    }

    @Override
    public HttpResponse newHttpResponse(final ProtocolVersion version, final int status,
                                        final HttpContext context) {
        // The status line takes the catalog's reason phrase for the response locale.
        final Locale locale = getLocale(context);
        return newHttpResponse(new BasicStatusLine(version, status, catalog.getReason(status, locale)), context);
    }

    /**
     * Determines the locale of the response.
     * The implementation in this class always returns the default locale.
     *
     * @param context   the context from which to determine the locale
     *
     * @return  the locale for the response
     */
    protected Locale getLocale(final HttpContext context) {
        // Ignores context. The result follows the JVM default locale at the time of each call, not
        // at construction.
        return Locale.getDefault();
    }

}
