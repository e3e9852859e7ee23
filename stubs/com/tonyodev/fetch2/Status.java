// Stands in for Fetch's Status (com.tonyodev.fetch2), which no registry serves.
package com.tonyodev.fetch2;

/** The state of a download. */
public enum Status {
    QUEUED, DOWNLOADING, COMPLETED, FAILED
}
