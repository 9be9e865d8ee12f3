/*
 * Empty final class with no members; it carries nothing beyond its type.
 */
package app.nav;

public final class NavMarker {
}
