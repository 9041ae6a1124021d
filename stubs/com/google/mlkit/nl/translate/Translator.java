// Stand-in for com.google.mlkit.nl.translate.Translator (ML Kit on-device translation, not served here).
// No translation model is available: every translate() fails, through the Task's failure listeners.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.Closeable;

public class Translator implements Closeable {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) { this.options = options; }

    public Task<String> translate(String text) {
        return Tasks.forException(new UnsupportedOperationException(
                "On-device translation is not available (" + options.getSourceLanguage() + " -> "
                        + options.getTargetLanguage() + ")"));
    }

    @Override
    public void close() { }
}
