/*
 * A Serializable record of one nurse work entry for a shift: identifiers, batch number, item
 * counts, shift date and post, plus an int drawColor. It holds getters, setters and toString only,
 * and toString lists every field except drawColor.
 */
package com.dratemex.model;

import java.io.Serializable;

public class NurseWork implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the fields stay
	 * compatible; changing it makes data serialized earlier fail to load.
	 */
	private static final long serialVersionUID = -7767973134644348581L;
	
	private String NURSE_ID;//护士ID
     private String NURSE_WORKS_ID;
     /**
      * The flag is kept as text and its values are not checked here.
      */
     private String FLAG_STATISTICS_WORK_ITEM;
     private String NURSE_WORKS_NUMBER;//批次号
     /**
      * Counts are held as strings, so callers must parse them before doing arithmetic; null means
      * not set.
      */
     private String worksItemsCount;
     private String ONDUTY_DATE;//日期
     private String ONDUTY_POST_NAME;//班次
     private String NURSE_SCHEDULING_ID;
     /**
      * Also a string count; nothing here keeps it at or below worksItemsCount.
      */
     private String worksItemsCompleteCount;
     private String NURSE_WORKS_NAME;
     private String NURSE_WORKS_DESCRIPTION;
     private String ONDUTY_POST_ID;
     private String WORKS_RULES_ID;
     /**
      * The only primitive field, so it defaults to 0 rather than null and is not part of toString.
      */
     private int drawColor;
     
     
     public int getDrawColor() {
		return drawColor;
	}
	public void setDrawColor(int drawColor) {
		this.drawColor = drawColor;
	}
	public String getNURSE_ID() {
		return NURSE_ID;
	}
	public void setNURSE_ID(String nURSE_ID) {
		NURSE_ID = nURSE_ID;
	}
	public String getNURSE_WORKS_ID() {
		return NURSE_WORKS_ID;
	}
	public void setNURSE_WORKS_ID(String nURSE_WORKS_ID) {
		NURSE_WORKS_ID = nURSE_WORKS_ID;
	}
	public String getFLAG_STATISTICS_WORK_ITEM() {
		return FLAG_STATISTICS_WORK_ITEM;
	}
	public void setFLAG_STATISTICS_WORK_ITEM(String fLAG_STATISTICS_WORK_ITEM) {
		FLAG_STATISTICS_WORK_ITEM = fLAG_STATISTICS_WORK_ITEM;
	}
	public String getNURSE_WORKS_NUMBER() {
		return NURSE_WORKS_NUMBER;
	}
	public void setNURSE_WORKS_NUMBER(String nURSE_WORKS_NUMBER) {
		NURSE_WORKS_NUMBER = nURSE_WORKS_NUMBER;
	}
	public String getWorksItemsCount() {
		return worksItemsCount;
	}
	public void setWorksItemsCount(String worksItemsCount) {
		this.worksItemsCount = worksItemsCount;
	}
	public String getONDUTY_DATE() {
		return ONDUTY_DATE;
	}
	public void setONDUTY_DATE(String oNDUTY_DATE) {
		ONDUTY_DATE = oNDUTY_DATE;
	}
	public String getONDUTY_POST_NAME() {
		return ONDUTY_POST_NAME;
	}
	public void setONDUTY_POST_NAME(String oNDUTY_POST_NAME) {
		ONDUTY_POST_NAME = oNDUTY_POST_NAME;
	}
	public String getNURSE_SCHEDULING_ID() {
		return NURSE_SCHEDULING_ID;
	}
	public void setNURSE_SCHEDULING_ID(String nURSE_SCHEDULING_ID) {
		NURSE_SCHEDULING_ID = nURSE_SCHEDULING_ID;
	}
	public String getWorksItemsCompleteCount() {
		return worksItemsCompleteCount;
	}
	public void setWorksItemsCompleteCount(String worksItemsCompleteCount) {
		this.worksItemsCompleteCount = worksItemsCompleteCount;
	}
	public String getNURSE_WORKS_NAME() {
		return NURSE_WORKS_NAME;
	}
	public void setNURSE_WORKS_NAME(String nURSE_WORKS_NAME) {
		NURSE_WORKS_NAME = nURSE_WORKS_NAME;
	}
	public String getNURSE_WORKS_DESCRIPTION() {
		return NURSE_WORKS_DESCRIPTION;
	}
	public void setNURSE_WORKS_DESCRIPTION(String nURSE_WORKS_DESCRIPTION) {
		NURSE_WORKS_DESCRIPTION = nURSE_WORKS_DESCRIPTION;
	}
	public String getONDUTY_POST_ID() {
		return ONDUTY_POST_ID;
	}
	public void setONDUTY_POST_ID(String oNDUTY_POST_ID) {
		ONDUTY_POST_ID = oNDUTY_POST_ID;
	}
	public String getWORKS_RULES_ID() {
		return WORKS_RULES_ID;
	}
	public void setWORKS_RULES_ID(String wORKS_RULES_ID) {
		WORKS_RULES_ID = wORKS_RULES_ID;
	}
	@Override
	public String toString() {
		// Built field by field; null fields print as "null".
		return "NurseWork [NURSE_ID=" + NURSE_ID + ", NURSE_WORKS_ID="
				+ NURSE_WORKS_ID + ", FLAG_STATISTICS_WORK_ITEM="
				+ FLAG_STATISTICS_WORK_ITEM + ", NURSE_WORKS_NUMBER="
				+ NURSE_WORKS_NUMBER + ", worksItemsCount=" + worksItemsCount
				+ ", ONDUTY_DATE=" + ONDUTY_DATE + ", ONDUTY_POST_NAME="
				+ ONDUTY_POST_NAME + ", NURSE_SCHEDULING_ID="
				+ NURSE_SCHEDULING_ID + ", worksItemsCompleteCount="
				+ worksItemsCompleteCount + ", NURSE_WORKS_NAME="
				+ NURSE_WORKS_NAME + ", NURSE_WORKS_DESCRIPTION="
				+ NURSE_WORKS_DESCRIPTION + ", ONDUTY_POST_ID="
				+ ONDUTY_POST_ID + ", WORKS_RULES_ID=" + WORKS_RULES_ID + "]";
	}
	
}
