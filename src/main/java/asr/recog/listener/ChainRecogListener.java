/*
 * Hands each final result to the added listeners in the order they were added.
 */
package asr.recog.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes each result on to every listener added.
 */
public class ChainRecogListener extends StatusRecogListener {
    private final List<StatusRecogListener> listeners = new ArrayList<>();

    public ChainRecogListener() {
        // With a null handler this listener sends no message itself; only the added listeners see
        // results.
        super(null);
    }

    public void addListener(StatusRecogListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onAsrFinalResult(String result) {
        for (StatusRecogListener listener : listeners) {
            listener.onAsrFinalResult(result);
        }
    }
}
