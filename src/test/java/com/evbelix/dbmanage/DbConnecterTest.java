/*
 * Runs one Robolectric test that drives DbConnecter through a full create, read, update and delete
 * cycle on the table of one day. It checks that each returned Lesson keeps the given title and
 * millisecond times, that getAllLezioni lists rows in insertion order, and that changes stay
 * inside that day's table.
 */
package com.evbelix.dbmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbConnecterTest {

	@Test
	public void createsReadsUpdatesAndDeletesOneRowOfOneDay() {
		DbConnecter db = new DbConnecter(RuntimeEnvironment.getApplication());
		db.open();
		// The third table name; it is expected to start empty, so every row seen below comes from
		// this test.
		String day = SqliteDbManager.tableNames[2];
		assertTrue(db.getAllLezioni(day).isEmpty());

		Lesson first = db.createLezione(day, "storia", new Date(1000), new Date(2000));
		Lesson second = db.createLezione(day, "fisica", new Date(3000), new Date(4000));
		assertTrue(first.getId() != second.getId());
		assertEquals("storia", first.getTitle());
		assertEquals(1000, first.getBeginH());
		assertEquals(2000, first.getEndH());

		ContentValues values = new ContentValues();
		values.put(SqliteDbManager.COLUMN_LEZIONE_TITOLO, "chimica");
		values.put(SqliteDbManager.COLUMN_LEZIONE_ORAINIZIO, 5000L);
		values.put(SqliteDbManager.COLUMN_LEZIONE_ORAFINE, 6000L);
		// Only the row with first's id should change; afterwards position 0 holds chimica at 5000
		// while fisica at 3000 stays at position 1, so the list keeps insertion order rather than
		// sorting by start time.
		db.updateLezione(day, first.getId(), values);
		List<Lesson> lessons = db.getAllLezioni(day);
		assertEquals("chimica", lessons.get(0).getTitle());
		assertEquals(5000, lessons.get(0).getBeginH());
		assertEquals(6000, lessons.get(0).getEndH());
		assertEquals("fisica", lessons.get(1).getTitle());
		assertEquals(3000, lessons.get(1).getBeginH());

		db.deleteLezione(day, first.getId());
		lessons = db.getAllLezioni(day);
		assertEquals(1, lessons.size());
		assertEquals(second.getId(), lessons.get(0).getId());
		// Another day's table stays empty, so nothing written above reached a different table.
		assertTrue(db.getAllLezioni(SqliteDbManager.tableNames[3]).isEmpty());
		db.close();
	}
}
