package dev.selmeza.oto.englizya.controller;

/**
 * The app's backend addresses. The URLs written in the code are the defaults; when the system
 * property {@code englizya.backend} is set (for example {@code http://127.0.0.1:8089/}), every
 * backend URL keeps its path and gets that scheme and host instead.
 */
public final class BackendUrl {

    public static final String PROPERTY = "englizya.backend";

    private BackendUrl() {
    }

    /** {@code url} with its scheme and host replaced by the configured backend, if any. */
    public static String of(String url) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.trim().isEmpty() || url == null) {
            return url;
        }
        backend = backend.trim();
        while (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        return backend + path;
    }
}
