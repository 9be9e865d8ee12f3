package app.annotation;

/**
 * Marks a nullable framework parameter such as a saved-state Bundle (documentation only; no checks).
 */
public @interface ActivityResultAnnotation {
}
