package http;

import okhttp3.OkHttpClient;

/**
 * The HTTP client that service calls go through, OkHttp's.
 */
public final class HttpClient {
    public final OkHttpClient client = new OkHttpClient();
}
