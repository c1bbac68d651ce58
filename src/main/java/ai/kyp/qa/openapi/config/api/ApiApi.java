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

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.UUID;

import javax.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Tag(name = "view-name-mapping-controller", description = "the view-name-mapping-controller API")
public interface ApiApi {

    /**
     * Implementing controllers override this to supply the object that does the work, since every
     * endpoint here only forwards to it. The default builds a new anonymous delegate on every
     * call, so nothing kept on one returned instance is seen by the next call.
     */
    default ApiApiDelegate getDelegate() {
        // An anonymous class with an empty body can only compile if ApiApiDelegate declares no
        // abstract methods. Adding an abstract method there breaks this line unless the delegate
        // also gets a body here.
        return new ApiApiDelegate() {};
    }

    /**
     * GET /api/agent/view-mapping-rules : Returns the view name mapping rules
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "geViewNameMapping",
        tags = { "view-name-mapping-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = ViewNameMappingRulesResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/view-mapping-rules",
        produces = { "application/json" }
    )
    default ResponseEntity<ViewNameMappingRulesResponse> geViewNameMapping(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // hashCode is the caller's hash of the rules it already holds, and it is passed through
        // unchanged. Any decision to skip or resend the rules is made in the delegate, not here.
        // The operationId is the name clients of the API description see, and the delegate method
        // carries the same name, so rename both together or neither.
        return getDelegate().geViewNameMapping(hashCode);
    }


    /**
     * GET /api/agent-notification/id/{memberUuid} : Returns unacknowledged messages for a certain member
     *
     * @param memberUuid uuid of the member for which we are retreiving the notification/s (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getAgentNotification",
        tags = { "agent-notification-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", array = @ArraySchema(schema = @Schema(implementation = AgentNotificationDto.class)))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent-notification/id/{memberUuid}",
        produces = { "application/json" }
    )
    default ResponseEntity<List<AgentNotificationDto>> getAgentNotification(
        @Parameter(name = "memberUuid", description = "", required = true, in = ParameterIn.PATH) @PathVariable("memberUuid") String memberUuid
    ) {
        // The same notification lookup is also served under /api/agent/agent-notification/id. Each
        // route forwards to its own delegate method, so a behavior change must go into both
        // getAgentNotification and getAgentNotification1 to keep the two routes alike. memberUuid
        // is a plain String, so its format is not checked before the delegate.
        return getDelegate().getAgentNotification(memberUuid);
    }


    /**
     * GET /api/agent/agent-notification/id/{memberUuid} : Returns unacknowledged messages for a certain member
     *
     * @param memberUuid uuid of the member for which we are retreiving the notification/s (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getAgentNotification1",
        tags = { "agent-notification-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", array = @ArraySchema(schema = @Schema(implementation = AgentNotificationDto.class)))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/agent-notification/id/{memberUuid}",
        produces = { "application/json" }
    )
    default ResponseEntity<List<AgentNotificationDto>> getAgentNotification1(
        @Parameter(name = "memberUuid", description = "", required = true, in = ParameterIn.PATH) @PathVariable("memberUuid") String memberUuid
    ) {
        // This is the /api/agent twin of the route above. The numeric suffix keeps both the
        // operationId and the delegate method name unique.
        return getDelegate().getAgentNotification1(memberUuid);
    }


    /**
     * GET /api/agent/agent-ai-snapshot/id/{memberUuid} : Returns actual screenshot for certain member
     *
     * @param memberUuid uuid of the member for which we are retreiving the snapshot (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getAgentNotification2",
        tags = { "agent-ai-snapshot-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AiSnapshotDto.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/agent-ai-snapshot/id/{memberUuid}",
        produces = { "application/json" }
    )
    default ResponseEntity<AiSnapshotDto> getAgentNotification2(
        @Parameter(name = "memberUuid", description = "", required = true, in = ParameterIn.PATH) @PathVariable("memberUuid") String memberUuid
    ) {
        // This returns an AiSnapshotDto even though its operationId shares the
        // getAgentNotification stem. That name links it to delegate method getAgentNotification2,
        // so changing one without the other breaks the forwarding.
        return getDelegate().getAgentNotification2(memberUuid);
    }


    /**
     * GET /api/agent-ai-snapshot/id/{memberUuid} : Returns actual screenshot for certain member
     *
     * @param memberUuid uuid of the member for which we are retreiving the snapshot (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getAgentNotification3",
        tags = { "agent-ai-snapshot-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AiSnapshotDto.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent-ai-snapshot/id/{memberUuid}",
        produces = { "application/json" }
    )
    default ResponseEntity<AiSnapshotDto> getAgentNotification3(
        @Parameter(name = "memberUuid", description = "", required = true, in = ParameterIn.PATH) @PathVariable("memberUuid") String memberUuid
    ) {
        // This is the twin of the snapshot route above without the /agent segment, and it forwards
        // to a separate delegate method.
        return getDelegate().getAgentNotification3(memberUuid);
    }


    /**
     * GET /api/agent/parameters/{username} : Returns organization JSON master config for the agent
     *
     * @param username Application code of the branding that is aligned to the organization (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getAgentParameters",
        tags = { "agent-parameters-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentParametersDto.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/parameters/{username}",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentParametersDto> getAgentParameters(
        @Parameter(name = "username", description = "", required = true, in = ParameterIn.PATH) @PathVariable("username") String username
    ) {
        // username fills a single path segment, so a value containing a raw "/" does not match
        // this route. Per the Javadoc it carries an application code rather than a person's login.
        return getDelegate().getAgentParameters(username);
    }


    /**
     * GET /api/agent/anonymization-rule-config : Get anonymization rule configs
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getAnonymizationRuleConfig",
        tags = { "anonymization-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AnonymizationRuleConfigResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/anonymization-rule-config",
        produces = { "application/json" }
    )
    default ResponseEntity<AnonymizationRuleConfigResponse> getAnonymizationRuleConfig(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // Like the other configuration reads, this passes the optional cached hash straight to the
        // delegate.
        return getDelegate().getAnonymizationRuleConfig(hashCode);
    }


    /**
     * GET /api/agent/anonymization-banned-words : Returns the list of banned words
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getAnonymizationRuleConfig1",
        tags = { "anonymization-banned-words-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AnonymizationBannedWordsResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/anonymization-banned-words",
        produces = { "application/json" }
    )
    default ResponseEntity<AnonymizationBannedWordsResponse> getAnonymizationRuleConfig1(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // The banned-words list reuses the anonymization operationId stem with the suffix 1, and
        // the delegate method has the same name.
        return getDelegate().getAnonymizationRuleConfig1(hashCode);
    }


    /**
     * GET /api/agent/applications-definition : Get a latest deployed application definition and rules
     *
     * @param hashCode Hash of cached application definition (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getApplicationDefinition",
        tags = { "application-definition-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = ApplicationDefinitionResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/applications-definition",
        produces = { "application/json" }
    )
    default ResponseEntity<ApplicationDefinitionResponse> getApplicationDefinition(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // There is no unit key on this route. The /{unitKey} variant below narrows the definition
        // to one unit and takes the same optional hash.
        return getDelegate().getApplicationDefinition(hashCode);
    }


    /**
     * GET /api/agent/applications-definition/{unitKey} : Get a latest deployed application definition and rules by unit key
     *
     * @param unitKey Unique key of the units (required)
     * @param hashCode Hash of cached application definition (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getApplicationDefinition1",
        tags = { "application-definition-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = ApplicationDefinitionResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/applications-definition/{unitKey}",
        produces = { "application/json" }
    )
    default ResponseEntity<ApplicationDefinitionResponse> getApplicationDefinition1(
        @Parameter(name = "unitKey", description = "", required = true, in = ParameterIn.PATH) @PathVariable("unitKey") String unitKey,
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // The unit key and the cached hash are forwarded together, and the delegate gets both in
        // the order declared here.
        return getDelegate().getApplicationDefinition1(unitKey, hashCode);
    }


    /**
     * GET /api/agent/business-attributes : Returns the job business attribute configuration
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getBusinessAttributes",
        tags = { "agent-business-attribute-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentBusinessAttributeResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/business-attributes",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentBusinessAttributeResponse> getBusinessAttributes(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // A GET and a POST share this path. The HTTP method alone decides whether this read or
        // updateBusinessAttributes handles a request.
        return getDelegate().getBusinessAttributes(hashCode);
    }


    /**
     * GET /api/agent/installers/{username} : Get latest installer information for the agent
     *
     * @param username Application code of the organization (required)
     * @param type Type of the agent installer (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getClientInstaller",
        tags = { "agent-installer-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentInstallerDto.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/installers/{username}",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentInstallerDto> getClientInstaller(
        @Parameter(name = "username", description = "", required = true, in = ParameterIn.PATH) @PathVariable("username") String username,
        @Parameter(name = "type", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "type", required = false) String type
    ) {
        // type is an optional String, so when the query parameter is left out it reaches the
        // delegate as null. The delegate must treat null as "no type given".
        return getDelegate().getClientInstaller(username, type);
    }


    /**
     * GET /api/agent/performance-guard/configuration : Returns Performance Guard configuration of the agent
     *
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getConfiguration",
        tags = { "agent-performance-guard-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentPerformanceGuardConfigurationResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/performance-guard/configuration",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentPerformanceGuardConfigurationResponse> getConfiguration(
        
    ) {
        // This takes no input, so at this layer the Performance Guard configuration is not keyed
        // by member, agent or hash.
        return getDelegate().getConfiguration();
    }


    /**
     * GET /api/agent/task-level : Returns task level of the agent
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getConfiguredElements",
        tags = { "agent-task-level-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentConfiguredElementResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/task-level",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentConfiguredElementResponse> getConfiguredElements(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // task-level and task-mining, which follows, share the response type and the tag, but each
        // calls its own delegate method. Keep them in step if they are meant to return the same
        // data.
        return getDelegate().getConfiguredElements(hashCode);
    }


    /**
     * GET /api/agent/task-mining : Returns task Mining of the agent
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getConfiguredElements1",
        tags = { "agent-task-level-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentConfiguredElementResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/task-mining",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentConfiguredElementResponse> getConfiguredElements1(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // This is the task-mining twin of the route above, told apart by the suffix 1 on both the
        // operationId and the delegate method.
        return getDelegate().getConfiguredElements1(hashCode);
    }


    /**
     * GET /api/agent/dynamic-xpath-configuration : Returns Dynamic Xpath configuration
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getDynamicXpathConfiguration",
        tags = { "agent-dynamic-xpath-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentDynamicXpathResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/dynamic-xpath-configuration",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentDynamicXpathResponse> getDynamicXpathConfiguration(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // The optional cached hash is forwarded unchanged, and the delegate decides what to return
        // for it.
        return getDelegate().getDynamicXpathConfiguration(hashCode);
    }


    /**
     * GET /api/agent/extension-definitions : Returns the extension rule definitions that corresponds to the members Organization
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getExtensionDefinitions",
        tags = { "agent-extension-rule-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentExtensionRuleResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/extension-definitions",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentExtensionRuleResponse> getExtensionDefinitions(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // A GET and a POST share this path. This GET reads the definitions, and
        // updateExtensionDefinitions handles the POST.
        return getDelegate().getExtensionDefinitions(hashCode);
    }


    /**
     * GET /api/agent/configuration-functional/{agentUuid} : Get a latest deployed application definition and rules
     *
     * @param agentUuid Uuid of the agent that you want to get values (required)
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getFunctionalConfiguration",
        tags = { "agent-functional-configuration-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentFunctionalConfigurationResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/configuration-functional/{agentUuid}",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentFunctionalConfigurationResponse> getFunctionalConfiguration(
        @Parameter(name = "agentUuid", description = "", required = true, in = ParameterIn.PATH) @PathVariable("agentUuid") UUID agentUuid,
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // agentUuid is bound as java.util.UUID, so a path value that does not parse as a UUID
        // fails conversion and Spring answers with a client error without calling the delegate.
        // The member-keyed routes above take a plain String and get no such check.
        return getDelegate().getFunctionalConfiguration(agentUuid, hashCode);
    }


    /**
     * GET /api/agent/image-pattern-definitions : Gets image pattern definitions
     *
     * @param hashCode Hash
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getImagePatternDefinition",
        tags = { "image-pattern-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = ImagePatternDefinitionResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/image-pattern-definitions",
        produces = { "application/json" }
    )
    default ResponseEntity<ImagePatternDefinitionResponse> getImagePatternDefinition(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // The optional hash is forwarded unchanged, and the delegate decides whether the caller's
        // copy is current.
        return getDelegate().getImagePatternDefinition(hashCode);
    }


    /**
     * GET /api/agent/organization-members/ids/{username} : Returns information about member
     *
     * @param username Username representing integration name of the peron registered to mis system (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getMemberInformation",
        tags = { "agent-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = MemberInformationDto.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/organization-members/ids/{username}",
        produces = { "application/json" }
    )
    default ResponseEntity<MemberInformationDto> getMemberInformation(
        @Parameter(name = "username", description = "", required = true, in = ParameterIn.PATH) @PathVariable("username") String username
    ) {
        // Member lookup is also served at /api/organization-members/ids. Each route has its own
        // delegate method, so changes must be made to both.
        return getDelegate().getMemberInformation(username);
    }


    /**
     * GET /api/organization-members/ids/{username} : Returns information about member
     *
     * @param username Username representing integration name of the peron registered to mis system (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getMemberInformation1",
        tags = { "agent-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = MemberInformationDto.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/organization-members/ids/{username}",
        produces = { "application/json" }
    )
    default ResponseEntity<MemberInformationDto> getMemberInformation1(
        @Parameter(name = "username", description = "", required = true, in = ParameterIn.PATH) @PathVariable("username") String username
    ) {
        // This is the twin of the member route above without the /agent segment, told apart by the
        // suffix 1.
        return getDelegate().getMemberInformation1(username);
    }


    /**
     * GET /api/agent/promtail-settings/{username} : Get promtail settings of the organization
     *
     * @param username Application code of the organization (required)
     * @param hashCode Hash
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getPromtailConfig",
        tags = { "agent-parameters-promtail-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = PromtailConfigDto.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/promtail-settings/{username}",
        produces = { "application/json" }
    )
    default ResponseEntity<PromtailConfigDto> getPromtailConfig(
        @Parameter(name = "username", description = "", required = true, in = ParameterIn.PATH) @PathVariable("username") String username,
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // The organization code from the path and the optional hash both go to the delegate, in
        // the order declared here.
        return getDelegate().getPromtailConfig(username, hashCode);
    }


    /**
     * GET /api/agent/task-mining-record : Returns task Mining Schedule Recording Config
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getScheduleRecording",
        tags = { "agent-task-level-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentScheduleRecordingResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/task-mining-record",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentScheduleRecordingResponse> getScheduleRecording(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // task-mining-record and task-level-record, which follows, return the same response type.
        // Each has its own delegate method, told apart only by the suffix 1.
        return getDelegate().getScheduleRecording(hashCode);
    }


    /**
     * GET /api/agent/task-level-record : Returns task Mining Schedule Recording Config
     *
     * @param hashCode Hash of cached rules (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getScheduleRecording1",
        tags = { "agent-task-level-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentScheduleRecordingResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/task-level-record",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentScheduleRecordingResponse> getScheduleRecording1(
        @Parameter(name = "hashCode", description = "", in = ParameterIn.QUERY) @Valid @RequestParam(value = "hashCode", required = false) Integer hashCode
    ) {
        // This is the task-level twin of the recording-config route above.
        return getDelegate().getScheduleRecording1(hashCode);
    }


    /**
     * GET /api/agent/servertime : Returns Server Time of the agent
     *
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "getServerTime",
        tags = { "agent-server-time-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = AgentServerTimeDto.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.GET,
        value = "/api/agent/servertime",
        produces = { "application/json" }
    )
    default ResponseEntity<AgentServerTimeDto> getServerTime(
        
    ) {
        // This takes no parameters, so every caller gets the same answer from the delegate
        // regardless of who asks.
        return getDelegate().getServerTime();
    }


    /**
     * POST /api/agent/logs/push-periodic/{user-uuid} : Endpoint that content Raw import request including Titles, Word Documents, Websites. This method will receive users opened Titles only with a period
     *
     * @param userUuid representing integration name of the peron registered to mis system (required)
     * @param rawImportRequest  (optional)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "rawImport",
        tags = { "agent-periodic-log-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "*/*", schema = @Schema(implementation = ImportResultResponse.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.POST,
        value = "/api/agent/logs/push-periodic/{user-uuid}",
        produces = { "*/*" },
        consumes = { "application/json" }
    )
    default ResponseEntity<ImportResultResponse> rawImport(
        @Parameter(name = "user-uuid", description = "", required = true, in = ParameterIn.PATH) @PathVariable("user-uuid") String userUuid,
        @Parameter(name = "RawImportRequest", description = "") @Valid @RequestBody(required = false) RawImportRequest rawImportRequest
    ) {
        return getDelegate().rawImport(userUuid, rawImportRequest);
    }


    /**
     * POST /api/agent/task-mining-recorded-activity : Agent service for saving the user recorded activity
     *
     * @param agentRecordedActivityRequest  (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "saveRecordedActivity",
        tags = { "agent-task-level-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = String.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.POST,
        value = "/api/agent/task-mining-recorded-activity",
        produces = { "application/json" },
        consumes = { "application/json" }
    )
    default ResponseEntity<String> saveRecordedActivity(
        @Parameter(name = "AgentRecordedActivityRequest", description = "", required = true) @Valid @RequestBody AgentRecordedActivityRequest agentRecordedActivityRequest
    ) {
        // The body is required, so a request without one is rejected before the delegate runs, and
        // @Valid applies bean validation to it first. The String result is declared as JSON.
        return getDelegate().saveRecordedActivity(agentRecordedActivityRequest);
    }


    /**
     * POST /api/agent/task-level-recorded-activity : Agent service for saving the user recorded activity
     *
     * @param agentRecordedActivityRequest  (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "saveRecordedActivity1",
        tags = { "agent-task-level-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK", content = {
                @Content(mediaType = "application/json", schema = @Schema(implementation = String.class))
            })
        }
    )
    @RequestMapping(
        method = RequestMethod.POST,
        value = "/api/agent/task-level-recorded-activity",
        produces = { "application/json" },
        consumes = { "application/json" }
    )
    default ResponseEntity<String> saveRecordedActivity1(
        @Parameter(name = "AgentRecordedActivityRequest", description = "", required = true) @Valid @RequestBody AgentRecordedActivityRequest agentRecordedActivityRequest
    ) {
        // This has the same request type and validation as the task-mining-recorded-activity
        // route, on the task-level path, with a separate delegate method.
        return getDelegate().saveRecordedActivity1(agentRecordedActivityRequest);
    }


    /**
     * POST /api/agent/status : Agent general status notification endpoint.
     *
     * @param agentStatusRequest  (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "setStatus",
        tags = { "agent-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK")
        }
    )
    @RequestMapping(
        method = RequestMethod.POST,
        value = "/api/agent/status",
        consumes = { "application/json" }
    )
    default ResponseEntity<Void> setStatus(
        @Parameter(name = "AgentStatusRequest", description = "", required = true) @Valid @RequestBody AgentStatusRequest agentStatusRequest
    ) {
        // No produces is declared, and the response type is Void, so the reply has no body. Only
        // the status set by the delegate's ResponseEntity reaches the caller.
        return getDelegate().setStatus(agentStatusRequest);
    }


    /**
     * POST /api/agent/message : Service that receives messages from agent.
     *
     * @param agentMessageDto  (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "storeMessage",
        tags = { "agent-message-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK")
        }
    )
    @RequestMapping(
        method = RequestMethod.POST,
        value = "/api/agent/message",
        consumes = { "application/json" }
    )
    default ResponseEntity<Void> storeMessage(
        @Parameter(name = "AgentMessageDto", description = "", required = true) @Valid @RequestBody AgentMessageDto agentMessageDto
    ) {
        // The body is required and validated before the delegate runs, and the reply carries a
        // status only.
        return getDelegate().storeMessage(agentMessageDto);
    }


    /**
     * POST /api/agent/performance-guard/alerts : Store alerts of the agent
     *
     * @param agentPerformanceGuardAlertDto  (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "storeNewAlert",
        tags = { "agent-performance-guard-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK")
        }
    )
    @RequestMapping(
        method = RequestMethod.POST,
        value = "/api/agent/performance-guard/alerts",
        consumes = { "application/json" }
    )
    default ResponseEntity<Void> storeNewAlert(
        @Parameter(name = "AgentPerformanceGuardAlertDto", description = "", required = true) @Valid @RequestBody AgentPerformanceGuardAlertDto agentPerformanceGuardAlertDto
    ) {
        // The alert body must be present and pass bean validation, otherwise the delegate is not
        // called.
        return getDelegate().storeNewAlert(agentPerformanceGuardAlertDto);
    }


    /**
     * POST /api/agent/business-attributes : Agent service endpoint to update the Business Attributes on the Backend
     *
     * @param agentBusinessAttributeRequest  (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "updateBusinessAttributes",
        tags = { "agent-business-attribute-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK")
        }
    )
    @RequestMapping(
        method = RequestMethod.POST,
        value = "/api/agent/business-attributes",
        consumes = { "application/json" }
    )
    default ResponseEntity<Void> updateBusinessAttributes(
        @Parameter(name = "AgentBusinessAttributeRequest", description = "", required = true) @Valid @RequestBody AgentBusinessAttributeRequest agentBusinessAttributeRequest
    ) {
        // This shares its path with the GET getBusinessAttributes, and only the POST method routes
        // a request here. The body is required and validated first.
        return getDelegate().updateBusinessAttributes(agentBusinessAttributeRequest);
    }


    /**
     * POST /api/agent/extension-definitions : Extension service to update the Definitions found on a Backend
     *
     * @param agentExtensionRuleRequest  (required)
     * @return OK (status code 200)
     */
    @Operation(
        operationId = "updateExtensionDefinitions",
        tags = { "agent-extension-rule-rest-controller" },
        responses = {
            @ApiResponse(responseCode = "200", description = "OK")
        }
    )
    @RequestMapping(
        method = RequestMethod.POST,
        value = "/api/agent/extension-definitions",
        consumes = { "application/json" }
    )
    default ResponseEntity<Void> updateExtensionDefinitions(
        @Parameter(name = "AgentExtensionRuleRequest", description = "", required = true) @Valid @RequestBody AgentExtensionRuleRequest agentExtensionRuleRequest
    ) {
        // This shares its path with the GET getExtensionDefinitions. A missing or invalid body is
        // rejected before the delegate is called.
        return getDelegate().updateExtensionDefinitions(agentExtensionRuleRequest);
    }

}
