/*
 * Event tagged by an int type fixed at construction. REFREDSH is the one predefined value.
 */
package com.dratemex.model.event;

public class CommuniteEvent {
	 public static final int REFREDSH = 1;

	    private int type;

	    public int getType() {
	        return type;
	    }

	    public CommuniteEvent(int type) {
	        this.type = type;
	    }
}
