/*
 * Wraps an OkHttp HttpUrl and keeps its decoded path segments from construction; toString gives
 * the full URL.
 */
package http;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * A parsed http or https URL.
 */
public final class Url {
    public final HttpUrl url;
    public final List<String> pathSegments;

    public Url(HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
