/*
 * Lets the user pick one gallery image and cut a region out of it in a CropView, with undo, redo,
 * a row of tools and a result overlay. initViews wires every control, loads a default bitmap into
 * the crop view, then opens the gallery, and the picked image replaces the default once Glide
 * delivers it. Each tool, undo, redo or crop-view action ends in refreshButtons, which redraws the
 * four control icons from the crop view's state. The crop button writes a PNG to outputPath and
 * shows it in the overlay; saving resets the editor and picks a new path.
 */
package com.ca.cabeauty.activty;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ca.cabeauty.App;
import com.ca.cabeauty.R;
import com.ca.cabeauty.adapter.ToolAdapter;
import com.ca.cabeauty.base.BaseActivity;
import com.ca.cabeauty.util.BitmapUtils;
import com.ca.cabeauty.util.PictureEngine;
import com.ca.cabeauty.view.CropView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import e.e.a.b;
import e.e.a.g_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CutoutActivity extends BaseActivity {

    /**
     * Assigned in initViews before the first refreshButtons call; every handler except saveCrop
     * uses it without a null check.
     */
    private CropView cropView;

    ImageView undoView, redoView, closeView, cropButton, resultView;
    RecyclerView toolRecycler;
    ToolAdapter toolAdapter;
    /**
     * Resource ids indexed by adapter position; onToolSelected reads it only for positions 2 and
     * up.
     */
    List<Integer> cropIcons;

    @BindView(R.id.result)
    View resultContainerView;

    /**
     * Absolute PNG path under the app image directory; initViews assigns it first, so it is set
     * before the crop button can be clicked.
     */
    private String outputPath;


    @BindView(R.id.save_btn)
    ImageView save_btn;

    /**
     * Icons handed to the tool adapter. This list, getCropIcons and getStyleIcons each hold 27
     * entries in matching order: index 0 is the point tool, 1 the manual tool and 2 onward the
     * shapes, so a position means the same tool in all three.
     */
    public static List<Integer> getShapeIcons() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.dian);
        icons.add(R.mipmap.shoudong);
        icons.add(R.mipmap.fangxing);
        icons.add(R.mipmap.yuanjiao);
        icons.add(R.mipmap.yuan);
        icons.add(R.mipmap.sanjiaoxing);
        icons.add(R.mipmap.lingxing);
        icons.add(R.mipmap.liaan82);
        icons.add(R.mipmap.huabian);
        icons.add(R.mipmap.zuanshi);
        icons.add(R.mipmap.wojiaoxing);
        icons.add(R.mipmap.duojiao);
        icons.add(R.mipmap.tixing);
        icons.add(R.mipmap.qipaokuang);
        icons.add(R.mipmap.duihuakuang);
        icons.add(R.mipmap.yun);
        icons.add(R.mipmap.hua);
        icons.add(R.mipmap.lian1);
        icons.add(R.mipmap.lian2);
        icons.add(R.mipmap.lian3);
        icons.add(R.mipmap.lian4);
        icons.add(R.mipmap.lian5);
        icons.add(R.mipmap.lian6);
        icons.add(R.mipmap.lian7);
        icons.add(R.mipmap.lian8);
        icons.add(R.mipmap.lian9);
        icons.add(R.mipmap.lian10);
        return icons;
    }

    /**
     * Stored in cropIcons, where onToolSelected passes the entry at the selected position to
     * setShape; for example, position 2 gives crop_1.
     */
    public static List<Integer> getCropIcons() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.dian);
        icons.add(R.mipmap.shoudong);
        icons.add(R.mipmap.crop_1);
        icons.add(R.mipmap.crop_2);
        icons.add(R.mipmap.crop_3);
        icons.add(R.mipmap.crop_4);
        icons.add(R.mipmap.crop_5);
        icons.add(R.mipmap.crop_6);
        icons.add(R.mipmap.crop_7);
        icons.add(R.mipmap.crop_8);
        icons.add(R.mipmap.crop_9);
        icons.add(R.mipmap.crop_10);
        icons.add(R.mipmap.crop_11);
        icons.add(R.mipmap.crop_12);
        icons.add(R.mipmap.crop_13);
        icons.add(R.mipmap.crop_14);
        icons.add(R.mipmap.crop_15);
        icons.add(R.mipmap.crop_16);
        icons.add(R.mipmap.crop_17);
        icons.add(R.mipmap.crop_18);
        icons.add(R.mipmap.crop_19);
        icons.add(R.mipmap.crop_20);
        icons.add(R.mipmap.crop_21);
        icons.add(R.mipmap.crop_22);
        icons.add(R.mipmap.crop_23);
        icons.add(R.mipmap.crop_24);
        icons.add(R.mipmap.crop_25);
        return icons;
    }

    /**
     * Second icon set for the adapter, paired index for index with getShapeIcons.
     */
    public static List<Integer> getStyleIcons() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.dian2);
        icons.add(R.mipmap.shoudong2);
        icons.add(R.mipmap.fangxin2);
        icons.add(R.mipmap.yunajiao2);
        icons.add(R.mipmap.yuan2);
        icons.add(R.mipmap.sanjiao2);
        icons.add(R.mipmap.lingxing2);
        icons.add(R.mipmap.lian2222);
        icons.add(R.mipmap.huabian2);
        icons.add(R.mipmap.zusnhi2);
        icons.add(R.mipmap.wujiaoxing2);
        icons.add(R.mipmap.duojiao2);
        icons.add(R.mipmap.tixing2);
        icons.add(R.mipmap.qipaokuang2);
        icons.add(R.mipmap.duihuakuang2);
        icons.add(R.mipmap.yun2);
        icons.add(R.mipmap.hua2);
        icons.add(R.mipmap.lian12);
        icons.add(R.mipmap.lian22);
        icons.add(R.mipmap.lain32);
        icons.add(R.mipmap.lain42);
        icons.add(R.mipmap.lian52);
        icons.add(R.mipmap.lian62);
        icons.add(R.mipmap.lian72);
        icons.add(R.mipmap.lian82);
        icons.add(R.mipmap.lian92);
        icons.add(R.mipmap.lian102);
        return icons;
    }

    private void onSaveClick(View view) {
        saveCrop();
    }

    private void onUndoClick(View view) {
        cropView.undo();
        refreshButtons();
    }

    private void onRedoClick(View view) {
        cropView.redo();
        refreshButtons();
    }

    /**
     * Fired for changes made inside the crop view itself, so only the control icons need updating.
     */
    private void onCropAction(View view) {
        refreshButtons();
    }

    /**
     * Each icon reflects one query on the crop view, so this must run after any call that changes
     * its state. The close icon shows back when the crop view is initial and cancel otherwise,
     * matching what the close button does in each case.
     */
    private void refreshButtons() {
        undoView.setImageResource(cropView.canUndo() ? R.mipmap.chexiao1 : R.mipmap.chexiao2);
        redoView.setImageResource(cropView.canRedo() ? R.mipmap.chongzuo1 : R.mipmap.chongzuo2);
        cropButton.setImageResource(cropView.canCrop() ? R.drawable.selector_crop_finish : R.mipmap.crop_wancheng2);
        closeView.setImageResource(cropView.isInitial() ? R.drawable.selector_crop_back : R.drawable.selector_crop_cancel);
    }

    /**
     * goBack only hides the result overlay if it is showing. The PNG was already written by the
     * crop button, so saving here resets the editor, names the next crop's file and confirms.
     */
    private void saveCrop() {
        goBack();

        // Returns the editor to its initial state and clears the adapter's selection;
        // refreshButtons runs after reset so the icons read the new state.
        if (cropView != null) {
            cropView.reset();
            refreshButtons();
            toolAdapter.clearSelection();
        }
        nameOutputFile();

        showSuccessTip(save_btn, "保存成功");
    }

    // Named from a millisecond timestamp; crops overwrite it until one is saved.
    private void nameOutputFile() {
        outputPath = App.getInstance().getImageDir() + File.separator + System.currentTimeMillis() + ".png";
    }

    private void openGallery() {
        // Empties the picker library's cache directory before a new pick.
        PictureFileUtils.deleteAllCacheDirFile(this);
        g_2.f(this).c(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).d(new b() {
            @Override
            public void b(List<String> permissionsAllow, boolean isAllAllow) {
                // The gallery opens only when isAllAllow is true; otherwise a toast appears and
                // the crop view keeps the default image.
                if (isAllAllow) {
                    // maxSelectNum(1) is why onResult can read index 0 alone.
                    PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).imageEngine(PictureEngine.getInstance()).forResult(new OnResultCallbackListener<LocalMedia>() {

                        @Override
                        public void onCancel() {
                            // Backing out of the gallery closes this screen, because no image was
                            // chosen to cut.
                            finish();
                        }

                        @Override
                        public void onResult(List<LocalMedia> localMediaList) {
                            String path = BitmapUtils.getPath(localMediaList.get(0));
                            // Glide decodes asynchronously, so the crop view shows the cut_default
                            // bitmap from initViews until onResourceReady fires.
                            Glide.with(context).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    cropView.setBitmap(resource);
                                }
                            });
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
        resultView = findViewById(R.id.iv_result);
        // The overlay starts hidden; only a successful crop makes it visible, and goBack hides it
        // again.
        resultContainerView.setVisibility(View.GONE);
        nameOutputFile();

        undoView = findViewById(R.id.iv_pre);
        redoView = findViewById(R.id.iv_pro);
        toolRecycler = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        toolRecycler.setLayoutManager(layoutManager);
        cropIcons = getCropIcons();
        // Subclassed so that the adapter first updates its own selection state, and then the
        // activity switches the crop view's mode.
        toolAdapter = new ToolAdapter(this, getShapeIcons(), getStyleIcons()) {
            @Override
            public void onItemSelected(int position) {
                super.onItemSelected(position);
                onToolSelected(position);
            }
        };
        toolRecycler.setAdapter(toolAdapter);
        closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close acts as back when nothing has changed and as cancel otherwise, resetting
                // the editor without leaving.
                if (cropView.isInitial()) {
                    finish();
                } else {
                    cropView.reset();
                    refreshButtons();
                    toolAdapter.clearSelection();
                }
            }
        });

        save_btn.setOnClickListener(v -> onSaveClick(v));

        cropButton = findViewById(R.id.iv_crop);
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while the crop view reports nothing to crop, which matches
                // the inactive icon chosen by refreshButtons.
                if (!cropView.canCrop())
                    return;

                File file = new File(outputPath);
                // A null or empty returned path means nothing was written, so the overlay stays
                // hidden.
                String path = cropView.saveToFile(file);
                if (!TextUtils.isEmpty(path)) {
                    resultContainerView.setVisibility(View.VISIBLE);
                    // The preview is decoded back from the written file, so it shows exactly what
                    // was stored.
                    resultView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                }
            }
        });

        // Must be assigned before refreshButtons and the listeners below; the default bitmap gives
        // the view content until the gallery result arrives.
        cropView = findViewById(R.id.mask_view);
        cropView.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cut_default));
        undoView.setOnClickListener(v -> onUndoClick(v));
        redoView.setOnClickListener(v -> onRedoClick(v));
        refreshButtons();
        cropView.setOnActionListener(view -> onCropAction(view));

        // Runs last so every view and listener exists before the picker result can arrive.
        openGallery();
    }

    /**
     * Positions 0 and 1 switch input modes, and any other position selects a shape. For example,
     * position 5 passes cropIcons.get(5), which is crop_4.
     */
    public void onToolSelected(int position) {
        if (position == 0) {
            cropView.setPointMode();
        } else if (position == 1) {
            cropView.setManualMode();
        } else {
            cropView.setShape(cropIcons.get(position));
        }
        refreshButtons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cropView.release();
    }

    @Override
    protected void goBack() {
        // One back press dismisses the result overlay, and a second one goes to the base class.
        if (resultContainerView.getVisibility() == View.VISIBLE) {
            resultContainerView.setVisibility(View.GONE);
        } else {
            super.goBack();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cutout;
    }
}
