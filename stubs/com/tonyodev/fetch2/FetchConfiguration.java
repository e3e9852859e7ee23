// Stands in for Fetch's FetchConfiguration (com.tonyodev.fetch2), which no registry serves.
package com.tonyodev.fetch2;

import android.content.Context;

/** Which app context and namespace a download client works in, and the networks it starts with. */
public class FetchConfiguration {
    public final Context context;
    public final String namespace;
    public final NetworkType globalNetworkType;

    FetchConfiguration(Context context, String namespace, NetworkType globalNetworkType) {
        this.context = context;
        this.namespace = namespace;
        this.globalNetworkType = globalNetworkType;
    }

    public static class Builder {
        private final Context context;
        private String namespace = "LibGlobalFetchLib";
        private NetworkType globalNetworkType = NetworkType.ALL;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setGlobalNetworkType(NetworkType networkType) {
            this.globalNetworkType = networkType;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, namespace, globalNetworkType);
        }
    }
}
