package util;

/**
 * Joins the server's base URL and a path.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    public static String appendPath(String baseUrl, String path) {
        return baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }
}
