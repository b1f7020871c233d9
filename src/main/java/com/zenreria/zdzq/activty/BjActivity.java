/*
 * Shows all saved notes in a three-column grid, ordered by id descending. The top-bar button opens
 * AddNoteActivity in add mode (type 1), and tapping a note opens it in edit mode (type 2). The
 * screen registers with EventBus in initView and unregisters in onDestroy. Each ConnectEvent,
 * which AddNoteActivity posts after saving, reloads the list on the main thread.
 */
package com.zenreria.zdzq.activty;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.BjAdapter;
import com.zenreria.zdzq.databinding.ActivityBjBinding;
import com.zenreria.zdzq.entity.BjModel;
import com.zenreria.zdzq.entity.ConnectEvent;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rcok.nwyljx.jpknljto.R;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class BjActivity extends AdActivity<ActivityBjBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private BjAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    private void loadNotes() {
        // Orders by descending id, so the rows with the highest ids come first.
        List<BjModel> notes = LitePal.order("id desc").find(BjModel.class);
        adapter.setList(notes);
    }

    @Override
    protected void initView() {
        topbar.setTitle("笔记本");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        Button btn = topbar.addRightTextButton("添加", R.id.topbar_right_btn);
        btn.setTextColor(Color.BLACK);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddNoteActivity.start(context, 1);
            }
        });
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 12)));
        // The adapter is built before setEmptyView and loadNotes, which both use it; the empty
        // layout shows when no notes exist.
        adapter = new BjAdapter(null);
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_ui);
        loadNotes();
        // Registering after the adapter exists matters, because the event handler calls loadNotes,
        // which writes to the adapter.
        EventBus.getDefault().register(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the activity's BjAdapter field rather than the wildcard-typed parameter, so
                // getItem returns a BjModel without a cast.
                BjModel bjModel = BjActivity.this.adapter.getItem(position);
                AddNoteActivity.startEdit(context, bjModel, 2);
            }
        });
    }

    /**
     * MAIN thread mode is needed because loadNotes changes the adapter, which must happen on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEnvent(ConnectEvent e) {
        loadNotes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
