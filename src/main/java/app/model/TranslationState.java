/*
 * Three constants with no data attached; callers compare them by identity.
 */
package app.model;

/**
 * State of a translation request: idle or done, running, or failed for want of the network.
 */
public enum TranslationState {
    NONE,
    PROCESSING,
    NETWORK_ERROR
}
