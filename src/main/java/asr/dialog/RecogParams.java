package asr.dialog;

/**
 * Hands the dialog input to the voice dialog that is about to open.
 */
public final class RecogParams {
    public static DialogInput current;

    public static void fill(DialogInput input) {
        current = input;
    }

    private RecogParams() {
    }
}
