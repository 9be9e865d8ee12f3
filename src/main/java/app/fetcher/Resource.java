/*
 * Holds a value that get returns and recycle releases. ResourceWrapper turns raw values of one
 * class into Resources.
 */
package app.fetcher;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Resource<T> {
  @NonNull
  T get() throws IOException;
  void recycle();

  interface ResourceWrapper<T> {
    @NonNull
    Class<T> getResourceClass();

    @NonNull
    Resource<T> wrap(@NonNull T resource);
  }
}
