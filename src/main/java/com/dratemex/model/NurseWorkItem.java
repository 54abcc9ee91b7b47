/*
 * Groups a work name with its list of WorksItem entries so both can travel as one serializable
 * object.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.List;

//带有护理项目的item
public class NurseWorkItem implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String worksName;//护理工作名称

	/**
	 * Stored by reference as given, and null after the no-argument constructor.
	 */
	private List<WorksItem> worksItemsList;
	
	public NurseWorkItem() {
		super();
	}
	
	public NurseWorkItem(String worksName, List<WorksItem> worksItemsList) {
		super();
		this.worksName = worksName;
		this.worksItemsList = worksItemsList;
	}


	public String getWorksName() {
		return worksName;
	}

	public void setWorksName(String worksName) {
		this.worksName = worksName;
	}

	public List<WorksItem> getWorksItemsList() {
		return worksItemsList;
	}

	public void setWorksItemsList(List<WorksItem> worksItemsList) {
		this.worksItemsList = worksItemsList;
	}

}
