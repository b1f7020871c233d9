/*
 * Adapter over Game items that uses item_home_rv2 rows. It sets each row's name text and loads the
 * item's img into a rounded QMUI image view with Glide.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Game;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.rcok.nwyljx.jpknljto.R;

import java.util.List;

public class MyAdapter2 extends BaseQuickAdapter<Game, BaseViewHolder> {

    public MyAdapter2(@Nullable List<Game> data) {
        super(R.layout.item_home_rv2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Game item) {
        baseViewHolder.setText(R.id.tv_name, item.name);
        // The cast needs iv_icon in item_home_rv2 to be a QMUIRadiusImageView2; any other view
        // type throws ClassCastException when a row binds.
        Glide.with(getContext()).load(item.img).into((QMUIRadiusImageView2) baseViewHolder.getView(R.id.iv_icon));

    }
}
