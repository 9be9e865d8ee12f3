/*
 * Declares an annotation with one required String element, value, which every use must supply.
 */
package app.annotations;

public @interface Named {
    String value();
}
