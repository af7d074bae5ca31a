package com.evbelix.dbmanage;

/**
 * One stored lesson: its row id, its title and its start and end times in milliseconds since the
 * epoch.
 */
public class Lesson {
	private long id;
	private String title;
	private long beginH;
	private long endH;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public long getBeginH() {
		return beginH;
	}
	public void setBeginH(long beginH) {
		this.beginH = beginH;
	}

	public long getEndH() {
		return endH;
	}
	public void setEndH(long endH) {
		this.endH = endH;
	}
}
