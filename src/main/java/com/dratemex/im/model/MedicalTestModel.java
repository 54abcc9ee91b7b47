/*
 * Holds one test list entry as three strings, RQ, BGDMC and KeyNo, each read and written through a
 * plain getter and setter with no checks.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class MedicalTestModel implements Serializable {

	private String RQ;
	private String BGDMC;
	private String KeyNo;

	public String getRQ() {
		return RQ;
	}

	public void setRQ(String rQ) {
		RQ = rQ;
	}

	public String getKeyNo() {
		return KeyNo;
	}

	public void setKeyNo(String keyNo) {
		KeyNo = keyNo;
	}

	public String getBGDMC() {
		return BGDMC;
	}

	public void setBGDMC(String bGDMC) {
		BGDMC = bGDMC;
	}

}
