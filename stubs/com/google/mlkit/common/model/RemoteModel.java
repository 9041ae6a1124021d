// Stand-in for com.google.mlkit.common.model.RemoteModel (ML Kit, not served here).
package com.google.mlkit.common.model;

/**
 * Carries no model name, unlike the SDK's.
 */
public abstract class RemoteModel { }
