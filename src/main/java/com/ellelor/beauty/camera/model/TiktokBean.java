/*
 * One tip read from JSON: a title and a desc line.
 */
package com.ellelor.beauty.camera.model;

/**
 * One tip of 拍摄技巧及编辑.json.
 */
public class TiktokBean {
    public String title;
    public String desc;
}
