/*
 * Forwards to View.postOnAnimation, which runs the runnable on the next animation frame.
 */
package com.dratemex.mobileoa.view;

import android.view.View;

public class SDK16
{
	public static void postOnAnimation(View view, Runnable r)
	{
		view.postOnAnimation(r);
	}
}
