/*
 * Robolectric tests for the two history stores and the one database file they share. Each test
 * inserts through the adapters, reads back through GetAll or GetAllSearch, and checks row order,
 * fields, updates and deletes; the first assertion expects an empty store at test start. The
 * search store keeps one row per exact text while the web store keeps every visit. The last test
 * checks that whichever adapter opens the file first, both tables end up in the "SearchSale" file
 * at version 2.
 */
package com.example.searchsale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.searchsale.database.DataBase;
import com.example.searchsale.search.SearchHistory;
import com.example.searchsale.search.SearchHistoryDbAdapter;
import com.example.searchsale.webhistory.WebHistory;
import com.example.searchsale.webhistory.WebHistoryDbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryDbAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inserted more than once, to show identical visits become separate rows.
     */
    private final WebHistory visit = new WebHistory(0, "京东", "http://m.jd.com/", R.drawable.jd);

    @Test
    public void searchHistoryKeepsOneRowPerTextAndUpdatesAndDeletes() {
        assertArrayEquals(new String[0], SearchHistoryDbAdapter.GetAllSearch(context));

        SearchHistoryDbAdapter.Insert(context, new SearchHistory(0, "鞋"));
        // The repeat is expected to be dropped, while "Shoe" and "shoe" both stay, so matching is
        // case-sensitive and order follows insertion.
        SearchHistoryDbAdapter.Insert(context, new SearchHistory(0, "鞋"));
        SearchHistoryDbAdapter.Insert(context, new SearchHistory(0, "Shoe"));
        SearchHistoryDbAdapter.Insert(context, new SearchHistory(0, "shoe"));
        assertArrayEquals(new String[]{"鞋", "Shoe", "shoe"}, SearchHistoryDbAdapter.GetAllSearch(context));

        List<SearchHistory> rows = SearchHistoryDbAdapter.GetAll(context);
        // Rows follow the order just asserted: index 0 is "鞋" and index 1 is "Shoe", so renaming
        // the first to "包" and deleting the second leaves "包", "shoe".
        SearchHistoryDbAdapter.Update(context, new SearchHistory(rows.get(0).getId(), "包"));
        SearchHistoryDbAdapter.Del(context, rows.get(1).getId());
        assertArrayEquals(new String[]{"包", "shoe"}, SearchHistoryDbAdapter.GetAllSearch(context));
        // After the rename the old keyword no longer counts as present.
        assertFalse(SearchHistoryDbAdapter.isHas(context, "鞋"));
    }

    @Test
    public void webHistoryAddsEveryVisitAndDeletesOne() {
        WebHistoryDbAdapter.Insert(context, visit);
        WebHistoryDbAdapter.Insert(context, new WebHistory(0, "淘宝", "http://m.taobao.com/index.htm", R.drawable.taobao));
        // Unlike search history, the repeat visit is kept, giving three rows.
        WebHistoryDbAdapter.Insert(context, visit);

        List<WebHistory> rows = WebHistoryDbAdapter.GetAll(context);
        assertEquals(3, rows.size());
        assertEquals("淘宝", rows.get(1).getName());
        assertEquals("http://m.taobao.com/index.htm", rows.get(1).getUrl());
        assertEquals(R.drawable.taobao, rows.get(1).getRid());

        // Deleting the middle row leaves the two 京东 visits, so index 1 is now the second of them.
        WebHistoryDbAdapter.Del(context, rows.get(1).getId());
        rows = WebHistoryDbAdapter.GetAll(context);
        assertEquals(2, rows.size());
        assertEquals("京东", rows.get(1).getName());
    }

    @Test
    public void eitherAdapterFirstBothTablesShareOneFile() {
        SearchHistoryDbAdapter.Insert(context, new SearchHistory(0, "鞋"));
        WebHistoryDbAdapter.Insert(context, visit);
        assertBothTables();

        // Removes the file so the second round creates it through the web adapter first, the
        // reverse order.
        context.deleteDatabase("SearchSale");
        WebHistoryDbAdapter.Insert(context, visit);
        SearchHistoryDbAdapter.Insert(context, new SearchHistory(0, "鞋"));
        assertBothTables();
    }

    private void assertBothTables() {
        assertEquals(1, SearchHistoryDbAdapter.GetAll(context).size());
        assertEquals(1, WebHistoryDbAdapter.GetAll(context).size());
        // Flag 0 opens read-write; the handle is closed at the end of the check.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("SearchSale").getPath(), null, 0);
        // The file's schema version must be 2 whichever adapter created it.
        assertEquals(2, db.getVersion());
        assertTrue(DataBase.tabIsExist(db, "SearchHistoryDbAdapter_table"));
        assertTrue(DataBase.tabIsExist(db, "WebHistoryDbAdapter_table"));
        // Negative case: an absent name gives false.
        assertFalse(DataBase.tabIsExist(db, "Missing_table"));
        db.close();
    }
}
