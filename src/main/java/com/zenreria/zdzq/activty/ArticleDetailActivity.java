/*
 * Receives a game's text through intent extras and puts it on screen. start writes those extras,
 * and initView reads them back under the same keys.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityArticleDetailBinding;

/**
 * Shows one game article: its title and content.
 */
public class ArticleDetailActivity extends AdActivity<ActivityArticleDetailBinding> {

    public static void start(Context context, String title, String content, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A missing type reads as 1 and gets the first label; types 3 and 4 get the second.
        binding.topbar.setTitle(getIntent().getIntExtra("type", 1) <= 2 ? "第一人称" : "第三人称");
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.tvContent.setText(getIntent().getStringExtra("content"));
    }
}
