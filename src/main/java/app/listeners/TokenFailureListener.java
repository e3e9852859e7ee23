/*
 * Logs a failed token request at debug level through Timber, including the exception's text, and
 * does nothing more; the shared instance field lets callers reuse one stateless listener.
 */
package app.listeners;

import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.regex.Pattern;

public final class TokenFailureListener implements OnFailureListener {
    public static final TokenFailureListener instance = new TokenFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        Pattern pattern = SignUpActivity.VALIDATION_PATTERN;
        timber.log.Timber.d("Token Generation Error :%s", exc.toString());
    }
}
