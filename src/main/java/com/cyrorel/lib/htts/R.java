package com.cyrorel.lib.htts;

public final class R {
    private R() {
    }
}
