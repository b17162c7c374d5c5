/*
 * Keeps a SQLite table of packages, one row per package name, with its open date and open count as
 * text. Writes go through add, remove and update, and reads through contains and
 * loadInstalledApps. Each of these opens the database from this helper, and add and remove close
 * it afterwards. AppEntry's open count is stored in the time_open column.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppsProvider extends SQLiteOpenHelper {

    public InstalledAppsProvider(Context context) {
        // Database named packageManager at schema version 1; raising the version runs onUpgrade.
        super(context, "packageManager", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String CREATE_TABLE="CREATE TABLE " + "package" + "("
                + "package" + " TEXT PRIMARY KEY," + "date_open" + " TEXT,"
                + "time_open" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2)
    {
        // Drops every stored row and recreates the empty table, so no data carries across
        // versions.
        db.execSQL("DROP TABLE IF EXISTS " + "package");
        onCreate(db);
    }
    public void add(AppEntry Package)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("package", Package.getPackageName());
        values.put("date_open", Package.getLastOpen());
        values.put("time_open", Package.getOpenCount());
        // A package that is already stored breaks the primary key. insert then returns -1 instead
        // of replacing the row, so use update for existing entries.
        db.insert("package", null, values);
        db.close();
    }
    public boolean contains(String packageName)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("package", new String[]{"package", "date_open", "time_open"}, "package" + "=?", new String[]{String.valueOf(packageName)}, null, null, null, null);
        // moveToFirst is true only when the query matched a row, and the primary key allows at
        // most one.
        if (cursor.moveToFirst() && cursor.getCount() != 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }
    public void remove(String packageName)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        db.delete("package", "package" + " = ?", new String[]{packageName});
        db.close();
    }
    public List<AppEntry> loadInstalledApps()
    {
        List<AppEntry> Packages=new ArrayList<AppEntry>();
        String selectQuery="SELECT  * FROM "+"package";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor=db.rawQuery(selectQuery,null);
        if(cursor.moveToFirst())
        {
            do{
                AppEntry Package=new AppEntry();
                // Indexes 0 to 2 rely on SELECT * returning columns in creation order: package,
                // date_open, time_open. Icon and label stay null.
                Package.setPackageName(cursor.getString(0));
                Package.setDateOpen(cursor.getString(1));
                Package.setOpenCount(cursor.getString(2));
                Packages.add(Package);
            }while(cursor.moveToNext());
        }
        cursor.close();
        return Packages;
    }
    /**
     * Changes only the date and count of the row with this package name. Returns the number of
     * rows changed, which is 0 when the package is not stored.
     */
    public int update(AppEntry Package)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("date_open",Package.getLastOpen());
        values.put("time_open",Package.getOpenCount());
        return db.update("package",values,"package"+" = ?",new String[]{Package.getPackageName()});
    }
}
