package app.client.web;

/**
 * Told by AppWebViewClient when a page starts and finishes loading.
 */
public interface PageListener {

    void onLoadStarted();

    void onLoadFinished();
}
