/*
 * Shows Game rows from LitePal in a three-column grid, filtered by the "type" extra and shuffled
 * on each load. A tap stores the item's position and calls showAd. When onAdClosed fires, that
 * stored position selects the game whose title, content and type open ArticleDetailActivity.
 * selectedPosition is the state shared between the tap and the ad callback.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityArticleListBinding;
import com.zenreria.zdzq.entity.Game;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.rcok.nwyljx.jpknljto.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class ArticleListActivity extends AdActivity<ActivityArticleListBinding> {
    /**
     * Starts with no data; loadGames supplies the list.
     */
    MyAdapter adapter = new MyAdapter(null);

    List<Game> games = new ArrayList<>();

    /**
     * Item background drawable ids; convert picks one modulo the length, so tab1_item_2 is used for
     * two slots.
     */
    int[] itemBackgrounds = new int[]{R.mipmap.tab1_item_1, R.mipmap.tab1_item_2, R.mipmap.tab1_item_3, R.mipmap.tab1_item_4, R.mipmap.tab1_item_5, R.mipmap.tab1_item_2};

    /**
     * Stays -1 until the first tap sets it.
     */
    int selectedPosition = -1;

    private void loadGames() {
        // Type 1 loads game types 1 and 2. Any other value, including -1 when the extra is absent,
        // loads types 3 and 4.
        if (getIntent().getIntExtra("type", -1) == 1) {
            games = LitePal.where("type IN (?,?)", "1", "2").find(Game.class);
            binding.topbar.setTitle("第一人称");
        } else {
            games = LitePal.where("type IN (?,?)", "3", "4").find(Game.class);
            binding.topbar.setTitle("第三人称");
        }

        // Shuffling before setList makes the order differ each time the screen opens.
        Collections.shuffle(games);
        adapter.setList(games);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns to match the layout manager; both spacing values are converted from dp to
        // pixels.
        binding.recyclerview.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 9), QMUIDisplayHelper.dp2px(context, 10)));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        showAd();
    }

    @Override
    protected void initView() {
        showBanner(binding.fl);
        binding.topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        loadGames();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting to the view's queue starts the detail screen after the ad-close handling has
        // returned.
        binding.fl.post(new Runnable() {
            @Override
            public void run() {
                ArticleDetailActivity.start(context, adapter.getData().get(selectedPosition).title, adapter.getData().get(selectedPosition).content,adapter.getData().get(selectedPosition).type);
            }
        });
    }

    public class MyAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {
        public MyAdapter(List<Game> data) {
            super(R.layout.item_tab1_rv, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Game item) {
            holder.setText(R.id.tv_name, item.name);
            // The background cycles through the six entries by position; for example, position 7
            // gives 7 % 6 = 1, which is tab1_item_2.
            holder.setBackgroundResource(R.id.cl_bg, itemBackgrounds[getItemPosition(item) % itemBackgrounds.length]);
            Glide.with(ArticleListActivity.this.context).load(item.img).into((QMUIRadiusImageView2) holder.getView(R.id.iv_icon));
        }
    }
}
