package com.jaltetro.ai.client.domain.configuration;

import ai.kyp.qa.openapi.config.model.AgentParametersDto;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.time.Instant;
import java.util.Optional;

/**
 * Callers treat an empty configuration as "not loaded": EndpointsProvider falls back to property
 * defaults and ImageRepresentativeLoader skips its request.
 */
public interface ConfigurationProvider {
    /**
     * Přebere konfiguraci z centrály jen v případě, že se změnil přihlášený uživatel
     *
     * @param username Identifikace uživatele
     * @return Někdy stejné jako reloadForCachedUser
     */
    ConfigurationReloadResult reloadIfUserChanged(String username);

    /**
     * Přebere konfiguraci z centrály jen v případě, že se změnil hash rulesů nebo hash ViewNameMapping.
     * Users nelze přenačíst.
     *
     * @return Někdy stejné jako reloadForCachedUser
     */
    ConfigurationReloadResult reloadForCachedUser();

    /**
     * Empty means no configuration is available; callers use their own fallbacks rather than
     * failing.
     */
    Optional<Configuration> getConfiguration();

    boolean isInitialized();

    boolean isOffline();

    Optional<AgentParametersDto> getParameters();

    //Přenačítá volatileData
    ConfigurationReloadResult reloadVolatileForCachedUser();

    /*
        Testuje, zda lokální čas není pozdější než čas ze serveru
     */
    boolean isLocalTimeExceedServerTime();

    Instant getNow();

    Instant getServerTimeUtc();

    boolean isDbDefragInProgress();

    void setDbDefragInProgress(boolean dbDefragInProgress);

    void sendCachedConfigToLowLevel();

    void clearLastHashCode();
}
