/*
 * Plain holder for a search row; callers pass id 0 when inserting, and stored ids are handed back
 * for update and delete.
 */
package com.example.searchsale.search;

/**
 * One stored search: row ID and the keyword.
 */
public class SearchHistory {

    int id;
    String searchText;

    public SearchHistory(int id, String searchText) {
        this.id = id;
        this.searchText = searchText;
    }

    public int getId() {
        return id;
    }

    public String getSearchText() {
        return searchText;
    }
}
