// Stands in for Fetch's NetworkType (com.tonyodev.fetch2), which no registry serves.
package com.tonyodev.fetch2;

/** The networks that downloads may use. */
public enum NetworkType {
    ALL, WIFI_ONLY
}
