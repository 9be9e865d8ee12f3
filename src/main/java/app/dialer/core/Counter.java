/*
 * Declares callbacks for integer codes, info, verbose, warning and event values.
 */
package app.dialer.core;

/**
 * 计数器
 */
public interface Counter {
    void onCode(int code);

    void onCode(int code0, int code);

    void onInfo(int info);

    void onVerbose(int verbose);

    void onWarning(int warning);

    void onEvent(int event, int event0, int event1);
}
