/*
 * Empty class with no fields or methods.
 */
package com.dratemex.db.manager;

public class NoticeManager {
}
