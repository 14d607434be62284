/*
 * Runs a feedback form where the user picks a problem type, describes the problem, gives a contact
 * and may attach screenshots. Each picked image is resolved to a file, compressed into a local
 * copy on a background pool, added to the list through the main thread, and then uploaded.
 * screenshotPaths tracks each copy, and later its upload result, while list deletes and upload
 * callbacks edit it. submitFeedback sends the map's values joined by commas. onDestroy stops the
 * pool and drops pending main-thread posts.
 */
package com.lanlevio.camera.view.activity.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.lanlevio.camera.R;
import com.lanlevio.camera.view.adapter.ScreenshotAdapter;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.ClickUtils;
import com.lib.common.utils.FileUtils;
import com.lib.common.utils.HeaderUtils;
import com.lib.common.utils.MachineUtils;
import com.lib.common.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.to.base.network2.RequestCallback;
import com.to.tosdk.FeedbackApi;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import shared.core.remote.api.ImageUploader;

public class FeedbackActivity extends BaseActivity implements ScreenshotAdapter.ScreenshotListener {

    /**
     * Links the picker started in pickScreenshot to the result handled in onActivityResult.
     */
    private static final int SELECT_PICTURE_REQUEST_CODE = 999;
    /**
     * 2097152 bytes is 2 × 1024 × 1024, or 2 MiB; the limit is checked on the compressed copy, so
     * a file of exactly this size is already rejected.
     */
    private static final long MAX_PHOTO_SIZE = 2097152L;

    @BindView(R.id.mHeaderView)
    CommonHeaderView mHeaderView;
    @BindView(R.id.mSpinner)
    Spinner mSpinner;
    @BindView(R.id.mEtProblem)
    TextView mEtProblem;
    @BindView(R.id.mTvScreenshot)
    TextView mTvScreenshot;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEtContactDetails)
    TextView mEtContactDetails;

    /**
     * Holds the zero-based spinner position, which is sent as position + 1, so the first option is
     * submitted as "1".
     */
    private int problemType;
    private ScreenshotAdapter screenshotAdapter;
    /**
     * Created on the first picked image and set to null in onDestroy; deleteFileAsync relies on
     * that null.
     */
    private ExecutorService copyExecutor;
    /**
     * Maps each local copy path to its upload entry. The value is the path itself until the upload
     * succeeds and the returned result afterwards. Failed uploads are removed. Synchronized, since
     * the copy pool and the main thread both use it.
     */
    private Map<String, String> screenshotPaths = Collections.synchronizedMap(new ArrayMap<String, String>());
    /**
     * Carries adapter updates from the copy pool to the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    private void handleSelectedImage(final Uri imageUri) {
        if (copyExecutor == null) {
            ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
            builder.setNameFormat("copy-pool-%d");
            ThreadFactory factory = builder.build();
            // With no core threads, no size cap and a SynchronousQueue, each task runs on an idle
            // thread or a new one, and idle threads end after 60 seconds.
            copyExecutor = new ThreadPoolExecutor(0,
                    Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    factory);
        }

        copyExecutor.execute(() -> {
            try {
                // 获取真实地址
                String imagePath = FileUtils.getPath(FeedbackActivity.this,imageUri);
                // A URI that resolves to no path ends the task silently, with no toast and no map
                // entry.
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }

                File file = new File(imagePath);
                String destPath = Environment.getExternalStorageDirectory().getAbsolutePath();

                // The OBB directory is used whenever getObbDir returns one; the external storage
                // root is only the fallback.
                if (getObbDir() != null) {
                    destPath = getObbDir().getAbsolutePath();
                }

                // The destination keeps only the source file name. Two images with the same name
                // from different folders therefore count as duplicates. The entry is recorded here,
                // so a second pick copying at the same time is caught too, and the upload callbacks
                // find it. Until the upload succeeds its value is just the local path.
                destPath = destPath + File.separator + file.getName();

                if (screenshotPaths.putIfAbsent(destPath, destPath) != null) {
                    ToastUtil.show(R.string.feedback_duplicate_image);
                    return;
                }

                // 压缩并复制图片
                Bitmap bitmap = FileUtils.decodeBitmap(imagePath);
                // A failed decode must release the entry claimed by putIfAbsent, or a later pick
                // with the same name would be rejected as a duplicate.
                if (bitmap == null) {
                    screenshotPaths.remove(destPath);
                    ToastUtil.show(R.string.feedback_file_damaged);
                    return;
                }
                // Saves as JPEG at quality 80, and the size limit applies to this output rather
                // than to the source.
                FileUtils.saveBitmap(bitmap, destPath, 80, Bitmap.CompressFormat.JPEG);
                File destFile = new File(destPath);
                // An oversized copy is removed from the map and from disk, so it never reaches the
                // list or the upload.
                if (destFile.length() >= MAX_PHOTO_SIZE) {
                    screenshotPaths.remove(destPath);
                    FileUtils.delete(destFile);
                    ToastUtil.show(R.string.feedback_file_too_large);
                    return;
                }

                // The list update is posted to the main thread, while the upload starts from this
                // pool thread.
                addScreenshotToList(destPath);
                uploadScreenshot(destPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void deleteFileAsync(final String filePath) {
        // Deletion runs on the copy pool, or right here once onDestroy has cleared the pool.
        if (copyExecutor != null) {
            copyExecutor.execute(() -> FileUtils.delete(new File(filePath)));
        } else {
            FileUtils.delete(new File(filePath));
        }
    }

    /**
     * The adapter is touched only on the main thread, and handleSelectedImage calls this from the
     * pool.
     */
    private void addScreenshotToList(final String imagePath) {
        mainHandler.post(() -> {
            screenshotAdapter.addScreenshot(imagePath);
            updateScreenshotCount();
        });
    }

    private void uploadScreenshot(final String imagePath) {
        // Both outcomes delete the local copy once the upload has finished.
        ImageUploader.upload(this,
                imagePath, new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(String result) {
                    // The containsKey check keeps a screenshot the user deleted during the upload
                    // from coming back: onDeleteClick already removed its key, so the result is
                    // dropped.
                    if (screenshotPaths.containsKey(imagePath)) {
                        screenshotPaths.put(imagePath, result);
                    }
                    deleteFileAsync(imagePath);
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    // A failed upload removes the screenshot from the map, the list and the count,
                    // so the same image can be picked again.
                    if (screenshotPaths.containsKey(imagePath)) {
                        screenshotPaths.remove(imagePath);
                    }
                    // 未上传的截图不再显示，也不计数
                    screenshotAdapter.removeScreenshot(imagePath);
                    updateScreenshotCount();
                    deleteFileAsync(imagePath);
                }
            });
    }

    private void pickScreenshot() {
        RxPermissions rxPermission = new RxPermissions(this);
        // The subscription goes to addDisposable from BaseActivity; a denied permission does
        // nothing and shows no message.
        addDisposable(
                rxPermission
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("image/*");
                                    startActivityForResult(intent, SELECT_PICTURE_REQUEST_CODE);
                                }
                            }
                        })
        );
    }

    // 提交反馈
    private void submitFeedback() {
        // A tap that ClickUtils rejects ends here without any message.
        if (!ClickUtils.getInstance().isClickable()) {
            return;
        }

        String content = mEtProblem.getText().toString();
        String contact = mEtContactDetails.getText().toString();

        // The checks stop at the first failure, in this order: blank problem, problem over 500
        // characters, blank contact, no network. Whitespace-only text counts as blank because of
        // the trim, and 500 characters pass while 501 fail.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastUtil.show(R.string.feedback_empty_problem_tips);
            return;
        }
        if (content.length() > 500) {
            ToastUtil.show(R.string.feedback_problem_too_long);
            return;
        }

        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(contact.trim())) {
            ToastUtil.show(R.string.feedback_empty_contact_tips);
            return;
        }

        if (!MachineUtils.isNetworkAvailable(this)) {
            ToastUtil.show(R.string.network_error);
            return;
        }

        // 提交反馈
        FeedbackApi.submit(String.valueOf(problemType + 1),
                contact, content,
                joinScreenshotPaths(),
                new RequestCallback<String>() {
                    // On failure the server's message is shown and the form stays open for another
                    // try.
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onSuccess(int errorCode, String result) {
                        finish();
                        ToastUtil.show(R.string.feedback_submit_success_tips);
                    }
                });
    }

    // 拼接截图地址
    private String joinScreenshotPaths() {
        // Iterating a synchronized map needs its lock, so the values are copied into a list in one
        // call while the pool and callbacks keep editing. Uploads still in progress contribute
        // their local path. Two entries give "a,b" and none gives an empty string, and the order
        // follows the map rather than the pick order.
        Iterator<String> iterator = new ArrayList<>(screenshotPaths.values()).iterator();
        StringBuilder builder = new StringBuilder();

        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(",");
            }
        }

        return builder.toString();
    }

    private void updateScreenshotCount() {
        // The count comes from the adapter, so it follows the list rather than screenshotPaths; 3
        // is passed as the second format argument.
        int count = screenshotAdapter.getRealCount();
        mTvScreenshot.setText(getString(R.string.feedback_question_selected, count, 3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with this request code and non-null data starts a copy.
        if (RESULT_OK == resultCode && SELECT_PICTURE_REQUEST_CODE == requestCode) {
            if (data != null) {
                handleSelectedImage(data.getData());
            }
        }
    }

    @OnClick(R.id.mBtnSubmit)
    public void onClick(View v) {
        submitFeedback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets running copies finish but refuses new tasks, and clearing the field makes
        // later deletions run inline instead of going to the stopped pool.
        if (copyExecutor != null) {
            copyExecutor.shutdown();
            copyExecutor = null;
        }
        // Drops posted list updates that have not run yet.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        HeaderUtils.fitStatusBar(this, mHeaderView);

        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                finish();
            }
        });

        String[] problems = getResources().getStringArray(R.array.problem_options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_view, problems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // problemType stays at its default 0 until the spinner reports a selection.
                problemType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mSpinner.setPopupBackgroundResource(R.drawable.bg_spinner);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty, so the updateScreenshotCount call below shows a count of 0.
        screenshotAdapter = new ScreenshotAdapter(this, new ArrayList<String>());
        screenshotAdapter.setListener(this);
        mRecyclerView.setAdapter(screenshotAdapter);
        updateScreenshotCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void onAddClick() {
        pickScreenshot();
    }

    @Override
    public void onDeleteClick(String imagePath) {
        // Only the map entry is removed here, because the upload callbacks delete the local copy
        // in both outcomes and onSuccess will not re-add the key.
        screenshotPaths.remove(imagePath);
        updateScreenshotCount();
    }
}
