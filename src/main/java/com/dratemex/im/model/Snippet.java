/*
 * Declares a main entry point whose body does nothing when run.
 */
package com.dratemex.im.model;

public class Snippet {

    public static void main(String[] args) {

    }
}
