/*
 * Plain holder of an int code, a String msg and untyped data, with no accessors.
 */
package com.ca.cabeauty.entity;

public class PostEntity {
    private int code;
    private String msg;
    private Object data;
}
