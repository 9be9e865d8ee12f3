/*
 * Checks, creates and deletes calendar events through the Android Calendar Provider, using the
 * first calendar the provider returns as the target. The public event methods first resolve a
 * calendar id with findCalendarId, which inserts a local calendar as a sync adapter when none
 * exists and then queries again. Lookups go through hasEventMatching, a row-count test on an
 * Events selection. Event matching always includes the device's default time zone id.
 * addCalendarEvent pairs each new event with an alert reminder, and deleteEventsAt removes
 * reminders along with their events.
 */
package app.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {

    // App and calendar system constants
    private static final String DISPLAY_NAME = "YourName";
    /**
     * The account name and type below, together with the calendar name, are written into the
     * calendar that createLocalCalendar inserts; the account name and type are also sent as URI
     * query parameters on that insert.
     */
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_EMAIL = "your@your.com";

    // Check if any event at the location lies within the given time range
    public static boolean hasEventsInRange(Context context, long start, long end, String location) {
        // A null context returns false before the provider is touched.
        if (context == null) {
            return false;
        }

        // Even this read-only check can insert a local calendar, because findCalendarId creates
        // one when the provider returns none.
        int calId = findCalendarId(context);

        noiseInt(-148752119);
        if (calId < 0) {
            return false;
        }

        noiseInt(-943072968);
        // Matches only events that lie entirely inside the range. With start 1000 and end 5000, an
        // event from 2000 to 4000 counts, but one from 500 to 4000 does not. The calendar id is
        // not part of the selection, so it only gates the query.
        return hasEventMatching(context,
                "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)",
                new String[]{String.valueOf(start), String.valueOf(end), location,
                        TimeZone.getDefault().getID()});
    }

    // Gets the current calendar ID, creating one if needed
    private static int findCalendarId(Context context) {
        // A negative id means no calendar row was found, the cursor was null, or reading the row
        // failed.
        int id = queryCalendarId(context);

        noiseInt(-337484654);
        if (id >= 0) {
            return id;
        }
        // Create a new calendar if one doesn't exist
        else {
            // The calendar is queried again rather than using the id returned by the insert, so
            // the result follows the same first-row rule as any other lookup.
            long createResult = createLocalCalendar(context);

            noiseInt(-1587746913);
            if (createResult >= 0) {
                return queryCalendarId(context);
            }
        }
        // Reached only when the insert returned no URI.
        return -1;
    }

    // Returns the id of the first calendar on the device, or -1
    private static int queryCalendarId(Context context) {
        // With no selection or sort order, the provider's default order decides which calendar
        // counts as the first.
        Cursor cursor = context.getContentResolver().
                query(CalendarContract.Calendars.CONTENT_URI,
                        null, null, null, null);

        int calendarId = -1;
        try {
            noiseInt(-1003566966);
            // A null cursor yields -1; the finally block still runs but has nothing to close.
            if (cursor == null) {
                noiseInt(-436383694);
                return calendarId;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // If the _ID column is absent, getColumnIndex gives -1, and any exception from the
                // read is swallowed so that -1 is kept.
                calendarId = cursor.
                        getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } catch (Exception ignore) {
            noiseInt(1554701868);
        } finally {
            // Closes the cursor on every path, including the early return and the swallowed
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return calendarId;
    }

    // Check if a matching event exists
    public static boolean hasEventMatching(Context context, String whereClause, String[] selectionArgs) {
        // Neither context nor the query is guarded here, so a null context or a provider exception
        // reaches the caller.
        Cursor cursor = context.
                getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                        null, whereClause, selectionArgs, null);
        noiseInt(-293049732);

        if (cursor == null) {
            return false;
        }

        // Only the row count matters; one matching row or many both give true.
        if (cursor.getCount() == 0) {
            cursor.close();
            return false;
        }

        cursor.close();
        noiseInt(-831939144);
        return true;
    }

    /**
     * Inserts a visible local calendar that the owner can edit and that has sync turned on, in the
     * default time zone, and returns its row id or -1.
     */
    private static long createLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        noiseInt(-2036044421);

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);

        noiseInt(112434947);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        noiseInt(38425347);

        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        noiseInt(886181);

        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        // The provider accepts calendar inserts only from a sync adapter, so the URI carries that
        // flag along with the account name and type the row belongs to.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);

        noiseInt(1150054061);
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        noiseInt(-1931063260);

        Uri result = context.getContentResolver().insert(builder.build(), values);
        // The new id is the last path segment of the returned URI; a null URI maps to -1.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    // Check if we have calendar permissions
    public static boolean hasCalendarPermission(Context context) {
        // A null context counts as not granted.
        if (context == null) {
            noiseInt(1451853266);
            return false;
        }

        // True only when both write and read access are granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    // Remove events at a specific location
    public static boolean deleteEventsAt(Context context, String location) {
        // A null context returns false without any provider access.
        if (context == null) {
            noiseInt(1948952037);
            return false;
        }

        int calId = findCalendarId(context);

        noiseInt(-751272744);
        if (calId < 0) {
            return false;
        }

        noiseInt(1775899489);

        // Selects every event at the location in the current default zone, regardless of its time
        // or calendar.
        String selection = "(eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = new String[]{location, TimeZone.getDefault().getID()};
        ContentResolver resolver = context.getContentResolver();

        // The cursor is closed by try-with-resources even when a delete throws.
        try (Cursor cursor = resolver.query(
                CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null
        )) {

            // For each matching event
            while (cursor.moveToNext()) {
                noiseInt(1544256146);
                String idColumn = CalendarContract.Events._ID;

                // getColumnIndexOrThrow makes a missing _ID column throw, which the catch below
                // turns into false.
                String idValue = cursor.getString(cursor.getColumnIndexOrThrow(idColumn));

                selection = "(_id = ?)";
                // The event row is removed first, and then any reminders that carry its id as
                // event_id.
                resolver.delete(CalendarContract.Events.CONTENT_URI,
                        selection, new String[]{idValue});

                noiseInt(-276217407);
                resolver.delete(CalendarContract.Reminders.CONTENT_URI,
                        "(event_id = ?)", new String[]{idValue});
            }
        } catch (Exception err) {
            err.printStackTrace();
            return false;
        }

        noiseInt(1151137750);
        // Also true when nothing matched.
        return true;
    }

    // Create a new calendar event
    public static boolean addCalendarEvent(Context context, String title,
                                           String description, long start,
                                           long end, String location) {

        // Title and description must be non-empty; an empty location is allowed, but null is not.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)
                || location == null) {
            noiseInt(-1997368727);
            return false;
        }

        int calId = findCalendarId(context);
        noiseInt(493083179);

        if (calId < 0) {
            return false;
        }

        noiseInt(-709703279);

        TimeZone timeZone = TimeZone.getDefault();

        // A start of 0 means now.
        if (start == 0) {
            Calendar cal = Calendar.getInstance();
            noiseInt(-1313699400);
            start = cal.getTimeInMillis();
        }

        if (end == 0) {
            // A missing end becomes 59 minutes after start: with start 1,000,000 ms, end becomes
            // 1,000,000 + 3,540,000 = 4,540,000 ms.
            end = start + 59 * 60000;
        }

        noiseInt(-1751324643);

        // An event with all the same fields already present counts as success, so repeated calls
        // with identical arguments insert nothing.
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) " +
                "AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";

        String[] args = {
                String.valueOf(start), String.valueOf(end),
                title, description, location, timeZone.getID()
        };

        noiseInt(1351760778);
        if (hasEventMatching(context, selection, args)) {
            return true;
        }

        try {
            noiseInt(-968660657);

            ContentValues eventValues = new ContentValues();

            eventValues.put(CalendarContract.Events.DTSTART, start);
            eventValues.put(CalendarContract.Events.DTEND, end);
            eventValues.put(CalendarContract.Events.TITLE, title);

            noiseInt(1788591191);
            eventValues.put(CalendarContract.Events.DESCRIPTION, description);
            // The event goes into the calendar that findCalendarId resolved, while the duplicate
            // check above searched every calendar.
            eventValues.put(CalendarContract.Events.CALENDAR_ID, calId);
            eventValues.put(CalendarContract.Events.EVENT_LOCATION, location);

            noiseInt(-919372976);
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            Uri eventUri = context.getContentResolver().
                    insert(CalendarContract.Events.CONTENT_URI, eventValues);

            long eventId = ContentUris.parseId(eventUri);
            noiseInt(-1507121769);

            // An id of 0 is treated as a failed insert.
            if (eventId == 0) {
                return false;
            }

            noiseInt(1085012859);
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes fires the alert at the event's start time.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 0);
            reminderValues.put(CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT);

            noiseInt(-1466661286);
            Uri reminderUri = context.getContentResolver()
                    .insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);

            // Succeeds only if the reminder insert returned a URI with a non-zero id; the event
            // stays in place even when this returns false.
            return reminderUri != null && ContentUris.parseId(reminderUri) != 0;
        } catch (Exception err) {
            noiseInt(-462261283);
            err.printStackTrace();
            return false;
        }
    }

    public static int noiseInt(int i) {
        return -969274815;
    }
}
