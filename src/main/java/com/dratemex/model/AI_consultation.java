/*
 * Plain data holder for the consultation entries that the comment above the class ties to doctor
 * collaboration invitations: seven string fields, each with a getter and setter that pass the
 * value through unchanged.
 */
package com.dratemex.model;

/**
 * 邀请医生协作 ai_js层查询出的实体
 */
public class AI_consultation {
	
	/**
	 * No getter here swaps null for a default, so any field the source left unset reads back as
	 * null, unlike the null-to-empty getters in some sibling models.
	 */
	private String ai_consultation_title;
	
	private String ai_guide_content;
	
	private String ai_consultation_img_url;
	
	private String ai_consultation_content;
	
	private String ai_consultation_name;
	
	private String ai_consultation_url;
	
	private String ai_consultation_deptlevel;

	/**
	 * The getter and setter pairs are not in field order: guide content comes first here although
	 * its field is declared second.
	 */
	public String getAi_guide_content() {
		return ai_guide_content;
	}

	public void setAi_guide_content(String ai_guide_content) {
		this.ai_guide_content = ai_guide_content;
	}

	public String getAi_consultation_title() {
		return ai_consultation_title;
	}

	public void setAi_consultation_title(String ai_consultation_title) {
		this.ai_consultation_title = ai_consultation_title;
	}

	public String getAi_consultation_img_url() {
		return ai_consultation_img_url;
	}

	public void setAi_consultation_img_url(String ai_consultation_img_url) {
		this.ai_consultation_img_url = ai_consultation_img_url;
	}

	public String getAi_consultation_content() {
		return ai_consultation_content;
	}

	public void setAi_consultation_content(String ai_consultation_content) {
		this.ai_consultation_content = ai_consultation_content;
	}

	public String getAi_consultation_name() {
		return ai_consultation_name;
	}

	public void setAi_consultation_name(String ai_consultation_name) {
		this.ai_consultation_name = ai_consultation_name;
	}

	public String getAi_consultation_url() {
		return ai_consultation_url;
	}

	public void setAi_consultation_url(String ai_consultation_url) {
		this.ai_consultation_url = ai_consultation_url;
	}

	public String getAi_consultation_deptlevel() {
		return ai_consultation_deptlevel;
	}

	public void setAi_consultation_deptlevel(String ai_consultation_deptlevel) {
		this.ai_consultation_deptlevel = ai_consultation_deptlevel;
	}
	
	
}
