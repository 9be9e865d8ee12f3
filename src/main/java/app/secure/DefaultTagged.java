/*
 * Final class that implements Tagged and adds no members.
 */
package app.secure;

public final class DefaultTagged implements Tagged {}
