/*
 * Loads every lesson of one day's table once, at construction, and shows each as a row with title,
 * start time and end time in the given ListView. The table is
 * SqliteDbManager.tableNames[position]. The rows are a snapshot, so new data appears only when a
 * new instance is built, as FlipAdapter does on every getView.
 */
package com.fensanor.studios.orarioscolastico;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evbelix.dbmanage.DbConnecter;
import com.evbelix.dbmanage.Lesson;
import com.evbelix.dbmanage.SqliteDbManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LessonsListViewAdapter{
	
	ArrayAdapter<Object> viewAdapter;

	public LessonsListViewAdapter(final Context ctx, final ListView listView, final int position) {
		Log.d("test", "new adapter..");
		viewAdapter = new ArrayAdapter<Object>(ctx, R.layout.day_lv_row, getFromDb(ctx, position).toArray()) {

			@Override
			public View getView(int position, View convertView, ViewGroup arg2) {
				Holder holder;
				if (convertView == null) {
					convertView = LayoutInflater.from(ctx).inflate(R.layout.day_lv_row, null);
					holder = new Holder();
					holder.textTitle = (TextView) convertView.findViewById(R.id.textViewLTitle);
					holder.textBeginH = (TextView) convertView.findViewById(R.id.textViewLInit);
					holder.textEndH = (TextView) convertView.findViewById(R.id.textViewLEnd);					
					convertView.setTag(holder);					
				} else {
					holder = (Holder) convertView.getTag();
				}
				Lesson objItem = (Lesson) getItem(position);
				holder.textTitle.setText(objItem.getTitle());
				// getBeginH and getEndH are read as epoch milliseconds, and minutes are not
				// zero-padded, so 08:05 shows as 8:5.
				Date bDate = new Date(objItem.getBeginH());
				Date eDate = new Date(objItem.getEndH());				
				holder.textBeginH.setText(bDate.getHours() + ":" + bDate.getMinutes());
				holder.textEndH.setText(eDate.getHours() + ":" + eDate.getMinutes());	
				
				holder.textTitle.setTypeface(MainActivity.typeFace);
				holder.textBeginH.setTypeface(MainActivity.typeFace);
				holder.textEndH.setTypeface(MainActivity.typeFace);
				return convertView;
			}

			class Holder {
				TextView textTitle;
				TextView textBeginH;
				TextView textEndH;
			}
		};
		listView.setAdapter(viewAdapter);
	}
	
	public ArrayAdapter<Object> getAdapter() {
		return viewAdapter;
	}
	
	/**
	 * index selects the table, and the connection is opened and closed around a single read whose
	 * result is copied into a new list.
	 */
	private List<Lesson> getFromDb(Context ctx, int index){
		List<Lesson> lessList = new ArrayList<>();
		DbConnecter dbConn = new DbConnecter(ctx);
		dbConn.open();
			lessList.addAll(dbConn.getAllLezioni(SqliteDbManager.tableNames[index]));			
		dbConn.close();
		return lessList;
	}
}
