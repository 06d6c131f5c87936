package asr.dialog;

import java.util.Map;

import asr.recog.VoiceRecognizer;
import asr.recog.listener.ChainRecogListener;

/**
 * What the voice dialog works with: the recognizer, the listeners and the recognition parameters.
 */
public class DialogInput {
    public final VoiceRecognizer recognizer;
    public final ChainRecogListener listener;
    public final Map<String, Object> params;

    public DialogInput(VoiceRecognizer recognizer, ChainRecogListener listener, Map<String, Object> params) {
        this.recognizer = recognizer;
        this.listener = listener;
        this.params = params;
    }
}
