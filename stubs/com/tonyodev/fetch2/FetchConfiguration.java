// Stands in for Fetch's FetchConfiguration (com.tonyodev.fetch2), which no registry serves.
package com.tonyodev.fetch2;

import android.content.Context;

/** Which app context and namespace a download client works in. */
public class FetchConfiguration {
    public final Context context;
    public final String namespace;

    FetchConfiguration(Context context, String namespace) {
        this.context = context;
        this.namespace = namespace;
    }

    public static class Builder {
        private final Context context;
        private String namespace = "LibGlobalFetchLib";

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, namespace);
        }
    }
}
