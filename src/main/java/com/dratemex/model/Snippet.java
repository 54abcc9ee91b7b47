/*
 * Holds only an empty main method, which does nothing when run.
 */
package com.dratemex.model;

/**
 * 片段类
 */
public class Snippet {


    public static void main(String[] args) {
    }


}
