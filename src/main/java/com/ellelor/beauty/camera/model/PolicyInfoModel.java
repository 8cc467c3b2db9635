/*
 * Holds a parsed answer: a numeric code and a Page whose only field is a url. Both are read
 * through getters, and toString() prints them.
 */
package com.ellelor.beauty.camera.model;

/**
 * The answer of api/getPolicyInfo: code 200 comes with the page's url in obj.
 */
public class PolicyInfoModel {
    private int code;
    private Page obj;

    public int getCode() {
        return code;
    }

    public Page getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "PolicyInfoModel{code=" + code + ", obj=" + obj + "}";
    }

    /**
     * Static nested class, so a Page can exist without an enclosing PolicyInfoModel.
     */
    public static class Page {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        @Override
        public String toString() {
            return "Page{pageUrl=" + pageUrl + "}";
        }
    }
}
