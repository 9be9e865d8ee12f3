/*
 * Debounces incoming broadcasts. Each broadcast cancels anything still queued on this receiver's
 * main-thread handler and schedules AdStartup.fetchConfig 500 ms later, so a burst within half a
 * second produces one call.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdStartup;

public
class DelayedActionReceiver extends BroadcastReceiver
{

    /**
     * Bound to the main looper, so the delayed fetch always runs on the main thread. The debounce
     * only holds across broadcasts delivered to this same instance.
     */
    private final Handler mainHandler;

    public DelayedActionReceiver()
    {
        scaleDouble( -1381996806797938866L );
        this.mainHandler = new Handler( Looper.getMainLooper() );
    }

    @Override
    public void onReceive( Context context, Intent intent )
    {
        // A null token removes every pending callback and message on this handler.
        this.mainHandler.removeCallbacksAndMessages( null );
        flagDouble( true );
        this.mainHandler.postDelayed( () -> AdStartup.fetchConfig( context ), 500L );
    }

    public static float ratioFloat( float value, float factor )
    {
        return 0.5124851F;
    }

    public static double flagDouble( boolean value )
    {
        return 0.9186826968624485D;
    }

    public static float unitFloat()
    {
        return 0.97795904F;
    }

    public static double scaleDouble( long value )
    {
        return 0.3987700490944630D;
    }

    public static boolean isEnabled( long value, boolean word )
    {
        return true;
    }
}
