/*
 * Runs accurate general text recognition on an image file through the Baidu OCR SDK and forwards
 * the outcome to an OcrCallback by wrapping it in OcrResultAdapter.
 */
package app.core;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.GeneralParams;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class OcrHelper {
    public static final OcrHelper INSTANCE = new OcrHelper();

    public final void recognizeText(Context context, String imagePath, OcrCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Only listener is null-checked; a null imagePath makes the File constructor throw
        // NullPointerException.
        GeneralParams params = new GeneralParams();
        params.setDetectDirection(true);
        params.setVertexesLocation(true);
        params.setRecognizeGranularity("small");
        params.setImageFile(new File(imagePath));
        OCR.getInstance(context).recognizeAccurateBasic(params, new OcrResultAdapter(listener));
    }

    public interface OcrCallback {
        void onTextRecognized(String text);
    }

}
