// Stands in for Fetch's Download (com.tonyodev.fetch2), which no registry serves.
package com.tonyodev.fetch2;

/** A file that the download client downloads or has downloaded. */
public interface Download {
    int getId();

    String getUrl();

    /** Where the file is saved. */
    String getFile();

    /** When the download was enqueued, in milliseconds. */
    long getCreated();

    Status getStatus();
}
