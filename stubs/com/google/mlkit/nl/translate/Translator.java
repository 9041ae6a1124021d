// Stand-in for com.google.mlkit.nl.translate.Translator (ML Kit on-device translation, not served here).
// No translation model is available: translate() fails through the Task's failure listeners, unless a
// run or test has handed the stand-in the translation of that text (answer()), like the stand-in backend.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public class Translator implements Closeable {
    private static final Map<String, String> handed = new HashMap<>();
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) { this.options = options; }

    /** Hands the translation of [text] from [source] to [target]; a later translate() of it answers [translated]. */
    public static synchronized void answer(String source, String target, String text, String translated) {
        handed.put(source + ">" + target + ":" + text, translated);
    }

    /** Forgets every handed translation. */
    public static synchronized void forgetAnswers() { handed.clear(); }

    public Task<String> translate(String text) {
        String translated;
        synchronized (Translator.class) {
            translated = handed.get(options.getSourceLanguage() + ">" + options.getTargetLanguage() + ":" + text);
        }
        if (translated != null) return Tasks.forResult(translated);
        return Tasks.forException(new UnsupportedOperationException(
                "On-device translation is not available (" + options.getSourceLanguage() + " -> "
                        + options.getTargetLanguage() + ")"));
    }

    /**
     * Holds no model, so nothing is freed, unlike the SDK's close.
     */
    @Override
    public void close() { }
}
