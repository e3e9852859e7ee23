/*
 * Fetch2 callback that writes the string form of an Error to the debug log.
 */
package app.ui;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;
import logging.Logger;

public final class ErrorLogConsumer implements Func {
    /**
     * The two shared instances differ only in kind, which picks a switch branch; both branches log
     * the same way.
     */
    public static final ErrorLogConsumer PRIMARY = new ErrorLogConsumer(0);
    public static final ErrorLogConsumer SECONDARY = new ErrorLogConsumer(1);
    public final int kind;

    public ErrorLogConsumer(int kind){
        this.kind = kind;
    }

    @Override
    public final void call(Object item) {
        switch (this.kind){
            case 0: {
                // Items must be Error; anything else throws ClassCastException.
                Error error = (Error) item;
                Logger.debug(error.toString());
                return;
            }

            // Any kind other than 0, including 1, runs here.
            default: {
                Error error = (Error) item;
                Logger.debug(error.toString());
                return;
            }
        }
    }
}
