// Stand-in for Baidu OCR (not served): recognition is handed on to Debian's tesseract (Chinese
// simplified and English); without it the listener gets an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    /**
     * The context is ignored and no access token is set up here; Baidu OCR must first be
     * initialised with one.
     */
    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void recognizeAccurateBasic(GeneralParams params, OnResultListener<GeneralResult> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Process process = new ProcessBuilder("tesseract", params.getImageFile().getAbsolutePath(), "stdout",
                        "-l", "chi_sim+eng", "--psm", "6").redirectErrorStream(false).start();
                List<WordSimple> words = new ArrayList<>();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (!line.trim().isEmpty()) {
                            words.add(new WordSimple(line.trim()));
                        }
                    }
                }
                if (process.waitFor() != 0) {
                    throw new IllegalStateException("tesseract exited with " + process.exitValue());
                }
                GeneralResult result = new GeneralResult(words);
                main.post(() -> listener.onResult(result));
            } catch (Exception e) {
                // Only a message here; Baidu OCR's OCRError also carries an error code.
                main.post(() -> listener.onError(new OCRError(String.valueOf(e.getMessage()))));
            }
        }, "ocr").start();
    }
}
