package com.tornevo.core.model;

import java.util.List;

public class VimeoVideoRequestResponse {
    private Request request;

    public Request getRequest() {
        return request;
    }

    public static class Request {
        private Files files;

        public Files getFiles() {
            return files;
        }
    }

    public static class Files {
        private List<Progressive> progressive;

        public List<Progressive> getProgressive() {
            return progressive;
        }
    }
}
