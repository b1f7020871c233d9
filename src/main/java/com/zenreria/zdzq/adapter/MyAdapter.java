/*
 * Adapter over Firearms items that uses item_tab2_rv rows. Each row shows a one-based number, the
 * item's name, and its img loaded with Glide into iv_icon.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Firearms;
import com.rcok.nwyljx.jpknljto.R;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<Firearms, BaseViewHolder> {

    public MyAdapter(List<Firearms> dataList) {
        super(R.layout.item_tab2_rv, dataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Firearms item) {

        // The number shown is the item's list position plus one, so the first row reads 1 and the
        // tenth row reads 10.
        helper.setText(R.id.tv_count, String.valueOf(getItemPosition(item) + 1))
                .setText(R.id.tv_name, item.name);
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
