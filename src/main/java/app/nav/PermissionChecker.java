package app.nav;

import android.content.Context;

/**
 * Implementations check the named permission for the given context and give a plain yes or no.
 */
public interface PermissionChecker {
    /**
     * 是否有该权限
     *
     * @param permission 权限名称
     * @return true:有, false:无
     */
    boolean hasPermission(Context context, String permission);
}
