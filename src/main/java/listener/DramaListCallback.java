/*
 * Reports a list request's result: the parsed page on success, or a code and message on error.
 */
package listener;

import model.DramaListResponse;

/**
 * Result of a CDP compilation list request (CompilationLoader).
 */
public interface DramaListCallback {

    void onSuccess(DramaListResponse response);

    void onError(int code, String message);
}
