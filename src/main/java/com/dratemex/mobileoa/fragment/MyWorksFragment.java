/*
 * Reuses IMFragment's behavior unchanged under this package's fragment name.
 */
package com.dratemex.mobileoa.fragment;

import com.dratemex.im.fragment.IMFragment;

public class MyWorksFragment extends IMFragment{

}
