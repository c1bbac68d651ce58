/*
 * Keeps the anonymization rules in one response object that reload refreshes from the rules
 * endpoint. While no hash code is known, reload seeds that object from the local configuration.
 * The request then carries the known hash code. A null answer counts as unchanged and leaves the
 * cached rules alone, while a non-null answer replaces the hash code and rule list. The user data
 * given to the setter supplies the request headers, so it is set before reload is called.
 */
package com.jaltetro.ai.client.domain.anonymization;

import ai.kyp.qa.openapi.config.model.AnonymizationRuleConfigResponse;

import com.jaltetro.ai.client.domain.configuration.LocalConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class AnonymizationRulesLoader {

  private static final Logger log = LoggerFactory.getLogger(AnonymizationRulesLoader.class);
  private final LocalConfigurationLoader localConfigurationLoader;

  @Setter
  private UserData userData;
  /**
   * Zero means no rules version is known yet; it decides both the local seeding and whether the
   * query parameter is sent.
   */
  private int lastHashCode = 0;
  private final RestCaller restCaller;
  private AnonymizationRuleConfigResponse anonymizationRuleResponse = new AnonymizationRuleConfigResponse();
  @Value("${app.endpoints.anonymization-rules}")
  private String anonymizationRulesEndpoint;

  public void reload() {
    Optional<Configuration> localConfiguration = localConfigurationLoader.loadConfiguration();
    // Seeding only while lastHashCode is zero keeps a hash code already taken from the server from
    // being overwritten by the local copy.
    if (localConfiguration.isPresent() && this.lastHashCode == 0) {
      var configuration = localConfiguration.get();
      this.lastHashCode = configuration.getAnonymizationRulesHashCode();
      this.anonymizationRuleResponse.setHashCode(lastHashCode);
      this.anonymizationRuleResponse.setAnonymizationRuleConfigDtoList(
          configuration.getAnonymizationRules());
    }
    String url;
    if (lastHashCode == 0) {
      url = anonymizationRulesEndpoint;
    } else {
      // For example, a hash code of 42 gives the endpoint followed by ?hashCode=42.
      url = anonymizationRulesEndpoint + "?hashCode=" + lastHashCode;
    }
    try {
      AnonymizationRuleConfigResponse result = restCaller.getWithType(
          url,
          AnonymizationRuleConfigResponse.class,
          TmRecordWindowsLoader.getHeaders(userData)
      );

      if (result != null) {
        setResult(result);
      } else {
        log.debug("same TaskMiningRulesResponse so return null");
      }
    } catch (Exception e) {
      log.error(e.getMessage());
    }
  }

  /**
   * The same instance is returned on every call and updated in place, so callers holding it see
   * later reloads.
   */
  public AnonymizationRuleConfigResponse getAnonymizationRules() {
    return anonymizationRuleResponse;
  }

  private void setResult(AnonymizationRuleConfigResponse result) {
    this.lastHashCode = result.getHashCode();
    this.anonymizationRuleResponse.setHashCode(lastHashCode);
    this.anonymizationRuleResponse
        .setAnonymizationRuleConfigDtoList(result.getAnonymizationRuleConfigDtoList());
  }
}
