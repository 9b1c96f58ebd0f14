/*
 * ListView adapter for a city picker. setData inserts a locate header at index 0, records where
 * each pinyin initial first appears for letter-index jumps, and refreshes the list; getView draws
 * position 0 as the location header, whose text follows locateState, and every other position as a
 * city row that reports taps to CityClickListener. setData must run before rows are drawn, since
 * it creates the inflater. Name search runs through a separate Filter over cityNames, whose
 * matches go to filterListener.
 */
package app.cityselect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.City;
import com.garrilix.calrovan.customer.cityselect.util.PinyinUtils;

import app.census.api.ListSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter class of listview.
 *
 */
public class CityListAdapter extends BaseAdapter implements Filterable {

    public Context context;
    public LayoutInflater inflater;

    /**
     * Set by setData; the header entry occupies index 0 and real cities follow.
     */
    public List<City> cities;

    /**
     * Index section letters.
     */
    public String[] sectionLetters;

    /**
     * Store the location of letters.
     */
    public HashMap<String, Integer> letterPositions = new HashMap<>();


    /**
     * The current state of the locate task.
     */
    public int locateState = 111;

    /**
     * Receives header and row taps, and is asked to locate again from the refresh icon.
     */
    public CityClickListener listener;

    public String locatedCity;
    public String locatedCode;

    /**
     * Returns the index setData stored for the first city with that initial, or -1 when no city
     * has it, for example on a jump to a letter with no cities.
     */
    public int getPositionForLetter(String selectedIndex) {
        Integer positon = letterPositions.get(selectedIndex);
        return positon == null ? -1 : positon;
    }


    public CityListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Update the location state and notify listview to change.
     *
     */
    public void updateLocateState(int state, String city, String code) {
        // The header reads these fields on its next draw, which notifyDataSetChanged triggers.
        this.locateState = state;
        locatedCity = city;
        locatedCode = code;
        this.notifyDataSetChanged();
    }



    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }


    /**
     * Created lazily by getFilter and reused afterwards.
     */
    public CityFilter cityFilter;

    public List<String> cityNames=new ArrayList<>();


    public void setData(List<City> cities) {
        // The caller's list is kept by reference and changed in place: each call inserts another
        // header entry at index 0.
        this.cities = cities;
        inflater = LayoutInflater.from(context);

        if(cities==null){
            cities=new ArrayList<>();
        }
        City temp = new City(-1, "定位", "0");
        cities.add(0, temp);
        final int size = cities.size();
        sectionLetters = new String[size];
        // Example: if PinyinUtils returns initials A, A, B for positions 1 to 3 and the header's
        // initial differs, letterPositions gets A to 1 and B to 3, and sectionLetters[2] stays
        // null.
        for (int index = 0; index < size; index++) {
            String currentLetter = PinyinUtils.getFirstLetter(cities.get(index).getPinyin());
            String previousLetter = index >= 1 ? PinyinUtils.getFirstLetter(cities.get(index - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterPositions.put(currentLetter, index);
                sectionLetters[index] = currentLetter;
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Filter getFilter() {
        if (cityFilter == null) {
            cityFilter = new CityFilter(cityNames);
        }

        return cityFilter;
    }

    @Override
    public City getItem(int position) {
        return cities == null ? null :cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0, position 1 type 1 and every later position type 2, so the header
        // view is never recycled into a city row.
        return position >= 2 ? 2 : position;
    }

    private View getLocateView(View view, ViewGroup parent) {
        // The header is inflated anew on every call; the passed view is not reused.
        view = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
        ViewGroup locateLayout = view.findViewById(R.id.layout_locate);
        final TextView locateText = view.findViewById(R.id.tv_located_city);
        ImageView refresh = view.findViewById(R.id.iv_refresh);
        // 111 shows the locating text, 888 the located city, 999 the plain locate label and 666
        // the failure text; other values leave the layout's default text.
        switch (locateState) {
            case 111:
                locateText.setText("正在定位…");
                break;
            case 888:
                locateText.setText(locatedCity);
                break;
            case 999:
                locateText.setText("定位");
                break;
            case 666:
                locateText.setText("定位失败");
                break;
            default:
                break;
        }

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    // With a listener set, the icon shows the locating text at once and asks the
                    // listener to locate again.
                    locateText.setText("正在定位…");
                    listener.onLocateRequested();
                } else {
                    if (locateState == 888 && listener != null) {
                        listener.onCitySelected(locatedCity, locatedCode);
                    }
                }
            }
        });

        locateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the failure text shows; otherwise the stored located city
                // and code are reported, and a listener must already be set.
                if(TextUtils.equals(locateText.getText(), "定位失败")){
                    return;
                }

                listener.onCitySelected(locatedCity, locatedCode);
            }
        });

        return view;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                return getLocateView(view, parent);
            case 1:
            case 2:
                final CityViewHolder mHolder;
                if (view == null) {
                    view = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    mHolder = new CityViewHolder();
                    mHolder.letterView = view.findViewById(R.id.tv_item_city_listview_letter);
                    mHolder.nameView = view.findViewById(R.id.tv_item_city_listview_name);
                    mHolder.divider=view.findViewById(R.id.v_line);

                    view.setTag(mHolder);
                } else {
                    mHolder = (CityViewHolder) view.getTag();
                }

                if(position<1){
                    //Header view
                    return view;
                }


                final String city = cities.get(position).getName();
                // The city id, as a string, is the second argument passed to onCitySelected.
                final String file=""+cities.get(position).getId();
                mHolder.nameView.setText(city);
                String currentLetter = PinyinUtils.getFirstLetter(cities.get(position).getPinyin());

                String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter(cities.get(position - 1).getPinyin()) : "";
                // A row that starts a new initial gets that initial as its letter text; the letter
                // view and divider are hidden in every branch.
                if (!TextUtils.equals(currentLetter, previousLetter)) {
                    mHolder.letterView.setVisibility(View.GONE);
                    mHolder.divider.setVisibility(View.GONE);
                    mHolder.letterView.setText(currentLetter);
                } else {
                    if (TextUtils.equals(cities.get(position).getName(), "阿克苏")
                            && currentLetter.equals("A")) {
                        mHolder.letterView.setVisibility(View.GONE);
                        mHolder.letterView.setText(currentLetter);
                    } else {
                        mHolder.letterView.setVisibility(View.GONE);
                    }
                    mHolder.divider.setVisibility(View.GONE);
                }
                // The click listener is rebound on each call so a recycled row reports the city it
                // currently shows.
                mHolder.nameView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCitySelected(city, file);
                        }
                    }

                });
                break;
            default:
                break;
        }
        return view;
    }

    public interface CityClickListener {
        void onCitySelected(String city, String file);

        void onLocateRequested();
    }


    public static class CityViewHolder {
        public TextView letterView;
        public TextView nameView;

        public View divider;

    }

    /**
     * Receives the matched name list after each filter pass.
     */
    public ListSelectListener filterListener =null;

    public class CityFilter extends Filter {

        /**
         * Holds the list object cityNames referred to when getFilter first ran; reassigning
         * cityNames in publishResults does not change it, so every query searches the same source.
         */
        public List<String> sourceNames = new ArrayList<>();

        public CityFilter(List<String> names) {
            sourceNames = names;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // An empty query returns the source list itself, not a copy.
            if (TextUtils.isEmpty(constraint)) {
                results.values = sourceNames;
                results.count = sourceNames.size();
            } else {
                List<String> nameList = new ArrayList<>();
                for (String name : sourceNames) {
                    // Matching trims and lower-cases both sides, so the query " BEI" matches
                    // "Beijing".
                    if (name.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        nameList.add(name);
                    }
                }
                results.values = nameList;
                results.count = nameList.size();

            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering on a worker thread and this method on the main thread;
            // values is always the List<String> built in performFiltering.
            cityNames = (List<String>) results.values;
            if(filterListener!=null){
                filterListener.onSelected(cityNames);
            }
            notifyDataSetChanged();
        }
    }

}
