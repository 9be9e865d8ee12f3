/*
 * Serves queued values to extra lookups with an empty key, so a page activity built in a test gets
 * its config and url. Every other key reads the wrapped intent's extras.
 */
package app.web;

import android.content.Intent;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * A caller's intent as a web page reads it. The pages read their page config and their url under
 * two hidden keys, which both read as "" in this tree; this intent answers those reads, in the
 * order the page makes them, with what the caller's keys carry.
 */
public final class PageIntent extends Intent {

    private final LinkedList<String> reads;

    public PageIntent(Intent started, String... valuesInReadOrder) {
        super(started);
        reads = new LinkedList<>(Arrays.asList(valuesInReadOrder));
    }

    @Override
    public String getStringExtra(String name) {
        // Each empty-key read uses up one value, so a second read gets the next value. Once the
        // queue is empty, the lookup falls back to the extras.
        return name.isEmpty() && !reads.isEmpty() ? reads.poll() : super.getStringExtra(name);
    }
}
