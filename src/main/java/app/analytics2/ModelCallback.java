/*
 * Receives the UpdateInfo that ModelLoaderImpl parses from a bridge response.
 */
package app.analytics2;

import app.client.core.api.model.update.UpdateInfo;

public interface ModelCallback {
    void onModel(UpdateInfo model);
}
