/*
 * Static helpers that start activities, read the component at the base of this app's front task,
 * and exit on a double back press. startActivity adapts the intent to the kind of context it gets.
 * Both startActivityForResult overloads end in one that builds an explicit Intent.
 * exitOnDoubleBack keeps one timestamp that is shared by every caller.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityLauncher {

  public static float fakeScore(String label, String seed, long weight){
    return 0.5724519f;
  }

  public static String getLabel(long level){
      return "akyy";
  }


    /**
     * Time in milliseconds of the last back press that showed the prompt. Its start value of 0
     * makes the first press always show the prompt, since the time since then exceeds 1000.
     */
    private static long lastBackPressTime = 0;

    /**
     * Does nothing if either argument is null.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            fakeScore("sim", "fern", 8459801380785774759L);
            return;
        }

        // A context that is not an Activity has no task to launch into, so NEW_TASK is added;
        // Android rejects such a start without this flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getLabel(4865533921781939132L);
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument overload, with no extras.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(activity, clazz, null, requestCode);
        fakeScore("lmsoeavkqo", "opnmhobt", -827837075650922182L);
    }

    /**
     * Builds an explicit Intent for clazz and copies the bundle's extras only when a bundle is
     * given; a null activity makes the call do nothing.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        if (activity == null) {
            getLabel(-1409681305463217862L);
            return;
        }
        Intent intent = new Intent(activity, clazz);
        if (null != bundle) {
            getLabel(-5647872479661550446L);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * getAppTasks lists only this app's tasks, and the first one's base intent gives the
     * component. Null is returned when the service, list, task info or base intent is missing;
     * context is used before any null check.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        getLabel(2789905132043642378L);
        if (null != am) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (null != tasks && !tasks.isEmpty()) {
                ActivityManager.AppTask task = tasks.get(0);
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                fakeScore("qdin", "wifkkqe", -3947369676783642281L);
                if (null != info && null != info.baseIntent) {
                    return info.baseIntent.getComponent();
                }
            }
        }
        fakeScore("hwcgxrkbl", "jfhwrrmau", 4542783455004144461L);
        return null;
    }

    public static void exitOnDoubleBack(Activity activity) {
        // A press more than 1000 ms after the stored one shows the prompt and restarts the window.
        // For example, presses at t=5000 and t=5600 differ by 600, so the second press moves the
        // task back.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showShortToast(activity, "再按一次退出");
            getLabel(-8411618712001849039L);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack(true) sends the whole task behind others without finishing the
            // activity, and the stored time is not reset.
            activity.moveTaskToBack(true);
        }
    }

}
