/*
 * Wraps a SQLiteDatabase opened through SqliteDbManager to insert, read, update and delete lesson
 * rows in any table with the four-column layout, with the table name passed on every call. open()
 * must run before any other method, because each one uses the database field it sets, and close()
 * releases the helper's connection. Rows come back as Lesson objects built by cursorToLezione from
 * queries over allColumns.
 */
package com.evbelix.dbmanage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbConnecter {

	// Database fields
	private SQLiteDatabase database;
	private SqliteDbManager dbManager;
	/**
	 * The order here fixes the indexes cursorToLezione reads: 0 is the id, 1 the title, 2 the
	 * start and 3 the end.
	 */
	private String[] allColumns = { SqliteDbManager.COLUMN_ID,
			SqliteDbManager.COLUMN_LEZIONE_TITOLO,
			SqliteDbManager.COLUMN_LEZIONE_ORAINIZIO,
			SqliteDbManager.COLUMN_LEZIONE_ORAFINE };

	public DbConnecter(Context context) {
		dbManager = new SqliteDbManager(context);
	}

	public void open() throws SQLException {
		database = dbManager.getWritableDatabase();
	}

	public void close() {
		dbManager.close();
	}

	public void deleteLezione(String tableName, long id) {
		database.delete(tableName, SqliteDbManager.COLUMN_ID + " = " + id, null);
	}

	public Lesson createLezione(String tableName, String titoloLez,
			Date oraInizio, Date oraFine) {
		ContentValues values = new ContentValues();
		values.put(SqliteDbManager.COLUMN_LEZIONE_TITOLO, titoloLez);
		// Dates are stored as epoch milliseconds and read back with getLong.
		values.put(SqliteDbManager.COLUMN_LEZIONE_ORAINIZIO, oraInizio.getTime());
		values.put(SqliteDbManager.COLUMN_LEZIONE_ORAFINE, oraFine.getTime());
		long insertId = database.insert(tableName, null, values);
		// Re-reads the new row by the id that insert returned, so the Lesson it hands back carries
		// the generated _id.
		Cursor cursor = database.query(tableName, allColumns, SqliteDbManager.COLUMN_ID
				+ " = " + insertId, null, null, null, null);
		cursor.moveToFirst();
		Lesson newLesson = cursorToLezione(cursor);
		cursor.close();
		return newLesson;
	}

	private Lesson cursorToLezione(Cursor cursor) {
		Lesson lez = new Lesson();
		lez.setId(cursor.getLong(0));
		lez.setTitle(cursor.getString(1));
		lez.setBeginH(cursor.getLong(2));
		lez.setEndH(cursor.getLong(3));
		return lez;
	}

	public List<Lesson> getAllLezioni(String tablename) {
		List<Lesson> lezioni = new ArrayList<Lesson>();

		Cursor cursor = database.query(tablename, allColumns, null, null, null,
				null, null);

		// On an empty table moveToFirst finds no row and isAfterLast is already true, so the loop
		// is skipped and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Lesson lesson = cursorToLezione(cursor);
			lezioni.add(lesson);
			cursor.moveToNext();
		}
		// Assicurarsi di chiudere il cursore
		cursor.close();
		return lezioni;
	}
	
	public void updateLezione(String tablename, long id, ContentValues values){
		database.update(tablename, values, SqliteDbManager.COLUMN_ID
				+ " = " + id, null);
	}
}
