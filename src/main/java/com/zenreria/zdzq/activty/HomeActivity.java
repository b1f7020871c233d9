/*
 * Builds the launcher screen in one pass. Each tool button gets a click listener that starts its
 * screen with a type extra, and two lists are filled from the rows App seeded. Nothing is
 * refreshed later, so the lists show the database as it stood when this screen was created.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rcok.nwyljx.jpknljto.R;
import com.zenreria.zdzq.adapter.MyAdapter;
import com.zenreria.zdzq.adapter.MyAdapter2;
import com.zenreria.zdzq.entity.Firearms;
import com.zenreria.zdzq.entity.Game;

import org.litepal.LitePal;

/**
 * The launcher screen: a button for every tool, the games and the numbered firearms.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(R.string.app_name);
        open(R.id.btn_notebook, BjActivity.class, 0);
        // ArticleListActivity receives 1 or 2. GamesTest shows list 1 holding games of type 1 and
        // 2, and list 2 those of type 3 and 4.
        open(R.id.btn_first_person, ArticleListActivity.class, 1);
        open(R.id.btn_third_person, ArticleListActivity.class, 2);
        open(R.id.btn_compass, CompassActivity.class, 0);
        open(R.id.btn_magnifier, MagnifierActivity.class, 0);
        open(R.id.btn_mine_clearance, MineClearanceActivity.class, 0);
        open(R.id.btn_flashlight, ShouDianTongActivity.class, 0);

        RecyclerView games = findViewById(R.id.rv_games);
        // Games scroll sideways in one row; firearms stack vertically.
        games.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        games.setAdapter(new MyAdapter2(LitePal.findAll(Game.class)));
        RecyclerView firearms = findViewById(R.id.rv_firearms);
        firearms.setLayoutManager(new LinearLayoutManager(this));
        firearms.setAdapter(new MyAdapter(LitePal.findAll(Firearms.class)));
    }

    /**
     * The Intent is built at click time, so each tap starts a fresh screen.
     */
    private void open(int buttonId, Class<?> screen, int type) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen).putExtra("type", type)));
    }
}
