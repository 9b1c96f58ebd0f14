/*
 * Shows search results as cards with an avatar, a cover image, a summary, a like count, a price
 * and a like toggle. onBindViewHolder reads each SearchBean.ListBean, loads its images through
 * Glide and sets up the click handlers. Tapping the card calls openPage, which starts a web view
 * on a detail page for that id. For searchType 1, tapping the like icon or the count calls
 * updateLike, which sends the request through the HomeApiService. On a "true" reply it swaps the
 * icon and asks refreshListener to reload. The items list is shared with the caller, and
 * replaceItems refills that same list in place.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.SearchBean;

import app.util.ToastUtils;
import app.network.api.HomeApiService;
import app.network2.ApiClient;
import app.util.AppPrefs;
import app.dialog.ActionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LifeListAdapter2 extends RecyclerView.Adapter<LifeListAdapter2.LifeHolder> {
    public Context context;
    /**
     * The list given to the constructor is used directly, so replaceItems also changes the
     * caller's list.
     */
    public List<SearchBean.ListBean> items = new ArrayList<>();
    public HomeApiService repository;
    public ActionCallback refreshListener;

    public LifeListAdapter2(Context context, List<SearchBean.ListBean> items,
                            HomeApiService repository,
                            ActionCallback refreshListener) {
        this.context = context;
        this.items = items;
        this.repository = repository;
        this.refreshListener = refreshListener;
    }

    /**
     * A null argument leaves the current rows unchanged. Otherwise the existing list is cleared
     * and refilled, then fully redrawn.
     */
    public void replaceItems(List<SearchBean.ListBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The constructor accepts any list, including null, so a null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public LifeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_list_life,
                parent,
                false);
        return new LifeHolder(itemView);
    }

    public class LifeHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public TextView picTitleView;
        public TextView titleView;
        public TextView contentView;
        public TextView priceView;
        public TextView nickNameView;
        public ImageView avatarView;
        public RelativeLayout rootLayout;
        public ImageView likeIcon;
        public RelativeLayout likeLayout;
        public RelativeLayout outsideLayout;
        public LifeHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_pic);
            picTitleView = itemView.findViewById(R.id.tv_pic_title);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            nickNameView = itemView.findViewById(R.id.tv_nick_name);
            priceView = itemView.findViewById(R.id.tv_price);
            avatarView = itemView.findViewById(R.id.iv_touxiang);
            rootLayout = itemView.findViewById(R.id.rl);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeLayout = itemView.findViewById(R.id.rl_like);
            outsideLayout = itemView.findViewById(R.id.rl_outside);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final LifeHolder holder, final int i) {
        // Binding happens only for a non-null entry. Otherwise the recycled holder keeps its
        // previous text, images and listeners.
        if (items.size() > 0 && i <= items.size() && items.get(i) != null) {
            String avatarUrl = TextUtils.isEmpty(items.get(i).getAvatar()) ? "" : items.get(i).getAvatar();
            // The avatar is requested with a CircleCrop transform. A missing avatar URL is passed
            // to Glide as "".
            RequestBuilder<Drawable> imageRequestBuilder = Glide.with(context)
                    .load(avatarUrl);
            imageRequestBuilder.apply(
                    RequestOptions
                            .bitmapTransform(
                                    new CircleCrop()
                            )
            );
            imageRequestBuilder.into(holder.avatarView);
            String nickName = TextUtils.isEmpty(items.get(i).getNickName()) ? "" : items.get(i).getNickName();
            // When the item has no nickname, the logged-in user's name from AppPrefs is shown
            // instead. If that is also empty, "" is shown.
            holder.nickNameView.setText(TextUtils.isEmpty(nickName) ? TextUtils.isEmpty(AppPrefs.getUser().getName()) ? "" : AppPrefs.getUser().getName() : nickName);
            String picUrl = TextUtils.isEmpty(items.get(i).getImage()) ? "" : items.get(i).getImage();
            Glide.with(context)
                    .load(picUrl)
                    .into(holder.picView);
            String content = TextUtils.isEmpty(items.get(i).getSummary()) ? "" : items.get(i).getSummary();
            holder.contentView.setText(content);
            // The like count is turned into text, so a count of 12 reads "12人喜欢".
            String up = items.get(i).getLikeCount() + "";
            holder.picTitleView.setText(up + "人喜欢");
            int square = items.get(i).getSquareCost();
            // A square cost of 0 shows "面议". Any other value is prefixed with ￥, so 350 gives
            // "￥350".
            String price1 = square == 0 ? "面议" : "￥" + square;
            holder.priceView.setText(price1);
            String title = TextUtils.isEmpty(items.get(i).getTitle()) ? "" : items.get(i).getTitle();
            String postId = TextUtils.isEmpty(items.get(i).getId() + "") ? "" : items.get(i).getId() + "";
            // The click handlers use the like and searchType values captured here. A row only
            // picks up a new like state when it is bound again from updated data.
            boolean like = items.get(i).isLike();
            int searchType = items.get(i).getSearchType();
            holder.titleView.setText(title);
            Glide.with(context)
                    .load(like ? R.mipmap.like : R.mipmap.unlike)
                    .into(holder.likeIcon);
            // Only searchType 1 shows the like area and gets like handlers here. Every other type
            // hides it.
            if (items.get(i).getSearchType() == 1) {
                holder.likeLayout.setVisibility(View.VISIBLE);
                // The request params are built once per bind. contentId is the item id, likePostId
                // is the current user id from AppPrefs ("" when absent) and likedUserId is the
                // item's operUser.
                TreeMap<String, Object> maps = ApiClient.getInstance().createParams();
                maps.put("contentId", items.get(i).getId());
                String likePostId = TextUtils.isEmpty(AppPrefs.getUserId()) ? "" : AppPrefs.getUserId();
                maps.put("likePostId", likePostId);
                maps.put("likedUserId", items.get(i).getOperUser());
                // Both the count text and the icon send the same toggle request.
                holder.picTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateLike(like, holder, maps);
                    }
                });
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateLike(like, holder, maps);
                    }
                });
            } else {
                holder.likeLayout.setVisibility(View.GONE);
            }
            // Both the outer and the root layout open the same detail page.
            holder.outsideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPage(searchType, postId);
                }
            });
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPage(searchType, postId);
                }
            });
        }
    }

    /**
     * Picks one of two detail routes: postType 1 gets one route and any other value gets the
     * other. It appends postId as the last path segment and passes the result to the web view
     * activity under the "WEB_URL" extra.
     */
    public final void openPage(int postType, String postId) {
        Intent intent = new Intent(context, CalroVanWebViewActivity.class);
        String postUrl = (postType == 1 ? "http://web.example:8047/#/decorate/contentDetail" : "http://web.example:8047/#/decorate/materialDetail") + "/" + postId;
        intent.putExtra("WEB_URL", postUrl);
        context.startActivity(intent);
    }

    // 已点赞则取消点赞，否则点赞
    public final void updateLike(boolean like, LifeHolder holder, TreeMap<String, Object> maps) {
        // A liked item goes through queryDetail to remove the like; an unliked one goes through
        // queryText to add it. Both calls send the same params.
        if (like) {
            repository.queryDetail(
                    maps,
                    s -> {
                        if (s == null) return;
                        // Only a reply equal to "true" counts as success. A null or any other
                        // reply leaves the icon and data unchanged.
                        if ("true".equals(s)) {
                            ToastUtils.show("取消点赞");
                            Glide.with(context)
                                    .load(R.mipmap.unlike)
                                    .into(holder.likeIcon);
                            // The icon is swapped at once for feedback. notifyDataSetChanged runs
                            // only when a refreshListener was given, right after asking it to
                            // reload.
                            if (refreshListener != null) {
                                refreshListener.onAction();
                                notifyDataSetChanged();
                            }
                        }
                    }
            );
        } else {
            repository.queryText(
                    maps,
                    s -> {
                        if (s == null) return;
                        if ("true".equals(s)) {
                            ToastUtils.show("点赞成功");
                            Glide.with(context)
                                    .load(R.mipmap.like)
                                    .into(holder.likeIcon);
                            if (refreshListener != null) {
                                refreshListener.onAction();
                                notifyDataSetChanged();
                            }
                        }
                    }
            );
        }
    }
}
