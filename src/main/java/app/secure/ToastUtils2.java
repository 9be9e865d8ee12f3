/*
 * Final class with no members, so it has no behavior.
 */
package app.secure;

public final class ToastUtils2 {}
