/*
 * Declares the operations of an HTTP API as default methods, each returning a ResponseEntity with
 * status 501 and no body, so a class implementing this interface serves only the operations it
 * overrides. Many read operations take an Integer hashCode beside an optional key such as a
 * username, unit key, member UUID or agent UUID, and return one configuration or information
 * object. Write operations take a request object or DTO and return Void, a String or an import
 * result. getRequest supplies the current native web request to implementations that need it. The
 * defaults keep no state, so the methods can be called in any order.
 */
package ai.kyp.qa.openapi.config.api;

import ai.kyp.qa.openapi.config.model.AgentBusinessAttributeRequest;
import ai.kyp.qa.openapi.config.model.AgentBusinessAttributeResponse;
import ai.kyp.qa.openapi.config.model.AgentConfiguredElementResponse;
import ai.kyp.qa.openapi.config.model.AgentDynamicXpathResponse;
import ai.kyp.qa.openapi.config.model.AgentExtensionRuleRequest;
import ai.kyp.qa.openapi.config.model.AgentExtensionRuleResponse;
import ai.kyp.qa.openapi.config.model.AgentFunctionalConfigurationResponse;
import ai.kyp.qa.openapi.config.model.AgentInstallerDto;
import ai.kyp.qa.openapi.config.model.AgentMessageDto;
import ai.kyp.qa.openapi.config.model.AgentNotificationDto;
import ai.kyp.qa.openapi.config.model.AgentParametersDto;
import ai.kyp.qa.openapi.config.model.AgentPerformanceGuardAlertDto;
import ai.kyp.qa.openapi.config.model.AgentPerformanceGuardConfigurationResponse;
import ai.kyp.qa.openapi.config.model.AgentRecordedActivityRequest;
import ai.kyp.qa.openapi.config.model.AgentScheduleRecordingResponse;
import ai.kyp.qa.openapi.config.model.AgentServerTimeDto;
import ai.kyp.qa.openapi.config.model.AgentStatusRequest;
import ai.kyp.qa.openapi.config.model.AiSnapshotDto;
import com.jaltetro.ai.client.domain.anonymization.AnonymizationBannedWordsResponse;
import ai.kyp.qa.openapi.config.model.AnonymizationRuleConfigResponse;
import ai.kyp.qa.openapi.config.model.ApplicationDefinitionResponse;
import ai.kyp.qa.openapi.config.model.ImagePatternDefinitionResponse;
import ai.kyp.qa.openapi.config.model.ImportResultResponse;
import ai.kyp.qa.openapi.config.model.MemberInformationDto;
import ai.kyp.qa.openapi.config.model.PromtailConfigDto;
import ai.kyp.qa.openapi.config.model.RawImportRequest;
import ai.kyp.qa.openapi.config.model.ViewNameMappingRulesResponse;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.context.request.NativeWebRequest;

/**
 * Every default implementation answers with status 501 (Not Implemented).
 */
public interface ApiApiDelegate {

    /**
     * The default returns an empty Optional. An implementation that reads headers or parameters
     * through this method must override it to supply the current request, and code that calls it
     * must handle an empty Optional.
     */
    default Optional<NativeWebRequest> getRequest() {
        return Optional.empty();
    }

    /**
     * Every operation below answers 501 with an empty body until it is overridden, so an
     * implementation need override only the operations it serves. The hashCode parameter is
     * passed through as given, null when the request has none, and none of these defaults read it.
     */
    default ResponseEntity<AnonymizationRuleConfigResponse> getAnonymizationRuleConfig(Integer hashCode) {
        // A ResponseEntity built from a status alone has no headers as well as no body. A client
        // therefore gets a bare 501, and an override replaces it with a populated
        // AnonymizationRuleConfigResponse.
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * Although it shares a name stem with the method above, this variant produces
     * AnonymizationBannedWordsResponse, which comes from a different package than the other
     * models. Overriding one of the pair does not serve the other.
     */
    default ResponseEntity<AnonymizationBannedWordsResponse> getAnonymizationRuleConfig1(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * Both getConfiguredElements variants return AgentConfiguredElementResponse. Its
     * taskMiningElements list starts as an empty ArrayList, so an override that fills nothing
     * still returns a list rather than null.
     */
    default ResponseEntity<AgentConfiguredElementResponse> getConfiguredElements(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<AgentConfiguredElementResponse> getConfiguredElements1(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<ImagePatternDefinitionResponse> getImagePatternDefinition(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<ApplicationDefinitionResponse> getApplicationDefinition(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * The response pairs the business attributes event with a primitive int hashCode, which reads
     * 0 unless the override sets it.
     */
    default ResponseEntity<AgentBusinessAttributeResponse> getBusinessAttributes(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<ViewNameMappingRulesResponse> geViewNameMapping(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * This is the only read here that takes an agent UUID as well as the hashCode. Both reach an
     * override unchanged.
     */
    default ResponseEntity<AgentFunctionalConfigurationResponse> getFunctionalConfiguration(UUID agentUuid,
                                                                                            Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * Takes no arguments, so an override has nothing in the call to vary its result by and must
     * find any key elsewhere, for example through getRequest().
     */
    default ResponseEntity<AgentPerformanceGuardConfigurationResponse> getConfiguration() {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<AgentScheduleRecordingResponse> getScheduleRecording(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<AgentScheduleRecordingResponse> getScheduleRecording1(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * Takes a username together with the hashCode. The default reads neither.
     */
    default ResponseEntity<PromtailConfigDto> getPromtailConfig(String username, Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<AgentParametersDto> getAgentParameters(String username) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<AgentExtensionRuleResponse> getExtensionDefinitions(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * Both username and type arrive as plain strings, so an override must check their values
     * itself.
     */
    default ResponseEntity<AgentInstallerDto> getClientInstaller(String username, String type) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * Keyed by unitKey as well as hashCode, unlike getApplicationDefinition, although both return
     * ApplicationDefinitionResponse.
     */
    default ResponseEntity<ApplicationDefinitionResponse> getApplicationDefinition1(String unitKey, Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<AgentDynamicXpathResponse> getDynamicXpathConfiguration(Integer hashCode) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * memberUuid arrives as a String, not a UUID, so an override must check its format itself. On
     * 501 the list body is absent, not an empty list.
     */
    default ResponseEntity<List<AgentNotificationDto>> getAgentNotification(String memberUuid) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<List<AgentNotificationDto>> getAgentNotification1(String memberUuid) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * The 2 and 3 variants keep the getAgentNotification name and the memberUuid string but return
     * a single AiSnapshotDto instead of a notification list.
     */
    default ResponseEntity<AiSnapshotDto> getAgentNotification2(String memberUuid) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<AiSnapshotDto> getAgentNotification3(String memberUuid) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<MemberInformationDto> getMemberInformation(String username) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<MemberInformationDto> getMemberInformation1(String username) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * Takes no arguments, like getConfiguration.
     */
    default ResponseEntity<AgentServerTimeDto> getServerTime() {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * The only operation that takes a request body and returns a result object. Here userUuid is a
     * String, not a UUID.
     */
    default ResponseEntity<ImportResultResponse> rawImport(String userUuid, RawImportRequest rawImportRequest) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    /**
     * ResponseEntity<Void> can carry a status only, so an override of this operation and the three
     * Void operations below reports its outcome through the status code alone.
     */
    default ResponseEntity<Void> setStatus(AgentStatusRequest agentStatusRequest) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    default ResponseEntity<Void> storeMessage(AgentMessageDto agentMessageDto) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

    default ResponseEntity<Void> storeNewAlert(AgentPerformanceGuardAlertDto agentPerformanceGuardAlertDto) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<Void> updateBusinessAttributes(AgentBusinessAttributeRequest agentBusinessAttributeRequest) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<Void> updateExtensionDefinitions(AgentExtensionRuleRequest agentExtensionRuleRequest) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    /**
     * Unlike the Void writes, both saveRecordedActivity variants can return a String body.
     */
    default ResponseEntity<String> saveRecordedActivity(AgentRecordedActivityRequest agentRecordedActivityRequest) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }


    default ResponseEntity<String> saveRecordedActivity1(AgentRecordedActivityRequest agentRecordedActivityRequest) {
        return new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED);
    }

}
