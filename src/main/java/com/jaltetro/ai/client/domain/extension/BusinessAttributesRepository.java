/*
 * Reads the single flag row with id 1; an empty result list, when the row is missing, becomes an
 * empty Optional.
 */
package com.jaltetro.ai.client.domain.extension;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * Whether the business attributes still have to be sent to the server; one row.
 */
@Repository
@RequiredArgsConstructor
public class BusinessAttributesRepository {

    private final JdbcTemplate jdbcTemplate;

    /**
     * Empty until a row exists.
     */
    public Optional<Boolean> getResendToServer() {
        // queryForList rather than queryForObject, which would throw on a missing row.
        return jdbcTemplate.queryForList("SELECT resend_to_server FROM business_attributes_resend WHERE id = 1", Boolean.class)
                .stream().findFirst();
    }
}
