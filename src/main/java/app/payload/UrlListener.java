/*
 * A callback with one method that is handed a URL string.
 */
package app.payload;

public interface UrlListener {
    void onUrl(String url);
}
