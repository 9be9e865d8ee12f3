/*
 * Two PackageManager lookups behind an interface: resolveActivity returns a single match and
 * queryIntentActivities a list, both taking the same flags.
 */
package app.nav;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * 包解析器接口，是对 PackageManager 方法的隔离包装
 */

public interface PackageResolver {
    ResolveInfo resolveActivity(PackageManager pm, Intent intent, int flags);

    List<ResolveInfo> queryIntentActivities(PackageManager pm,Intent intent, int flags);
}
