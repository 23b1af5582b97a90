/*
 * Stores favourite newspapers in a single-table SQLite database named "favnewsDB". Rows hold an id
 * plus pdf, name, thumbnail and date text. One method writes a row, two others fetch a single row
 * by id or by pdf value, and one reads the whole table. The thumbnail is stored in the column
 * named newscity, so reads and writes map it through that column.
 */
package com.zenvenix.dailynewspaper.NewDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvenix.dailynewspaper.Response.FavNewsDataSet;

import java.util.ArrayList;
import java.util.List;

public class FavouritePaperDB extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static String DATABASE_NAME = "favnewsDB";
    public static final String ID = "id";
    public static final String NEWSPDF = "newsPdf";
    public static final String NEWSNAME = "newsname";
    public static final String NEWSCITY = "newscity";
    public static final String NEWSDATE = "newsdate";

    public static final String TABLE_NAME = "tbl_fav_paper_dwlfile";
    Context context;

    public FavouritePaperDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";
    /**
     * An INTEGER PRIMARY KEY column aliases the SQLite rowid, so insertdata leaves id unset and
     * the database assigns it.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    ID + " INTEGER PRIMARY KEY," +
                    NEWSPDF + TEXT_TYPE + COMMA_SEP +
                    NEWSNAME + TEXT_TYPE + COMMA_SEP +
                    NEWSCITY + TEXT_TYPE + COMMA_SEP +
                    NEWSDATE + TEXT_TYPE +
                    " )";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails; the database is closed after
     * the write.
     */
    public long insertdata(FavNewsDataSet favNewsDataSet) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(NEWSPDF, favNewsDataSet.getNewsPdf());
        values.put(NEWSNAME, favNewsDataSet.getNewsname());
        // The thumbnail is stored in the newscity column.
        values.put(NEWSCITY, favNewsDataSet.getThumbnail());
        values.put(NEWSDATE, favNewsDataSet.getNewsdate());
        long ins = db.insert(TABLE_NAME, null, values);
        db.close();
        return ins;
    }

    /**
     * The column list matches the FavNewsDataSet constructor order: id, pdf, name, thumbnail in
     * newscity, date. When no row has this id, moveToFirst fails and the getString calls throw.
     */
    FavNewsDataSet getFav(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_NAME, new String[] { ID,
                        NEWSPDF, NEWSNAME, NEWSCITY, NEWSDATE}, ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        return new FavNewsDataSet(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
    }

    /**
     * Same lookup keyed on the pdf value; if several rows share it, the first row the cursor
     * returns is used, and no match makes the getString calls throw.
     */
    FavNewsDataSet getFavPdfWise(String newsPdf) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_NAME, new String[] { ID,
                        NEWSPDF, NEWSNAME, NEWSCITY, NEWSDATE}, NEWSPDF + "=?",
                new String[] { String.valueOf(newsPdf) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        FavNewsDataSet favourite = new FavNewsDataSet(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
        cursor.close();
        return favourite;
    }

    /**
     * SELECT * relies on the column order in SQL_CREATE_ENTRIES: 0 id, 1 pdf, 2 name, 3 thumbnail,
     * 4 date. An empty table gives an empty list.
     */
    public List<FavNewsDataSet> getAllFav() {
        List<FavNewsDataSet> favourites = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                FavNewsDataSet newsPojo = new FavNewsDataSet();
                newsPojo.setId(Integer.parseInt(cursor.getString(0)));
                newsPojo.setNewsPdf(cursor.getString(1));
                newsPojo.setNewsname(cursor.getString(2));
                newsPojo.setThumbnail(cursor.getString(3));
                newsPojo.setNewsdate(cursor.getString(4));
                favourites.add(newsPojo);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return favourites;
    }
}
