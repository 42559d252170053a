/*
 * Runs the identity-verification screen. When two preference lookups both come back empty it shows
 * an entry form; otherwise it shows the stored card number, masked. On the form, tapping an image
 * slot records the chosen side in sideType and opens a bottom sheet that offers camera or gallery.
 * onClick starts the matching activity, onActivityResult turns its result into a File, and
 * compressImage shrinks that file and fills the slot and its path field. Submitting checks the
 * name and number fields, packs them with both image paths into a CertifyRst, posts it through
 * ShopApiClient and hands the response to CertifyCallback.
 */
package com.dalteto.uushop.features.user.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CertifyRst;

import app.common.GsonHolder;
import app.rx.RxUtils;
import app.net.ShopApiClient;
import app.user.callback.CertifyCallback;
import app.util.AppContext;
import app.util.AppPrefs;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Description：实名认证
 */
public class CertifictionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_true_name)
    public EditText etTrueName;
    @BindView(R.id.et_card_num)
    public EditText etCardNum;
    @BindView(R.id.ll_certify)
    public LinearLayout llCertify;
    @BindView(R.id.ll_card)
    public LinearLayout llCard;
    @BindView(R.id.tv_card_num)
    public TextView tvCard;
    @BindView(R.id.iv_fan)
    public ImageView ivFan;
    @BindView(R.id.iv_delete_fan)
    public ImageView ivDeleteFan;
    @BindView(R.id.iv_zheng)
    public ImageView ivZheng;
    @BindView(R.id.iv_delete_zheng)
    public ImageView ivDeleteZheng;
    /**
     * Set by the camera branch of onClick before the camera starts. The URI is where the camera
     * app writes, and onActivityResult reads tempImageFile back for request code 2.
     */
    public Uri tempImageUri;
    public File tempImageFile;
    /**
     * initBottomSheet builds both together, and both stay null until it runs, which onViewClicked
     * checks before showing the sheet.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * A value of 1 sends the next compressed image to ivFan and backImageUrl, and 0 sends it to
     * ivZheng and frontImageUrl. It is read when compression finishes, not when it starts.
     */
    public int sideType;

    /**
     * Paths of compressed image files on the device. Each is null until an image is chosen or
     * after its delete icon is tapped, and each goes into CertifyRst as it stands, null included.
     */
    public String frontImageUrl;
    public String backImageUrl;

    /**
     * Both helpers do only one thing: hide the loading indicator of the given activity.
     */
    public static void runBaseP(CertifictionActivity activity) {

        activity.dismissLoading();
    }

    public static void runBasePAgain(CertifictionActivity activity) {

        activity.dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certifion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("实名认证");

        AppPrefs.getString("");
        AppPrefs.getString("");

        // The form and its bottom sheet are set up only when both lookups are empty. Otherwise the
        // read-only card panel is shown and the sheet is not built here.
        if (TextUtils.isEmpty(AppPrefs.getString("")) && TextUtils.isEmpty(AppPrefs.getString(""))) {
            llCertify.setVisibility(View.VISIBLE);
            llCard.setVisibility(View.GONE);
            initBottomSheet();
        } else {
            llCertify.setVisibility(View.GONE);
            llCard.setVisibility(View.VISIBLE);
            String cardNum = AppPrefs.getString("card_number");
            // mask everything between the first 5 and the last 4 characters
            Pattern p_phone = Pattern.compile("(\\w{5})(.*)(\\w{4})");
            // For 12345abcdefgh6789, group 2 is abcdefgh, so the text becomes 12345********6789.
            // Fewer than nine word characters give no match and the number shows unmasked. Exactly
            // nine leave an empty middle, and replacing the empty string with an empty string
            // changes nothing.
            Matcher m_phone = p_phone.matcher(cardNum);
            if (m_phone.find()) {
                String phoneTemp = m_phone.group(2);
                StringBuilder phone = new StringBuilder();
                for (int i = 0; i < phoneTemp.length(); i++) {
                    phone.append("*");
                }
                cardNum = cardNum.replaceAll(phoneTemp, phone.toString());
            }
            tvCard.setText(cardNum);
        }

    }

    /**
     * All three sheet entries report to this activity's onClick. measure(0, 0) passes unspecified
     * specs, so the peek height is the content's full natural height and a collapsed sheet shows
     * every entry. BottomSheetBehavior.from already requires the parent to carry CoordinatorLayout
     * params, so the later cast holds once it returns, and the gravity then pins the sheet to the
     * top.
     */
    public final void initBottomSheet() {
        View inflate = getLayoutInflater().inflate(R.layout.sheet_type, null);
        TextView tvType2 = inflate.findViewById(R.id.tv_type_2);
        TextView tvType3 = inflate.findViewById(R.id.tv_type_3);
        tvType2.setText("拍照");
        tvType3.setText("本地相册");

        tvType2.setOnClickListener(this);
        tvType3.setOnClickListener(this);
        inflate.findViewById(R.id.tv_dismiss).setOnClickListener(this);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(inflate);
        View parent = (View) inflate.getParent();
        bottomSheetBehavior = BottomSheetBehavior.from(parent);
        inflate.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(inflate.getMeasuredHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
    }

    @OnClick({R.id.iv_fan, R.id.iv_zheng, R.id.iv_delete_fan, R.id.iv_delete_zheng, R.id.iv_left, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fan:
                // The side is recorded before the sheet opens so the later compression result
                // lands in this slot. The sheet is reset to collapsed each time so it reopens at
                // the peek height.
                sideType = 1;
                if (bottomSheetDialog == null) {
                    initBottomSheet();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomSheetDialog.show();
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomSheetDialog.show();
                }
                break;
            case R.id.iv_zheng:
                // Same flow as the other slot, with sideType 0.
                sideType = 0;
                if (bottomSheetDialog == null) {
                    initBottomSheet();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomSheetDialog.show();
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomSheetDialog.show();
                }
                break;
            case R.id.iv_delete_fan:
                // Puts the placeholder back, hides the delete icon and clears the path, so a
                // commit made now sends null for this side.
                ivFan.setImageResource(R.drawable.sfz_fan);
                ivDeleteFan.setVisibility(View.GONE);
                backImageUrl = null;
                break;
            case R.id.iv_delete_zheng:
                ivZheng.setImageResource(R.drawable.sfz_zheng);
                ivDeleteZheng.setVisibility(View.GONE);
                frontImageUrl = null;
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_commit:
                // Only the two text fields are checked, name first and then number, so at most one
                // toast appears per tap; the image paths may still be null.
                hideKeyboard();
                if (TextUtils.isEmpty(etTrueName.getText().toString())) {
                    ToastUtils.showMessage("真实姓名不能为空");
                } else if (TextUtils.isEmpty(etCardNum.getText().toString())) {
                    ToastUtils.showMessage("身份证号码不能为空");
                } else {
                    String mRealName = etTrueName.getText().toString();
                    String mLicence = etCardNum.getText().toString();

                    CertifyRst me = new CertifyRst(mRealName, mLicence, frontImageUrl, backImageUrl);
                    GsonHolder.toJson(me);

                    // The request goes through RxUtils.applySchedulers, and its result is
                    // delivered to a CertifyCallback that holds this activity.
                    ShopApiClient.getInstance().service.certify(
                            StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), "3", "1.0.0", me)
                            .compose(RxUtils::applySchedulers)
                            .subscribe(new CertifyCallback(this));
                }
                break;
        }
    }

    /**
     * Request code 1 is the gallery and 2 the camera, both started from onClick. Only RESULT_OK
     * with non-null data, or a camera result, reaches compressImage. The handled cases return without calling super,
     * hence the suppression.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result can arrive with no Intent because the photo is written to the
        // EXTRA_OUTPUT URI, so request code 2 is let through when data is null.
        if (resultCode == RESULT_OK && (data != null || requestCode == 2)) {
            File photoUrl;
            switch (requestCode) {
                case 1:// 相册中获取
                    final Uri originalUri = data.getData();        //获得图片的uri
                    // A gallery result without a URI shows the error toast and stops. If the text
                    // lookup throws, the fallback toast shows the resource id as a number.
                    if (originalUri == null) {
                        try {
                            ToastUtils.show(AppContext.getContext().getResources().getText(R.string.error_img), Toast.LENGTH_SHORT);
                        } catch (Exception e) {
                            ToastUtils.show(String.valueOf(R.string.error_img), Toast.LENGTH_SHORT);

                        }
                        return;
                    }

                    String mPhotoPath = null;

                    // mPhotoPath is resolved by URI kind: document URIs by their provider
                    // authority, other content URIs through the data column, and file URIs by
                    // their path.
                    if (DocumentsContract.isDocumentUri(this, originalUri)) {
                        // 如果是document类型的Uri，则通过document id处理
                        if ("com.android.externalstorage.documents".equals(originalUri.getAuthority())) {  //externalstorage
                            final String docId = DocumentsContract.getDocumentId(originalUri);
                            // An id such as primary:DCIM/a.jpg splits into the type primary and
                            // DCIM/a.jpg, giving the external storage directory plus /DCIM/a.jpg.
                            // Ids on any other volume leave the path null here.
                            final String[] split = docId.split(":");
                            final String type = split[0];
                            if ("primary".equalsIgnoreCase(type)) {
                                mPhotoPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                            }
                        } else if ("com.android.providers.downloads.documents".equals(originalUri.getAuthority())) {
                            //download
                            final String id = DocumentsContract.getDocumentId(originalUri);
                            // A download document id that is not numeric leaves the path to the
                            // fallback below.
                            try {
                                // The document id is parsed as a number and appended to the public
                                // downloads URI, so id 42 queries that URI with /42 added.
                                final Uri contentUri = ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                                mPhotoPath = RxUtils.getDataColumn(this, contentUri, null, null);
                            } catch (NumberFormatException e) {
                                mPhotoPath = null;
                            }
                        } else if ("com.android.providers.media.documents".equals(originalUri.getAuthority())) {
                            //media
                            final String docId = DocumentsContract.getDocumentId(originalUri);
                            // An id such as image:42 picks the images collection and queries the
                            // row whose _id is 42.
                            final String[] split = docId.split(":");
                            final String type = split[0];
                            Uri contentUri = null;
                            if ("image".equals(type)) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if ("video".equals(type)) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(type)) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            }

                            final String selection = MediaStore.Images.Media._ID + "=?";
                            final String[] selectionArgs = new String[]{
                                    split[1]
                            };
                            mPhotoPath = RxUtils.getDataColumn(this, contentUri, selection, selectionArgs);
                        }
                    } else if ("content".equalsIgnoreCase(originalUri.getScheme())) {
                        //normal content way
                        if ("com.google.android.apps.photos.content".equals(originalUri.getAuthority())) {//google photo
                            // For this authority, the last path segment is taken directly as the
                            // path.
                            mPhotoPath = originalUri.getLastPathSegment();
                        } else {
                            mPhotoPath = RxUtils.getDataColumn(this, originalUri, null, null);
                        }
                    } else if ("file".equalsIgnoreCase(originalUri.getScheme())) {
                        //file type
                        mPhotoPath = originalUri.getPath();

                    }

                    // When no branch produced a path, the URI's own path component is used so that
                    // a File can still be made.
                    if (TextUtils.isEmpty(mPhotoPath)) {
                        mPhotoPath = originalUri.getPath();
                    }

                    photoUrl = new File(mPhotoPath);
                    break;
                case 2:// 拍照
                    // The camera writes into the file created in onClick; if that file is missing,
                    // nothing is compressed.
                    if (tempImageFile != null && tempImageFile.exists()) {
                        photoUrl = tempImageFile;
                    } else {
                        return;
                    }
                    break;
                default:
                    // Any other request code goes to the superclass unchanged.
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
            }
            compressImage(photoUrl);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Luban's launch() submits each image path as a task to AsyncTask.SERIAL_EXECUTOR, so tasks run one
     * after another in submission order.
     */
    public final void compressImage(File photoUrl) {
        Luban.Builder builder = Luban.with(this);
        builder.load(photoUrl.getAbsolutePath());
        // Luban leaves files of 100 KB or less uncompressed and hands them back as they are.
        builder.ignoreBy(100);
        builder.setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed photo is shown on the side that was tapped and sent for it on commit.
                if (sideType == 1) {
                    backImageUrl = file.getPath();
                    RxUtils.glideWith(CertifictionActivity.this).load(file).into(ivFan);
                    ivDeleteFan.setVisibility(View.VISIBLE);
                } else {
                    frontImageUrl = file.getPath();
                    RxUtils.glideWith(CertifictionActivity.this).load(file).into(ivZheng);
                    ivDeleteZheng.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage("加载失败");
            }
        });
        builder.launch();
    }

    @Override
    public void onClick(View v) {
        File cameraFile;
        Uri uri;
        File tempFile = null;
        Intent xiangce;
        switch (v.getId()) {
            case R.id.tv_type_2:
                // The sheet is closed before any check, so it is gone whatever the outcome.
                bottomSheetDialog.dismiss();
                // Permissions are checked against the shared PERMISSIONS list. Without them, a
                // dialog offers to open this app's details page in system settings.
                if (RxUtils.hasPermissions(PERMISSIONS)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // resolveActivity returns null when no installed app handles image capture, so
                    // the camera is never started without a handler.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils.showMessage("没有检测到相机");
                        return;
                    }
                    boolean b;
                    try {
                        // The external cache dir is tried only while storage is mounted. A failed
                        // check or a null dir falls back to the internal cache dir.
                        b = Environment.MEDIA_MOUNTED.equals
                                (Environment.getExternalStorageState());
                    } catch (Exception e) {
                        e.printStackTrace();
                        b = false;
                    }
                    try {
                        if (b) {
                            cameraFile = getExternalCacheDir();
                        } else {
                            cameraFile = getCacheDir();
                        }
                        if (cameraFile == null) {
                            cameraFile = getCacheDir();
                        }
                        if (cameraFile != null) {
                            // createTempFile adds its own random part after the millis prefix. If
                            // creation throws, tempFile stays null and the failure toast is shown.
                            tempFile = File.createTempFile("temp" + System.currentTimeMillis(), ".jpg", cameraFile);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Stored before the camera starts so onActivityResult can find the file. A
                    // failed creation stores null, which that branch treats as nothing to
                    // compress.
                    tempImageFile = tempFile;
                    if (tempFile != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(AppContext.getContext(), "androidx.multidex.fileProvider", tempFile);
                        } else {
                            uri = Uri.fromFile(tempFile);
                        }
                        tempImageUri = uri;
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastUtils.showMessage("加载失败");
                    }
                } else {
                    new AlertDialog.Builder(this)
                            .setMessage("需要开启拍照及内部存储权限才能使用")
                            .setPositiveButton("去设置", (dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse(StringHelper.newBuilder("package:").append(getPackageName()).toString()));
                                startActivity(intent);
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
                break;
            case R.id.tv_type_3:
                bottomSheetDialog.dismiss();
                if (RxUtils.hasPermissions(PERMISSIONS)) {
                    //相册
                    xiangce = new Intent();
                    xiangce.setType("image/*");
                    xiangce.setAction(Intent.ACTION_GET_CONTENT);
                    xiangce.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(Intent.createChooser(xiangce, getString(R.string.label_select_picture)), 1);
                } else {
                    new AlertDialog.Builder(this)
                            .setMessage("需要开启内部存储权限才能使用")
                            .setPositiveButton("去设置", (dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse(StringHelper.newBuilder("package:").append(getPackageName()).toString()));
                                startActivity(intent);
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
                break;
            case R.id.tv_dismiss:
                bottomSheetDialog.dismiss();
                break;
        }


    }

    /**
     * The camera entry and the gallery entry both check this same pair of storage permissions.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_EXTERNAL_STORAGE"};
}
