/*
 * One no-argument method that returns nothing, so any result must come back another way.
 */
package callback;

/** The permission request a result popup runs from its button. */
public interface PermissionAction {
    void perform();
}
