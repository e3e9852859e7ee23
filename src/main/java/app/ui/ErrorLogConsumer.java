package app.ui;

import errors.ErrorLog;
import app.fetch.core.ListConsumer;
import logging.Logger;

/**
 * Both kinds log the item's toString, and any kind other than 0 takes the default branch.
 */
public final class ErrorLogConsumer implements ListConsumer {
    public static final ErrorLogConsumer PRIMARY = new ErrorLogConsumer(0);
    public static final ErrorLogConsumer SECONDARY = new ErrorLogConsumer(1);
    public final int kind;

    public ErrorLogConsumer(int kind){
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind){
            case 0: {
                // Items must be ErrorLog; anything else throws ClassCastException.
                ErrorLog error = (ErrorLog) item;
                Logger.debug(error.toString());
                return;
            }

            default: {
                ErrorLog error = (ErrorLog) item;
                Logger.debug(error.toString());
                return;
            }
        }
    }
}
