package com.dratemex.utils;

import android.Manifest;

/**
 * Permission names grouped the way the screens ask for them.
 */
public class PermissionImp {

    private PermissionImp() {
    }

    public static final class Group {
        /** Reading and writing shared storage. */
        public static final String[] STORAGE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        /** Camera. */
        public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};
        /** Location. */
        public static final String[] LOCATION = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        /** Microphone. */
        public static final String[] MICROPHONE = new String[]{Manifest.permission.RECORD_AUDIO};
        /** Phone state. */
        public static final String[] PHONE = new String[]{Manifest.permission.READ_PHONE_STATE};
        /** Contacts. */
        public static final String[] CONTACTS = new String[]{Manifest.permission.READ_CONTACTS};

        private Group() {
        }
    }
}
