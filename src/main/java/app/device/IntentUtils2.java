/*
 * Static helpers that start an activity by class through an explicit Intent: plainly, with launch
 * flags, with a Bundle extra, or for a result.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class IntentUtils2 {

    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Context context, Class<?> cls, int flags) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // The target activity must read the Bundle with getBundleExtra under this same key.
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    public static void startActivityForResult(AppCompatActivity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        // The result arrives in the caller's onActivityResult with request code 10001, which it
        // must match.
        activity.startActivityForResult(intent, 10001);
    }

}
