/*
 * Builds the site list once in onCreate and rebuilds the keyword box's suggestions from stored
 * searches on every onResume, so a keyword saved before leaving for the browser is offered on
 * return. The row view and the click listener both index the same sites list, so its order decides
 * which site a row position opens. open saves the trimmed keyword only when it is non-empty, then
 * always records the visited address in web history, and only then fires the view intent.
 */
package com.example.searchsale;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.searchsale.search.SearchHistory;
import com.example.searchsale.search.SearchHistoryDbAdapter;
import com.example.searchsale.webhistory.WebHistory;
import com.example.searchsale.webhistory.WebHistoryDbAdapter;

import java.util.ArrayList;

/**
 * Lists the shopping sites under a keyword box; a tap opens the site's search page for the
 * keyword, or its home page when the box is empty.
 */
public class MainActivity extends Activity {

    /**
     * Set in onCreate and read later in onResume and open, which the activity lifecycle runs after
     * onCreate.
     */
    private AutoCompleteTextView keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        keyword = findViewById(R.id.keyword);

        // The adapter wraps this same list, so a click's position indexes it directly in the
        // listener below.
        final ArrayList<WebAddress> sites = WebAddress.GetList();
        ListView list = findViewById(R.id.sites);
        list.setAdapter(new ArrayAdapter<WebAddress>(this, android.R.layout.simple_list_item_1, sites) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                WebAddress site = getItem(position);
                row.setText(site.getName());
                // Puts the site icon on the row's left, sized by the drawable's own bounds.
                row.setCompoundDrawablesWithIntrinsicBounds(site.getRid(), 0, 0, 0);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> open(sites.get(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //回到本页时刷新搜索记录提示
        keyword.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
                SearchHistoryDbAdapter.GetAllSearch(this)));
    }

    private void open(WebAddress site) {
        String text = keyword.getText().toString().trim();
        String address = site.getAddr();
        if (!text.isEmpty()) {
            SearchHistoryDbAdapter.Insert(this, new SearchHistory(0, text));
            // Uri.encode percent-escapes the keyword, so " 运动 鞋 " trimmed to "运动 鞋" gets its inner
            // space as %20 after the site's query prefix.
            address = site.getSearchAddr() + Uri.encode(text);
        }
        // Every tap is recorded, whether it opens a search or a home page.
        WebHistoryDbAdapter.Insert(this, new WebHistory(0, site.getName(), address, site.getRid()));
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
