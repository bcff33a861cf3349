/*
 * Stores player names with scores in a local SQLite table and reads the best ten back as
 * newline-joined strings for the high-score screen. open must run before kayit or any getter,
 * because they all use the db field that open sets. close releases the helper's connection. getNos
 * counts rows up to the same cap that limits the shared query behind getNames and getScores, so
 * the i-th line of each string refers to the same row.
 */
package com.dorrono.hastenmatch;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Keeps the saved scores and gives the high-score table its three columns, one line a row. */
public class SqlLite {

	private static final String DATABASE_NAME = "scores.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE = "scores";
	private static final String KEY_NAME = "name";
	private static final String KEY_SCORE = "score";
	/**
	 * Caps both the query's row count and how many numbers getNos writes.
	 */
	private static final int TOP = 10;
	// Earlier rows come first among equal scores, so the three columns line up.
	private static final String BEST_FIRST = KEY_SCORE + " DESC, _id ASC";

	private static class DbHelper extends SQLiteOpenHelper {

		DbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// AUTOINCREMENT keeps _id rising with each insert, so BEST_FIRST breaks score ties in
			// insertion order.
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ KEY_NAME + " TEXT NOT NULL, " + KEY_SCORE + " INTEGER NOT NULL);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	private final DbHelper helper;
	private SQLiteDatabase db;

	public SqlLite(Context context) {
		helper = new DbHelper(context);
	}

	public void open() {
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	public void kayit(String name, int score) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_NAME, name);
		cv.put(KEY_SCORE, score);
		db.insert(TABLE, null, cv);
	}

	public String getNos() {
		StringBuilder result = new StringBuilder();
		// With 3 rows, rows is 3 and the result is "1\n2\n3\n". With 11 rows it stops at 10. With
		// none it is empty.
		long rows = Math.min(DatabaseUtils.queryNumEntries(db, TABLE), TOP);
		for (int i = 1; i <= rows; i++) {
			result.append(i).append('\n');
		}
		return result.toString();
	}

	public String getNames() {
		return column(KEY_NAME);
	}

	public String getScores() {
		return column(KEY_SCORE);
	}

	private String column(String key) {
		StringBuilder result = new StringBuilder();
		// The limit goes in as the string "10". Every line, including the last, ends with a
		// newline.
		Cursor c = db.query(TABLE, new String[] { key }, null, null, null, null, BEST_FIRST, "" + TOP);
		while (c.moveToNext()) {
			result.append(c.getString(0)).append('\n');
		}
		// The cursor is closed before returning so it is not left open between calls.
		c.close();
		return result.toString();
	}
}
