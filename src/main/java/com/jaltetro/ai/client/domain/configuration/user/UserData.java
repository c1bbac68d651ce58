/*
 * Member identity sent to the server: the name and agent UUID go into request URLs.
 */
package com.jaltetro.ai.client.domain.configuration.user;

import java.util.UUID;

import lombok.Data;

@Data
public class UserData {
    private String userName;
    private UUID memberUuid;
    private UUID parentUuid;
    private UUID agentUuid;
    private Boolean privacyNoticeAcknowledged;
}
