package app.target;

/**
 * What a registered finder ({@link app.finder.AdRequest3}) is asked to match. The tree reads
 * nothing of it.
 */
public class FinderTarget {
}
