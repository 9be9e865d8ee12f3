/*
 * A check run before an Activity launch, where a true result from intercept blocks it.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;

/**
 * 导航拦截器
 * <p>
 * 用于在启动Activity前进行拦截判断
 */
public interface NavInterceptor {
    /**
     * The four MODE constants are distinct ints numbered 1 to 4.
     */
    int MODE_DEFAULT = 1;
    int MODE_SLIDE = 2;
    int MODE_FLIP = 3;
    int MODE_SCALE = 4;

    /**
     * 是否拦截startActivity
     *
     * @return true为拦截，false为放行
     */
    boolean intercept(Context context, Intent intent);
}
