/*
 * Holds one doctor or team member record as a serializable bean with plain getters and setters and
 * no validation. Identity rests only on USER_SYS_ID together with USER_ID. Two instances built
 * from different sources therefore match in lists and hash-based collections whenever those IDs
 * agree. The selection and hospital flags can change freely without affecting that identity.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.Objects;

public class MyDoctorModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String BAILING_DOC_ID;
	// 所属科室ID
	private String DEPT_ID;

	private String USER_SYS_ID;
	// 组ID
	private String FULL_CODE;

	// 成员ID
	private String USER_ID;

	// 医护人员工号
	private String USER_CODE;

	// 所属科室名称
	private String DEPT_NAME;

	// 成员输入码(拼音首字母字符串)
	private String INPUT_CODE;

	// 成员名称
	private String UESR_NAME;

	/**
	 * Kept apart from UESR_NAME. The full constructor fills only UESR_NAME, so this field stays
	 * null until setUSER_NAME is called.
	 */
	private String USER_NAME;
	
	/**
	 * Defaults to false. Neither this flag nor isMyHospital takes part in equals or hashCode, so
	 * toggling either one leaves set or map membership unchanged.
	 */
	private boolean isSelected; //是否选中状态
	
	private boolean isMyHospital;//是否该院区
	
	
	

	public void setBAILING_DOC_ID(String bAILING_DOC_ID) {
		BAILING_DOC_ID = bAILING_DOC_ID;
	}

	public String getBAILING_DOC_ID() {
		return BAILING_DOC_ID;
	}
	
	public String getUSER_NAME() {
		return USER_NAME;
	}

	public void setUSER_NAME(String uSER_NAME) {
		USER_NAME = uSER_NAME;
	}

	/**
	 * Two doctors are equal when both USER_SYS_ID and USER_ID match; names, department and the two
	 * flags are ignored. A null ID is equal only to another null ID.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact classes are compared instead of using instanceof, so an instance of any subclass
		// never equals a MyDoctorModel.
		if (getClass() != obj.getClass())
			return false;
		final MyDoctorModel other = (MyDoctorModel) obj;
		if (!Objects.equals(getUSER_SYS_ID(), other.getUSER_SYS_ID())) {
			return false;
		}
		if (!Objects.equals(getUSER_ID(), other.getUSER_ID())) {
			return false;
		}
		return true;

	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, and Objects.hash accepts nulls. If either ID changes
		// while the object sits in a HashSet or is a HashMap key, it stays filed under its old
		// hash and lookups miss it.
		return Objects.hash(USER_SYS_ID, USER_ID);
	}

	public MyDoctorModel() {

	}

	/**
	 * BAILING_DOC_ID, USER_NAME and both flags are not parameters, so they keep their defaults of
	 * null and false.
	 */
	public MyDoctorModel(String dEPT_ID, String uSER_SYS_ID, String fULL_CODE,
			String uSER_ID, String uSER_CODE, String dEPT_NAME,
			String iNPUT_CODE, String uESR_NAME) {
		super();
		DEPT_ID = dEPT_ID;
		USER_SYS_ID = uSER_SYS_ID;
		FULL_CODE = fULL_CODE;
		USER_ID = uSER_ID;
		USER_CODE = uSER_CODE;
		DEPT_NAME = dEPT_NAME;
		INPUT_CODE = iNPUT_CODE;
		UESR_NAME = uESR_NAME;
	}

	public String getDEPT_ID() {
		return DEPT_ID;
	}

	public void setDEPT_ID(String dEPT_ID) {
		DEPT_ID = dEPT_ID;
	}

	public String getUSER_SYS_ID() {
		return USER_SYS_ID;
	}

	public void setUSER_SYS_ID(String uSER_SYS_ID) {
		USER_SYS_ID = uSER_SYS_ID;
	}

	public String getFULL_CODE() {
		return FULL_CODE;
	}

	public void setFULL_CODE(String fULL_CODE) {
		FULL_CODE = fULL_CODE;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}

	public String getUSER_CODE() {
		return USER_CODE;
	}

	public void setUSER_CODE(String uSER_CODE) {
		USER_CODE = uSER_CODE;
	}

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}

	public String getINPUT_CODE() {
		return INPUT_CODE;
	}

	public void setINPUT_CODE(String iNPUT_CODE) {
		INPUT_CODE = iNPUT_CODE;
	}

	public String getUESR_NAME() {
		return UESR_NAME;
	}

	public void setUESR_NAME(String uESR_NAME) {
		UESR_NAME = uESR_NAME;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public boolean isMyHospital() {
		return isMyHospital;
	}

	public void setMyHospital(boolean isMyHospital) {
		this.isMyHospital = isMyHospital;
	}

	
}
