/*
 * Defines the schema of six lesson tables with identical columns and creates them through
 * SQLiteOpenHelper. The helper calls onCreate the first time the database file is opened, and
 * onUpgrade when DATABASE_VERSION is higher than the stored version. DbConnecter builds its
 * queries and its column order from the column and table name constants defined here. An upgrade
 * drops every table and recreates it empty, so stored lessons do not survive a version change.
 */
package com.evbelix.dbmanage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteDbManager extends SQLiteOpenHelper {
	public static final String COLUMN_LEZIONE_TITOLO = "lezioneTitolo";
	public static final String TABLE_LEZIONI_LUNEDI = "lezioniLunedi";
	public static final String TABLE_LEZIONI_MARTEDI = "lezioniMartedi";
	public static final String TABLE_LEZIONI_MERCOLEDI = "lezioniMercoledi";
	public static final String TABLE_LEZIONI_GIOVEDI = "lezioniGiovedi";
	public static final String TABLE_LEZIONI_VENERDI = "lezioniVenerdi";
	public static final String TABLE_LEZIONI_SABATO = "lezioniSabato";
	public static final String COLUMN_LEZIONE_ORAINIZIO = "oraInizio";
	public static final String COLUMN_LEZIONE_ORAFINE = "oraFine";
	public static final String COLUMN_ID = "_id";

	/**
	 * Holds the six table names in the same order as the create statements, so any entry is a
	 * valid table argument for DbConnecter's methods.
	 */
	public static final String[] tableNames = {TABLE_LEZIONI_LUNEDI, TABLE_LEZIONI_MARTEDI, TABLE_LEZIONI_MERCOLEDI, TABLE_LEZIONI_GIOVEDI, TABLE_LEZIONI_VENERDI, TABLE_LEZIONI_SABATO};

	

	private static final String DATABASE_NAME = "commments.db";
	/**
	 * Raising this number makes onUpgrade run on the next open, which deletes all stored rows.
	 */
	private static final int DATABASE_VERSION = 1;

	// Database creation sql statement
	private static final String DATABASE_CREATE_TABLE_LUNEDI = "create table "
			+ TABLE_LEZIONI_LUNEDI + "(" + COLUMN_ID
			+ " integer primary key autoincrement, " + COLUMN_LEZIONE_TITOLO
			+ " text not null," + COLUMN_LEZIONE_ORAINIZIO
			+ " text not null," + COLUMN_LEZIONE_ORAFINE
			+ " text not null);";
	
	/**
	 * The remaining create statements differ from the first only in table name. Each declares _id
	 * as integer primary key autoincrement, so ids keep rising and are not reused after deletes.
	 */
	private static final String DATABASE_CREATE_TABLE_MARTEDI = "create table "
			+ TABLE_LEZIONI_MARTEDI + "(" + COLUMN_ID
			+ " integer primary key autoincrement, " + COLUMN_LEZIONE_TITOLO
			+ " text not null," + COLUMN_LEZIONE_ORAINIZIO
			+ " text not null," + COLUMN_LEZIONE_ORAFINE
			+ " text not null);";
	
	private static final String DATABASE_CREATE_TABLE_MERCOLEDI = "create table "
			+ TABLE_LEZIONI_MERCOLEDI + "(" + COLUMN_ID
			+ " integer primary key autoincrement, " + COLUMN_LEZIONE_TITOLO
			+ " text not null," + COLUMN_LEZIONE_ORAINIZIO
			+ " text not null," + COLUMN_LEZIONE_ORAFINE
			+ " text not null);";
	
	private static final String DATABASE_CREATE_TABLE_GIOVEDI = "create table "
			+ TABLE_LEZIONI_GIOVEDI + "(" + COLUMN_ID
			+ " integer primary key autoincrement, " + COLUMN_LEZIONE_TITOLO
			+ " text not null," + COLUMN_LEZIONE_ORAINIZIO
			+ " text not null," + COLUMN_LEZIONE_ORAFINE
			+ " text not null);";
	
	private static final String DATABASE_CREATE_TABLE_VENERDI = "create table "
			+ TABLE_LEZIONI_VENERDI + "(" + COLUMN_ID
			+ " integer primary key autoincrement, " + COLUMN_LEZIONE_TITOLO
			+ " text not null," + COLUMN_LEZIONE_ORAINIZIO
			+ " text not null," + COLUMN_LEZIONE_ORAFINE
			+ " text not null);";
	
	private static final String DATABASE_CREATE_TABLE_SABATO = "create table "
			+ TABLE_LEZIONI_SABATO + "(" + COLUMN_ID
			+ " integer primary key autoincrement, " + COLUMN_LEZIONE_TITOLO
			+ " text not null," + COLUMN_LEZIONE_ORAINIZIO
			+ " text not null," + COLUMN_LEZIONE_ORAFINE
			+ " text not null);";

	/**
	 * Passing null as the cursor factory makes the helper use the default cursor.
	 */
	public SqliteDbManager(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// The helper runs onCreate inside a transaction, so a failure in any statement leaves none
		// of the tables created.
		database.execSQL(DATABASE_CREATE_TABLE_LUNEDI);
		database.execSQL(DATABASE_CREATE_TABLE_MARTEDI);
		database.execSQL(DATABASE_CREATE_TABLE_MERCOLEDI);
		database.execSQL(DATABASE_CREATE_TABLE_GIOVEDI);
		database.execSQL(DATABASE_CREATE_TABLE_VENERDI);
		database.execSQL(DATABASE_CREATE_TABLE_SABATO);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// DROP TABLE IF EXISTS tolerates a table that is already absent, so the drops do not fail
		// on a partial schema.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEZIONI_LUNEDI);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEZIONI_MARTEDI);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEZIONI_MERCOLEDI);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEZIONI_GIOVEDI);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEZIONI_VENERDI);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEZIONI_SABATO);
		// Recreating through onCreate keeps the upgraded schema identical to a fresh install.
		onCreate(db);
	}

}
