/*
 * Mutable Lombok holder for the machine's IP address, MAC address, user name and host name.
 */
package com.jaltetro.ai.client.infrastructure.os;

import lombok.Data;

@Data
public class OsParameters {
    private String ipAddress;
    private String macAddress;
    private String userName;
    private String hostname;
}
