/*
 * Inherits all state and behavior from InspectReportModel and adds nothing.
 */
package com.dratemex.model;

public class CheckReportModel extends InspectReportModel {
}
