/*
 * Plain holder for one visit row, with fields set only in the constructor. MainActivity builds one
 * per tap with id 0, the full address opened and the site's icon resource, and the tests read each
 * field back through the getters.
 */
package com.example.searchsale.webhistory;

/**
 * One visited page: row ID, site name, address and the site's drawable resource id.
 */
public class WebHistory {

    int id;
    String name;
    String url;
    int rid;

    public WebHistory(int id, String name, String url, int rid) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.rid = rid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getRid() {
        return rid;
    }
}
