/*
 * Serializable group for one work type: name, id, timing codes, two counts, an expand mark, a
 * patient-info flag and the list of Mywork items under it. The counts are Strings set separately,
 * so allWorkNumber is computed neither from workNumber nor from the list size.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.List;

public class WorkMatters implements Serializable{


	private static final long serialVersionUID = 1L;
	//工作事项名称
	private String worksTypeName;
	//999  立即执行
	private String estimateExecuteTimeSF;
//	970  一分钟之内
//  980  两分钟
//  990  三分钟
	private String estimateExecuteTime;
	//工作事项数量
	private  String  workNumber;
	//工作事项id
	private String  worksTypeId;
	//显示数量
	private String allWorkNumber;
	//是否展开
	private boolean isExpand;
	//病人信息
	private List<Mywork> list;
	//病人信息显示
	private String isShowPatinfo;

	public String getWorksTypeName() {
		return worksTypeName;
	}

	public void setWorksTypeName(String worksTypeName) {
		this.worksTypeName = worksTypeName;
	}

	public String getEstimateExecuteTimeSF() {
		return estimateExecuteTimeSF;
	}

	public void setEstimateExecuteTimeSF(String estimateExecuteTimeSF) {
		this.estimateExecuteTimeSF = estimateExecuteTimeSF;
	}

	/**
	 * The timing codes are text, so values such as "970" must be compared as strings or parsed
	 * first.
	 */
	public String getEstimateExecuteTime() {
		return estimateExecuteTime;
	}

	public void setEstimateExecuteTime(String estimateExecuteTime) {
		this.estimateExecuteTime = estimateExecuteTime;
	}

	public String getWorkNumber() {
		return workNumber;
	}

	public void setWorkNumber(String workNumber) {
		this.workNumber = workNumber;
	}

	public String getWorksTypeId() {
		return worksTypeId;
	}

	public void setWorksTypeId(String worksTypeId) {
		this.worksTypeId = worksTypeId;
	}

	public String getAllWorkNumber() {
		return allWorkNumber;
	}

	public void setAllWorkNumber(String allWorkNumber) {
		this.allWorkNumber = allWorkNumber;
	}

	public List<Mywork> getList() {
		return list;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes the caller makes to it show
	 * through getList. The field stays null until set.
	 */
	public void setList(List<Mywork> list) {
		this.list = list;
	}

	public String getIsShowPatinfo() {
		return isShowPatinfo;
	}

	public void setIsShowPatinfo(String isShowPatinfo) {
		this.isShowPatinfo = isShowPatinfo;
	}

	/**
	 * Reads false until setExpand(true) is called, since the field has no initializer.
	 */
	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
}
