/*
 * Sets up the main screen: a FlipView with one page per entry of days_names, each backed by a Day
 * with an empty lesson list, because FlipAdapter loads lessons from the database itself. The
 * FlipView and the Typeface are kept in static fields so that FlipAdapter and
 * LessonsListViewAdapter can reach them.
 */
package com.fensanor.studios.orarioscolastico;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.evbelix.dbmanage.Lesson;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import se.emilsjolander.flipview.FlipView;

public class MainActivity extends Activity {
	
	public static FlipView flipView1;
	public static Typeface typeFace; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_main);
		
		flipView1 = (FlipView) findViewById(R.id.FlipView01);		
		
		List<Day> days = new ArrayList<Day>();
		
		String[] daysName = getResources().getStringArray(R.array.days_names);
		
		for (int i = 0; i < daysName.length; i++) {
			Day day = new Day();
			day.setDayName(daysName[i]);
			List<Lesson> lessList = new ArrayList<>();
			day.setLessonList(lessList);
			days.add(day);
		}
		FlipAdapter adapter = new FlipAdapter(MainActivity.this, days);		
		
		flipView1.setAdapter(adapter.getAdapter());
		
		// Logs the Calendar day of the week, where 1 is Sunday.
		Log.d("test", String.valueOf(new GregorianCalendar().get(GregorianCalendar.DAY_OF_WEEK)));
		
		typeFace = Typeface.createFromAsset(getAssets(), "segoeui.ttf");
	}
}
