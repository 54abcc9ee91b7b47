/*
 * Holds one work-item category summary as string properties, with plain accessors and no checks.
 * It covers a type id and name, counts and display content.
 */
package com.dratemex.model;

import java.io.Serializable;

public class DocWorkMessageTitle implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * 住院报告 WORK_TYPE 3
	 * 出院总结
	 *2）病危通知/出院总结：WORK_TYPE=7 病危通知 1 出院总结 2 手术申请 3
	 *3）手术申请：WORK_TYPE=8
	 *4）重点关注：WORK_TYPE=9
	 *5）今日到期：WORK_TYPE=10
	 */

	private String worksTypeName;
	private String worksTypeId;
	/**
	 * Counts are stored as strings. Callers that compare or add notSeeCountNum and allNum have to
	 * parse them and handle null or non-numeric text themselves.
	 */
	private String notSeeCountNum;
	private String allNum;
	/**
	 * A string rather than a boolean, so its meaning depends on the values callers store. It is
	 * null until set.
	 */
	private String ishaveSee;
	private String estimateExecuteTime;
	private String workShowContent;

	public String getWorkShowContent() {
		return workShowContent;
	}
	public void setWorkShowContent(String workShowContent) {
		this.workShowContent = workShowContent;
	}
	public String getEstimateExecuteTime() {
		return estimateExecuteTime;
	}
	public void setEstimateExecuteTime(String estimateExecuteTime) {
		this.estimateExecuteTime = estimateExecuteTime;
	}
	public String getIshaveSee() {
		return ishaveSee;
	}
	public void setIshaveSee(String ishaveSee) {
		this.ishaveSee = ishaveSee;
	}
	public String getAllNum() {
		return allNum;
	}
	public void setAllNum(String allNum) {
		this.allNum = allNum;
	}

	public String getNotSeeCountNum() {
		return notSeeCountNum;
	}
	public void setNotSeeCountNum(String notSeeCountNum) {
		this.notSeeCountNum = notSeeCountNum;
	}
	public String getWorksTypeName() {
		return worksTypeName;
	}
	public void setWorksTypeName(String worksTypeName) {
		this.worksTypeName = worksTypeName;
	}
	public String getWorksTypeId() {
		return worksTypeId;
	}

	public void setWorksTypeId(String worksTypeId) {
		this.worksTypeId = worksTypeId;
	}

}
