/*
 * Drives MainActivity, InsertActivity and UpdateActivity end to end under Robolectric, seeding
 * lessons straight into the database with store and reading them back both from the database and
 * from the list on the shown flip page. Each test seeds rows, starts MainActivity, acts on views
 * or dialogs, then runs the main looper with idle so queued work finishes before asserting. Times
 * are compared as unpadded hour:minute strings built from Date fields, so the stored day itself is
 * never checked.
 */
package com.fensanor.studios.orarioscolastico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evbelix.dbmanage.DbConnecter;
import com.evbelix.dbmanage.Lesson;
import com.evbelix.dbmanage.SqliteDbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimetableJobsTest {

	/**
	 * The first table name, whose rows the first shown page, Lunedì, is expected to list.
	 */
	private static final String MONDAY = SqliteDbManager.tableNames[0];

	@Test
	public void showsEachDayWithItsStoredLessons() {
		store(MONDAY, "matematica", 8, 5, 9, 0);
		store(SqliteDbManager.tableNames[1], "storia", 10, 0, 11, 0);
		MainActivity main = startMain();

		View page = MainActivity.flipView1.getCurrentView();
		// Six pages are expected, and the first lists only Monday's row, not storia from the
		// second table.
		assertEquals(6, MainActivity.flipView1.getAdapter().getCount());
		assertEquals("Lunedì", text(page, R.id.textViewLTitle));
		assertEquals("Orario Scolastico", text(page, R.id.textViewOrario) + text(page, R.id.textViewScolastico));
		assertEquals(main.getString(R.string.insert_lesson), text(page, R.id.textViewInsertDescription));
		// Minutes are not padded, so 8:05 shows as 8:5.
		assertEquals(List.of("matematica 8:5 9:0"), rows());
	}

	@Test
	public void goesToThePickedDay() {
		startMain();
		MainActivity.flipView1.getCurrentView().findViewById(R.id.textViewLTitle).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(6, dialog.getListView().getAdapter().getCount());
		// Picking item 4 of the six-item day list is expected to flip to page 4, Venerdì.
		shadowOf(dialog).clickOnItem(4);
		idle();

		assertEquals(4, MainActivity.flipView1.getDisplayedChild());
		assertEquals("Venerdì", text(MainActivity.flipView1.getCurrentView(), R.id.textViewLTitle));
	}

	@Test
	public void insertsALessonFromTheInsertArea() {
		MainActivity main = startMain();
		// Page 2 is shown, so the new lesson is expected in tableNames[2].
		MainActivity.flipView1.smoothFlipTo(2);
		idle();
		MainActivity.flipView1.getCurrentView().findViewById(R.id.insLay).performClick();
		FragmentActivity insert = startNext(main, InsertActivity.class);

		// Each picker's title tells which time it asks for: the start first, then the end.
		assertEquals(main.getString(R.string.insert_start_time), pickTime(insert, 8, 30));
		assertEquals(main.getString(R.string.insert_end_time), pickTime(insert, 9, 15));
		// The name is given with spaces and a capital; the stored title is expected trimmed and
		// lower-cased as storia.
		saveName("  Storia ");

		assertTrue(insert.isFinishing());
		assertEquals(List.of("storia 8:30 9:15"), stored(SqliteDbManager.tableNames[2]));
		assertEquals(List.of("storia 8:30 9:15"), rows());
		// Monday stays empty, so the insert went only to the shown page's table.
		assertEquals(List.of(), stored(MONDAY));
	}

	@Test
	public void editsTheLongPressedLesson() {
		store(MONDAY, "matematica", 8, 0, 9, 0);
		store(MONDAY, "storia", 10, 0, 11, 0);
		// Two titles differ only in case, so editing row 1 must change that row alone, not every
		// lesson matching its title.
		store(MONDAY, "Storia", 12, 0, 13, 0);
		MainActivity main = startMain();
		longPressRow(1);
		// Item 0 of the long-press menu edits; the delete test uses item 1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		FragmentActivity update = startNext(main, UpdateActivity.class);

		// The first picker opens on the pressed lesson's stored start, 10:0, and the second on its
		// stored end, 11:0.
		assertEquals("10:0", shownTime(update));
		pickTime(update, 10, 30);
		assertEquals("11:0", shownTime(update));
		pickTime(update, 11, 45);
		EditText name = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editTextLessonName);
		assertEquals("storia", name.getText().toString());
		// Unlike insertion, the edited name keeps its capital and is only trimmed, as the expected
		// Geografia shows.
		saveName("Geografia ");

		assertTrue(update.isFinishing());
		// The edited row keeps its place between the other two.
		List<String> expected = List.of("matematica 8:0 9:0", "Geografia 10:30 11:45", "Storia 12:0 13:0");
		assertEquals(expected, stored(MONDAY));
		assertEquals(expected, rows());
	}

	@Test
	public void deletesEveryLessonOfTheDayWithThePressedTitle() {
		store(MONDAY, "Storia", 8, 0, 9, 0);
		store(MONDAY, "matematica", 9, 0, 10, 0);
		store(MONDAY, "storia", 10, 0, 11, 0);
		store(SqliteDbManager.tableNames[1], "storia", 8, 0, 9, 0);
		startMain();
		longPressRow(0);
		AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cho_se), shadowOf(choose).getTitle());
		// Deleting from row 0, Storia, is expected to remove both Storia and storia on Monday, so
		// titles match regardless of case, while the second table's storia stays.
		shadowOf(choose).clickOnItem(1);
		idle();

		assertEquals(List.of("matematica 9:0 10:0"), stored(MONDAY));
		assertEquals(List.of("matematica 9:0 10:0"), rows());
		assertEquals(1, stored(SqliteDbManager.tableNames[1]).size());
	}

	/**
	 * Runs every message queued on the main looper, so flips, dialog callbacks and finishing
	 * complete before the next step.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static MainActivity startMain() {
		// setup runs create, start and resume, so the first page is built from rows already
		// stored.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	/**
	 * Takes the intent MainActivity last started, checks its target class and builds that activity
	 * from the same intent, so its extras reach it.
	 */
	private static <T extends FragmentActivity> T startNext(MainActivity main, Class<T> type) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	private static TimePickerDialog picker(FragmentActivity activity) {
		// The picker fragment is looked up by the tag time_dialog and its dialog is cast to the
		// framework TimePickerDialog.
		return (TimePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("time_dialog")).getDialog();
	}

	private static String shownTime(FragmentActivity activity) {
		TimePickerDialog dialog = picker(activity);
		return dialog.getTimePicker().getHour() + ":" + dialog.getTimePicker().getMinute();
	}

	/** Sets the shown picker to the time, presses its set button and returns the picker's title. */
	private static String pickTime(FragmentActivity activity, int hour, int minute) {
		TimePickerDialog dialog = picker(activity);
		assertTrue(dialog.isShowing());
		String title = String.valueOf(shadowOf(dialog).getTitle());
		// Setting the time and then pressing the positive button makes the dialog call onTimeSet,
		// which passes the time to the activity's handler.
		dialog.updateTime(hour, minute);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return title;
	}

	private static void saveName(String name) {
		// The latest alert dialog is taken to be the name dialog that appears after both times are
		// set.
		Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.editTextLessonName)).setText(name);
		dialog.findViewById(R.id.savebutton).performClick();
		idle();
	}

	private static void longPressRow(int index) {
		ListView list = MainActivity.flipView1.getCurrentView().findViewById(R.id.day_listView);
		// Calls the listener directly instead of making a real gesture, passing the index as both
		// position and id.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(index), index, index);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The rows the shown page lists, each as title, start and end. */
	private static List<String> rows() {
		// Only row views the list has already built are read, in shown order.
		ListView list = MainActivity.flipView1.getCurrentView().findViewById(R.id.day_listView);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			rows.add(text(row, R.id.textViewLTitle) + " " + text(row, R.id.textViewLInit) + " " + text(row, R.id.textViewLEnd));
		}
		return rows;
	}

	private static List<String> stored(String table) {
		DbConnecter db = new DbConnecter(RuntimeEnvironment.getApplication());
		db.open();
		List<String> lessons = new ArrayList<>();
		for (Lesson lesson : db.getAllLezioni(table)) {
			Date begin = new Date(lesson.getBeginH());
			Date end = new Date(lesson.getEndH());
			// Deprecated Date getters read hour and minute in the default time zone, the same one
			// store uses to build them.
			lessons.add(lesson.getTitle() + " " + begin.getHours() + ":" + begin.getMinutes() + " " + end.getHours() + ":" + end.getMinutes());
		}
		db.close();
		return lessons;
	}

	@SuppressWarnings("deprecation")
	private static void store(String table, String title, int beginHour, int beginMinute, int endHour, int endMinute) {
		DbConnecter db = new DbConnecter(RuntimeEnvironment.getApplication());
		db.open();
		// Year 100 counts from 1900 and month 0 is the first; only the hour and minute matter to
		// the checks.
		db.createLezione(table, title, new Date(100, 0, 1, beginHour, beginMinute), new Date(100, 0, 1, endHour, endMinute));
		db.close();
	}
}
