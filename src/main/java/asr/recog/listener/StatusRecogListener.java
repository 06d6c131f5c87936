package asr.recog.listener;

import android.os.Handler;
import android.os.Message;

/**
 * Hands each recognition result to its handler as a message (obj = the recognised text).
 */
public class StatusRecogListener {
    public static final int STATUS_FINISHED = 6001;
    private final Handler handler;

    public StatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    public void onAsrFinalResult(String result) {
        if (handler != null) {
            Message.obtain(handler, STATUS_FINISHED, result).sendToTarget();
        }
    }
}
