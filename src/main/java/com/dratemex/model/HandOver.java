/*
 * Holds one handover record as strings: the handing-over and taking-over ids and names, a code, an
 * insert time, an invalid flag and two further id fields. It is Serializable, so instances can
 * pass through Java serialization. The constructor fills eight fields and leaves mdDocHandOverId
 * null until its setter runs.
 */
package com.dratemex.model;

import java.io.Serializable;

public class HandOver implements Serializable{
	/**
	 * Fixed explicitly so Java serialization does not derive a version from the class shape. A
	 * derived version would change with any edit to the members and make previously serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String timemdDocHandOverId;
	private String handOverCode;
	private String handOverDocName;
	private String takeOverDocId;
	private String insertDateTime;
	private String handOverDocId;
	private String isInvalid;
	private String takeOverDocName;
	private String mdDocHandOverId;

	/**
	 * All eight parameters are Strings, so passing them out of order still compiles. The order
	 * differs from the field order: for example, insertDateTime comes fifth, after takeOverDocId.
	 */
	public HandOver(String timemdDocHandOverId, String handOverCode, String handOverDocName, String takeOverDocId,
					String insertDateTime, String handOverDocId, String isInvalid, String takeOverDocName) {
		this.timemdDocHandOverId = timemdDocHandOverId;
		this.handOverCode = handOverCode;
		this.handOverDocName = handOverDocName;
		this.takeOverDocId = takeOverDocId;
		this.insertDateTime = insertDateTime;
		this.handOverDocId = handOverDocId;
		this.isInvalid = isInvalid;
		this.takeOverDocName = takeOverDocName;
	}

	public String getTimemdDocHandOverId() {
		return timemdDocHandOverId;
	}

	public void setTimemdDocHandOverId(String timemdDocHandOverId) {
		this.timemdDocHandOverId = timemdDocHandOverId;
	}

	public String getHandOverCode() {
		return handOverCode;
	}

	public void setHandOverCode(String handOverCode) {
		this.handOverCode = handOverCode;
	}

	public String getHandOverDocName() {
		return handOverDocName;
	}

	public void setHandOverDocName(String handOverDocName) {
		this.handOverDocName = handOverDocName;
	}

	public String getTakeOverDocId() {
		return takeOverDocId;
	}

	public void setTakeOverDocId(String takeOverDocId) {
		this.takeOverDocId = takeOverDocId;
	}

	public String getInsertDateTime() {
		return insertDateTime;
	}

	public void setInsertDateTime(String insertDateTime) {
		this.insertDateTime = insertDateTime;
	}

	public String getHandOverDocId() {
		return handOverDocId;
	}

	public void setHandOverDocId(String handOverDocId) {
		this.handOverDocId = handOverDocId;
	}

	public String getIsInvalid() {
		return isInvalid;
	}

	public void setIsInvalid(String isInvalid) {
		this.isInvalid = isInvalid;
	}

	public String getTakeOverDocName() {
		return takeOverDocName;
	}

	public void setTakeOverDocName(String takeOverDocName) {
		this.takeOverDocName = takeOverDocName;
	}

	public String getMdDocHandOverId() {
		return mdDocHandOverId;
	}

	public void setMdDocHandOverId(String mdDocHandOverId) {
		this.mdDocHandOverId = mdDocHandOverId;
	}

}
