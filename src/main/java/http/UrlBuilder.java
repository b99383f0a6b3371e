package http;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    /**
     * Parses input, against base when it is given; throws IllegalArgumentException when input is
     * not a well-formed http or https URL.
     */
    public void parse(Url base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.newBuilder(input).build();
    }

    public Url build() {
        return new Url(url);
    }
}
