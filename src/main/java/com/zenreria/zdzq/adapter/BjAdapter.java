/*
 * Adapter over BjModel items that inflates item_bj_adapter for each row. convert loads the item's
 * img into the row's img view with Glide and sets the row's title text.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.BjModel;
import com.rcok.nwyljx.jpknljto.R;

import java.util.List;

public class BjAdapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public BjAdapter(@Nullable List<BjModel> data) {
        super(R.layout.item_bj_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BjModel bjModel) {
        // Glide loads the image asynchronously, so the image view is filled after convert has
        // returned.
        Glide.with(getContext()).load(bjModel.img).into((ImageView) baseViewHolder.findView(R.id.img));
        baseViewHolder.setText(R.id.title,bjModel.title);
    }
}
