/*
 * Reads and writes the single flag row with id 1 in extension_resend.
 */
package com.jaltetro.ai.client.domain.extension;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * Whether the extension definitions still have to be sent to the server; one row.
 */
@Repository
@RequiredArgsConstructor
public class ExtensionRepository {

    private final JdbcTemplate jdbcTemplate;

    /**
     * Empty until a row exists.
     */
    public Optional<Boolean> shouldResendToServer() {
        // queryForList yields an empty list for a missing row, so absence is an empty Optional
        // rather than an exception.
        return jdbcTemplate.queryForList("SELECT resend_to_server FROM extension_resend WHERE id = 1", Boolean.class)
                .stream().findFirst();
    }

    public void insert(final boolean resendToServer) {
        // Creates row 1, so it fits when shouldResendToServer is empty; update changes nothing
        // while the row is missing.
        jdbcTemplate.update("INSERT INTO extension_resend (id, resend_to_server) VALUES (1, ?)", resendToServer);
    }

    public void update(final boolean resendToServer) {
        jdbcTemplate.update("UPDATE extension_resend SET resend_to_server = ? WHERE id = 1", resendToServer);
    }
}
