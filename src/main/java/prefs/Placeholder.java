/*
 * Empty final class that declares no fields, methods or constructors.
 */
package prefs;

public final class Placeholder {
}
