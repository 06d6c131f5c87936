/*
 * Lets the user pick an avatar from the person icons in IconRegistry. initView builds the screen:
 * a toolbar with an up button, a card tinted with FamilyStore's theme color, the current avatar,
 * and a grid of icons. Tapping an icon stores its string key through AppPrefs, calls
 * updateSelectedPhoto and shows a short toast. The up button finishes the activity.
 */
package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IconAdapter;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.IconRegistry;
import app.base.BaseActivity;

import com.allalia.fastrecord.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 编辑头像页面
 */
public final class EditHeadPhotoActivity extends BaseActivity {
    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout must be set first, because every findViewById call below looks up views in
        // it.
        setContentView(R.layout.activity_edit_head_photo);

        // 顶部 Toolbar + 返回键
        setSupportActionBar((Toolbar) findViewById(R.id.head_photo_toolbar));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow is enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // 头像卡片背景色：取主题颜色
        ((MaterialCardView) findViewById(R.id.head_photo_card)).setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        // 显示当前头像
        updateSelectedPhoto();

        // The grid shows five icons per row.
        GridLayoutManager layoutManager = new GridLayoutManager(
                this,
                5
        );

        ((RecyclerView) findViewById(R.id.head_photo_recycler)).setLayoutManager(layoutManager);

        IconAdapter iconAdapter = new IconAdapter(
                this,
                IconRegistry.INSTANCE.getPersonIcons()
        );

        ((RecyclerView) findViewById(R.id.head_photo_recycler)).setAdapter(iconAdapter);

        // The adapter reports a position in the same getPersonIcons array, so the listener indexes
        // that array to get the key. Both rely on the array keeping the same order.
        iconAdapter.setOnIconClickListener(new IconAdapter.OnIconClickListener() {
            @Override
            public void onIconSelected(int position) {
                // 保存选中头像的 id
                AppPrefs.INSTANCE.setPhoto((String) IconRegistry.INSTANCE.getPersonIcons()[position].getFirst());
                // 刷新头像
                updateSelectedPhoto();
                // 提示成功
                Toast
                        .makeText(
                                EditHeadPhotoActivity.this,
                                AppStrings.INSTANCE.getAvatarChanged(),
                                Toast.LENGTH_SHORT
                        )
                        .show();
            }
        });
    }

    @Override
    public void initListener() {
    }

    /**
     * 刷新当前选中头像显示
     */
    public final void updateSelectedPhoto() {
        // Shows the first icon whose key equals FamilyStore's saved photo; the comparison is
        // null-tolerant.
        Pair<String, Integer>[] icons = IconRegistry.INSTANCE.getPersonIcons();
        ArrayList<Pair<String, Integer>> matches = new ArrayList<>();
        for (Pair<String, Integer> item : icons) {
            if (Intrinsics.areEqual(item.getFirst(), FamilyStore.INSTANCE.getPhoto()))
                matches.add(item);
        }
        // If nothing matches, the image view keeps whatever it showed before. For example, this
        // happens when no photo has been saved or the key is not in the registry.
        if (!matches.isEmpty())
            ((ImageView) findViewById(R.id.head_photo_image))
                    .setImageResource(matches.get(0).getSecond());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen. All other
        // items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
