/*
 * Supplies a string token: getToken may return null, listeners can be registered for token
 * updates, and requestToken returns a non-null Task that completes with a token.
 */
package app.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    interface TokenListener {
        void onToken(String token);
    }

    @Nullable
    String getToken();

    void addTokenListener(TokenListener listener);

    @NonNull
    Task<String> requestToken();
}
