/*
 * Shows a searchable list of strings loaded from a string-array resource and returns the tapped
 * entry to the hosting activity. onCreateView binds views first, then builds the adapter on the
 * list view, then wires the listeners; loadData needs listView to be bound already. Each search
 * keystroke runs the adapter's filter. The filter's callback re-registers the click handler with
 * the filtered list, so a tapped position reads the entry actually shown.
 */
package app.census.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrilix.calrovan.customer.R;

import app.census.adapter.MinzuListAdapter;
import app.census.api.ListSelectListener;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Ethnicity picker fragment with search and filter.
 */
public class EthnicityPickerFragment extends Fragment {

    public TextView mTV_Cancel, tv_my_tip;
    public EditText mEditSearch;

    public ListView listView;
    public String[] dates;
    public List<String> items = new ArrayList<String>();

    public MinzuListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_chose_minzu, container,
                false);
        bindViews(view);
        loadData();
        initListeners();
        return view;
    }

    /**
     * Rebuilds items from the resource array on each call, clearing first so repeated calls do not
     * duplicate entries.
     */
    public final void loadData() {
        items.clear();
        dates = getResources().getStringArray(R.array.date);
        for (int i = 0; i < dates.length; ++i) {
            items.add(dates[i]);
        }
        adapter = new MinzuListAdapter(items, getContext(),
                new ListSelectListener() {
                    @Override
                    public void onSelected(List<String> items) {
                        items.toString();
                        initItemClick(items);
                    }
                });
        listView.setAdapter(adapter);
    }

    public final void bindViews(View view) {
        LinearLayout LL_SEARCH = view.findViewById(R.id.ll_search);
        mEditSearch = view.findViewById(R.id.et_search);
        mTV_Cancel = view.findViewById(R.id.tv_cancel);
        tv_my_tip = view.findViewById(R.id.tv_my_tip);

        listView = view.findViewById(R.id.recyclerView_search);
    }

    /**
     * Positions index the list passed in, so this must receive the list the ListView currently
     * shows. The chosen string goes back under the extra key minzu with result code
     * RESULT_CANCELED before the activity finishes.
     */
    public void initItemClick(final List<String> items) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("minzu", items.get(position));
                getActivity().setResult(Activity.RESULT_CANCELED, intent);
                getActivity().finish();
            }
        });
    }

    public final void initListeners() {
        // The first click handler uses the full list, before any search has run.
        initItemClick(items);
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (adapter != null) {
                    // Filtering is asynchronous; its results arrive later through the adapter's
                    // ListSelectListener.
                    adapter.getFilter().filter(s);
                    tv_my_tip.setText("搜索结果");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box shows a toast, while the filter call in onTextChanged has
                // already restored the full list for the empty text.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("内容不能为空");
                    return;
                }
            }
        });

        mTV_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity without setting any result.
                getActivity().finish();
            }
        });
    }
}
