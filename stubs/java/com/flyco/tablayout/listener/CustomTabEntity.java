/* Stand-in for FlycoTabLayout's CustomTabEntity (not served by any registry): only the members this app calls. */
package com.flyco.tablayout.listener;

/**
 * One tab: its title and the icons (drawable resource ids) for the selected and unselected state.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
