// Stand-in for com.google.mlkit.nl.translate.TranslatorOptions (ML Kit on-device translation, not served
// here): holds the language pair the callers build.
package com.google.mlkit.nl.translate;

public class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() { return sourceLanguage; }

    public String getTargetLanguage() { return targetLanguage; }

    public static class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String language) { this.sourceLanguage = language; return this; }

        public Builder setTargetLanguage(String language) { this.targetLanguage = language; return this; }

        public TranslatorOptions build() { return new TranslatorOptions(sourceLanguage, targetLanguage); }
    }
}
