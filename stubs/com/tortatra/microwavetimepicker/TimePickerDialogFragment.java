/*
 * Stand-in for the TimePickerDialogFragment of the microwavetimepicker library, which no registry
 * serves. It keeps only what this app calls; the framework's TimePickerDialog does the picking.
 * Arguments: "hour" and "minute" (the time shown first, now when absent), "hours_24" and
 * "description" (the dialog's title).
 */
package com.tortatra.microwavetimepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerDialogFragment extends DialogFragment {

	/**
	 * Implemented by the activity that shows the picker; it gets the picked time.
	 */
	public interface TimePickerDialogHandler {
		void onDialogTimeSet(int hourOfDay, int minute);
	}

	public static TimePickerDialogFragment newInstance() {
		return new TimePickerDialogFragment();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final TimePickerDialogHandler handler = (TimePickerDialogHandler) getActivity();
		Bundle args = getArguments();
		Calendar now = Calendar.getInstance();
		TimePickerDialog dialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				handler.onDialogTimeSet(hourOfDay, minute);
			}
		}, args.getInt("hour", now.get(Calendar.HOUR_OF_DAY)), args.getInt("minute", now.get(Calendar.MINUTE)),
				args.getBoolean("hours_24"));
		dialog.setTitle(args.getString("description"));
		return dialog;
	}
}
