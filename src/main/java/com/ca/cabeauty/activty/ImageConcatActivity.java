/*
 * Builds a strip of up to five gallery images and saves it as one picture. initViews attaches the
 * top bar's back and save handlers, then opens the picker. Each picked image is inflated into its
 * own item and appended to the content layout inside the scroll view. Saving renders the scroll
 * view to a bitmap and stores it, then shows a success or error tip.
 */
package com.ca.cabeauty.activty;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;
import com.ca.cabeauty.util.BitmapUtils;
import com.ca.cabeauty.util.PictureEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import e.e.a.b;
import e.e.a.g_2;

import java.util.List;

public class ImageConcatActivity extends BaseActivity {

    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveImage();
    }

    private void saveImage() {
        // Only write access is requested here, and the bitmap is built inside the callback, so
        // nothing is rendered when access is denied.
        g_2.f(this).c(Manifest.permission.WRITE_EXTERNAL_STORAGE).d(new b() {
            @Override
            public void b(List<String> permissionsAllow, boolean isAllAllow) {
                if (isAllAllow) {
                    // Captures the scroll view rather than the content layout; a null result is
                    // reported as a failure instead of being saved.
                    Bitmap bitmap = BitmapUtils.getViewBitmap(scrollView);
                    if (bitmap != null) {
                        BitmapUtils.saveBitmap(bitmap);
                        showSuccessTip(scrollView, "保存成功");
                    } else {
                        showErrorTip(scrollView, "保存失败");
                    }
                } else {
                    Toast.makeText(context, "无法访问本地相册！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(List<String> permissionsDeny, boolean isNever) {

            }
        });
    }

    private void pickImages() {
        g_2.f(this).c(Manifest.permission.READ_EXTERNAL_STORAGE).d(new b() {
            @Override
            public void b(List<String> permissionsAllow, boolean isAllAllow) {
                if (isAllAllow) {
                    // maxSelectNum(5) caps one pick at five images.
                    PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(5).imageEngine(PictureEngine.getInstance()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> localMediaList) {
                            for (LocalMedia localMedia : localMediaList) {
                                String path = BitmapUtils.getPath(localMedia);
                                // With a null root, the inflated item's own layout_ attributes are
                                // dropped, and addView gives it the content layout's default
                                // layout params.
                                View view = LayoutInflater.from(context).inflate(R.layout.imageview_layout, null, false);
                                ImageView iv = view.findViewById(R.id.iv);
                                // Glide loads each image asynchronously, so items are added in
                                // selection order but may fill in at different times.
                                Glide.with(context).load(path).into(iv);
                                content.addView(view);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    Toast.makeText(context, "无法访问本地相册！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(List<String> permissionsDeny, boolean isNever) {

            }
        });
    }

    @Override
    protected void initViews() {
        topbar.u("拼接");
        topbar.m().setOnClickListener(v -> onBackClick(v));

        // The view returned for R.id.topbar_right_btn triggers saveImage.
        topbar.q(R.mipmap.save, R.id.topbar_right_btn).setOnClickListener(v -> onSaveClick(v));

        // Opens the picker as soon as the screen is built, after both top bar handlers are in
        // place.
        pickImages();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_concat;
    }
}
