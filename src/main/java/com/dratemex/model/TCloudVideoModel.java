/*
 * Carries one integer video state, compared against STATE_REFUSE (1) and STATE_START (2); the
 * constructor requires a starting state.
 */
package com.dratemex.model;

public class TCloudVideoModel {
	public static int STATE_REFUSE = 1;
	public static int STATE_START = 2;

	int TCloudVideoState;

	public TCloudVideoModel(int TCloudVideoState) {
		this.TCloudVideoState = TCloudVideoState;
	}

	public int getTCloudVideoState() {
		return TCloudVideoState;
	}

	public void setTCloudVideoState(int tCloudVideoState) {
		TCloudVideoState = tCloudVideoState;
	}
}
