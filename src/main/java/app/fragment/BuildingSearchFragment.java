/*
 * Shows the buildings of a community in a filterable list and opens the unit search screen for the
 * building the user picks. onCreateView binds the views and reads the info argument, then starts
 * loading buildings for the community id held in preferences, then installs the item click handler
 * and the search watcher. The load callback fills the building, number and id lists and creates
 * the adapter, and the search watcher ignores input until the adapter exists. Picking an item
 * passes the building id, and info joined with the building number, to the next screen and
 * finishes the host activity.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchDanyuanActivity;
import com.garrilix.calrovan.customer.bean.YezhuXiaoquLoudongInfoBean;

import app.util.ToastUtils;
import app.census.adapter.BuildingListAdapter;
import app.network.api.CityApiService;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class BuildingSearchFragment extends Fragment {

    public List<YezhuXiaoquLoudongInfoBean.data> buildings = new ArrayList<>();//楼栋
    /**
     * Filled in step with buildings, so the same position gives a building's number here and its
     * id in buildingIds.
     */
    public List<String> numbers = new ArrayList<>();//楼栋编号
    public List<Integer> buildingIds = new ArrayList<>();//楼栋ID
    public int communityId;//小区ID
    public EditText searchInput;//输入框
    public TextView tipText;//小区提示
    public TextView cancelButton;//取消按钮
    public ListView resultList;//搜索结果集
    public BuildingListAdapter adapter;//楼栋适配器
    public String info;
    /**
     * Last text typed into the search box; setupSearch checks it to choose which click handler to
     * install.
     */
    public String filterText;//过滤文本

    /**
     * 加载小区楼栋信息
     */
    public final void loadBuildings() {
        numbers.clear();
        CityApiService apiService = new CityApiService();
        // The id is read and then removed from preferences, so it is consumed by this one load.
        communityId = AppPrefs.getInt("communityId");
        AppPrefs.remove("communityId");
        // The lists and the adapter are filled only inside this callback, never directly by
        // loadBuildings.
        apiService.fetchStreets(communityId, result -> {
            buildings = result.toJavaList(YezhuXiaoquLoudongInfoBean.data.class);
            /**
             * 获取楼栋编号
             */
            if (buildings == null || buildings.size() == 0) {
                return;
            }
            for (int i = 0; i < buildings.size(); i++) {
                numbers.add(buildings.get(i).getNumber());
                buildingIds.add(buildings.get(i).getBuildingId());
            }
            adapter = new BuildingListAdapter(buildings, getContext(), new ItemClickListener(this));
            resultList.setAdapter(adapter);
        });
    }

    /**
     * 绑定控件
     */
    public final void bindViews(View view) {
        LinearLayout linearLayout = view.findViewById(R.id.ll_search);
        searchInput = view.findViewById(R.id.et_search);
        cancelButton = view.findViewById(R.id.tv_cancel);
        tipText = view.findViewById(R.id.tv_my_tip);
        resultList = view.findViewById(R.id.recyclerView_search);
        /**
         * 获取碎片传过来的值
         */
        Bundle arguments = getArguments();
        // Reset before reading, so a missing argument bundle leaves info null instead of a value
        // from an earlier view.
        info = null;
        if (arguments != null) {
            info = arguments.getString("info");
        }
    }

    /**
     * 点击事件
     */
    public void setBuildingListClick(List<YezhuXiaoquLoudongInfoBean.data> buildings) {
        // The lambda reads the buildings parameter, not the field, so a later reload does not
        // change what it looks up.
        resultList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), YezhuRegisterSearchDanyuanActivity.class);
            intent.putExtra("buildingId", buildings.get(position).getBuildingId());
            // Example: info "X" and building number "5" give "X5".
            intent.putExtra("loudongInfo", info + buildings.get(position).getNumber());
            startActivity(intent);
            //关闭当前视图
            getActivity().finish();
        });
    }

    /**
     * 点击事件
     */
    public void setNumberListClick(List<String> numbers, List<Integer> buildingIds) {
        // Looks up the id and number by row position in the two parallel lists that loadBuildings
        // fills.
        resultList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), YezhuRegisterSearchDanyuanActivity.class);
            intent.putExtra("buildingId", buildingIds.get(position));
            intent.putExtra("loudongInfo", info + numbers.get(position));
            startActivity(intent);
            //关闭当前视图
            getActivity().finish();
        });
    }

    public final void setupSearch() {
        //判断是否进行过查询
        if (TextUtils.isEmpty(filterText)) {
            setNumberListClick(numbers, buildingIds);
        } else {
            setBuildingListClick(buildings);
        }
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after the load callback has run, so typing before that
                // is neither filtered nor recorded.
                if (adapter != null) {
                    // Each change re-runs the adapter filter with the full current text and clears
                    // the community tip.
                    adapter.getFilter().filter(s);
                    filterText = s.toString();
                    tipText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box records an empty filter text and warns the user with a toast.
                if (TextUtils.isEmpty(s)) {
                    filterText = s.toString();
                    ToastUtils.show("内容不能为空");
                }
            }
        });
        //点击取消关闭本页
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: bindViews must run first because loadBuildings and setupSearch use the
        // list, input and tip views it finds.
        View view = inflater.inflate(R.layout.activity_chose_loudong, container, false);
        bindViews(view);
        loadBuildings();
        setupSearch();
        return view;
    }
}
