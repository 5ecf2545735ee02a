/*
 * Receives the outcome of one request, as either a RESPONSE value or an ERROR value.
 */
package app.network.callback;

/**
 * Result of one request. HttpRequestBuilder reads the two type arguments from the callback's
 * first generic interface, so callbacks implement this interface directly.
 */
public interface ResponseCallback<RESPONSE, ERROR> {

    void onSuccess(RESPONSE response);

    void onError(ERROR error);
}
