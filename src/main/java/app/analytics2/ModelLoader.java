/*
 * Loads a model asynchronously and hands it to the given ModelCallback.
 */
package app.analytics2;

public interface ModelLoader {
    void loadModel(ModelCallback callback);
}
