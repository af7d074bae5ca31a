package com.fensanor.studios.orarioscolastico;

import com.evbelix.dbmanage.Lesson;

import java.util.List;

/**
 * One flip page: a school day's name and its lessons.
 */
public class Day {
	private String dayName;
	private List<Lesson> lessonList;

	public String getDayName() {
		return dayName;
	}
	public void setDayName(String dayName) {
		this.dayName = dayName;
	}

	public void setLessonList(List<Lesson> lessonList) {
		this.lessonList = lessonList;
	}
}
