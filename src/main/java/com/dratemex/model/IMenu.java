/*
 * Contract for menu items, each of which exposes a menu id and a menu name as strings.
 */
package com.dratemex.model;

public interface IMenu {
	public String getMenuId();
	public String getMenuName();
}
