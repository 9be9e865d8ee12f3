/*
 * Loads a value from an asset path through two subclass hooks and hands it to a callback. loadData
 * calls openResource and keeps the result in a field, so that cleanup can later pass it to
 * closeResource. An IOException goes to onLoadFailed instead of onDataReady. Cancelling does
 * nothing, and the data source is always reported as local.
 */
package app.fetcher;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetDataFetcher<T> implements DataFetcher<T> {
  private static final String TAG = "AssetPathFetcher";
  private final String assetPath;
  private final AssetManager assetManager;
  private T data;

  public AssetDataFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    try {
      data = openResource(assetManager, assetPath);
      callback.onDataReady(data);
    } catch (IOException e) {
      Log.isLoggable(TAG, Log.DEBUG);
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    // If cleanup runs before any successful load, the field is still null and there is nothing to
    // close.
    if (data == null) {
      return;
    }

    // Failures while closing are swallowed, so cleanup never throws to its caller.
    try {
      closeResource(data);
    } catch (IOException e) {
      // Ignored.
    }
  }

  @Override
  public void cancel() {
    // This fetcher cannot be cancelled.
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  public abstract T openResource(AssetManager assetManager, String assetPath) throws IOException;

  public abstract void closeResource(T data) throws IOException;
}
