/*
 * Hosts a QR-only camera scanner and hands the decoded text back to the launching screen.
 * onInitView sets up the ScannerView and registers this activity as its completion listener.
 * onScannerCompletion then either shows a toast and finishes on a null result, or passes the
 * result to onReturnScanResult, which sets RESULT_OK with the text and finishes. onResume and
 * onPause forward to the scanner view before the base calls. The back key restarts the preview
 * only while a last result is held.
 */
package com.welretro.aatc.qrscanner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;

public class QrScannerActivity extends ProjectBaseActivity implements OnScannerCompletionListener {
    private static final String TAG = QrScannerActivity.class.getSimpleName();
    public static final int REQUEST_CODE_SCANNER = 0xBC;

    @BindView(R.id.scanner_view) protected  ScannerView mScannerView;
    private ProgressDialog progressDialog;
    /**
     * 是否返回扫描结果
     */
    private boolean mReturnScanResult;

    private Result mLastResult;//最后一个结果
    boolean showThumbnail = false;
    public final static int APPLY_READ_EXTERNAL_STORAGE = 0x111;//申请读存储卡list

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_qr_scanner;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"扫一扫",true,false);
        // Set before scanning starts and not changed in this class, so every non-null result is
        // returned to the caller.
        mReturnScanResult = true;

        mScannerView.setOnScannerCompletionListener(this);
        mScannerView.setMediaResId(R.raw.beep);
        mScannerView.setDrawText("将二维码放入框内", true);
        mScannerView.setDrawTextColor(Color.WHITE);
        mScannerView.setScanMode("QR_CODE");
        mScannerView.isShowResThumbnail(showThumbnail);
        mScannerView.isScanFullScreen(false);
        mScannerView.isHideLaserFrame(false);
        mScannerView.setLaserLineResId(R.drawable.wx_scan_line);
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // A null result finishes without calling setResult, so the caller receives the default
        // canceled result and no SCAN_RESULT extra.
        if (rawResult == null){
            Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (mReturnScanResult) {
            onReturnScanResult(rawResult);
        }
    }

    /**
     * 返回扫描结果
     *
     * @param rawResult
     */
    private void onReturnScanResult(Result rawResult) {
        // The launch intent is reused, so the result carries its original extras plus SCAN_RESULT.
        Intent intent = getIntent();
        intent.putExtra("SCAN_RESULT", rawResult.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // While a result is held, back restarts the preview at once instead of leaving;
                // otherwise control falls through to the default branch.
                if (mLastResult != null) {
                    restartPreviewAfterDelay(0L);
                    handled = true;
                    break;
                }
                // 没有结果时交给父类处理

            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }

        return handled;
    }

    private void restartPreviewAfterDelay(long delayMS) {
        mScannerView.restartPreviewAfterDelay(delayMS);
    }

    @Override
    protected void onResume() {
        mScannerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mScannerView.onPause();
        super.onPause();
    }
}
