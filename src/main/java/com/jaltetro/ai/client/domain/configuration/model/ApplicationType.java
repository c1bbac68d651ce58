/*
 * The anonymization rules' productive and neutral flags select by these types.
 */
package com.jaltetro.ai.client.domain.configuration.model;

/**
 * WHITELIST applications are the productive ones.
 */
public enum ApplicationType {
    WHITELIST,
    NEUTRAL,
    BLACKLIST
}
