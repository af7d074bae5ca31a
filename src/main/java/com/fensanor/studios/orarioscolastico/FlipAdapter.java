/*
 * Builds the adapter for the day flip view, where each Day item becomes one page with its title
 * and a lesson list loaded from SqliteDbManager.tableNames at the same position. getView wires up
 * each page. Tapping the title flips MainActivity.flipView1 to a chosen day, tapping the insert
 * area starts InsertActivity, and long-pressing a lesson offers edit or delete. Each getView also
 * registers a MyEvent listener that calls notifyDataSetChanged, so inserts and deletes rebuild the
 * pages and reload their lessons. One page position indexes the days list, the days_names array
 * and tableNames, so their orders must match.
 */
package com.fensanor.studios.orarioscolastico;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbelix.dbmanage.DbConnecter;
import com.evbelix.dbmanage.Lesson;
import com.evbelix.dbmanage.SqliteDbManager;

import java.util.List;

public class FlipAdapter{
	
	/**
	 * Assigned once in the constructor, then read by getAdapter and by the MyEvent callback.
	 */
	private ArrayAdapter<Object> viewAdapter = null;
	
	/**
	 * toArray copies the list, so later changes to days do not reach the adapter.
	 */
	public FlipAdapter(final Context ctx, List<Day> days) {
		viewAdapter = new ArrayAdapter<Object>(ctx, R.layout.day_layout, days.toArray()) {
			
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				Holder holder;				
				// Only a new page is inflated and looked up; a recycled view reuses the Holder
				// stored in its tag.
				if (convertView == null) {
					convertView = LayoutInflater.from(ctx).inflate(R.layout.day_layout, null);
					holder = new Holder();
					holder.title = (TextView) convertView.findViewById(R.id.textViewLTitle);
					holder.title.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "segoeui.ttf"));
					holder.listView = (ListView) convertView.findViewById(R.id.day_listView);
					holder.insLay = (RelativeLayout) convertView.findViewById(R.id.insLay);
					holder.insertDes = (TextView) convertView.findViewById(R.id.textViewInsertDescription);
					holder.orario = (TextView) convertView.findViewById(R.id.textViewOrario);
					holder.scolastico = (TextView) convertView.findViewById(R.id.textViewScolastico);
					convertView.setTag(holder);
				} else {
					holder = (Holder) convertView.getTag();
				}
				Day objItem = (Day) getItem(position);
				holder.title.setText(objItem.getDayName());
				holder.insertDes.setText(ctx.getResources().getString(R.string.insert_lesson));
				holder.insertDes.setTypeface(MainActivity.typeFace);
				holder.orario.setTypeface(MainActivity.typeFace);
				holder.scolastico.setTypeface(MainActivity.typeFace);
				holder.title.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						allDaysPopUp(ctx);
					}
				});
				// index is the lesson's row in the inner list and position is this page, which
				// together pick the table and the lesson.
				holder.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
						choosePopUp(ctx, index, position);
						return false;
					}	
				});
				// The instance is not kept because its constructor loads this page's table and
				// sets the adapter on holder.listView, so every getView reloads lessons from the
				// database.
				new LessonsListViewAdapter(ctx, holder.listView, position);
				// MyEvent holds one listener, so each getView replaces the previous one, and every
				// one of them refreshes the same viewAdapter.
				MyEvent.getInstance().setEventListener(new EventListener() {
					
					@Override
					public void onEventHappened() {
						Log.d("test", "Event!");
						viewAdapter.notifyDataSetChanged();
					}
				});				
				holder.insLay.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						Log.d("test", "show ins!");
						Intent intent = new Intent(ctx, InsertActivity.class);
						Bundle bundle = new Bundle();
						// position is captured from this getView call, so the insert goes into
						// this page's table.
						bundle.putString("table_name", SqliteDbManager.tableNames[position]);
						intent.putExtras(bundle);
						ctx.startActivity(intent);
					}
				});
				return convertView;
			}

			class Holder {
				TextView title;
				TextView insertDes;
				TextView orario;
				TextView scolastico;
				ListView listView;
				RelativeLayout insLay;				
			}
		};
	}
	
	public ArrayAdapter<Object> getAdapter() {
		return viewAdapter;
	}
	
	private void choosePopUp(final Context ctx, final int index, final int position) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
		dialog.setCancelable(true);
		dialog.setTitle(ctx.getResources().getString(R.string.cho_se));
		CharSequence[] items = new CharSequence[2];
		items[0] = ctx.getResources().getString(R.string.mod);
		items[1] = ctx.getResources().getString(R.string.delete);
		dialog.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.d("test", "premuto: " + which); // 1 = elimina; 0 = modifica
				dialog.dismiss();
				// Case 0 is the edit entry and case 1 the delete entry, following the order of the
				// items array.
				switch (which) {
				case 0:
					Intent intent = new Intent(ctx, UpdateActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("table_name", SqliteDbManager.tableNames[position]);
					bundle.putInt("index", index);
					intent.putExtras(bundle);
					ctx.startActivity(intent);
					break;

				case 1:
					// Deletes every lesson in the table whose title matches the pressed one
					// ignoring case, so pressing "Math" also removes rows titled "math" at other
					// times. index is resolved against a fresh getAllLezioni call, the same call
					// that filled the list.
					DbConnecter dbConn = new DbConnecter(ctx);
					dbConn.open();
					String lessonName = dbConn
							.getAllLezioni(SqliteDbManager.tableNames[position])
							.get(index).getTitle();
					for (Lesson lesson : dbConn
							.getAllLezioni(SqliteDbManager.tableNames[position])) {
						if (lesson.getTitle().toLowerCase()
								.equals(lessonName.toLowerCase())) {
							dbConn.deleteLezione(SqliteDbManager.tableNames[position], lesson.getId());
							// Fires once for each deleted row.
							MyEvent.getInstance().eventHappened();
						}
					}
					dbConn.close();
					break;

				default:
					break;
				}
			}
		});

		AlertDialog alert = dialog.create();
		alert.show();
	}
	
	private void allDaysPopUp(Context ctx){
		AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
		dialog.setCancelable(true);
		dialog.setTitle(ctx.getResources().getString(R.string.go_to));
		dialog.setItems(ctx.getResources().getStringArray(R.array.days_names), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// which is a valid page index because the dialog lists the same days_names array
				// the pages were built from.
				MainActivity.flipView1.smoothFlipTo(which);
			}
		});
		AlertDialog alert = dialog.create();
		alert.show();
	}
}
