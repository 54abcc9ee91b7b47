/*
 * Carries one work-item summary line as a Serializable bean: display text, planned execution time,
 * a seen marker, and the total and unseen counts for one work type. All seven fields are Strings
 * with plain accessors, so counts and flags arrive unparsed and start null.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class DocWorkMessageTitle implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	// 展示出来得工作标题
	private String workShowContent;
	
	private String estimateExecuteTime;
	
	// 是否有查看过
	private String ishaveSee;
	
	/**
	 * allNum and notSeeCountNum are independent Strings; nothing here checks that either is
	 * numeric or that the unseen count is at most the total.
	 */
	private String allNum;
	
	private String notSeeCountNum;
	
	private String worksTypeName;
	
	private String worksTypeId;
	
	public String getWorkShowContent()
	{
		return workShowContent;
	}
	
	public void setWorkShowContent(String workShowContent)
	{
		this.workShowContent = workShowContent;
	}
	
	public String getEstimateExecuteTime()
	{
		return estimateExecuteTime;
	}
	
	public void setEstimateExecuteTime(String estimateExecuteTime)
	{
		this.estimateExecuteTime = estimateExecuteTime;
	}
	
	public String getIshaveSee()
	{
		return ishaveSee;
	}
	
	public void setIshaveSee(String ishaveSee)
	{
		this.ishaveSee = ishaveSee;
	}
	
	public String getAllNum()
	{
		return allNum;
	}
	
	public void setAllNum(String allNum)
	{
		this.allNum = allNum;
	}
	
	public String getNotSeeCountNum()
	{
		return notSeeCountNum;
	}
	
	public void setNotSeeCountNum(String notSeeCountNum)
	{
		this.notSeeCountNum = notSeeCountNum;
	}
	
	public String getWorksTypeName()
	{
		return worksTypeName;
	}
	
	public void setWorksTypeName(String worksTypeName)
	{
		this.worksTypeName = worksTypeName;
	}
	
	public String getWorksTypeId()
	{
		return worksTypeId;
	}
	
	public void setWorksTypeId(String worksTypeId)
	{
		this.worksTypeId = worksTypeId;
	}
	
}
