/*
 * Tests the drama database through the DAO session that UnlockMigrator opens. Play records are
 * stored as TaskConfig rows and unlock rows as RetryPolicy rows, and EventRecord history is copied
 * into TaskConfig. setUp initialises MMKV and the database, then joins the migrator's copy
 * threads, so no test reads or writes while a copy is running. Each test writes rows, runs the
 * query a screen uses and checks the fields that come back.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drama.feature.db.data.local.DramaUnlockRecordDao;
import app.drama.feature.db.data.local.TaskConfigDao;
import app.drama.source.DramaSourceTypes;
import app.model3.RetryPolicy;
import app.model3.TaskConfig;
import app.records.DaoSession;
import app.records.EventRecord;
import app.util.unlock.UnlockMigrator;

/**
 * The drama database as the screens use it: the play record written on pause and read back by the
 * history strip, unlock rows read back by the unlock panel, and the one-time copy of old CDP
 * history into the current table.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaDatabaseTest {

    /**
     * Session from UnlockMigrator, taken after initDatabase has run.
     */
    private DaoSession session;

    @Before
    public void setUp() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        MMKV.initialize(app);
        UnlockMigrator.getInstance().initDatabase(app);
        session = UnlockMigrator.getInstance().getDaoSession();
        // initDatabase (the application's and this one) copies old rows on its own thread, and no
        // case may start before those copies end; the store's flags may already read 1 from an
        // earlier test, so the wait is for the copy threads themselves
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Matches only threads whose class is declared inside UnlockMigrator. join returns at
            // once for a thread that has already ended.
            if (thread.getClass().getEnclosingClass() == UnlockMigrator.class) {
                thread.join();
            }
        }
    }

    @Test
    public void playRecordRoundTrip() {
        // Both rows get this source type, so both match the query below.
        int csj = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
        TaskConfig older = new TaskConfig();
        older.setName("7");
        older.setLabel("old");
        older.setPriority(csj);
        older.setDeadline(1000L);
        // Older record with deadline 1000, so it should sort after the newer one.
        session.getTaskConfigDao().insertOrReplace(older);
        // as DramaDetailActivity2.savePlayRecord: episode, time and follow state
        TaskConfig record = new TaskConfig();
        record.setName("8");
        record.setLabel("title");
        record.setToken("cover");
        record.setPort(30);
        record.setPriority(csj);
        record.setRetries(4);
        record.setTimeout(1);
        record.setDeadline(2000L);
        session.getTaskConfigDao().insertOrReplace(record);
        session.clear();

        // as DramaHistoryView.loadHistoryFor
        List<TaskConfig> list = session.getTaskConfigDao().queryBuilder()
                .where(TaskConfigDao.Properties.SourceType.eq(csj))
                .orderDesc(TaskConfigDao.Properties.UpdateTime).limit(5).list();
        // Two rows of this source type, newest first: the 2000 record comes before the 1000 one.
        // The assertions thus expect the priority setter to feed the SourceType filter and the
        // deadline to drive the UpdateTime order.
        assertEquals(2, list.size());
        TaskConfig read = list.get(0);
        assertEquals("8", read.getName());
        assertEquals("title", read.getLabel());
        assertEquals("cover", read.getToken());
        assertEquals(30, read.getPort());
        assertEquals(4, read.getRetries());
        assertEquals(1, read.getTimeout());
        assertEquals(2000L, read.getDeadline());
    }

    @Test
    public void unlockRecordsPerDramaAndSource() {
        int ks = DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
        // Two KS rows for drama 42, with counts 5 and 6.
        for (int index = 5; index < 7; index++) {
            RetryPolicy row = new RetryPolicy();
            row.setTitle("42");
            row.setCount(index);
            row.setSize(ks);
            session.getDramaUnlockRecordDao().insertOrReplace(row);
        }
        // Same drama under the CDP source, which the source filter must leave out.
        RetryPolicy other = new RetryPolicy();
        other.setTitle("42");
        other.setCount(9);
        other.setSize(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType());
        session.getDramaUnlockRecordDao().insertOrReplace(other);

        // as UnlockBlockView.setBlockInfo
        List<RetryPolicy> rows = session.getDramaUnlockRecordDao().queryBuilder()
                .where(DramaUnlockRecordDao.Properties.DramaId.eq("42"), DramaUnlockRecordDao.Properties.SourceType.eq(ks))
                .orderDesc(DramaUnlockRecordDao.Properties.Sequence).list();
        // Only the two KS rows come back, highest count first (6, then 5). The assertions thus
        // expect the count to be the value the Sequence order uses.
        assertEquals(2, rows.size());
        assertEquals(6, rows.get(0).getCount());
        assertEquals(5, rows.get(1).getCount());
    }

    @Test
    public void oldCdpHistoryIsCopiedOnce() {
        EventRecord old = new EventRecord();
        old.setTitle("cdp-1");
        old.setKind("old title");
        old.setPriority(12);
        old.setRetries(3);
        old.setFlags(1);
        old.setTimestamp(500L);
        session.getEventRecordDao().insertOrReplace(old);
        // A flag of 0 marks the copy as not yet done, whatever earlier tests left in the store.
        MMKV.defaultMMKV().encode("copy_db_cdp_history", 0);

        // Even after two runs, exactly one copied row must exist and the flag must read 1.
        UnlockMigrator.runHistoryMigration(UnlockMigrator.getInstance());
        UnlockMigrator.runHistoryMigration(UnlockMigrator.getInstance());

        List<TaskConfig> rows = session.getTaskConfigDao().queryBuilder()
                .where(TaskConfigDao.Properties.DramaId.eq("cdp-1")).list();
        // Exactly one row for cdp-1 shows the second run added no duplicate.
        assertEquals(1, rows.size());
        TaskConfig copied = rows.get(0);
        assertNotNull(copied);
        // Copied rows take the CDP source type, and the old fields map across: kind to label, 12
        // to port, 3 to retries, flags 1 to timeout and timestamp 500 to deadline.
        assertEquals(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), copied.getPriority());
        assertEquals("old title", copied.getLabel());
        assertEquals(12, copied.getPort());
        assertEquals(3, copied.getRetries());
        assertEquals(1, copied.getTimeout());
        assertEquals(500L, copied.getDeadline());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("copy_db_cdp_history"));
    }
}
