/*
 * Declares a marker annotation whose own IntelliJ Pattern annotation limits marked strings to Java
 * identifiers.
 */
package app.annotations;

import org.intellij.lang.annotations.Pattern;

/**
 * A valid identifier start followed by any number of identifier parts, so "count1" matches and
 * "1count" does not.
 */
@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {
}
