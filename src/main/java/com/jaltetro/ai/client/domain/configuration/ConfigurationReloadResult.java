/*
 * Outcome of a reload, from a first server load to total failure.
 */
package com.jaltetro.ai.client.domain.configuration;

public enum ConfigurationReloadResult {
    INITIALIZED,
    RELOADED,
    NOT_CHANGED,
    OFFLINE,
    FAILED
}
