/*
 * Bridges the OCR SDK's result listener to OcrHelper.OcrCallback, so both success and failure
 * reach the caller through the single onTextRecognized method.
 */
package app.core;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import kotlin.jvm.internal.Intrinsics;

public final class OcrResultAdapter implements OnResultListener<GeneralResult> {

    private final OcrHelper.OcrCallback callback;

    public OcrResultAdapter(OcrHelper.OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(GeneralResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        StringBuilder sb = new StringBuilder();
        for (Object o : result.getWordList()) {
            WordSimple word = (WordSimple) o;
            sb.append(word.getWords()).append("\n");
        }
        // 回调原始 JSON 结果
        callback.onTextRecognized(result.getJsonRes());
    }

    @Override
    public void onError(OCRError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // 回调错误信息
        String errorMessage = error.getMessage();
        // Errors share onTextRecognized with results, so a caller can tell failure from success
        // only by the string itself; a null message is passed on unchanged.
        callback.onTextRecognized(errorMessage);
    }

}
