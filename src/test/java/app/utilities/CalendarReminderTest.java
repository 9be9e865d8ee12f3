/*
 * Registers an in-memory calendar provider under the calendar authority and seeds one calendar
 * row. CalendarUtils then writes an event through the app's content resolver. The test reads the
 * provider's tables directly to check the event, its reminder and their link, and then asks
 * CalendarUtils to find the event again through query.
 */
package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CalendarUtils;

/** The reminder goes into the calendar found on the device, with an alert, and is found again. */
@RunWith(RobolectricTestRunner.class)
public class CalendarReminderTest {

    /** The device's calendar provider: rows per table (calendars, events, reminders), kept in memory. */
    public static class CalendarProvider extends ContentProvider {
        final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        List<ContentValues> table(Uri uri) {
            // computeIfAbsent creates an empty table on first touch, so a query on a table never
            // written returns an empty cursor.
            return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
        }
        /**
         * Ignores projection, selection text and sort order, and the cursor always has only _id.
         * Each arg must equal some value in a row, in any column. With no args, every row matches.
         */
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            for (ContentValues row : table(uri)) {
                // A row matches when it holds every selection value.
                boolean match = true;
                for (int i = 0; args != null && i < args.length; i++) {
                    boolean found = false;
                    for (String key : row.keySet()) found |= args[i].equals(row.getAsString(key));
                    match &= found;
                }
                if (match) cursor.addRow(new Object[]{row.getAsLong("_id")});
            }
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // A row without an _id gets the table size plus one, so the first event inserted gets
            // 1. A seeded _id such as the calendar's 7 is kept.
            if (!row.containsKey("_id")) row.put("_id", table(uri).size() + 1L);
            table(uri).add(row);
            return ContentUris.withAppendedId(uri, row.getAsLong("_id"));
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Delete and update change nothing and report zero rows.
         */
        @Override public int delete(Uri uri, String sel, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String sel, String[] args) { return 0; }
    }

    @Test
    public void eventGoesToFoundCalendarWithAlert() {
        CalendarProvider provider = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        ContentValues calendar = new ContentValues();
        calendar.put("_id", 7L);
        // Seeded straight into the table so the test fixes its _id at 7.
        provider.tables.computeIfAbsent("calendars", k -> new ArrayList<>()).add(calendar);

        // Start and end are 3,600,000 ms apart, which is one hour.
        boolean added = CalendarUtils.addCalendarEvent(RuntimeEnvironment.getApplication(),
                "title", "desc", 1_000_000L, 4_600_000L, "app");

        assertTrue(added);
        List<ContentValues> events = provider.tables.get("events");
        assertEquals(1, events.size());
        assertEquals(7, (int) events.get(0).getAsInteger(CalendarContract.Events.CALENDAR_ID));
        ContentValues reminder = provider.tables.get("reminders").get(0);
        // The reminder must carry the _id that the provider gave the inserted event.
        assertEquals(events.get(0).getAsLong("_id"), reminder.getAsLong(CalendarContract.Reminders.EVENT_ID));
        assertEquals(CalendarContract.Reminders.METHOD_ALERT, (int) reminder.getAsInteger(CalendarContract.Reminders.METHOD));
        assertTrue(CalendarUtils.hasEventsInRange(RuntimeEnvironment.getApplication(), 1_000_000L, 4_600_000L, "app"));
    }
}
