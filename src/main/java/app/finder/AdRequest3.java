/*
 * Predicate a finder implements to test whether a FinderTarget matches.
 */
package app.finder;

import app.target.FinderTarget;

public interface AdRequest3 {
	/**
	 * Returns whether the given target is considered a match.
	 */
	public boolean matches(FinderTarget v);
}
