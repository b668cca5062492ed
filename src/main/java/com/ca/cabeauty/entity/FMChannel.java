/*
 * Plain holder of an int id and a String title, with no accessors.
 */
package com.ca.cabeauty.entity;

public class FMChannel {
    private int id;
    private String title;
}
