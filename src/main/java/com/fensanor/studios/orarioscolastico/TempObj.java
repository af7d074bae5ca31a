/*
 * Plain mutable holder for a description, one generic string and one generic long, each read and
 * written through its own unchecked getter and setter.
 */
package com.fensanor.studios.orarioscolastico;

public class TempObj {
	private String description;
	private String genericStringData;
	private long genericLongData;
	
	/**
	 * Leaves both strings null and the long zero until the setters run.
	 */
	public TempObj(){
		
	}
	
	public String getGenericStringData() {
		return genericStringData;
	}
	public void setGenericStringData(String genericStringData) {
		this.genericStringData = genericStringData;
	}
	
	public long getGenericLongData() {
		return genericLongData;
	}
	public void setGenericLongData(long genericLongData) {
		this.genericLongData = genericLongData;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	
}
