package com.dratemex.widget.interfaces;

/**
 * One tab or menu entry: its title and code, and its icon for the selected and unselected state,
 * either as a drawable resource or as an image URL.
 */
public interface MyCustomTabEntity {

    String getTabTitle();

    String getCode();

    int getTabSelectedResId();

    int getTabUnselectedResId();

    String getTabSelectedUrl();

    String getTabUnselectedUrl();
}
