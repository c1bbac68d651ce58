package com.jaltetro.ai.client.infrastructure.ipc.out;

import com.google.gson.Gson;

/**
 * A message from the agent to the recorder; serialize() gives its JSON line.
 */
public interface OutputMessage {

    default String serialize() {
        return new Gson().toJson(this);
    }
}
