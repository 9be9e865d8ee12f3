/*
 * Runs one command parsed from an XML element. loadFromXml must run first: it reads the command
 * name and an optional millisecond delay, builds the condition and delayCondition evaluators, then
 * passes the parser to readExtras. perform re-evaluates condition and, only when it is nonzero,
 * runs delayedRunner at once or posts it to the main looper.
 */
package app.command;

import android.os.Handler;
import android.os.Looper;

import org.xmlpull.v1.XmlPullParser;

import app.config.CommandConfig;
import app.condition.ConditionEvaluator;

public class NetworkClient extends StringDecoder {
    private String command;

    /**
     * unlock vibrates for 50 ms and then unlocks the screen, vibrate only vibrates, and any other
     * name goes to screen.update with argument and the conditionHost label, or null when there is
     * no conditionHost.
     */
    private Runnable delayedRunner = () -> {
        if (getCommand(NetworkClient.this).equals("unlock")) {
            host.vibrate(50L);
            host.screen.unlock();
        } else if (getCommand(NetworkClient.this).equals("vibrate")) {
            host.vibrate(50L);
        } else {
            String label = conditionHost != null ? conditionHost.getLabel() :null;
            host.screen.update(getCommand(NetworkClient.this), argument, label);
        }
    };

    public NetworkClient(CommandConfig config) {
        super(config);
    }

    @Override
    public void perform() {
        condition.update(null, null);
        if (condition.value() != 0) {
            // Posts only when delayCondition is exactly 1 and delay is nonzero; for example, a
            // delay of 500 runs the command 500 ms later on the main thread.
            if (delayCondition.value() == 1 && delay != 0) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(delayedRunner, delay);
            } else {
                delayedRunner.run();
            }
        }
    }

    @Override
    public boolean loadFromXml(XmlPullParser par, String base) {
        try {
            command = par.getAttributeValue(null, "command");
            condition = new ConditionEvaluator(host, null, par.getAttributeValue(null, "condition"), 1, null, false);

            String val = par.getAttributeValue(null, "delay");
            if ( val != null ) {
                delay = Integer.parseInt(val);
            }
            delayCondition = new ConditionEvaluator(host, null, par.getAttributeValue(null, "delayCondition"), 1, null, false);

            readExtras(par);

            // Any parse failure, such as a non-numeric delay making parseInt throw, is printed and
            // reported as false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String getCommand(NetworkClient obj) {
        return obj.command;
    }
}
