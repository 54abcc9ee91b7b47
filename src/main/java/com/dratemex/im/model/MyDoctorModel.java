/*
 * Carries one doctor's record as a serializable bean of string fields plus two boolean flags.
 * Identity rests on USER_SYS_ID together with USER_ID alone: equals and hashCode ignore names,
 * codes, department and both flags. So copies that differ only in those still compare equal and
 * hash alike.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.Objects;

public class MyDoctorModel implements Serializable {
	private static final long serialVersionUID = 1L;

	private String DEPT_ID;
	private String USER_SYS_ID;
	private String FULL_CODE;
	private String USER_ID;
	private String USER_CODE;
	private String DEPT_NAME;
	private String INPUT_CODE;
	private String UESR_NAME;
	private boolean isSelected;
	private boolean isMyHospital;
	private String BAILING_DOC_ID;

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

	private String USER_NAME;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null) {
			return false;
		}

		// Comparing exact classes means a subclass instance is never equal to a MyDoctorModel,
		// even when the ids match.
		if (getClass() != o.getClass()) {
			return false;
		}

		MyDoctorModel temp = (MyDoctorModel) o;
		// A null USER_SYS_ID or USER_ID is equal only to another null value.
		if (!Objects.equals(getUSER_SYS_ID(), temp.getUSER_SYS_ID()))
			return false;

		if (!Objects.equals(getUSER_ID(), temp.getUSER_ID()))
			return false;

		return true;
	}

	/**
	 * Hashes the same two fields that equals compares, which keeps the equals/hashCode contract.
	 * Changing either id after the object goes into a HashSet, or is used as a HashMap key, leaves
	 * it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(USER_SYS_ID, USER_ID);
	}

	public MyDoctorModel() {

	}

	/**
	 * Fills eight of the string fields and leaves USER_NAME, BAILING_DOC_ID and both flags at null
	 * or false. The last argument goes to UESR_NAME, which is a separate field from USER_NAME, so
	 * getUSER_NAME still returns null.
	 */
	public MyDoctorModel(String dEPT_ID, String uSER_SYS_ID, String fULL_CODE, String uSER_ID, String uSER_CODE,
			String dEPT_NAME, String iNPUT_CODE, String uESR_NAME) {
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
