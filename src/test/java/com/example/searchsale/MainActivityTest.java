/*
 * Drives MainActivity under Robolectric. One test checks the rows built from the site list; the
 * other taps rows and checks the started intent together with what was written to both history
 * stores. Started intents are captured by the shadow activity instead of launched, and
 * getNextStartedActivity hands them back in order.
 */
package com.example.searchsale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.searchsale.search.SearchHistoryDbAdapter;
import com.example.searchsale.webhistory.WebHistory;
import com.example.searchsale.webhistory.WebHistoryDbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheSiteList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView sites = activity.findViewById(R.id.sites);
        // Eighteen matches the site count WebAddressTest checks for GetList.
        assertEquals(18, sites.getAdapter().getCount());

        TextView first = (TextView) sites.getAdapter().getView(0, null, sites);
        assertEquals("淘宝", first.getText().toString());
        // The shadow drawable records its source resource, proving the left compound drawable is
        // the site icon.
        assertEquals(R.drawable.taobao, shadowOf(first.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void tapSearchesTheSiteOrOpensItsHomePage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AutoCompleteTextView keyword = activity.findViewById(R.id.keyword);
        ListView sites = activity.findViewById(R.id.sites);

        keyword.setText(" 运动 鞋 ");
        // Position 4 is 京东 in the list order; a null view works because the listener uses only the
        // position.
        sites.performItemClick(null, 4, 4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Outer spaces were trimmed and the inner space became %20; the rest is the
        // percent-encoded UTF-8 of the two words.
        String address = "http://m.jd.com/ware/search.action?keyword=%E8%BF%90%E5%8A%A8%20%E9%9E%8B";
        assertEquals(address, intent.getDataString());
        assertArrayEquals(new String[]{"运动 鞋"}, SearchHistoryDbAdapter.GetAllSearch(activity));
        List<WebHistory> visits = WebHistoryDbAdapter.GetAll(activity);
        assertEquals("京东", visits.get(0).getName());
        assertEquals(address, visits.get(0).getUrl());
        assertEquals(R.drawable.jd, visits.get(0).getRid());

        // Pause then resume reruns onResume, which rebuilds the suggestion adapter from stored
        // searches.
        controller.pause().resume();
        assertEquals("运动 鞋", keyword.getAdapter().getItem(0));

        // Whitespace-only text trims to empty, so row 0 opens its home page, no search is added,
        // but a second visit is still recorded.
        keyword.setText("  ");
        sites.performItemClick(null, 0, 0);
        assertEquals("http://m.taobao.com/index.htm", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, SearchHistoryDbAdapter.GetAllSearch(activity).length);
        assertEquals(2, WebHistoryDbAdapter.GetAll(activity).size());
    }
}
