/*
 * Singleton that records each reported show or click as one comma-joined string. For example,
 * reportShow("s1", 2, "3.5", "p") adds "show,s1,2,3.5,p". Entries only grow: nothing in this class
 * removes them.
 */
package report;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the ad shows (with eCPM and platform) and clicks that the network adapters report, per
 * session id and ad type; started with the ad SDK.
 */
public class AdReportManager {

    private static final AdReportManager INSTANCE = new AdReportManager();

    /**
     * Synchronized so that adds from several threads are not lost.
     */
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private boolean started;

    public static AdReportManager getInstance() {
        return INSTANCE;
    }

    public void start(Application application) {
        started = application != null;
    }

    public void reportShow(String sessionId, int type, String ecpm, String platform) {
        reports.add("show," + sessionId + "," + type + "," + ecpm + "," + platform);
    }

    public void reportClick(String sessionId, int type, String platform) {
        reports.add("click," + sessionId + "," + type + "," + platform);
    }

    public List<String> getReports() {
        // Returns a copy, so callers can iterate without holding the list's lock or seeing later
        // adds.
        return new ArrayList<>(reports);
    }
}
