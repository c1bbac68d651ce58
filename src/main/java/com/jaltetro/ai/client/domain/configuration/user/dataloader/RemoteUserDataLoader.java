/*
 * Fetches member information for a user name from the configured user-data endpoint and turns it
 * into UserData. Each request carries host, user and time-zone headers, plus an agent-version
 * header when a build number is known. After a response arrives, its hash is sent back as a query
 * parameter, and a null reply reuses the cached previous response. Failures are reported through
 * LazyExceptionHandler, which is cleared on success, and produce an empty Optional.
 */
package com.jaltetro.ai.client.domain.configuration.user.dataloader;

import ai.kyp.qa.openapi.config.model.MemberInformationDto;

import com.jaltetro.ai.client.common.LazyExceptionHandler;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Optional;
import java.util.TimeZone;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpServerErrorException;

@Component
@RequiredArgsConstructor
class RemoteUserDataLoader implements UserDataLoader {

    private static final Logger log = LoggerFactory.getLogger(RemoteUserDataLoader.class);

    private static final String HOST_NAME_HEADER = "host-name";
    private static final String USER_NAME_HEADER = "user-name";
    private static final String AGENT_VERSION_HEADER = "agent-version";
    private static final String TIME_ZONE_HEADER = "time-zone";

    /**
     * Shared across calls so repeated polling failures can be compared with the previous one
     * before logging; cleared after each successful load.
     */
    private final LazyExceptionHandler lazyExceptionHandler = new LazyExceptionHandler(getClass());

    private final RestCaller restCaller;
    private final OsParametersProvider osParametersProvider;
    private final VersionInfoService versionInfoService;
    /**
     * The user name is appended directly to this value, with no separator added.
     */
    @Value("${app.endpoints.user-data}")
    protected String endpoint;
    /**
     * Zero means no response has been received yet, and the request then omits the hashCode
     * parameter.
     */
    private int lastHashCodeForRemoteUserData = 0;
    /**
     * The last non-null server response, handed back when the server returns null.
     */
    private MemberInformationDto lastUserDataResponse;

    @Override
    public Optional<UserData> load(String userName) {
        try {
            var userDataResponse = getUserDataFromServer(userName);
            var userData = createUserData(userName, userDataResponse);
            // Clearing after a success means the next failure is handled even if it equals an
            // earlier one.
            lazyExceptionHandler.clear();
            return Optional.of(userData);
        } catch (HttpServerErrorException exception) {
            lazyExceptionHandler.runIfDifferentException(exception,
                    () -> log.error("Cannot get user data. HTTP code {}", exception.getStatusCode())
            );
        } catch (Exception exception) {
            lazyExceptionHandler.runIfDifferentException(exception,
                    () -> log.error("Cannot get user data: {}", exception.getMessage())
            );
        }

        return Optional.empty();
    }

    private MemberInformationDto getUserDataFromServer(String username) {
        var url = "";

        // For example, a first call for "user1" requests endpoint + "user1"; after a response
        // whose hash is 12345, it requests endpoint + "user1?hashCode=12345".
        if (lastHashCodeForRemoteUserData == 0) {
            url = this.endpoint + username;
        } else {
            url = this.endpoint + username + "?hashCode=" + lastHashCodeForRemoteUserData;
        }
        // a null response means the data is unchanged since the last call
        var response = this.restCaller.getWithType(url, MemberInformationDto.class, getHeaders(username));

        if (response == null) {
            response = this.lastUserDataResponse;
            log.info("last user data response no changes, user: {}", username);

        } else {
            this.lastUserDataResponse = response;
            // The hash of the received DTO object is stored and sent back on the next request.
            lastHashCodeForRemoteUserData = response.hashCode();
            log.info("last user data response changed, user {}", username);
        }

        return response;
    }

    private UserData createUserData(String userName, MemberInformationDto userDataResponse) {
        UserData userData = new UserData();
        userData.setUserName(userName);
        userData.setMemberUuid(userDataResponse.getMemberUuid());
        userData.setParentUuid(userDataResponse.getParentUuid());
        userData.setAgentUuid(userDataResponse.getAgentUuid());
        userData.setPrivacyNoticeAcknowledged(userDataResponse.getPrivacyNoticeAcknowledged());
        return userData;
    }

    private HttpHeaders getHeaders(String userName) {
        var httpHeaders = new HttpHeaders();
        // Any failure while collecting values discards headers already added and returns an empty
        // set, so the request still goes out.
        try {
            var osParameters = this.osParametersProvider.get();
            httpHeaders.add(HOST_NAME_HEADER, osParameters.getHostname());
            httpHeaders.add(USER_NAME_HEADER, userName);
            httpHeaders.add(TIME_ZONE_HEADER, TimeZone.getDefault().getID());
            // The agent-version header is left out when no version info or build number is
            // available.
            var buildNumber = getBuildNumber();
            if (buildNumber.isPresent()) {
                httpHeaders.add(AGENT_VERSION_HEADER, buildNumber.get());
            }
            return httpHeaders;
        } catch (Exception exception) {
            log.warn("Cannot set headers for user data request. {}", exception.getMessage());
            return new HttpHeaders();
        }
    }

    /**
     * Empty when version info is absent or when either mapping step returns null.
     */
    private Optional<String> getBuildNumber() {
        return this.versionInfoService.getVersionInfo()
                .map(VersionInfo::getBuildInfo)
                .map(VersionInfo.BuildInfo::getBuildNumber);
    }

}
