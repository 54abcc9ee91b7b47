/*
 * Serializable pair of a work type and its work count, both Strings. The count stays null until
 * set.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class WorkExecute implements Serializable{


	private static final long serialVersionUID = 1L;
	// 工作量
	private String WORK_COUNT;
	// 工作类型
	private String DATA_SOURCE_TYPE;

	/**
	 * 获取工作类型
	 */
	public String getDATA_SOURCE_TYPE() {
		return DATA_SOURCE_TYPE;
	}

	/**
	 * As the only constructor, it removes the default no-argument one, so every instance needs a
	 * type up front.
	 */
	public WorkExecute(String dataSourceType){
		DATA_SOURCE_TYPE=dataSourceType;
	}



	/**
	 * 设置工作类型
	 * @param dataSourceType 工作类型

	 */
	public void setDATA_SOURCE_TYPE(String dataSourceType) {
		this.DATA_SOURCE_TYPE = dataSourceType;
	}


	/**
	 * 获取工作量
	 */
	public String getWORK_COUNT() {
		return WORK_COUNT;
	}

	/**
	 * 设置工作数量
	 * @param workCount 工作数量

	 */
	public void setWORK_COUNT(String workCount) {
		this.WORK_COUNT = workCount;
	}


}
