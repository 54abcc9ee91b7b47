/*
 * Public fields only, with no accessors; timestamp is a long and starts at 0.
 */
package com.dratemex.model;

public class BugModel {
    public String user;
    public String message;
    public long timestamp;
}
