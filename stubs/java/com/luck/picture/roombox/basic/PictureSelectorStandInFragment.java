/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import com.luck.picture.roombox.config.SelectMimeType;
import com.luck.picture.roombox.entity.LocalMedia;
import com.luck.picture.roombox.interfaces.OnResultCallbackListener;
import com.luck.picture.roombox.thread.PictureThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A headless fragment: asks the system picker (or camera app) for files, copies each pick into the
 * cache, compresses pictures through the compress engine and hands the list to the listener; built
 * with PictureSelectionModel.build() (no listener), it picks once its host adds it and hands a
 * SelectorResult to the IBridgePictureBehavior host, which removes it.
 */
public class PictureSelectorStandInFragment extends PictureCommonFragment {
    private static final String TAG = "PictureSelectorStandIn";
    private static final int REQUEST = 0x5e1;
    private PictureSelectionModel model;
    private OnResultCallbackListener<LocalMedia> listener;

    static void start(PictureSelectionModel model, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectorStandInFragment fragment = new PictureSelectorStandInFragment();
        fragment.model = model;
        fragment.listener = listener;
        model.activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.startActivityForResult(fragment.pickIntent(), REQUEST);
    }

    static PictureSelectorStandInFragment forHost(PictureSelectionModel model) {
        PictureSelectorStandInFragment fragment = new PictureSelectorStandInFragment();
        fragment.model = model;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null && model != null && savedInstanceState == null) {
            startActivityForResult(pickIntent(), REQUEST);
        }
    }

    private Intent pickIntent() {
        boolean video = model.mimeType == SelectMimeType.TYPE_VIDEO;
        if (model.camera) {
            return new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(SelectMimeType.mimeOf(model.mimeType));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker only takes a yes-or-no for picking several items. The count limit from
        // maxCount() is applied afterwards by dropping extra ClipData items, whereas the library's
        // own gallery stops the selection on its page.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount() > 1);
        return intent;
    }

    private int maxCount() {
        return model.mimeType == SelectMimeType.TYPE_VIDEO ? model.maxVideoSelectNum : model.maxSelectNum;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST) return;
        final Context context = requireContext().getApplicationContext();
        final OnResultCallbackListener<LocalMedia> callback = listener;
        final PictureSelectionModel selection = model;
        if (callback != null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            cancel(callback);
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // With no output Uri set, the camera app returns only a small thumbnail in the "data"
        // extra. A captured picture here is therefore that thumbnail saved as JPEG, not the
        // full-size shot the library keeps.
        final Bitmap shot = uris.isEmpty() && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        new Thread(() -> {
            ArrayList<LocalMedia> result = new ArrayList<>();
            File dir = new File(context.getCacheDir(), "PictureSelector");
            dir.mkdirs();
            try {
                if (shot != null) {
                    File file = new File(dir, System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    result.add(media(context, selection, file, "image/jpeg"));
                }
                for (int i = 0; i < uris.size(); i++) {
                    Uri uri = uris.get(i);
                    String mime = context.getContentResolver().getType(uri);
                    String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
                    String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1)
                            : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
                    if (mime == null && ext != null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
                    // Gifs are dropped after the pick instead of being hidden from the gallery as
                    // the library does, so a pick made only of gifs gives an empty list.
                    if (!selection.gif && "gif".equalsIgnoreCase(ext)) continue;
                    File file = new File(dir, System.currentTimeMillis() + "_" + i + (ext == null ? "" : "." + ext));
                    try (InputStream in = context.getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    }
                    result.add(media(context, selection, file, mime));
                }
            } catch (Exception e) {
                cancel(callback);
                return;
            }
            // Once copying has started, the listener hears on this worker thread, not on the main
            // thread as it does with the library.
            if (callback != null) {
                callback.onResult(result);
            } else {
                PictureThreadUtils.runOnUiThread(() -> onSelectFinish(
                        new SelectorResult(Activity.RESULT_OK, PictureSelector.putSelectorList(result))));
            }
        }, TAG).start();
    }

    private void cancel(OnResultCallbackListener<LocalMedia> callback) {
        if (callback != null) {
            callback.onCancel();
        } else {
            PictureThreadUtils.runOnUiThread(() -> onSelectFinish(new SelectorResult(Activity.RESULT_CANCELED, null)));
        }
    }

    private static LocalMedia media(Context context, PictureSelectionModel selection, File file, String mime) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(mime);
        if (selection.compressEngine != null && mime != null && mime.startsWith("image/")) {
            String compressed = selection.compressEngine.onStartCompress(context, file.getAbsolutePath());
            if (compressed != null) {
                media.setCompressed(true);
                media.setCompressPath(compressed);
            }
        }
        return media;
    }
}
