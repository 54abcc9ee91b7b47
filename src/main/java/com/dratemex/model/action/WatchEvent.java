/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.dratemex.model.action;

public class WatchEvent
{
}
