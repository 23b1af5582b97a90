/*
 * Keeps two SQLite tables in "newsDB": downloaded newspapers and a cached ad configuration. Paper
 * rows hold pdf, name, thumbnail and date text. Some methods add, list, look up or delete these
 * rows. The ad configuration is kept as one row per AdRemoteConfigResponse, serialised to JSON
 * with Gson and stored as blob bytes. insertRemoteConfig replaces the whole set, and
 * getRemoteConfigObject decodes it back in row order.
 */
package com.zenvenix.dailynewspaper.NewDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.zenvenix.dailynewspaper.Response.AdRemoteConfigResponse;
import com.zenvenix.dailynewspaper.Response.NewsDataSet;

import java.util.ArrayList;
import java.util.List;

public class NewsPaperDB extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static String DATABASE_NAME = "newsDB";
    public static final String ID = "id";
    public static final String NEWSPDF = "newsPdf";
    public static final String NEWSNAME = "newsname";
    public static final String THUMBNAIL = "thumbnail";
    public static final String NEWSDATE = "newsdate";

    public static final String TABLE_NAME = "tbl_paper_dwlfile";
    private static final String TABLE_REMOTE_CONFIG = "Remote_config";
    private static final String REMOTE_CONFIG_OBJECT = "remote_config_object";
    private static final String REMOTE_TIME_STAMP = "remote_time_stamp";
    private static final String CONFIG_ID = "config_id";

    private static final String SQL_DELETE_REMOTE =
            "DROP TABLE IF EXISTS " + TABLE_REMOTE_CONFIG;

    public NewsPaperDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    ID + " INTEGER PRIMARY KEY," +
                    NEWSPDF + TEXT_TYPE + COMMA_SEP +
                    NEWSNAME + TEXT_TYPE + COMMA_SEP +
                    THUMBNAIL + TEXT_TYPE + COMMA_SEP +
                    NEWSDATE + TEXT_TYPE +
                    " )";

    /**
     * config_id is never supplied on insert, so each config row gets a new rowid-based id.
     */
    private static final String SQL_CREATE_REMOTE =
            "CREATE TABLE " + TABLE_REMOTE_CONFIG + " (" +
                    CONFIG_ID + " INTEGER PRIMARY KEY," +
                    REMOTE_CONFIG_OBJECT + " BLOB" + COMMA_SEP +
                    REMOTE_TIME_STAMP + TEXT_TYPE +
                    " )";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    private static final String DATABASE_ALTER_TABLE_TO_V2 = "ALTER TABLE " + TABLE_NAME
            + " ADD COLUMN " + "thumbnail" + " TEXT;";

    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            db.execSQL(SQL_CREATE_ENTRIES);
            Log.e("table ", SQL_CREATE_ENTRIES);
            db.execSQL(SQL_CREATE_REMOTE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.execSQL(SQL_DELETE_ENTRIES);

            onCreate(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the new row id, -1 when insert reports a database failure, or 0 when an exception is
     * thrown.
     */
    public long insertdata(NewsDataSet newsDataClass) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(NewsPaperDB.NEWSPDF, newsDataClass.getNewsPdf());
            values.put(NewsPaperDB.NEWSNAME, newsDataClass.getNewsname());
            values.put(NewsPaperDB.NEWSDATE, newsDataClass.getDate());
            values.put(NewsPaperDB.THUMBNAIL, newsDataClass.getThumbnail());
            long ins = db.insert(NewsPaperDB.TABLE_NAME, null, values);
            db.close();
            return ins;
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Reads columns by position 1 to 4, skipping id. Returns an empty list for an empty table but
     * null on any exception, so callers see two kinds of "nothing".
     */
    public List<NewsDataSet> getAllDowldPaper() {
        try {
            List<NewsDataSet> papers = new ArrayList<>();
            String selectQuery = "SELECT  * FROM " + NewsPaperDB.TABLE_NAME;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    NewsDataSet newsPojo = new NewsDataSet();
                    newsPojo.setNewsPdf(cursor.getString(1));
                    newsPojo.setNewsname(cursor.getString(2));
                    newsPojo.setThumbnail(cursor.getString(3));
                    newsPojo.setDate(cursor.getString(4));
                    papers.add(newsPojo);
                } while (cursor.moveToNext());
            }
            cursor.close();

            return papers;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Empties the paper table but keeps its structure; errors are ignored.
     */
    public void deleteData() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("delete from " + NewsPaperDB.TABLE_NAME);
        } catch (Exception e) {

        }
    }

    /**
     * A null or empty list leaves the stored config untouched. Otherwise all earlier rows are
     * deleted first, then each item is written as JSON bytes. A null element stops the loop,
     * leaving only the items before it stored.
     */
    public void insertRemoteConfig(List<AdRemoteConfigResponse> adData) {

        if (!CollectionUtils.isEmpty(adData)) {

            try {
                getWritableDatabase().delete(TABLE_REMOTE_CONFIG, null, null);
            } catch (Exception e) {
                Log.e("Error", "Unable to delete previous records " + e);
            }
            for (int i = 0; i < adData.size(); i++) {
                AdRemoteConfigResponse adConfig = adData.get(i);
                if (adConfig == null) {
                    return;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put(REMOTE_CONFIG_OBJECT, new Gson().toJson(adConfig).getBytes());
                getWritableDatabase().insertWithOnConflict(
                        TABLE_REMOTE_CONFIG, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Returns the decoded configs in cursor order. On any exception it logs and returns the items
     * decoded so far, and the cursor is closed in every case.
     */
    public List<AdRemoteConfigResponse> getRemoteConfigObject() {

        List<AdRemoteConfigResponse> adConfigs = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().query(
                    TABLE_REMOTE_CONFIG, null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                byte[] blob = cursor.getBlob(cursor.getColumnIndex(REMOTE_CONFIG_OBJECT));
                // Decodes with the platform default charset, matching the getBytes() call in
                // insertRemoteConfig.
                String json = new String(blob);
                adConfigs.add(new Gson().fromJson(json, AdRemoteConfigResponse.class));
            }
        } catch (Exception e) {
            Log.e("Error get db data", "Exception getting the events track data");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return adConfigs;
    }

    /**
     * Looks up columns by name rather than position, so it does not depend on column order; an
     * empty table gives an empty list.
     */
    public List<NewsDataSet> getAllDownloadedPapers() {
        List<NewsDataSet> downloadedPapers = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        String extractPapers = "SELECT * FROM " + TABLE_NAME;
        Cursor cursor = db.rawQuery(extractPapers, null);

        while (cursor.moveToNext()) {
            NewsDataSet paper = new NewsDataSet();
            paper.setNewsPdf(cursor.getString(cursor.getColumnIndex(NEWSPDF)));
            paper.setNewsname(cursor.getString(cursor.getColumnIndex(NEWSNAME)));
            paper.setThumbnail(cursor.getString(cursor.getColumnIndex(THUMBNAIL)));
            paper.setDate(cursor.getString(cursor.getColumnIndex(NEWSDATE)));
            downloadedPapers.add(paper);
        }
        cursor.close();

        return downloadedPapers;

    }

    /**
     * Example: "/dl/Day_News_0504.pdf" gives date "0504" and name "Day_News", since both cuts use
     * the last "_". A path with no "_" makes the name substring throw, and when no row matches, an
     * empty NewsDataSet is returned, not null.
     */
    public NewsDataSet getNewsDataByFilePath(String filePath) {
        NewsDataSet paper;
        SQLiteDatabase db = this.getWritableDatabase();
        // file names look like ".../<newsname>_<newsdate>.<ext>"
        String newsDate = filePath.substring(filePath.lastIndexOf("_") + 1, filePath.lastIndexOf("."));

        String newsName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("_"));

        String extractPapers = "SELECT * FROM " + TABLE_NAME
                + " WHERE " + NEWSDATE + " = ?"
                + " AND " + NEWSNAME + " = ?";

        Cursor cursor = db.rawQuery(extractPapers, new String[]{newsDate, newsName});
        paper = new NewsDataSet();

        if (cursor.moveToFirst()) {
            paper.setNewsPdf(cursor.getString(cursor.getColumnIndex(NEWSPDF)));
            paper.setNewsname(cursor.getString(cursor.getColumnIndex(NEWSNAME)));
            paper.setThumbnail(cursor.getString(cursor.getColumnIndex(THUMBNAIL)));
            paper.setDate(cursor.getString(cursor.getColumnIndex(NEWSDATE)));
        }
        cursor.close();

        return paper;

    }

    /**
     * Deletes every row with this name, whatever its date, and reports whether at least one row
     * was removed.
     */
    public boolean deleteNewsPdf(String newsName) {
        SQLiteDatabase db = this.getWritableDatabase();
        int numRows = db.delete(TABLE_NAME, NEWSNAME + "=?", new String[]{newsName});
        return numRows > 0;
    }
}
