/*
 * Declares no fields, so Lombok's equals makes all instances equal.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import lombok.Data;

@Data
public class IdleThreshold {
}
