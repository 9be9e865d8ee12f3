/*
 * Empty interface whose RestrictTo annotation limits its use to code in the same library.
 */
package app.format;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryApi {
}
