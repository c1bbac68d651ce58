/*
 * Implementations take a function DTO and return the one to pass on, possibly the same object.
 */
package com.jaltetro.ai.client.domain.function.enricher;

import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;

/**
 * One step that a recorded function goes through before it is sent.
 */
public interface FunctionEnricher {

    FunctionDto enrich(FunctionDto functionDto);
}
