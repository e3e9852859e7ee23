package com.tornevo.core.model;

import java.util.List;

public class BlockedAppResponse {
    private List<BlockedApp> data;

    public List<BlockedApp> getData() {
        return data;
    }

    /** An app the institute blocks, by its package name. */
    public static class BlockedApp {
        private String packageName;

        public String getPackageName() {
            return packageName;
        }
    }
}
