package com.cyrorel.lib.recorder;

public final class R {

    private R() {

    }

    public static final class string{
        public static final int app_name = 2131755171;

        private string() {
        }
    }
}
