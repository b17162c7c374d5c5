/*
 * Covers InstalledAppsProvider's row operations on Robolectric's SQLite: add, contains, update,
 * loadInstalledApps and remove. It also checks that a second add for a stored package keeps the
 * first row. Finally it checks that each contains and list query closes its cursor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppsProviderTest {

    @Test
    public void addsLooksUpUpdatesListsAndRemovesRows() {
        InstalledAppsProvider database = new InstalledAppsProvider(RuntimeEnvironment.getApplication());
        database.add(new AppEntry("", "0", "com.whatsapp"));
        database.add(new AppEntry("", "0", "com.instagram.android"));
        assertTrue(database.contains("com.whatsapp"));
        assertFalse(database.contains("com.example.notes"));

        // update returns the number of rows changed and matches by package name: 1 for the stored
        // whatsapp row, and 0 for a package never added, which adds no row either, as the size of
        // 2 shows.
        assertEquals(1, database.update(new AppEntry("2024-01-05 : 14-30", "1", "com.whatsapp")));
        assertEquals(0, database.update(new AppEntry("2024-01-05 : 14-30", "1", "com.example.notes")));
        List<AppEntry> rows = database.loadInstalledApps();
        assertEquals(2, rows.size());
        assertEquals("com.whatsapp", rows.get(0).getPackageName());
        assertEquals("2024-01-05 : 14-30", rows.get(0).getLastOpen());
        assertEquals("1", rows.get(0).getOpenCount());

        database.remove("com.whatsapp");
        assertFalse(database.contains("com.whatsapp"));
        assertEquals(1, database.loadInstalledApps().size());
    }

    @Test
    public void addingAStoredPackageAgainKeepsTheFirstRow() {
        InstalledAppsProvider database = new InstalledAppsProvider(RuntimeEnvironment.getApplication());
        database.add(new AppEntry("2024-01-05 : 14-30", "3", "com.whatsapp"));

        // The second add must not overwrite the stored row: only one row exists and its count is
        // still "3".
        database.add(new AppEntry("", "0", "com.whatsapp"));

        List<AppEntry> rows = database.loadInstalledApps();
        assertEquals(1, rows.size());
        assertEquals("3", rows.get(0).getOpenCount());
    }

    @Test
    public void closesTheCursorOfEachLookUpAndList() {
        InstalledAppsProvider database = new InstalledAppsProvider(RuntimeEnvironment.getApplication());
        database.add(new AppEntry("", "0", "com.whatsapp"));
        final List<Cursor> cursors = new ArrayList<>();
        // The recording factory builds ordinary SQLiteCursors and keeps each one, so the test can
        // check afterwards whether the provider closed them.
        SQLiteDatabase.CursorFactory recording = (db, driver, editTable, query) -> {
            Cursor cursor = new SQLiteCursor(driver, editTable, query);
            cursors.add(cursor);
            return cursor;
        };
        // mCursorFactory is set by reflection on the provider's readable database; this relies on
        // the queries below running through that same database object.
        ReflectionHelpers.setField(database.getReadableDatabase(), "mCursorFactory", recording);

        assertTrue(database.contains("com.whatsapp"));
        assertFalse(database.contains("com.example.notes"));
        assertEquals(1, database.loadInstalledApps().size());

        // Three queries ran (two contains and one list), so exactly three cursors were made, and
        // each must be closed.
        assertEquals(3, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
