package annotation;

/**
 * Marks a value that may be null (documentation only; no checks).
 */
public @interface NullableHint {
}
