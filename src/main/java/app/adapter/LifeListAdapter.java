/*
 * Shows a RecyclerView list of HuxingListBean posts, each row with an author avatar and name,
 * cover image, summary, like count, price and a like toggle. onCreateViewHolder inflates
 * item_list_life and LifeViewHolder caches its child views; onBindViewHolder then fills those
 * views and wires their click listeners. Taps on the two layouts open CalroVanWebViewActivity with
 * a content-detail URL built from the item id. Taps on the like count or like icon go through
 * updateLike to the HomeApiService and then notify the ActionCallback. The adapter shares its item
 * list with whoever passed it in, and setItems refills that same list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ActionCallback;
import app.network.api.HomeApiService;
import app.network2.ApiClient;
import app.util.ToastUtils;
import app.util.AppPrefs;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.HuxingListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LifeListAdapter
        extends RecyclerView.Adapter<LifeListAdapter.LifeViewHolder> {
    private Context context;
    private List<HuxingListBean> items = new ArrayList<>();
    private HomeApiService likeService;
    private ActionCallback listener;

    /**
     * Keeps a reference to the given list rather than a copy, so setItems later clears and refills
     * the caller's list too.
     */
    public LifeListAdapter(Context context, List<HuxingListBean> items, HomeApiService likeService, ActionCallback listener) {
        this.context = context;
        this.items = items;
        this.likeService = likeService;
        this.listener = listener;
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the contents are replaced in
     * place and the whole list is redrawn.
     */
    public void setItems(List<HuxingListBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    @Override
    public LifeListAdapter.LifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_life, parent, false);
        //实例化viewHodler
        LifeViewHolder viewHodler = new LifeViewHolder(view);
        return viewHodler;
    }

    /**
     * Holds the looked-up child views so binding does not repeat findViewById for each recycled
     * row.
     */
    public class LifeViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private ImageView likeIcon;
        private TextView picTitle;
        private TextView content;
        private TextView price;
        private TextView title;
        private TextView nickName;
        private ImageView avatarIcon;
        private RelativeLayout rootLayout;
        private RelativeLayout outsideLayout;

        public LifeViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_pic);
            picTitle = itemView.findViewById(R.id.tv_pic_title);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            nickName = itemView.findViewById(R.id.tv_nick_name);
            price = itemView.findViewById(R.id.tv_price);
            avatarIcon = itemView.findViewById(R.id.iv_touxiang);
            rootLayout = itemView.findViewById(R.id.rl);
            likeIcon = itemView.findViewById(R.id.iv_like);
            outsideLayout = itemView.findViewById(R.id.rl_outside);
        }
    }

    /**
     * isLike is the state captured when the row was bound. A liked item goes to queryDetail and,
     * on the string "true", shows an un-like toast and the unlike icon. An unliked item goes to
     * queryText and, on "true", shows the like toast and the like icon. A null or any other string
     * leaves the icon unchanged.
     */
    private void updateLike(boolean isLike, TreeMap<String, Object> map, LifeViewHolder holder) {
        if (isLike) {
            likeService.queryDetail(map, s -> {
                if (s == null) {
                    return;
                }
                if ("true".equals(s)) {
                    ToastUtils.show("取消点赞");
                    Glide.with(context).load(R.mipmap.unlike).into(holder.likeIcon);
                }

            });
        } else {
            likeService.queryText(map, s -> {
                if (s == null) {
                    return;
                }
                if ("true".equals(s)) {
                    ToastUtils.show("点赞成功");
                    Glide.with(context).load(R.mipmap.like).into(holder.likeIcon);
                }
            });
        }
        // The listener is notified on every click, regardless of the string the service callback
        // receives.
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LifeListAdapter.LifeViewHolder holder, int position) {
        //赋值操作
        if (items.size() > 0 && position <= items.size()) {
            // A null entry leaves the recycled row showing whatever it was last bound with.
            if (items.get(position) != null) {
                //头像
                String headUrl = TextUtils.isEmpty(items.get(position).getAvatar()) ? "" : items.get(position).getAvatar();
                // The avatar is loaded with a circle crop; an empty URL is passed as an empty
                // string rather than null.
                RequestBuilder<Drawable> request2 = Glide.with(context).load(headUrl);
                request2.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                request2.into(holder.avatarIcon);
                // 昵称
                String userName = TextUtils.isEmpty(items.get(position).getNickName()) ? "" : items.get(position).getNickName();
                // The name falls back from the item's nickname to the logged-in user's name, then
                // to an empty string.
                holder.nickName.setText(TextUtils.isEmpty(userName) ? TextUtils.isEmpty(AppPrefs.getUser().getName()) ? "" : AppPrefs.getUser().getName() : userName);
                //图片
                String picUrl = TextUtils.isEmpty(items.get(position).getCover()) ? "" : items.get(position).getCover();
                Glide.with(context).load(picUrl).into(holder.avatar);
                //内容
                String content = TextUtils.isEmpty(items.get(position).getSummary()) ? "" : items.get(position).getSummary();
                holder.content.setText(content);
                //点赞人数
                String number = TextUtils.isEmpty("" + items.get(position).getLikeCount()) ? "" : "" + items.get(position).getLikeCount();
                holder.picTitle.setText(number + "人喜欢");
                // 价格
                String price = TextUtils.isEmpty(items.get(position).getSquareCost()) ? "面议" : "￥" + items.get(position).getSquareCost();
                holder.price.setText(price);
                String res = TextUtils.isEmpty(items.get(position).getLink()) ? "" : items.get(position).getLink();
                //跳转id
                String id = TextUtils.isEmpty("" + items.get(position).getId()) ? "" : "" + items.get(position).getId();
                //标题
                String title = TextUtils.isEmpty(items.get(position).getTitle()) ? "" : items.get(position).getTitle();
                holder.title.setText(title);

                holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, CalroVanWebViewActivity.class);
                        // The detail page URL is the content-detail route with the item id
                        // appended, so id 35 gives .../contentDetail/35.
                        intent.putExtra("WEB_URL", "http://h5.example:8047/#/decorate/contentDetail/" + id);
                        context.startActivity(intent);
                    }
                });
                //点赞
                String likeUserId = TextUtils.isEmpty(AppPrefs.getUserId()) ? "" : AppPrefs.getUserId();
                String userId = items.get(position).getOperUser();
                boolean isLike = items.get(position).isLike();
                // The icon reflects the item's like flag as it was at bind time; updateLike swaps
                // it only after a "true" response.
                Glide.with(context).load(isLike ? R.mipmap.like : R.mipmap.unlike).into(holder.likeIcon);
                // Request parameters start from ApiClient's base map. They add the content id, the
                // current user's id as likePostId (empty when no user id is stored) and the item's
                // operUser as likedUserId.
                TreeMap<String, Object> params = ApiClient.getInstance().createParams();
                params.put("contentId", items.get(position).getId());
                params.put("likePostId", likeUserId);
                params.put("likedUserId", userId);

                // The like count and the icon both trigger the same toggle, with the same params
                // and the same bind-time isLike value.
                holder.picTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateLike(isLike, params, holder);
                    }
                });
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateLike(isLike, params, holder);
                    }
                });
                String finalId = id;
                // The outer layout opens the same detail URL as rootLayout, using the same id.
                holder.outsideLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, CalroVanWebViewActivity.class);
                        intent.putExtra("WEB_URL", "http://h5.example:8047/#/decorate/contentDetail/" + finalId);
                        context.startActivity(intent);
                    }
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }


}
