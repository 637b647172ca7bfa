/*
 * Receives a blacklist lookup's outcome: the parsed response on success, a message on error.
 */
package app.blacklist;

public interface BlacklistCallback {
    void onSuccess(BlacklistResponse response);

    void onError(String errorMsg);
}
