package annotations;

/**
 * Marks a value that is never null (documentation only; no checks).
 */
public @interface NonNullHint {
}
