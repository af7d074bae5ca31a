/*
 * Edits an existing lesson row in three steps. onCreate reads the row chosen by the intent's
 * "index" from the table named by "table_name", keeping its old start and end times, title and id.
 * It then opens a start-time picker seeded with the old start. onDialogTimeSet is called twice in
 * a row: the first result opens the end-time picker, and the second opens a name dialog. Saving
 * writes title, start and end to the row by id, fires MyEvent and finishes the activity.
 */
package com.fensanor.studios.orarioscolastico;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.evbelix.dbmanage.DbConnecter;
import com.evbelix.dbmanage.SqliteDbManager;
import com.tortatra.microwavetimepicker.TimePickerDialogFragment;

import java.util.Date;

public class UpdateActivity extends FragmentActivity implements
		TimePickerDialogFragment.TimePickerDialogHandler {
	
	private String tableName;
	
	/**
	 * Shared routing flag: onDialogTimeSet uses it to tell the start result from the end result,
	 * and initTimeGet uses it to pick the prompt text.
	 */
	private boolean dateFirstPick = true;
	private int[] lessonStartTime = null;
    private int[] lessonEndTime = null;
    private int[] oldLessonStartTime = null;
    private int[] oldLessonEndTime = null;
    private String lessonName;
    private long id = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Needs a non-null extras bundle carrying both "table_name" and "index".
		tableName = getIntent().getExtras().getString("table_name");
		
		DbConnecter dbConn = new DbConnecter(UpdateActivity.this);
		dbConn.open();
		// The stored value is read as epoch milliseconds and only hour and minute are kept, so a
		// stored time of 8:30 on any day becomes {8, 30}.
		Date temp = new Date((dbConn.getAllLezioni(tableName).get(getIntent().getExtras().getInt("index"))).getBeginH());
		oldLessonStartTime = new int[] {temp.getHours(), temp.getMinutes()};
		temp = new Date((dbConn.getAllLezioni(tableName).get(getIntent().getExtras().getInt("index"))).getEndH());
		oldLessonEndTime = new int[] { temp.getHours(), temp.getMinutes() };
		lessonName = (dbConn.getAllLezioni(tableName).get(getIntent().getExtras().getInt("index"))).getTitle();
		
		// The id is that of the pressed lesson, the same row that seeds the pickers and the name.
		id = (dbConn.getAllLezioni(tableName).get(getIntent().getExtras().getInt("index"))).getId();
		
		// The connection is closed before any dialog opens; the save handler opens its own.
		dbConn.close();

		initTimeGet(oldLessonStartTime);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void onDialogTimeSet(int hourOfDay, int minute) {
		// The flag must flip before initTimeGet runs, or the second picker would show the
		// start-time prompt.
		if (dateFirstPick) {
			dateFirstPick = false;
			lessonStartTime = new int[] {hourOfDay, minute};
			
			// The old end time seeds the second picker, just as the old start seeded the first.
			initTimeGet(oldLessonEndTime);
		} else {
			lessonEndTime = new int[] {hourOfDay, minute};
			
			Log.d("test", "set Name!");
			
			showLessonNamePopUp();
		}
	}

	private void showLessonNamePopUp() {
    	final AlertDialog alert = new AlertDialog.Builder(this).create();
    	final View dialog_layout = getLayoutInflater().inflate(R.layout.insert_lesson_name_lay, null);
    	final EditText editText = (EditText) dialog_layout.findViewById(R.id.editTextLessonName);
    	// The old title is prefilled and fully selected, so typing replaces it.
    	editText.setText(lessonName);
    	editText.selectAll();
    	Button bSave = (Button) dialog_layout.findViewById(R.id.savebutton);
    	
    	alert.setView(dialog_layout);
    	
    	alert.show();
    	
    	editText.requestFocus();
    	// The keyboard is requested 200 ms after the dialog is shown and the text field has focus.
    	editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyBoard = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                keyBoard.showSoftInput(editText, 0);
            }
        }, 200);
    	
    	bSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This shadows the field; the trimmed text is saved even when empty.
				String lessonName = editText.getText().toString().trim();
				
				alert.dismiss();
				
				DbConnecter dbConn = new DbConnecter(UpdateActivity.this);
				dbConn.open();
				// Both dates begin as the current moment, so only hour and minute come from the
				// pickers; the day, seconds and milliseconds of the save stay in the stored value.
				Date startDate = new Date();
				startDate.setHours(lessonStartTime[0]);
				startDate.setMinutes(lessonStartTime[1]);
				Date endDate = new Date();
				endDate.setHours(lessonEndTime[0]);
				endDate.setMinutes(lessonEndTime[1]);
				
				ContentValues args = new ContentValues();
        		args.put(SqliteDbManager.COLUMN_LEZIONE_TITOLO, lessonName);
        		args.put(SqliteDbManager.COLUMN_LEZIONE_ORAINIZIO, startDate.getTime());
        		args.put(SqliteDbManager.COLUMN_LEZIONE_ORAFINE, endDate.getTime());
        		
				// The row is targeted by the id captured in onCreate, not by its list position.
				dbConn.updateLezione(tableName, id, args);
				dbConn.close();
				
				MyEvent.getInstance().eventHappened();
				
				UpdateActivity.this.finish();
			}
		});
    }
	
	private void initTimeGet(int[] oldTime) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();
		// Any earlier picker under the same tag is removed in the same transaction that shows the
		// new one.
		Fragment prev = manager.findFragmentByTag("time_dialog");
		if (prev != null)
			ft.remove(prev);
		
		TimePickerDialogFragment fragment = TimePickerDialogFragment.newInstance();
		// The picker can't be cancelled, so the flow moves on only when a time is chosen.
		fragment.setCancelable(false);
		Bundle b = new Bundle();
		b.putBoolean("hours_24", true);
		
		b.putInt("hour", oldTime[0]);
		b.putInt("minute", oldTime[1]);
		
		// The first picker gets the start-time prompt and the second gets the end-time prompt.
		if (dateFirstPick)
			b.putString("description", getResources().getString(R.string.insert_start_time));
		else
			b.putString("description", getResources().getString(R.string.insert_end_time));
		
		
		fragment.setArguments(b);
		
		fragment.show(ft, "time_dialog");
	}
}
