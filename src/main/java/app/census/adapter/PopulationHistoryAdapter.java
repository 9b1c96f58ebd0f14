/*
 * Shows population records as rows with name, gender icon, ID number, identity and completion
 * percentage. Callers fill it through setItems, which copies the given list into the adapter's own
 * list and redraws. Each bind writes the record's values into shared fields, then onto the row's
 * views. Rows at "100" completion show the submit label and collapse the delete button to zero
 * width. Other rows show arrow, time and status, open OwnerInfoActivity when tapped, and pass
 * delete taps to the listener from setListener, using the row position kept in the delete view's
 * tag.
 */
package app.census.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.census.activity.OwnerInfoActivity;
import com.garrilix.calrovan.customer.activity.census.bean.DataBean;
import com.garrilix.calrovan.customer.activity.census.bean.PopulationBean;

import app.census.api.ViewClickListener;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Row and delete taps are handled by anonymous listeners and the listener field, not by the
 * onClick and onClick3 bodies here.
 */
public class PopulationHistoryAdapter extends RecyclerView.Adapter<PopulationHistoryAdapter.HistoryViewHolder> implements View.OnClickListener, ViewClickListener {
    /**
     * Receives delete taps as onClick3(view, position); while it is null, delete taps do nothing.
     */
    private ViewClickListener listener;

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClick3(View v, int position) {

    }

    /**
     * Used to start OwnerInfoActivity and to load the gender drawables.
     */
    private Context context;

    /**
     * The adapter's own list, created in the constructor; setItems replaces its contents.
     */
    private List<DataBean> items;
    /**
     * These fields are overwritten on each bind and hold the values of the row bound most
     * recently.
     */
    private String identity;
    private String completeness;// 完成度
    private String idNum;// 身份证号
    private String gender;// 性别
    /**
     * Set only when a row is tapped, from the record at that row's bound position.
     */
    private PopulationBean population;
    private String name;// 姓名

    /**
     * The list starts empty whatever list is passed in, so rows appear only after setItems is
     * called.
     */
    public PopulationHistoryAdapter(Context context, List<DataBean> items) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Copies the elements, so later changes to the caller's list show only after another call; a
     * null argument makes addAll throw.
     */
    public void setItems(final List<DataBean> dataBeans) {
        items.clear();
        items.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        // Passing the parent with false applies its layout params while leaving the attaching to
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_front, parent, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(itemView);

        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HistoryViewHolder holder, final int position) {
        // On an empty list or a null record the row is not rebound and keeps whatever it showed
        // before.
        if (items.size() <= 0 || position > items.size() || items.get(position) == null) {
            return;
        }

        // 姓名
        name = items.get(position).getName() == null ? "" : items.get(position).getName();

        identity = items.get(position).getIdentity() == null ? "" : items.get(position).getIdentity();

        // Concatenation turns the completeness into text, e.g. 100 becomes "100", the exact string
        // the check below compares.
        completeness = items.get(position).getCompleteness() + "" == null ? "" : items.get(position).getCompleteness() + "";

        // 身份证号
        idNum = items.get(position).getIdPassportNo() == null ? "" : items.get(position).getIdPassportNo();
        // 是否是业主

        if ("业主".equals(identity)) {
            // For owner rows the gender comes from stored preferences rather than the record: 1
            // gives 男, any other value gives 女.
            int t = AppPrefs.getGender();// = 1是男性，否则为女性
            gender = t == 1 ? "男" : "女";
        } else {
            // A missing gender becomes "", which hides the gender icon further down.
            gender = items.get(position).getGender() == null ? "" : items.get(position).getGender();
        }

        holder.getNameView().setText(name);
        /*
         *
         * 完成度100时：
         * 设置tv_tijiao可见度为可见，iv_jiantou为不可见，tv_time为不可见，tv_status为不可见
         * 设置rl_big点击监听为空，设置tv_delete宽度为0
         * 反之:
         * 设置tv_tijiao可见度为不可见，iv_jiantou为可见，tv_time为可见，tv_status为可见
         *
         * */

        if (completeness.equals("100")) {
            holder.getSubmitView().setVisibility(View.VISIBLE);
            holder.getArrowView().setVisibility(View.INVISIBLE);
            holder.getTimeView().setVisibility(View.GONE);
            holder.getStatusView().setVisibility(View.GONE);
            // Clearing matters because a reused holder may still carry the tap listener from an
            // earlier incomplete row.
            holder.getBigLayout().setOnClickListener(null);

            collapseWidth(holder.getDeleteView());
        } else {
            holder.getSubmitView().setVisibility(View.GONE);
            holder.getArrowView().setVisibility(View.VISIBLE);
            holder.getTimeView().setVisibility(View.VISIBLE);
            holder.getStatusView().setVisibility(View.VISIBLE);
            // Restores the width captured when the holder was created, undoing a collapse from an
            // earlier bind of this holder.
            ViewGroup.LayoutParams deleteParams = holder.getDeleteView().getLayoutParams();
            deleteParams.width = holder.deleteWidth;
            holder.getDeleteView().setLayoutParams(deleteParams);
            holder.getBigLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is looked up at tap time, using the position captured when this
                    // row was bound.
                    population = items.get(position).getPopulation();
                    String id = "" + population.getId();
                    if (!TextUtils.isEmpty(id + "")) {
                        AppPrefs.savePopulation(id, population);
                    }
                    Intent intent = new Intent(context, OwnerInfoActivity.class);
                    // The intent carries the id string; "position" is "0" for an owner and "1"
                    // otherwise, and is left out when identity is null.
                    intent.putExtra("idNum", id);
                    if (items.get(position).getIdentity() != null) {
                        // 为业主则传 0
                        intent.putExtra("position", "业主".equals(items.get(position).getIdentity()) ? "0" : "1");
                    }
                    context.startActivity(intent);
                }
            });
            // Holders are reused, so the delete listener is attached once per view and reads the
            // current position from the tag set at the end of each bind instead of capturing it.
            if (!holder.getDeleteView().hasOnClickListeners()) {
                holder.getDeleteView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick3(v, (Integer) v.getTag());
                        }

                    }
                });
            }
        }


        // "男" shows the man icon, "女" the nv icon, and any other value hides the icon.
        if (gender.equals("男")) {
            holder.getSexView().setVisibility(View.VISIBLE);
            holder.getSexView().setBackground(context.getDrawable(R.mipmap.man));
        } else if (gender.equals("女")) {
            holder.getSexView().setVisibility(View.VISIBLE);
            holder.getSexView().setBackground(context.getDrawable(R.mipmap.nv));
        } else {
            holder.getSexView().setVisibility(View.GONE);
        }
        // E.g. completeness "60" displays as 已完成60%.
        holder.getStatusView().setText("已完成" + completeness + "%");// 完成百分比
        holder.getIdView().setText(idNum);// 身份证号
        holder.getTypeView().setText(identity);// 身份
        // Refreshed on every bind so the single delete listener reports this row's position.
        holder.getDeleteView().setTag(position);

    }

    // 收起delete
    private void collapseWidth(View view) {
        // Width 0 hides the delete button while leaving it in the layout, so it can be restored
        // later.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = 0;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Counts rows from the adapter's own list.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the row's views once at creation so binding does not search the view tree again.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView; // 名字
        private TextView submitView;
        private ImageView sexView;
        private TextView idView;
        private TextView typeView; // 身份
        private ImageView arrowView; // 箭头
        private TextView timeView; // 时间
        private TextView statusView; // 状态
        private RelativeLayout bigLayout;
        private TextView deleteView;
        /**
         * The delete button's width from the layout, used to undo collapseWidth.
         */
        private int deleteWidth;


        public HistoryViewHolder(@NonNull View itemView) {

            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            sexView = itemView.findViewById(R.id.iv_sex);
            typeView = itemView.findViewById(R.id.tv_type);
            statusView = itemView.findViewById(R.id.tv_status);
            idView = itemView.findViewById(R.id.shen_fen_zheng);
            timeView = itemView.findViewById(R.id.tv_time);
            arrowView = itemView.findViewById(R.id.iv_jiantou);
            submitView = itemView.findViewById(R.id.tv_tijiao);
            bigLayout = itemView.findViewById(R.id.rl_big);
            deleteView = itemView.findViewById(R.id.tv_delete);
            // Read while the holder is new, before any bind could collapse it to 0.
            deleteWidth = deleteView.getLayoutParams().width;

        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getSubmitView() {
            return submitView;
        }

        public ImageView getSexView() {
            return sexView;
        }

        public TextView getIdView() {
            return idView;
        }

        public TextView getTypeView() {
            return typeView;
        }

        public ImageView getArrowView() {
            return arrowView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public RelativeLayout getBigLayout() {
            return bigLayout;
        }

        public TextView getDeleteView() {
            return deleteView;
        }

    }
}
