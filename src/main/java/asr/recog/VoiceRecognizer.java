package asr.recog;

import android.content.Context;

import asr.recog.listener.StatusRecogListener;

/**
 * The recognizer the voice dialog drives: results go to its current listener until it is released.
 */
public class VoiceRecognizer {
    private StatusRecogListener listener;

    public VoiceRecognizer(Context context, StatusRecogListener listener) {
        this.listener = listener;
    }

    public void setListener(StatusRecogListener listener) {
        this.listener = listener;
    }

    public void onResult(String result) {
        if (listener != null) {
            listener.onAsrFinalResult(result);
        }
    }

    public void release() {
        listener = null;
    }
}
