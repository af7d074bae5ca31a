/*
 * Adds a lesson through three dialogs in turn, without setting any content view: a start-time
 * picker, an end-time picker, then a name dialog. dateFirstPick chooses both the picker's
 * description and which time onDialogTimeSet fills, so it must flip before the second getNewTime
 * call. Saving writes the lesson into the table named by the "table_name" extra. It then fires
 * MyEvent so FlipAdapter reloads its pages, and finishes.
 */
package com.fensanor.studios.orarioscolastico;

import android.app.AlertDialog;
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
import com.tortatra.microwavetimepicker.TimePickerDialogFragment;

import java.util.Date;

public class InsertActivity extends FragmentActivity implements TimePickerDialogFragment.TimePickerDialogHandler {
	
	/**
	 * Stays true until the start time is picked; read by onDialogTimeSet and getNewTime.
	 */
	private boolean dateFirstPick = true;
	
	/**
	 * Each holds an {hour, minute} pair, and both are filled before the name dialog can appear.
	 */
	private int[] lessonStartTime = null;
	private int[] lessonEndTime = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getNewTime();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onDialogTimeSet(int hourOfDay, int minute) {
		if(dateFirstPick) {
			// Cleared before getNewTime so that the second picker shows the end-time description.
			dateFirstPick = false;
			lessonStartTime = new int[] {hourOfDay, minute};
			getNewTime();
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
		final Button bSave = (Button) dialog_layout.findViewById(R.id.savebutton);				
		alert.setView(dialog_layout);
		alert.show();
		editText.requestFocus();
		// The keyboard is requested 100 ms after show(), giving the dialog time to appear first.
		editText.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				InputMethodManager keyBoard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				keyBoard.showSoftInput(editText, 0);				
			}
		}, 100);
		bSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The name is trimmed and lowercased, so "  Math " is stored as "math".
				String lessonName = editText.getText().toString().trim().toLowerCase();
				alert.dismiss();
				DbConnecter dbConn = new DbConnecter(InsertActivity.this);
				dbConn.open();
					// Both dates start from the current time, so they keep today's date and the
					// current seconds, and only hour and minute come from the pickers; a start of
					// 8:30 becomes today at 08:30.
					Date startDate = new Date();
					startDate.setHours(lessonStartTime[0]);
					startDate.setMinutes(lessonStartTime[1]);
					Date endDate = new Date();
					endDate.setHours(lessonEndTime[0]);
					endDate.setMinutes(lessonEndTime[1]);	
					dbConn.createLezione(
							getIntent().getExtras().getString("table_name"),
							lessonName, startDate,
							endDate);
				dbConn.close();
				// Notifies the MyEvent listener before finishing so the day pages reload.
				MyEvent.getInstance().eventHappened();
				InsertActivity.this.finish();
			}
		});		
	}
	
	private void getNewTime() {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();
		// Any earlier picker tagged "time_dialog" is removed in the same transaction that shows
		// the new one.
		Fragment prev = manager.findFragmentByTag("time_dialog");
		if (prev != null)
			ft.remove(prev);
		TimePickerDialogFragment fragment = TimePickerDialogFragment.newInstance();
		// The picker cannot be cancelled, so the flow only moves on through onDialogTimeSet.
		fragment.setCancelable(false);
		
		Bundle b = new Bundle();
		b.putBoolean("hours_24", true);
		if(dateFirstPick){
			b.putString("description", getResources().getString(R.string.insert_start_time));
		}else{
			b.putString("description", getResources().getString(R.string.insert_end_time));
		}
		fragment.setArguments(b);
		fragment.show(ft,"time_dialog");									
	}
}
