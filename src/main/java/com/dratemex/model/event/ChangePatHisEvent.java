/*
 * Event holding one PatientModel in a public mutable field, which stays null until assigned.
 */
package com.dratemex.model.event;

import com.dratemex.model.PatientModel;

public class ChangePatHisEvent {

	public PatientModel event;

}
