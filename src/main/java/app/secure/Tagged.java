/*
 * Empty marker interface, implemented by DefaultTagged.
 */
package app.secure;

public interface Tagged {}
