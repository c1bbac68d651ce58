/*
 * Finds the member for an OS user name; CachedConfigurationProvider falls back to the saved
 * configuration on empty.
 */
package com.jaltetro.ai.client.domain.configuration.user.dataloader;

import com.jaltetro.ai.client.domain.configuration.user.UserData;

import java.util.Optional;

public interface UserDataLoader {

    /**
     * Empty when the member cannot be loaded.
     */
    Optional<UserData> load(String userName);
}
