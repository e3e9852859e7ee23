// Stands in for Fetch's Error (com.tonyodev.fetch2), which no registry serves.
package com.tonyodev.fetch2;

/** Why a request could not be enqueued or downloaded. */
public enum Error {
    NONE, REQUEST_ALREADY_EXIST, UNKNOWN
}
