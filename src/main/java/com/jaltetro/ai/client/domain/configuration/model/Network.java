/*
 * Holds a proxy host and port; the getters give the capitalized fields conventional names, and the
 * no-arg constructor leaves them null and zero.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import lombok.NoArgsConstructor;

/**
 * The proxy cache file as Gson reads it; the capitalized public fields carry the file's keys.
 */
@NoArgsConstructor
public class Network {
    public String Ip;
    public int Port;

    public Network(final String ip, final int port) {
        this.Ip = ip;
        this.Port = port;
    }

    public String getIp() {
        return Ip;
    }

    public int getPort() {
        return Port;
    }
}
