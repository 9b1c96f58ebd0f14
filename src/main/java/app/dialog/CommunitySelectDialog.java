/*
 * Shows a popup at the bottom of the screen that lists the communities of a city and reports which
 * row the user picks. The constructor inflates the layout and configures the PopupWindow. It then
 * calls initViews, which finds the RecyclerView and builds the adapter over the communities list,
 * and finally binds the back button. Callers fill the list through updateCommunities, register a
 * row listener with setItemClickListener and open the popup with show. Tapping a row or the back
 * button closes the popup.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;

import app.adapter.CityListAdapter;
import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunitySelectDialog implements View.OnClickListener {
    public Activity activity;
    public PopupWindow popupWindow;
    public View contentView;
    public TextView cityNameView;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public CityListAdapter adapter;
    /**
     * This is the list given to the adapter in initRecyclerView, so updateCommunities refills it
     * in place rather than replacing it.
     */
    public List<CommunityBean> communities = new ArrayList<>();
    public DialogInterface.OnClickListener itemClickListener;

    public CommunitySelectDialog(Activity activity) {
        this.activity = activity;

        activity.getWindow().getDecorView().findViewById(android.R.id.content);

        this.contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_community, null);

        rootView = this.contentView.findViewById(R.id.rl_dialog);
        backButton = this.contentView.findViewById(R.id.iv_back);
        cityNameView = this.contentView.findViewById(R.id.tv_city_name);
        // The popup spans the full width and its height wraps the list. It is focusable, and
        // touches outside it do not close it.
        popupWindow = new PopupWindow(this.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // initViews must run before updateCommunities is called, because that method calls
        // notifyDataSetChanged on the adapter created here.
        initViews();
        bindBackButton();

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 50);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.setTarget(rootView);
        valueAnimator.start();
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CityListAdapter(R.layout.item_city, communities);
        adapter.setOnItemClickListener(new CityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 从列表中选择 数据,popupWindow要消失掉
                popupWindow.dismiss();
                // setItemClickListener must have been called before a row is tapped. The dialog
                // argument is null and which carries the tapped row index.
                itemClickListener.onClick(null, position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setItemClickListener(DialogInterface.OnClickListener listener) {
        itemClickListener = listener;
    }

    public void show(View view) {
        KeyboardUtils.hideKeyboard(view);
        // Hides the soft keyboard through the given view, then pins the popup to the bottom of
        // that view's window with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The city name is updated even when the list is null or empty. In that case the rows shown
     * before stay unchanged.
     */
    public void updateCommunities(List<CommunityBean> lists, String cityName) {
        cityNameView.setText(cityName);
        if (lists == null || lists.size() == 0) {
            return;
        }
        communities.clear();
        communities.addAll(lists);
        adapter.notifyDataSetChanged();
    }

    public View rootView;

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so every click it receives closes
        // the popup.
        popupWindow.dismiss();
        if (view.getId() == R.id.iv_back) {
            popupWindow.dismiss();
        }
    }

    public final void bindBackButton() {
        backButton.setOnClickListener(this);
    }

    public final void initViews() {
        recyclerView = contentView.findViewById(R.id.rl_community);
        recyclerView.setNestedScrollingEnabled(false);
        initRecyclerView();
    }
}
