// Stands in for Fetch's Request (com.tonyodev.fetch2), which no registry serves.
package com.tonyodev.fetch2;

/** A file to download from url into file. */
public class Request {
    private final String url;
    private final String file;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
